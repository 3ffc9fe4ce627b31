/*
 * Orders categories ascending by getOrder, using Integer.compare so large values cannot overflow
 * as a subtraction would.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.Category;

import java.util.Comparator;

public final class CategoryComparator implements Comparator<Category>{
    @Override
    public int compare(Category o1, Category o2) {
        return Integer.compare(o1.getOrder(), o2.getOrder());
    }
}
