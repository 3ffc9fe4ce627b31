/*
 * A back-key listener on the videos fragment. While the chapter list shows and the course list is
 * hidden, it empties the chapter state and swaps the course list back in. In every other case the
 * key is left to the activity.
 */
package com.valmerix.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Back while a course's videos are listed returns to the course list; otherwise the activity handles it. */
public final class BackKeyListener implements View.OnKeyListener {
    private final AllVediosOfCourses fragment;

    public BackKeyListener(AllVediosOfCourses fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Other keys and the key-down event return false and pass on, so each press acts once, on
        // release.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return false;
        RecyclerView chapters = fragment.binding.rvChapters;
        if (chapters.getVisibility() != View.VISIBLE || fragment.binding.rvCourses.getVisibility() == View.VISIBLE) return false;
        fragment.chapters.clear();
        // The chapter list, its marker id and its adapter are reset together, so the next course
        // starts from an empty chapter state.
        fragment.lastChapterId = "0";
        fragment.chapterAdapter = null;
        chapters.setAdapter(null);
        chapters.setVisibility(View.GONE);
        fragment.binding.rvCourses.setVisibility(View.VISIBLE);
        // Returning true consumes the press, so the activity does not also handle it.
        return true;
    }
}
