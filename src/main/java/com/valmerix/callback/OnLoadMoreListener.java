/*
 * Single no-argument hook, onLoadMore, with no result.
 */
package com.valmerix.callback;

public interface OnLoadMoreListener {
    void onLoadMore();
}
