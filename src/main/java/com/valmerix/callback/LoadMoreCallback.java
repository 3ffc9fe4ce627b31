package com.valmerix.callback;

/** Asks for the next page when a list reaches its end. */
public interface LoadMoreCallback {
    void onLoadMore();
}
