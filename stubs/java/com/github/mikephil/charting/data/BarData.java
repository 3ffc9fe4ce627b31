// Stand-in for MPAndroidChart's BarData (JitPack only, not on Maven Central).
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    /** The library's default bar width. */
    private static final float BAR_WIDTH = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    /** As the caller has it: the shrunk group-width getter (its space arguments are not known); bars side by side. */
    public float m() {
        return getDataSetCount() * BAR_WIDTH;
    }

    /** As the caller has it: the shrunk bar-grouping call (its arguments are not known); nothing is laid out here. */
    public void n() {
    }
}
