// Stand-in for MPAndroidChart's PieData (JitPack only, not on Maven Central).
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
