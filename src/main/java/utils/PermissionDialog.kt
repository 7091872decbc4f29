/*
 * Shows a two-button alert that can't be cancelled, and hands the user's choice back through one
 * of the two callbacks.
 */
package utils

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import four4Glte.only.networkmode.forcelte.mode.five5G.R

/**
 * Explains why a permission is needed before the system prompt. Allow runs onAllow, Deny runs
 * onDeny; the dialog can't be dismissed otherwise. Nothing shows over a finishing activity.
 */
fun showPermissionDialog(
    context: Context,
    activity: Activity,
    message: String,
    onAllow: () -> Unit,
    onDeny: () -> Unit
) {
    // A finishing activity gets no dialog and neither callback runs, so a caller must not wait on
    // an answer in that case.
    if (activity.isFinishing) return
    AlertDialog.Builder(context)
        .setTitle(R.string.tools_permission_required)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(R.string.tools_allow) { _, _ -> onAllow() }
        .setNegativeButton(R.string.tools_deny) { _, _ -> onDeny() }
        .show()
}
