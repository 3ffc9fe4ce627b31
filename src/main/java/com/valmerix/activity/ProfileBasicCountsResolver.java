/*
 * Fills the learner counts section of a profile screen from a GetOtherProfileBasicCounts response.
 * It shows the learner layout and hides the teacher one. It stores the learning minutes on the
 * activity and shows them with an "m" suffix, then sets the counts text.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.OtherProfileCounts;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ProfileBasicCountsResolver extends ResponseResolver<OtherProfileCounts> {
    public final NewProfileActivity activity;

    public ProfileBasicCountsResolver(NewProfileActivity activity, Activity activity2, String params) {
        super(activity2, true, "GetOtherProfileBasicCounts", params);
        this.activity = activity;
    }

    @Override
    public final void onError(APIError aPIError) {
    }

    @Override
    public void success(OtherProfileCounts otherProfileCounts) {
        OtherProfileCounts otherProfileCounts2 = otherProfileCounts;
        if (otherProfileCounts2 != null) {
            NewProfileActivity newProfileActivity = this.activity;
            // ProfileTeacherCountsResolver toggles these two layouts the other way, so whichever
            // response succeeds last decides which one stays visible.
            newProfileActivity.binding.teacherCountsLayout.setVisibility(View.GONE);
            newProfileActivity.binding.learnerCountsLayout.setVisibility(View.VISIBLE);
            // Null minutes keep the earlier field value and label, while "45" is shown as "45m".
            if (otherProfileCounts2.getLearningMinutes() != null) {
                newProfileActivity.learningMinutes = otherProfileCounts2.getLearningMinutes();
                if (newProfileActivity.learningMinutes.equalsIgnoreCase("0")) {
                    newProfileActivity.binding.learningTimeText.setText("0m");
                } else {
                    newProfileActivity.binding.learningTimeText.setText(newProfileActivity.learningMinutes + "m");
                }
            }
            newProfileActivity.binding.countsText.setText(otherProfileCounts2.getCountsText());
        }
    }
}
