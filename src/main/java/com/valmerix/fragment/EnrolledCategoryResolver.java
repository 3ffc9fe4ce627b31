/*
 * Turns the enrolled-category reply into UserEnrolledData entries and binds them to the profile
 * fragment's my-exams block. It then saves them as JSON under "User_EnrolledCategory", the same
 * key the request is tagged with. A null reply binds and saves an empty list, and a failure hides
 * the block.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.model.UserEnrolledData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.ui.activities.UserCategoryResponse;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/** The categories the user is enrolled in fill the "my exams" block and are kept for the offline path. */
public final class EnrolledCategoryResolver extends ResponseResolver<UserCategoryResponse> {
    public final ProfileAnalysisFragment fragment;

    public EnrolledCategoryResolver(ProfileAnalysisFragment fragment, FragmentActivity activity, String params) {
        super(activity, false, "User_EnrolledCategory", params);
        this.fragment = fragment;
    }

    @Override
    public void success(UserCategoryResponse response) {
        if (!fragment.isAdded()) return;
        ArrayList<UserEnrolledData> categories = new ArrayList<>();
        if (response != null) {
            for (BundleItem item : response.getData()) {
                int bundleId;
                try {
                    bundleId = Integer.parseInt(item.getBundleId());
                } catch (NumberFormatException e) {
                    // A bundle id that is null or not an integer becomes 0, so the entry is kept
                    // rather than dropped.
                    bundleId = 0;
                }
                categories.add(new UserEnrolledData(bundleId, item.getName(), item.getIconUrl()));
            }
        }
        // bindEnrolledCourses is static and takes the fragment, so this resolver and the offline
        // observer share one binding path.
        ProfileAnalysisFragment.bindEnrolledCourses(fragment, categories);
        // Saved right after binding, so the cached copy matches what was just shown.
        CommonUtil.Companion.saveOfflineData(fragment.requireActivity(), "User_EnrolledCategory", new Gson().toJson(categories));
    }

    @Override
    public void onFailure(APIError error) {
        fragment.binding.llMyExam.setVisibility(View.GONE);
    }
}
