// Small replacement for MPAndroidChart (a y axis), not the library.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
