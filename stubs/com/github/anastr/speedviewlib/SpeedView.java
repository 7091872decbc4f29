// Small replacement for SpeedView's gauge, not the library: a dial, a needle at the speed and the speed text.
package com.github.anastr.speedviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SpeedView extends View {
    private static final float START_ANGLE = 135f, SWEEP = 270f;
    /**
     * The range is fixed at 0 to 100 here, the library's default, while the library lets callers
     * set their own range.
     */
    private final float minSpeed = 0f, maxSpeed = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float shownSpeed;
    private ValueAnimator animator;

    public SpeedView(Context context) { this(context, null); }

    public SpeedView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SpeedView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /** Moves the needle to the speed over one second; the needle stops at the dial's ends. */
    public void speedTo(float newSpeed) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(shownSpeed, newSpeed);
        animator.setDuration(1000);
        animator.addUpdateListener(a -> {
            shownSpeed = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w, h) / 2 - 12 * dp;
        if (radius <= 0) return;
        float cx = getPaddingLeft() + w / 2, cy = getPaddingTop() + h / 2;
        RectF dial = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float fraction = Math.max(0f, Math.min(1f, (shownSpeed - minSpeed) / (maxSpeed - minSpeed)));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(14 * dp);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(dial, START_ANGLE, SWEEP, false, paint);
        paint.setColor(Color.rgb(0, 150, 136));
        canvas.drawArc(dial, START_ANGLE, SWEEP * fraction, false, paint);

        double angle = Math.toRadians(START_ANGLE + SWEEP * fraction);
        float needle = radius - 16 * dp;
        paint.setStrokeWidth(4 * dp);
        paint.setColor(Color.RED);
        canvas.drawLine(cx, cy, cx + (float) (needle * Math.cos(angle)), cy + (float) (needle * Math.sin(angle)), paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, 7 * dp, paint);

        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.max(12 * dp, radius / 3));
        // The text shows the raw speed, so speedTo(150) reads 150 with the needle pinned at the
        // end, where the library's speedTo clamps the speed to the range first.
        canvas.drawText(String.valueOf(Math.round(shownSpeed)), cx, cy + radius * 0.75f, paint);
    }
}
