/*
 * Handles taps on the search icon of JoinNewCourseActivity. When the icon is not the plain search
 * drawable, the tap clears the search text, focuses the field, asks for the soft keyboard and
 * empties the exam list shown by the adapter.
 */
package com.valmerix.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.graphics.drawable.Drawable;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.valmerix.R;

public final class JoinNewCourseSearchClickListener implements View.OnClickListener {
    public final JoinNewCourseActivity activity;

    public JoinNewCourseSearchClickListener(JoinNewCourseActivity joinNewCourseActivity) {
        this.activity = joinNewCourseActivity;
    }

    @Override
    public final void onClick(View view) {
        // This runs only when the icon does not share the constant state of the drawable loaded for
        // ic_search_black. It then clears the query, refocuses the field and empties the results.
        Drawable shown = ((ImageView) this.activity.binding.searchLayout.ivSearch).getDrawable();
        Drawable search = ContextCompat.getDrawable(this.activity, R.drawable.ic_search_black);
        Drawable.ConstantState searchState = search != null ? search.getConstantState() : null;
        // A null current drawable, or a search drawable with no constant state, also takes the
        // clearing branch.
        if (shown == null || searchState == null || shown.getConstantState() != searchState) {
            this.activity.binding.searchLayout.etSearch.getText().clear();
            this.activity.binding.searchLayout.etSearch.requestFocus();
            // The keyboard request is posted to the main looper, so it runs after this click
            // handler returns and after focus has been requested.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    ((InputMethodManager) JoinNewCourseSearchClickListener.this.activity.getSystemService("input_method")).showSoftInput(JoinNewCourseSearchClickListener.this.activity.binding.searchLayout.etSearch, InputMethodManager.SHOW_IMPLICIT);
                }
            });
            // The list is cleared only when an adapter exists, which matches the empty-result
            // handling in ExamSearchResolver.
            if (this.activity.examAdapter != null) {
                this.activity.examList.clear();
                this.activity.examAdapter.notifyDataSetChanged();
            }
        }
    }
}
