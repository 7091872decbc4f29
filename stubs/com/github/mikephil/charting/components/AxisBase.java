// Small replacement for MPAndroidChart (an axis with its grid and labels), not the library.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private Float minimum;
    private Float maximum;

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    /** The set minimum, or NaN while the data decide it. */
    public float getAxisMinimum() { return minimum == null ? Float.NaN : minimum; }

    /**
     * The library's getter gives the data's computed minimum, not NaN, before this is set.
     */
    public void setAxisMinimum(float min) { minimum = min; }

    /** The set maximum, or NaN while the data decide it. */
    public float getAxisMaximum() { return maximum == null ? Float.NaN : maximum; }

    public void setAxisMaximum(float max) { maximum = max; }
}
