/*
 * Top-level helpers that each build and show one piece of UI per call and keep no state between
 * calls. showLoaderDialog is the only one that waits: it posts its completion to the main looper
 * after LOADER_MILLIS.
 */
package com.tormeto.newfivegproject.ui

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import four4Glte.only.networkmode.forcelte.mode.five5G.R

/** How long the loader shows before its completion callback runs. */
const val LOADER_MILLIS = 1500L

/** Shows the "What's new" notes; OK closes them. */
fun openWhatsNewDialog(context: Context) {
    val dialog = Dialog(context, R.style.HomeExitDialog)
    dialog.setContentView(R.layout.whats_new)
    // The !! turns a layout without btn_ok into a NullPointerException before the dialog is shown.
    dialog.findViewById<Button>(R.id.btn_ok)!!.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

/**
 * Shows a loader for LOADER_MILLIS, then closes it and calls onLoadingComplete with true. A
 * finishing or destroyed activity gets no callback.
 */
fun showLoaderDialog(activity: Activity, onLoadingComplete: (Boolean) -> Unit) {
    val dialog = Dialog(activity, R.style.HomeExitDialog)
    dialog.setContentView(R.layout.loader_dialog)
    // Not cancelable, so back or an outside tap can't dismiss it before the callback. The delayed
    // runnable is the only way out.
    dialog.setCancelable(false)
    dialog.show()
    // Posting to the main looper makes the callback run on the UI thread even if this is called
    // from elsewhere.
    Handler(Looper.getMainLooper()).postDelayed({
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog.dismiss()
            onLoadingComplete(true)
        }
    }, LOADER_MILLIS)
}

/** Opens the privacy policy in the browser; without one, says so in a toast. */
fun openPrivacy(activity: Activity) {
    try {
        // The URL comes from a string resource. With no app to handle it, startActivity throws and
        // the toast shows the raw URL instead.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.home_privacy_url))))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(activity, activity.getString(R.string.home_privacy_url), Toast.LENGTH_LONG).show()
    }
}

/** Tells the user that the internet is needed. */
fun openInternetAlert(activity: Activity) {
    // A null listener on OK just closes the dialog.
    AlertDialog.Builder(activity)
        .setTitle(R.string.home_no_internet_title)
        .setMessage(R.string.home_no_internet_text)
        .setPositiveButton(R.string.home_ok, null)
        .show()
}
