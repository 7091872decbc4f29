/*
 * Takes each sessions value from LiveData and runs DataUsageUpdater with it, as a list of Long, on
 * the main thread.
 */
package com.tormeto.newfivegproject.activities

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Define the SessionObserver with a reference to the activity
class SessionObserver(private val activity: DataUsageActivity) : (Any?) -> Unit {
    /**
     * Launched in the activity's lifecycleScope, so the update is cancelled when the activity is
     * destroyed.
     */
    override fun invoke(list: Any?) {
        val sessionList = list as List<*>?
        activity.lifecycleScope.launch(Dispatchers.Main) {
            (DataUsageUpdater(activity, sessionList as List<Long>, null) as suspend CoroutineScope.() -> Unit)()
        }
    }
}
