package com.valmerix.adapter;

import android.view.View;

import com.valmerix.activity.StudyActivity;

/** "View more" on a day card loads the rest of that day into the card at position. */
public final class ViewMoreClickListener implements View.OnClickListener {
    public final StudyParentAdapter adapter;
    public final int position;

    public ViewMoreClickListener(StudyParentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.analytics != null) adapter.analytics.logEvent("StudyScr_viewmore_click", null);
        ((StudyActivity) adapter.context).loadForRange(1, position);
    }
}
