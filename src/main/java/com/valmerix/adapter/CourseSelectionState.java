package com.valmerix.adapter;

/**
 * How many courses are ticked on the explore screen; it starts again at 0 when the screen goes.
 */
public final class CourseSelectionState {
    private static int selectedCount;

    private CourseSelectionState() {
    }

    public static int getSelectedCount() {
        return selectedCount;
    }

    public static void setSelectedCount(int count) {
        selectedCount = count;
    }
}
