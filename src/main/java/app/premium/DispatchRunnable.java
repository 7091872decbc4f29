/*
 * A single runnable that picks its work by kind, and the target's runtime type must match the kind
 * or the cast throws ClassCastException. Kind 0 treats the target as a Context: it clears the
 * cached interstitial and native ads and shows a premium-welcome dialog whose only button restarts
 * the app. Any other kind treats the target as a datatransport WorkInitializer and calls
 * ensureContextsScheduled.
 */
package app.premium;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import ads.InterstitialAds;
import ads.NativeAdHolder;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object $context;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Context context = (Context) $context;
                InterstitialAds.Companion.setAdMobInterstitialAd(null);
                NativeAdHolder.INSTANCE.setNativeAd(null);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Thank you for believing in Us. You're now premium member of our family. We hope you'll have awesome experience here.");
                // Not cancelable, so the Restart button is the only way to leave the dialog.
                builder.setCancelable(false);
                builder.setPositiveButton("Restart", new RestartClickListener(context));
                builder.create().show();
                return;
            }
            default: {
                // datatransport's WorkInitializer: its guarded task that schedules every stored transport context.
                WorkInitializer workInitializer = (WorkInitializer) $context;
                workInitializer.ensureContextsScheduled();
                return;
            }
        }
    }

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.$context = target;
    }
}
