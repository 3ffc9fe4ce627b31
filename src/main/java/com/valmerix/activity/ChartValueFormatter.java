/*
 * Formats chart values with a number format taken from target, whose type mode selects: 0 uses
 * CourseAnalysisActivity.decimalFormat, and any other value uses
 * ProfileAnalysisFragment.oneDecimalFormat.
 */
package com.valmerix.activity;

import com.valmerix.fragment.ProfileAnalysisFragment;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class ChartValueFormatter extends ValueFormatter {

    public final int mode;

    public final Object target;

    public ChartValueFormatter(Object target,int mode) {
        this.mode=mode;
        this.target=target;

    }

    @Override
    public final String getFormattedValue(float value) {
        // target must match mode, or the cast throws ClassCastException.
        switch (mode)
        {
            case 0: return ((CourseAnalysisActivity)target).decimalFormat.format(value);
            default: return ((ProfileAnalysisFragment)target).oneDecimalFormat.format(value);
        }
    }
}
