package com.valmerix.activity;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/** A course page fragment; keeps its host activity for messages shown from runnables. */
public class CourseFragment extends Fragment {

    public Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }
}
