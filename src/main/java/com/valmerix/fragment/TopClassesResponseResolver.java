/*
 * Handles the top classes response for PartnerFragment. On error, or on an empty list, it hides
 * the header, list and section. With courses it shows them through PartnerFragment.showTopCourses
 * and stores the current time under "store_api_hit_date". Each success that reaches an added
 * fragment is also serialized with Gson and cached under "top_classes".
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

public final class TopClassesResponseResolver extends ResponseResolver<ArrayList<Course>> {

    public final PartnerFragment fragment;

    public TopClassesResponseResolver(PartnerFragment fragment, FragmentActivity context, String cacheKey) {
        super(context, "TopClasses", cacheKey);
        this.fragment = fragment;
    }

    @Override
    public final void onError(APIError error) {
        if (fragment.isAdded()) {
            fragment.binding.topClassesHeader.setVisibility(View.GONE);
            fragment.binding.topClassesList.setVisibility(View.GONE);
            fragment.binding.topClassesSection.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(ArrayList<Course> courseList) {
        // Returning here also skips the cache write, so a response arriving after the fragment is
        // detached is not cached.
        if (!fragment.isAdded()) return;

        Objects.toString(courseList);

        // An empty list hides the section and leaves the stored hit date unchanged, but it is
        // still cached below as an empty JSON array.
        if (courseList.size() != 0) {
            PartnerFragment.showTopCourses(fragment, courseList);
            fragment.prefs.edit().putLong("store_api_hit_date", System.currentTimeMillis()).apply();
        } else {
            fragment.binding.topClassesHeader.setVisibility(View.GONE);
            fragment.binding.topClassesList.setVisibility(View.GONE);
            fragment.binding.topClassesSection.setVisibility(View.GONE);
        }

        // Cache the result
        CommonUtil.Companion.saveToCache(fragment.context, "top_classes", new Gson().toJson(courseList));
    }
}
