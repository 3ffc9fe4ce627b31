/*
 * Listens for keys on ExploreCourseFragment's view. When the sub-category scroller is visible with
 * items and default selection is off, back empties the list, redraws it and hides the scroller. It
 * returns true to consume that key; every other case returns false.
 */
package com.valmerix.fragment;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back on the explore screen first closes an open sub-category list; otherwise the activity
 * handles it.
 */
public final class BackKeyListener implements View.OnKeyListener {
    public final ExploreCourseFragment fragment;

    public BackKeyListener(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Key-down and any other key return false, so only the release of back can be consumed.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return false;
        // A null binding means the view is gone; the check keeps mScroll from being read then.
        if (!fragment.showDefaultSelection && fragment.binding != null
                && fragment.binding.mScroll.getVisibility() == View.VISIBLE && !fragment.subCategories.isEmpty()) {
            fragment.subCategories.clear();
            fragment.subCategoryAdapter.notifyDataSetChanged();
            fragment.binding.mScroll.setVisibility(View.GONE);
            // Returning true stops the activity from also handling this back.
            return true;
        }
        return false;
    }
}
