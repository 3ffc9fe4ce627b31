package com.valmerix.callback;

/** A tap on a list row (or on a section header) at the given position. */
public interface ItemClickCallback {
    void onItemClick(int position, android.view.View view);

    default void onHeaderClick(int position, android.view.View view) {
    }
}
