package com.valmerix.callback;

/** Marks the home screen as the host the home fragments call back into. */
public interface ActivityCallback {
    /** The Learn tab picked another exam category. */
    void onCategorySelected(String category);
}
