/*
 * Comparator that hands each comparison to ContentDisplayActivity.compareItems together with the
 * function given to the constructor, so the ordering rule lives in that function.
 */
package com.valmerix.activity;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ContentComparator implements Comparator {
    public final Function2<? super Object,? super Object,Integer> function;
    public ContentComparator( Function2<? super Object,? super Object,Integer> function) {
        this.function=function;
    }
    @Override
    public int compare(Object o1, Object o2) {
        return ContentDisplayActivity.compareItems(function, o1, o2);
    }
}
