/*
 * Sorts Category objects by ascending getOrder value; both arguments are cast, so anything that is
 * not a Category throws ClassCastException.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.Category;

import java.util.Comparator;

public final class CategoryComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((Category) first).getOrder(), ((Category) second).getOrder());
    }
}
