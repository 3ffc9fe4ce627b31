/*
 * Single-method hook for a tap at a position, with the tapped view.
 */
package com.valmerix.callback;

public interface ItemClickListener {
    void onItemClick(int position, android.view.View view);
}
