/*
 * Item-click callback given to the quiz pager adapter. Any click, whatever its position or view,
 * calls handleItemClick(true) on the test activity.
 */
package com.valmerix.activity;

import android.view.View;

public final class NextItemClickListener implements com.valmerix.callback.ItemClickCallback {
    public final QuestionsFetchResolver outer;

    public NextItemClickListener(QuestionsFetchResolver outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(int position, View view) {
        this.outer.outer.handleItemClick(true);
    }
}
