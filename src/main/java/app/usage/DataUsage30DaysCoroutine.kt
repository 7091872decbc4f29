/*
 * Builds a 31-day list of daily Wi-Fi, mobile and combined traffic for the whole device and
 * publishes it through the view model. For each day, run creates start and end times and stores
 * them in viewModel.startDateTime and endDateTime. It then queries NetworkStatsManager over that
 * window for each network type. The byte counts are formatted by viewModel.formatBytes and wrapped
 * in DailyUsage, and the finished list is assigned to dailyUsage in one step after the loop.
 */
package app.usage

import android.annotation.SuppressLint
import android.app.usage.NetworkStatsManager
import android.net.ConnectivityManager
import android.os.Build
import app.model.DailyUsage
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import usage.DataUsageViewModel

class DataUsage30DaysCoroutine(
    private val viewModel: DataUsageViewModel,

    private val networkStatsManager: NetworkStatsManager,
) {

    @SuppressLint("SimpleDateFormat")
    suspend fun run() {
        val tempDailyUsageList = mutableListOf<DailyUsage>()

        // The range 0..30 includes both ends, so there are 31 entries, starting with today and
        // moving one calendar day back per step, newest first.
        for (i in 0..30) {
            val now = Calendar.getInstance()
            now.add(Calendar.DATE, -i)
            val time = now.timeInMillis
            val date = SimpleDateFormat("dd/MM/yyyy").format(time)
            // The window runs from midnight to 23:59, so traffic in a day's last minute is not
            // counted for that day.
            val dateStart: String = date + " " + "00:00"
            val dateEnd: String = date + " " + "23:59"

            val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
            // Both branches parse the same pattern in the default time zone; java.time is used
            // only on API 26 and up. A parse failure is swallowed, leaving the previous
            // iteration's window in the view model.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    val dateTimeDS = LocalDateTime.parse(
                        dateStart,
                        java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")
                    )
                    viewModel.startDateTime = Date.from(
                        dateTimeDS.atZone(ZoneId.systemDefault()).toInstant()
                    )

                    val dateTimeDE = LocalDateTime.parse(
                        dateEnd,
                        java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")
                    )
                    viewModel.endDateTime = Date.from(
                        dateTimeDE.atZone(ZoneId.systemDefault()).toInstant()
                    )
                } catch (e: DateTimeParseException) {
                }
            } else {
                try {
                    viewModel.startDateTime = dateFormat.parse(dateStart) as Date
                    viewModel.endDateTime = dateFormat.parse(dateEnd) as Date
                } catch (e: ParseException) {

                }

            }
            // Today's window ends at the current moment instead of 23:59.
            val windowEnd = if (i == 0) {
                System.currentTimeMillis()
            } else {
                viewModel.endDateTime.time
            }
            // Passing null as the subscriber ID queries the device-wide summary for that network
            // type.
            val networkStatsWiFi =
                networkStatsManager.querySummaryForDevice(
                    ConnectivityManager.TYPE_WIFI,
                    null,
                    viewModel.startDateTime.time,
                    windowEnd
                )
            val networkStatsMobile =
                networkStatsManager.querySummaryForDevice(
                    ConnectivityManager.TYPE_MOBILE,
                    null,
                    viewModel.startDateTime.time,
                    windowEnd
                )

            val start = viewModel.startDateTime.time
            val sdf = SimpleDateFormat("MM-dd")
            // Labels are "Today" for the first entry and month-day, such as 03-14, for older days.
            val currentDate = if (i == 0) {
                "Today"
            } else {
                sdf.format(start)
            }
            val wifi = networkStatsWiFi.txBytes + networkStatsWiFi.rxBytes
            val wiFiTotal = viewModel.formatBytes(wifi)

            val mobile = networkStatsMobile.txBytes + networkStatsMobile.rxBytes
            val mobileTotal = viewModel.formatBytes(mobile)

            // Sums sent and received bytes over both networks: for example, Wi-Fi 300 + 200 and
            // mobile 100 + 50 give 650.
            val total =
                (networkStatsWiFi.txBytes + networkStatsWiFi.rxBytes) + (networkStatsMobile.txBytes + networkStatsMobile.rxBytes)
            val totalBytes = viewModel.formatBytes(total)

            tempDailyUsageList.add(
                DailyUsage(
                    currentDate,
                    mobileTotal,
                    wiFiTotal, totalBytes
                )
            )

        }
        // Observers see a single update holding all 31 rows, never a partly built list.
        viewModel.dailyUsage.value = tempDailyUsageList

    }
}
