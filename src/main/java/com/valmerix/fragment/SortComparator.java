package com.valmerix.fragment;

import com.valmerix.datamodels.ContentItem3;

import java.util.Comparator;

/**
 * One comparator serves two element types. The kind chosen at construction must match the objects
 * being sorted, or the casts fail.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                ContentItem3 firstItem = (ContentItem3) first;
                ContentItem3 secondItem = (ContentItem3) second;
                // Sorts ContentItem3 in ascending sortOrder.
                return Integer.compare(firstItem.getSortOrder(), secondItem.getSortOrder());
            default:
                // Other kinds sorted zxing's package-private aztec encoder states (library code
                // merged here); no app code sorts those.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
