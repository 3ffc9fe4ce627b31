/*
 * Same signature as ItemClickListener: a position and the tapped view.
 */
package com.valmerix.callback;

public interface OnItemClickListener {
    void onItemClick(int position, android.view.View view);
}
