/*
 * Dialog click listener that does nothing, used for the remove-ads dialog's cancel button; the
 * standard button dismisses the dialog by itself.
 */
package app.premium;

import android.content.DialogInterface;

public final class EmptyClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
