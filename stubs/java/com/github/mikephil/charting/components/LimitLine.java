// Stand-in for MPAndroidChart's LimitLine (JitPack only, not on Maven Central).
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    /** As the caller builds it: the shrunk build dropped the limit argument, whose value is not known. */
    public LimitLine() {
    }

    public void setLineWidth(float width) {
    }

    public void setLineColor(int color) {
    }

    public void setLabelPosition(LimitLabelPosition position) {
    }
}
