/*
 * Calls setDecorFitsSystemWindows(false) on the window, a method that exists only from API 30, so
 * callers must check the version first.
 */
package app.home

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

/** Lets a screen draw behind the system bars (API 30 and above). */
object SystemBarsHelper {
    @RequiresApi(Build.VERSION_CODES.R)
    fun configure(window: Window) {
        window.setDecorFitsSystemWindows(false)
    }
}
