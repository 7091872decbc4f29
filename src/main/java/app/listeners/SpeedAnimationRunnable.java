package app.listeners;

import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.tormeto.newfivegproject.activities.SpeedActivity;

import java.text.NumberFormat;

import runtime.ObjectHolder;
import speedtest.SpeedReport;

public final class SpeedAnimationRunnable implements Runnable {
    public final ObjectHolder animationHolder;
    public final SpeedActivity activity;
    public final SpeedReport result;

    public SpeedAnimationRunnable(ObjectHolder holder, SpeedActivity speedActivity, SpeedReport report) {
        this.animationHolder = holder;
        this.activity = speedActivity;
        this.result = report;
    }

    @Override
    public final void run() {
        ObjectHolder holder = this.animationHolder;
        SpeedActivity speedActivity = this.activity;
        SpeedReport report = this.result;
        // Turns the needle from the previous gauge level to the current one
        holder.value = new RotateAnimation(SpeedActivity.previousGaugeLevel, SpeedActivity.gaugeLevel, 1, 0.5f, 1, 0.5f);
        ((RotateAnimation) holder.value).setInterpolator(new LinearInterpolator());
        ((RotateAnimation) holder.value).setDuration(100);
        // Pivot type 1 is relative to the view, so the needle turns about its own centre at 0.5,
        // 0.5 for 100 ms.
        speedActivity.getBinding().needle.startAnimation((RotateAnimation) holder.value);
        // A null report moves only the needle and leaves the speed text unchanged.
        if (report != null) {
            TextView textView = speedActivity.getBinding().speedText;
            StringBuilder sb = new StringBuilder();
            NumberFormat numberFormat = speedActivity.decimalFormat;
            // Without a number format, the text reads "null Mbps".
            sb.append(numberFormat != null ? numberFormat.format(report.rate) : null);
            sb.append(" Mbps");
            textView.setText(sb.toString());
        }
    }
}
