/*
 * Binds a layout with two RecyclerViews and three LinearLayout containers under a LinearLayout
 * root. bind looks up each child by ID and returns a binding only if all five exist. Otherwise it
 * throws a NullPointerException naming the first missing resource.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class LayoutWeakTopicsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvWeakTopics;
    public final RecyclerView rvIncorrectQuestions;
    /**
     * rootLayout is found beneath rootView, not the root itself: findChildViewById searches only
     * the subtrees of the root's children, so the outer view cannot satisfy this lookup.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout llWeakTopics;
    public final LinearLayout llIncorrectQuestions;

    private LayoutWeakTopicsBinding(LinearLayout rootView, RecyclerView rvWeakTopics, RecyclerView rvIncorrectQuestions, LinearLayout rootLayout, LinearLayout llWeakTopics, LinearLayout llIncorrectQuestions) {
        this.rootView = rootView;
        this.rvWeakTopics = rvWeakTopics;
        this.rvIncorrectQuestions = rvIncorrectQuestions;
        this.rootLayout = rootLayout;
        this.llWeakTopics = llWeakTopics;
        this.llIncorrectQuestions = llIncorrectQuestions;
    }

    /**
     * Lookups run as rvWeakTopics, rvIncorrectQuestions, rootLayout, llWeakTopics,
     * llIncorrectQuestions, with id holding the ID being checked. A layout missing only
     * llWeakTopics passes three lookups, then throws with that name.
     */
    public static LayoutWeakTopicsBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.rvWeakTopics;
            RecyclerView rvWeakTopics = ViewBindings.findChildViewById(rootView, id);
            if (rvWeakTopics == null) {
                break missingId;
            }
            id = R.id.rvIncorrectQuestions;
            RecyclerView rvIncorrectQuestions = ViewBindings.findChildViewById(rootView, id);
            if (rvIncorrectQuestions == null) {
                break missingId;
            }
            id = R.id.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.llWeakTopics;
            LinearLayout llWeakTopics = ViewBindings.findChildViewById(rootView, id);
            if (llWeakTopics == null) {
                break missingId;
            }
            id = R.id.llIncorrectQuestions;
            LinearLayout llIncorrectQuestions = ViewBindings.findChildViewById(rootView, id);
            if (llIncorrectQuestions == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only once all five children are in hand.
            return new LayoutWeakTopicsBinding((LinearLayout) rootView, rvWeakTopics, rvIncorrectQuestions, rootLayout, llWeakTopics, llIncorrectQuestions);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
