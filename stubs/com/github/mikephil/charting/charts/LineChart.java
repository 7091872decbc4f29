// Small replacement for MPAndroidChart's line chart, not the library: draws the series scaled to the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    /**
     * The description is kept but never drawn in this stub, while the library draws its text in
     * the chart's bottom right corner.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private LineData data;
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom, drawGridBackground;
    // Viewport: zoom factors (1 shows everything) and pan offsets in data units.
    private float zoomX = 1f, zoomY = 1f, panX, panY, visibleW = 1f, visibleH = 1f, lastX, lastY;
    private final RectF content = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;

    public LineChart(Context context) { this(context, null); }

    public LineChart(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float fx = d.getPreviousSpanX() > 0 ? d.getCurrentSpanX() / d.getPreviousSpanX() : 1f;
                float fy = d.getPreviousSpanY() > 0 ? d.getCurrentSpanY() / d.getPreviousSpanY() : 1f;
                zoomX = Math.max(1f, zoomX * (pinchZoom ? d.getScaleFactor() : fx));
                zoomY = Math.max(1f, zoomY * (pinchZoom ? d.getScaleFactor() : fy));
                invalidate();
                return true;
            }
        });
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    /** When on, a pinch zooms both axes alike; otherwise each axis follows its own finger spread. */
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    /** Takes in changed data: recomputes the bounds and redraws. */
    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only drag and scale gestures are handled here: a tap highlights no entry and a drag
        // stops dead when the finger lifts, unlike the library, which highlights tapped values and
        // lets a fling keep moving.
        if (!touchEnabled) return false;
        if (scaleEnabled) scaleDetector.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragEnabled && ev.getPointerCount() == 1
                && !scaleDetector.isInProgress() && content.width() > 0 && content.height() > 0) {
            panX -= (ev.getX() - lastX) / content.width() * visibleW;
            panY += (ev.getY() - lastY) / content.height() * visibleH;
            invalidate();
        }
        lastX = ev.getX();
        lastY = ev.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * dp);
        if (data == null || data.getEntryCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // Both y axes take the left axis's range, and with no minimum or maximum set the range is
        // the data's exact bounds, so the lowest and highest points touch the plot's edges, where
        // the library pads the top and bottom by a share of the range.
        float yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? data.getYMin() : axisLeft.getAxisMinimum();
        float yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? data.getYMax() : axisLeft.getAxisMaximum();
        if (yMax <= yMin) yMax = yMin + 1;
        float xMin = data.getXMin(), xMax = Math.max(data.getXMax(), data.getXMin() + 1);
        visibleW = (xMax - xMin) / zoomX;
        visibleH = (yMax - yMin) / zoomY;
        panX = Math.max(0, Math.min(panX, xMax - xMin - visibleW));
        panY = Math.max(0, Math.min(panY, yMax - yMin - visibleH));
        float vx = xMin + panX, vy = yMin + panY;

        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean rightLabels = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean legendOn = legend.isEnabled();
        float labelW = paint.measureText(label(yMax, visibleH)) + 4 * dp;
        content.set(getPaddingLeft() + 4 * dp + (leftLabels ? labelW : 0), getPaddingTop() + 4 * dp,
                getWidth() - getPaddingRight() - 4 * dp - (rightLabels ? labelW : 0),
                getHeight() - getPaddingBottom() - 4 * dp - (legendOn ? 16 * dp : 0) - (xLabels ? 14 * dp : 0));
        if (content.width() <= 0 || content.height() <= 0) return;
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        boolean hGrid = (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled())
                || (axisRight.isEnabled() && axisRight.isDrawGridLinesEnabled());
        boolean vGrid = xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled();
        paint.setStrokeWidth(dp / 2);
        // Grid lines and labels always fall at five even steps, e.g. 0, 25, 50, 75 and 100 for a 0
        // to 100 range, where the library picks rounded label intervals.
        for (int i = 0; i <= 4; i++) {
            float py = content.bottom - content.height() * i / 4, px = content.left + content.width() * i / 4;
            paint.setColor(Color.GRAY);
            if (hGrid) canvas.drawLine(content.left, py, content.right, py, paint);
            if (vGrid) canvas.drawLine(px, content.top, px, content.bottom, paint);
            String yText = label(vy + visibleH * i / 4, visibleH);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(axisLeft.getTextColor());
            if (leftLabels) canvas.drawText(yText, content.left - 2 * dp, py + 4 * dp, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setColor(axisRight.getTextColor());
            if (rightLabels) canvas.drawText(yText, content.right + 2 * dp, py + 4 * dp, paint);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(xAxis.getTextColor());
            // X labels sit under the plot in this stub, while the library's x axis puts them on
            // top unless its position is set.
            if (xLabels) canvas.drawText(label(vx + visibleW * i / 4, visibleW), px, content.bottom + 12 * dp, paint);
        }

        canvas.save();
        canvas.clipRect(content);
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float px = content.left + (e.getX() - vx) / visibleW * content.width();
                float py = content.bottom - (e.getY() - vy) / visibleH * content.height();
                if (first) path.moveTo(px, py); else path.lineTo(px, py);
                first = false;
                paint.setStyle(Paint.Style.FILL);
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getColor());
                    canvas.drawCircle(px, py, 3 * dp, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(set.getValueTextSize() * dp);
                    canvas.drawText(label(e.getY(), visibleH), px, py - 4 * dp, paint);
                    paint.setTextSize(10 * dp);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * dp);
            canvas.drawPath(path, paint);
        }
        canvas.restore();

        if (!legendOn) return;
        float x = content.left, y = getHeight() - getPaddingBottom() - 8 * dp;
        paint.setTextAlign(Paint.Align.LEFT);
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.LINE) {
                paint.setStrokeWidth(Math.max(dp, set.getLineWidth() * dp));
                canvas.drawLine(x, y - 3 * dp, x + 12 * dp, y - 3 * dp, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x + 2 * dp, y - 7 * dp, x + 10 * dp, y + dp, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(legend.getTextColor());
            String text = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(text, x + 16 * dp, y, paint);
            x += 16 * dp + paint.measureText(text) + 12 * dp;
        }
    }

    private static String label(float value, float range) {
        return range < 10 ? String.format("%.1f", value) : String.valueOf(Math.round(value));
    }
}
