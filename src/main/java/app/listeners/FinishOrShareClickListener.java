/*
 * Two-mode click handler chosen by an action code: 0 closes the home activity, and any other code
 * opens the system share sheet from the settings fragment with a plain-text message that contains
 * a store link for this app's package.
 */
package app.listeners;

import android.content.Intent;

import com.tormeto.newfivegproject.activities.HomeActivity;
import com.tormeto.newfivegproject.ui.SettingFragment;

import kotlin.text.StringsKt;

public final class FinishOrShareClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                HomeActivity activity = (HomeActivity) this.target;
                activity.finish();
                return;
            default:
                SettingFragment fragment = (SettingFragment) this.target;
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "Download this amazing App");
                    // trimIndent removes the common leading whitespace and the blank first and
                    // last lines, so the text starts with the sentence; the link is built from the
                    // running package name, so it always matches the installed app.
                    intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("\n                    \n Download this app to lock your network on 4G/5G and enjoy fast internet \n\n" + ("https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName()) + "\n                    \n         \n                    "));
                    // createChooser shows the app picker on every share instead of reusing a
                    // default target.
                    fragment.startActivity(Intent.createChooser(intent, "choose one"));
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }

    public FinishOrShareClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
