/*
 * Runnable that redraws the speed gauge for one step of a download test. It rotates the needle
 * image from the activity's previous gauge level to its current one. When a test result is present
 * it also writes the current speed in Mbps. Each animation is stored in a shared holder, so code
 * holding the same ref can reach the latest one.
 */
package app.listeners;

import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.tormeto.newfivegproject.activities.SpeedActivity;

import java.text.NumberFormat;

import kotlin.jvm.internal.Ref;
import speedtest.DownloadTest;

public final class SpeedAnimationRunnable implements Runnable {
    /**
     * Shared Kotlin ref cell; each run replaces its element with a new animation.
     */
    public final Ref.ObjectRef animationHolder;
    public final SpeedActivity activity;
    /**
     * May be null; then only the needle moves and the speed text keeps its old value.
     */
    public final DownloadTest result;

    public SpeedAnimationRunnable(Ref.ObjectRef holder, SpeedActivity speedActivity, DownloadTest report) {
        this.animationHolder = holder;
        this.activity = speedActivity;
        this.result = report;
    }

    @Override
    public final void run() {
        Ref.ObjectRef holder = this.animationHolder;
        SpeedActivity speedActivity = this.activity;
        DownloadTest report = this.result;
        // Turns the needle from the previous gauge level to the current one
        holder.element = new RotateAnimation(SpeedActivity.previousGaugeLevel, SpeedActivity.gaugeLevel, 1, 0.5f, 1, 0.5f);
        ((RotateAnimation) holder.element).setInterpolator(new LinearInterpolator());
        ((RotateAnimation) holder.element).setDuration(100);
        // The rotation uses pivot type 1, which is relative to the view itself, at 0.5 and 0.5, so
        // the needle spins about its own center for 100 ms.
        speedActivity.getBinding().barImageView.startAnimation((RotateAnimation) holder.element);
        if (report != null) {
            TextView textView = speedActivity.getBinding().download;
            StringBuilder sb = new StringBuilder();
            NumberFormat numberFormat = speedActivity.getDecimalFormat();
            // StringBuilder appends a null String as the text null, so without a format the label
            // reads "null Mbps".
            sb.append(numberFormat != null ? numberFormat.format(report.getCurrentSpeed()) : null);
            sb.append(" Mbps");
            textView.setText(sb.toString());
        }
    }
}
