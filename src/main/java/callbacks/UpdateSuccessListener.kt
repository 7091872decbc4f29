/*
 * Bridges the tasks listener interface to a Kotlin function such as UpdateInfoCallback. Only a
 * success reaches it.
 */
package callbacks

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Hands the update info of a successful check to the given callback.
 */
class UpdateSuccessListener(private val callback: (AppUpdateInfo) -> Unit) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        callback(info)
    }
}
