/*
 * Intercepts the back key for an AllDocsOfCourses fragment, reading and resetting that fragment's
 * binding, chapter list, paging cursor and adapter directly.
 */
package com.valmerix.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Back while a course's docs are listed returns to the course list; otherwise the activity handles it. */
public final class AllDocsBackKeyListener implements View.OnKeyListener {
    private final AllDocsOfCourses fragment;

    public AllDocsBackKeyListener(AllDocsOfCourses fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts only when back is released; every other key, and the key-down of back, pass through
        // unhandled.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return false;
        RecyclerView docs = fragment.binding.rvChapters;
        // Handled only while the docs list is shown and the course list is hidden.
        if (docs.getVisibility() != View.VISIBLE || fragment.binding.rvCourses.getVisibility() == View.VISIBLE) return false;
        fragment.chapters.clear();
        // Clears the paging state, so the next course opened starts from an empty list with cursor
        // "0".
        fragment.lastChapterId = "0";
        fragment.docsAdapter = null;
        docs.setAdapter(null);
        docs.setVisibility(View.GONE);
        fragment.binding.rvCourses.setVisibility(View.VISIBLE);
        return true;
    }
}
