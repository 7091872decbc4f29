/*
 * Builds an AlertDialog entirely in its initializer from string resources, so it is ready to show
 * once constructed; its one button only dismisses it.
 */
package app.home

import android.content.Context
import androidx.appcompat.app.AlertDialog
import four4Glte.only.networkmode.forcelte.mode.five5G.R

/**
 * The dashboard's help: what its buttons do, with an OK button that closes it.
 */
class HelpDialog(context: Context) : AlertDialog(context) {
    init {
        setTitle(R.string.home_help_title)
        setMessage(context.getString(R.string.home_help_text))
        setButton(BUTTON_POSITIVE, context.getString(R.string.home_ok)) { dialog, _ -> dialog.dismiss() }
    }
}
