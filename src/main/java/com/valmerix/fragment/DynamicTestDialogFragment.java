package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import com.valmerix.R;
import com.valmerix.activity.DynamicTestActivity;

/**
 * Offers a custom test made from the chapter's questions; Okay opens the test builder for the
 * chapter (subCourseId) of the course (courseId).
 */
public class DynamicTestDialogFragment extends DialogFragment {
    public final String title;
    public final String subCourseId;
    public final String message;
    public final String courseId;
    public final boolean isIndianIp;

    public DynamicTestDialogFragment(String title, String subCourseId, String message, String courseId, boolean isIndianIp) {
        this.title = title;
        this.subCourseId = subCourseId;
        this.message = message;
        this.courseId = courseId;
        this.isIndianIp = isIndianIp;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_dynamic_test_demo, container, false);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) view.findViewById(R.id.tvMessage)).setText(message);
        view.findViewById(R.id.tvOkay).setOnClickListener(v -> {
            Bundle extras = new Bundle();
            extras.putString("courseId", courseId);
            extras.putString("subCourseId", subCourseId);
            extras.putString("name", title);
            startActivity(new Intent(requireContext(), DynamicTestActivity.class).putExtras(extras));
            dismiss();
        });
        return view;
    }
}
