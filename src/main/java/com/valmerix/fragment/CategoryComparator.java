package com.valmerix.fragment;

import com.valmerix.datamodels.Category;

import java.util.Comparator;

public final class CategoryComparator implements Comparator<Category>{
    @Override
    public int compare(Category o1, Category o2) {
        int i1 = o1.getOrder();
        int i2 = o2.getOrder();
        return Integer.compare(i1, i2);
    }
}
