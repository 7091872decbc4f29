// Small replacement for CircularProgressIndicator, not the library: a ring arc for current/max and the adapter's text.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {
    /** Turns the current progress into the text shown in the middle. */
    public interface ProgressTextAdapter {
        String formatText(double currentProgress);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ProgressTextAdapter textAdapter = progress -> String.valueOf((int) progress);
    private double maxProgress = 100;
    private double currentProgress;

    public CircularProgressIndicator(Context context) { this(context, null); }

    public CircularProgressIndicator(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    /**
     * attrs and defStyle only reach View here, while the library also reads its own XML
     * attributes, such as colours and stroke widths, from them.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setProgressTextAdapter(ProgressTextAdapter adapter) {
        if (adapter != null) textAdapter = adapter;
        invalidate();
    }

    public void setMaxProgress(double max) {
        maxProgress = max;
        invalidate();
    }

    /**
     * Progress changes at once here; the library animates the arc to the new value by default.
     */
    public void setCurrentProgress(double current) {
        currentProgress = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        float stroke = 8 * dp;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = (Math.min(w, h) - stroke) / 2;
        if (radius <= 0) return;
        float cx = getPaddingLeft() + w / 2, cy = getPaddingTop() + h / 2;
        RectF ring = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        double fraction = maxProgress > 0 ? Math.max(0, Math.min(1, currentProgress / maxProgress)) : 0;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.rgb(63, 81, 181));
        canvas.drawArc(ring, -90f, (float) (360 * fraction), false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 2.5f);
        canvas.drawText(textAdapter.formatText(currentProgress), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
