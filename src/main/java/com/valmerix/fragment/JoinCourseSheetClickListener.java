/*
 * Button handler in a bottom sheet that opens JoinNewCourseActivity with flags for showing all
 * courses and category courses. It then dismisses the sheet.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.JoinNewCourseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class JoinCourseSheetClickListener implements View.OnClickListener {
    public final SearchTestFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    public JoinCourseSheetClickListener(SearchTestFragment searchTestFragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        fragment = searchTestFragment;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = androidx.appcompat.view.menu.d.bundleOfBooleans("isOpenedFromExplore", "default_selection", true, false);
        // These two flags are added on top of the two booleans set on the line above.
        bundle.putBoolean("show_all_courses", true);
        bundle.putBoolean("show_category_courses", true);
        Fragment searchTestFragment = fragment;
        FragmentActivity activity = searchTestFragment.getActivity();
        searchTestFragment.startActivity(new Intent(activity, JoinNewCourseActivity.class).putExtras(bundle));
        // The sheet is dismissed only after the activity start has been requested, so a failure to
        // start leaves it open.
        bottomSheet.dismiss();
    }
}
