/*
 * Inflates or binds the ask-question bottom sheet and holds its question field, close icon and
 * action area. Both inflate overloads end in bind, which requires all three views and throws a
 * NullPointerException naming the first absent id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class BottomSheetAskQuestionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etQuestion;
    public final ImageView ivClose;
    public final View layoutActions;

    private BottomSheetAskQuestionBinding(LinearLayout rootView, EditText etQuestion, ImageView ivClose, View layoutActions) {
        this.rootView = rootView;
        this.etQuestion = etQuestion;
        this.ivClose = ivClose;
        this.layoutActions = layoutActions;
    }

    public static BottomSheetAskQuestionBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is returned detached and added
        // nowhere.
        return inflate(inflater, null, false);
    }

    public static BottomSheetAskQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets a non-null parent supply layout params without
        // adding the root; the root is added by hand only when asked. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.bottom_sheet_ask_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetAskQuestionBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so when the lookup returns null the break
        // leaves exactly that id for the message below.
        missingId:
        {
            id = R.id.etQuestion;
            EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
            if (etQuestion == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.layoutActions;
            View layoutActions = ViewBindings.findChildViewById(rootView, id);
            if (layoutActions == null) {
                break missingId;
            }
            return new BottomSheetAskQuestionBinding((LinearLayout) rootView, etQuestion, ivClose, layoutActions);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
