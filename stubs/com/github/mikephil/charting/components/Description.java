// Small replacement for MPAndroidChart (the chart description), not the library.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
