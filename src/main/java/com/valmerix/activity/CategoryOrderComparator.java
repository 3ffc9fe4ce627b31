/*
 * Orders Category objects by ascending sort order; Integer.compare avoids subtraction overflow,
 * and arguments that are not Category objects throw ClassCastException.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.Category;

import java.util.Comparator;

public final class CategoryOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((Category) first).getSortOrder(), ((Category) second).getSortOrder());
    }
}
