package com.tormeto.newfivegproject.activities

import android.content.Intent

/**
 * Opens SpeedActivity from the given HomeActivity when invoked.
 */
class OpenSpeedCallback(private val activity: HomeActivity) : (Boolean) -> Unit {
    /**
     * Starts SpeedActivity; the boolean value is not used.
     */
    override fun invoke(b: Boolean) {
        // The flag is ignored, so true and false both open a new SpeedActivity.
        activity.startActivity(Intent(activity, SpeedActivity::class.java))
    }
}
