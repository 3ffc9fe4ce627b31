package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.model.UserEnrolledData;

import java.util.ArrayList;

/** Offline path of the enrolled categories: the cached list fills the "my exams" block. */
public final class EnrolledCategoryObserver implements Observer<ArrayList<UserEnrolledData>> {
    public final ProfileAnalysisFragment fragment;
    public final int source;

    public EnrolledCategoryObserver(ProfileAnalysisFragment fragment, int source) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public void onChanged(ArrayList<UserEnrolledData> categories) {
        if (!fragment.isAdded()) return;
        ProfileAnalysisFragment.bindEnrolledCourses(fragment, categories);
    }
}
