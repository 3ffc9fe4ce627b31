/*
 * Handles the filter sheet's confirm button. If a filter position was picked, it closes the sheet,
 * marks that row in the shared filter adapter, copies the matching option's id into quizId and
 * reloads the question list. Otherwise it shows a toast and leaves the sheet open.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FilterConfirmListener implements View.OnClickListener {
    public final ForumActivity1 activity;
    public final BottomSheetDialog sheet;

    public FilterConfirmListener(ForumActivity1 forumActivity, BottomSheetDialog bottomSheetDialog) {
        this.activity = forumActivity;
        this.sheet = bottomSheetDialog;
    }

    @Override
    public final void onClick(View v) {
        ForumActivity1 forumActivity = activity;
        if (forumActivity.selectedFilter != -1){
            sheet.dismiss();
            if (forumActivity.selectedFilter < forumActivity.filterAdapter.getItemCount()) {
                forumActivity.filterAdapter.selectedPosition = forumActivity.selectedFilter;
                forumActivity.filterAdapter.notifyDataSetChanged();
            }
            // Checked apart from the adapter count because labels and options are separate lists;
            // when the index is out of range here, the previous quizId stays and the reload uses
            // it.
            if (forumActivity.filterOptions.size() > forumActivity.selectedFilter) {
                forumActivity.quizId = String.valueOf(forumActivity.filterOptions.get(forumActivity.selectedFilter).getId());
            }
            // A click already runs on the main thread, so runOnUiThread runs the reload at once.
            forumActivity.runOnUiThread(new ReloadRunnable(this));
        }
        else {
            Toast.makeText(forumActivity, "Please select an option!",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
