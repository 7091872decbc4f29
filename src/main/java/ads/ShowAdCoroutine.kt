/*
 * Waits 200 ms, then shows AppOpenManager's stored app-open ad, if any, on activity.
 */
package ads

import android.app.Activity

import com.tormeto.newfivegproject.ad_manager.AppOpenManager

import kotlinx.coroutines.delay

suspend fun showAdCoroutine(activity: Activity) {
    delay(200L)
    AppOpenManager.appOpenAd?.show(activity)
}
