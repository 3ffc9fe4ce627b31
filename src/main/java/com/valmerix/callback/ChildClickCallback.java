package com.valmerix.callback;

import android.view.View;

/** A click on a child row (a chapter in a chapter menu, a recently viewed item, …). */
public interface ChildClickCallback {
    void onChildClick(int position, View heading);
}
