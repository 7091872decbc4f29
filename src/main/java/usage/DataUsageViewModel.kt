/*
 * Holds the data usage screen's state across configuration changes: LiveData lists that loaders
 * post into and the screen observes, the date window being read, and a byte formatter that steps
 * by 1024.
 */
package usage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.model.DailyUsage

import java.util.Date

class DataUsageViewModel : ViewModel() {
    /** The totals of the chosen period, as SessionLoader posts them: mobile, Wi-Fi, download, upload. */
    val sessions = MutableLiveData<List<Long>>()

    /** The day window that DataUsage30DaysCoroutine is reading, and the days it has read. */
    var startDateTime = Date()
    var endDateTime = Date()
    val dailyUsage = MutableLiveData<List<DailyUsage>>()

    /** Binary steps, as on the data usage screen: 1536 gives "1.50 KB", under 1024 whole bytes. */
    fun formatBytes(bytes: Long): String = when {
        bytes >= 1L shl 30 -> String.format("%.2f GB", bytes / 1073741824.0)
        // Rounding can print a step's upper edge: 1048575 bytes is below 1L shl 20, so it comes
        // out as "1024.00 KB", not in MB.
        bytes >= 1L shl 20 -> String.format("%.2f MB", bytes / 1048576.0)
        bytes >= 1L shl 10 -> String.format("%.2f KB", bytes / 1024.0)
        else -> "$bytes bytes"
    }
}
