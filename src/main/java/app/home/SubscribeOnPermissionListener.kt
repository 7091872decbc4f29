package app.home

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * Topics are subscribed only when the permission is granted; the denied callback does nothing, so a
 * denial never subscribes. After an earlier denial the request goes on without a rationale.
 */
class SubscribeOnPermissionListener : PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        try {
            // topic 구독
            FirebaseMessaging.getInstance().subscribeToTopic("5g_release")
            FirebaseMessaging.getInstance().subscribeToTopic("5g_Debug")
        } catch (e: Exception) {
            // Subscription failures are only logged, never rethrown into the permission flow.
            Log.e("FirebaseMessaging", e.toString())
        }
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }
}
