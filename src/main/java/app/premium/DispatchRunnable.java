package app.premium;

import android.app.AlertDialog;
import android.content.Context;

import com.applovin.exoplayer2.a.a1_2;

import ads.InterstitialAds;
import ads.NativeAdHolder;
import w4.p_2;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object $context;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Context context = (Context) $context;
                InterstitialAds.cachedAd = null;
                NativeAdHolder.cachedAd = null;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Thank you for believing in Us. You're now premium member of our family. We hope you'll have awesome experience here.");
                builder.setCancelable(false);
                builder.setPositiveButton("Restart", new RestartClickListener(context));
                builder.create().show();
                return;
            }
            default: {
                p_2 p_2 = (p_2) $context;
                p_2.d.g(new a1_2(p_2));
                return;
            }
        }
    }

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.$context = obj;
    }
}
