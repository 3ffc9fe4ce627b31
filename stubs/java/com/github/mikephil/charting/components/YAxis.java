// Stand-in for MPAndroidChart's YAxis (JitPack only, not on Maven Central).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    public void setPosition(YAxisLabelPosition position) {
    }

    public void setSpaceTop(float percent) {
    }

    public void setSpaceBottom(float percent) {
    }
}
