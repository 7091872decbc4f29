// Small replacement for MPAndroidChart (the chart legend), not the library.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { SQUARE, LINE }

    private LegendForm form = LegendForm.SQUARE;

    public LegendForm getForm() { return form; }

    public void setForm(LegendForm form) { this.form = form; }
}
