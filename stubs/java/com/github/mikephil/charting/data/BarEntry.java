// Stand-in for MPAndroidChart's BarEntry (JitPack only, not on Maven Central).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
