package com.valmerix.adapter;

import android.view.View;

/** A tap on a row of the course picker: tells the adapter's listener which course was chosen. */
public final class CourseClickListener implements View.OnClickListener {
    public final CourseRadioAdapter adapter;
    public final int position;

    public CourseClickListener(CourseRadioAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onCourseSelected(position);
        }
    }
}
