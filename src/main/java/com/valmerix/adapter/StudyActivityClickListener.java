/*
 * Opens StudyActivity from the preview adapter's activity on every click, whatever the view that
 * was clicked.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.StudyActivity;

public final class StudyActivityClickListener implements View.OnClickListener {
    public final ContentPreviewAdapter adapter;

    public StudyActivityClickListener(ContentPreviewAdapter contentPreviewAdapter) {
        this.adapter = contentPreviewAdapter;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.startActivity(new Intent(adapter.activity, StudyActivity.class));
    }
}
