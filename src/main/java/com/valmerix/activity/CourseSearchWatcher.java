/*
 * Watches the course search field. Each edit swaps the search icon at once and restarts a timer,
 * so SearchDebounceTask runs only after typing stops for searchDelay milliseconds. The icon change
 * runs on the UI thread, while the query is left to the timer's own thread.
 */
package com.valmerix.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.valmerix.DrawableRes2;

import java.util.Timer;

public final class CourseSearchWatcher implements TextWatcher {
    public final JoinNewCourseActivity activity;

    public CourseSearchWatcher(JoinNewCourseActivity joinNewCourseActivity) {
        this.activity = joinNewCourseActivity;
    }


    @Override
    public final void afterTextChanged(Editable editable) {
        JoinNewCourseActivity joinNewCourseActivity = this.activity;
        // Restart the debounce timer so the search runs only after typing pauses
        joinNewCourseActivity.searchTimer.cancel();
        // A cancelled Timer cannot schedule again, so each edit creates a fresh one, and the old
        // timer's pending task is dropped.
        joinNewCourseActivity.searchTimer = new Timer();
        joinNewCourseActivity.searchTimer.schedule(new SearchDebounceTask(this, editable), joinNewCourseActivity.searchDelay.longValue());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // With text present, the icon becomes a close icon. Clearing the text hides the clear
        // layout and restores the search icon.
        if (!TextUtils.isEmpty(charSequence)) {
            ((ImageView) this.activity.binding.searchBar.ivSearchIcon).setImageDrawable(ContextCompat.getDrawable(this.activity, DrawableRes2.ic_close_black_24dp));
            return;
        }
        ((RelativeLayout) this.activity.binding.searchBar.clearLayout).setVisibility(View.GONE);
        ((ImageView) this.activity.binding.searchBar.ivSearchIcon).setImageDrawable(ContextCompat.getDrawable(this.activity, DrawableRes2.ic_search_black));
    }
}
