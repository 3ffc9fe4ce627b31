package com.valmerix.callback;

/** Told how many questions a content list holds, so 0 can show the empty state. */
public interface ContentStateListener {
    void showEmptyState(int questions);
}
