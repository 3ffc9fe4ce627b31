// Stand-in for MPAndroidChart's ChartData (JitPack only, not on Maven Central): holds the data sets.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T> {
    private final List<T> dataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public void setValueFormatter(ValueFormatter formatter) {
    }

    public void setValueTypeface(Typeface typeface) {
    }
}
