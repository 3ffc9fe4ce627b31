package com.valmerix.activity;

import com.valmerix.datamodels.Category;

import java.util.Comparator;

/**
 * Orders categories by ascending sort order. Integer.compare avoids the overflow that subtracting
 * two ints could cause.
 */
public final class CategoryOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Integer.compare(((Category) obj).getSortOrder(), ((Category) obj2).getSortOrder());
    }
}
