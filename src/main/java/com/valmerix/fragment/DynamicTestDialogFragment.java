/*
 * A plain dialog that introduces custom tests for a chapter. Constructor values travel in the
 * argument bundle, onCreate copies them into fields, and onCreateView shows the title and message.
 * The Okay button starts DynamicTestActivity with the course and chapter ids and the title, then
 * closes the dialog.
 */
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
    public String title;
    public String subCourseId;
    public String message;
    public String courseId;
    public boolean isIndianIp;

    /** For the framework, which rebuilds the dialog from its arguments after a recreate. */
    public DynamicTestDialogFragment() {
    }

    /**
     * No field is set here; onCreate fills them from these arguments, so a restored dialog gets
     * the same values.
     */
    public DynamicTestDialogFragment(String title, String subCourseId, String message, String courseId, boolean isIndianIp) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("subCourseId", subCourseId);
        args.putString("message", message);
        args.putString("courseId", courseId);
        args.putBoolean("isIndianIp", isIndianIp);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no bundle was set, so the empty constructor only works when
        // the framework supplies the saved arguments.
        Bundle args = requireArguments();
        title = args.getString("title");
        subCourseId = args.getString("subCourseId");
        message = args.getString("message");
        courseId = args.getString("courseId");
        isIndianIp = args.getBoolean("isIndianIp");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        View view = inflater.inflate(R.layout.dialog_dynamic_test_demo, container, false);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) view.findViewById(R.id.tvMessage)).setText(message);
        view.findViewById(R.id.tvOkay).setOnClickListener(v -> {
            Bundle extras = new Bundle();
            extras.putString("courseId", courseId);
            extras.putString("subCourseId", subCourseId);
            // The activity receives the dialog title under the key name.
            extras.putString("name", title);
            startActivity(new Intent(requireContext(), DynamicTestActivity.class).putExtras(extras));
            // Closes the dialog once the builder activity has been started.
            dismiss();
        });
        return view;
    }
}
