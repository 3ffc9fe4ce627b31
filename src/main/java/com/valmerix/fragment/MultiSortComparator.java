/*
 * Sorts items in one of three modes chosen by the int given to the constructor. Mode 0 takes Test
 * items, parses each date with the pattern yyyy-MM-dd HH:mm and orders them by the parsed time.
 * Mode 1 takes Views and orders them by elevation (getZ). Every other value compares the field a
 * of the two items with the arguments swapped. The class implements the raw Comparator, so each
 * mode casts its arguments, and passing items of another type throws ClassCastException.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.datamodels.Test;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

public final class MultiSortComparator implements Comparator {

    /**
     * Fixed at construction; 0 and 1 select the first two branches, and any other value, negative
     * ones included, falls to the default.
     */
    public final int sortType;

    public MultiSortComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int result;
        // The mode is looked up on every compare call, so one instance always sorts in a single
        // mode.
        switch (this.sortType) {
            case 0:
                Test test = (Test) first;
                Test test2 = (Test) second;
                long firstTime = 0;
                long secondTime = 0;
                // A date that fails to parse keeps its time at 0, so it sorts as the oldest.
                // Only ParseException is caught.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    firstTime = simpleDateFormat.parse(test.getDate()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    secondTime = simpleDateFormat.parse(test2.getDate()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Newest first
                result = Long.compare(secondTime, firstTime);
                break;
            case 1:
                // Kotlin's compareValues with the first View first gives ascending Z, so lower
                // views come first.
                result = kotlin.comparisons.ComparisonsKt.compareValues(((View) first).getZ(), ((View) second).getZ());
                break;
            default:
                // The second item is passed first, so this mode orders in reverse of
                // compareValues' natural order.
                result = kotlin.comparisons.ComparisonsKt.compareValues(((com.microsoft.clarity.e.s.a) second).a,
                        ((com.microsoft.clarity.e.s.a) first).a);
                break;
        }
        return result;
    }
}
