// Stand-in for MPAndroidChart's LargeValueFormatter (JitPack only, not on Maven Central): thousands as k, millions as m.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class LargeValueFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###.#");

    @Override
    public String getFormattedValue(float value) {
        if (Math.abs(value) >= 1_000_000f) return format.format(value / 1_000_000f) + "m";
        if (Math.abs(value) >= 1_000f) return format.format(value / 1_000f) + "k";
        return format.format(value);
    }
}
