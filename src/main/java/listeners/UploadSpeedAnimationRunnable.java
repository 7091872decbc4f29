/*
 * Updates the speed screen during the upload phase. Each run first turns the gauge needle by
 * delegating to SpeedAnimationRunnable, then writes the upload test's latest speed into the upload
 * text. The runnable touches views, so it must run on the main thread; it reads the speed from the
 * upload thread through a volatile field.
 */
package listeners;

import android.widget.TextView;

import app.listeners.SpeedAnimationRunnable;

import com.tormeto.newfivegproject.activities.SpeedActivity;

import java.text.NumberFormat;

import kotlin.jvm.internal.Ref;
import speedtest.UploadTest;

/**
 * The upload phase's counterpart of app.listeners.SpeedAnimationRunnable: turns the needle from the
 * previous gauge level to the current one and shows the upload's current Mbps. The int is the
 * variant index; 0, the only one there is, is this upload readout.
 */
public final class UploadSpeedAnimationRunnable implements Runnable {
    /**
     * Kotlin's mutable reference cell, passed on untouched to SpeedAnimationRunnable.
     */
    public final Ref.ObjectRef animationHolder;
    public final SpeedActivity activity;
    public final UploadTest result;

    public UploadSpeedAnimationRunnable(Ref.ObjectRef holder, SpeedActivity speedActivity, UploadTest report, int variant) {
        this.animationHolder = holder;
        this.activity = speedActivity;
        this.result = report;
    }

    @Override
    public final void run() {
        SpeedActivity speedActivity = this.activity;
        // The needle turns as in the download phase; a null report leaves the download text alone.
        new SpeedAnimationRunnable(animationHolder, speedActivity, null).run();
        TextView textView = speedActivity.getBinding().upload;
        NumberFormat numberFormat = speedActivity.getDecimalFormat();
        textView.setText((numberFormat != null ? numberFormat.format(result.currentSpeed()) : null) + " Mbps");
    }
}
