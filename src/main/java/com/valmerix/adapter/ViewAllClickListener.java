/*
 * Opens SubCourseActivity when the view-all control is tapped. The extras bundle comes from a call
 * that is also given the fragment's analytics and the click event name. The fragment then adds the
 * course, base course, bundle id and infinity flag, and the holder adds the position.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.Course.SubCourseActivity;

public final class ViewAllClickListener implements View.OnClickListener {
    public final AttemptsFragment owner;
    public final AttemptsFragment.ItemHolder holder;

    public ViewAllClickListener(AttemptsFragment owner, AttemptsFragment.ItemHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AttemptsFragment fragment = owner;
        Bundle bundle = android.support.v4.media.session.h.c(fragment.analytics, "LearnScr_upNext_viewAll_click", null);
        bundle.putString("courseId", fragment.courseId);
        bundle.putString("baseCourseId", fragment.baseCourseId);
        // itemPosition is one more than the holder position, so 0 gives 1.
        bundle.putInt("itemPosition", holder.getBindingAdapterPosition() + 1);
        bundle.putInt("bundleId", fragment.bundleId);
        bundle.putBoolean("isInfinity", fragment.isInfinity);
        Intent intent = new Intent(fragment.activity, SubCourseActivity.class);
        intent.putExtras(bundle);
        fragment.activity.startActivity(intent);
    }
}
