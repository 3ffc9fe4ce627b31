/*
 * On click, opens JoinNewCourseActivity from the search fragment with a bundle of boolean flags,
 * including show_all_courses and show_category_courses. It then dismisses the bottom sheet it was
 * given.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.JoinNewCourseActivity;

/// Opens the join-course screen and closes the bottom sheet
public final class JoinCourseClickListener implements View.OnClickListener {
        public final SearchContentFragment searchFragment;
        public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

        public JoinCourseClickListener(SearchContentFragment searchContentFragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
            this.searchFragment = searchContentFragment;
            this.bottomSheet = bottomSheetDialog;
        }

        @Override
        public final void onClick(View view) {
            Bundle bundle = androidx.appcompat.view.menu.d.bundleOfBooleans("isOpenedFromExplore", "default_selection", true, false);
            bundle.putBoolean("show_all_courses", true);
            bundle.putBoolean("show_category_courses", true);
            SearchContentFragment searchContentFragment = searchFragment;
            Intent intent = new Intent(searchContentFragment.requireActivity(), JoinNewCourseActivity.class).putExtras(bundle);
            // The sheet closes only after startActivity returns; if the launch throws, the sheet
            // stays open.
            searchContentFragment.startActivity(intent);
            bottomSheet.dismiss();
        }
    }
