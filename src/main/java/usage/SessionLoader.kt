/*
 * All the work happens in the constructor, so building a SessionLoader is the call that runs the
 * two device-wide summary queries for the session's window and posts their sums in a fixed order
 * that readers index by position.
 */
package usage

import android.app.usage.NetworkStatsManager
import android.net.ConnectivityManager

/**
 * Reads the device's traffic in the session's period and posts four totals to the view model:
 * mobile, Wi-Fi, then download and upload over both networks.
 */
class SessionLoader(session: Session, networkStatsManager: NetworkStatsManager, viewModel: DataUsageViewModel) {
    init {
        val mobile = networkStatsManager.querySummaryForDevice(
            ConnectivityManager.TYPE_MOBILE, null, session.startTime, session.endTime
        )
        val wifi = networkStatsManager.querySummaryForDevice(
            ConnectivityManager.TYPE_WIFI, null, session.startTime, session.endTime
        )
        // With 1 GB in and 0.25 GB out on mobile and 2 GB in and 0.5 GB out on Wi-Fi, the list is
        // 1.25 GB, 2.5 GB, 3 GB, 0.75 GB.
        viewModel.sessions.postValue(
            listOf(
                mobile.rxBytes + mobile.txBytes,
                wifi.rxBytes + wifi.txBytes,
                mobile.rxBytes + wifi.rxBytes,
                mobile.txBytes + wifi.txBytes
            )
        )
    }
}
