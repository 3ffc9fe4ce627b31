// Stand-in for MPAndroidChart's ValueFormatter (JitPack only, not on Maven Central).
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
