/*
 * A function object, so it can be passed wherever an (AppUpdateInfo) -> Unit is expected, as
 * UpdateSuccessListener expects. It reads the launcher and update manager from the activity at the
 * time of each call.
 */
package callbacks

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.tormeto.newfivegproject.activities.HomeActivity

/**
 * Starts the immediate in-app update through the activity's result launcher when the store
 * offers one; otherwise does nothing.
 */
class UpdateInfoCallback(private val activity: HomeActivity) : (AppUpdateInfo) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(info: AppUpdateInfo) {
        // Both checks are needed, because an available update may still not permit the immediate
        // type.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            val launcher = activity.resultLauncher as ActivityResultLauncher<IntentSenderRequest>
            // With no update manager on the activity, the call is skipped and no flow starts.
            activity.appUpdateManager?.startUpdateFlowForResult(
                info, launcher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
            )
        }
    }
}
