package com.valmerix.fragment;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/** Labels the answers pie slices, which the chart gives as percentages, e.g. "42.5 %". */
public final class PieValueFormatter extends ValueFormatter {
    public final ProfileAnalysisFragment fragment;
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public PieValueFormatter(ProfileAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
