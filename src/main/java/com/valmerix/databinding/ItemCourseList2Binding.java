/*
 * Inflates a course list row and resolves its image, title and animation views once. The inflate
 * factory is the only way to create an instance, and getRoot returns the FrameLayout root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;

/** Binding of item_course_list2: a course row with its image, title and the tap hint animation. */
public final class ItemCourseList2Binding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final ImageView ivCourseImage;
    @NonNull public final TextView tvCourseTitle;
    @NonNull public final LottieAnimationView handAnimation;

    private ItemCourseList2Binding(@NonNull FrameLayout root) {
        rootView = root;
        // The lookups run once at construction, so later use of these fields costs no tree search.
        // findViewById returns null for an id that the row lacks.
        ivCourseImage = root.findViewById(R.id.ivCourseImage);
        tvCourseTitle = root.findViewById(R.id.tvCourseTitle);
        handAnimation = root.findViewById(R.id.handAnimation);
    }

    @NonNull
    public static ItemCourseList2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // parent only supplies the root's LayoutParams. Attaching is done separately by addView
        // when attach is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_course_list2, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new ItemCourseList2Binding((FrameLayout) root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
