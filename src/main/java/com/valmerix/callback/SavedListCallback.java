package com.valmerix.callback;

/** Lets the saved-items adapter ask its screen to show the empty state. */
public interface SavedListCallback {
    void showEmptyState();
}
