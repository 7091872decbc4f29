// Small replacement for MPAndroidChart (the x axis), not the library.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
