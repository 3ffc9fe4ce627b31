/*
 * Binds the placeholder sub-layout that FragmentSearchAllBinding uses. bind finds eight required
 * child views under a given container and throws naming the first missing id; otherwise it builds
 * the binding through the private constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class FragmentSearchAllPlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivEmpty;
    public final ImageView ivPlaceholder;
    public final LinearLayout llActions;
    public final LinearLayout llEmpty;
    public final RelativeLayout rlPlaceholder;
    public final TextView tvExploreCourse;
    public final TextView tvMessage;
    public final TextView tvTryAgain;

    private FragmentSearchAllPlaceholderBinding(LinearLayout rootView, ImageView ivEmpty, ImageView ivPlaceholder, LinearLayout llActions, LinearLayout llEmpty, RelativeLayout rlPlaceholder, TextView tvExploreCourse, TextView tvMessage, TextView tvTryAgain) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.ivPlaceholder = ivPlaceholder;
        this.llActions = llActions;
        this.llEmpty = llEmpty;
        this.rlPlaceholder = rlPlaceholder;
        this.tvExploreCourse = tvExploreCourse;
        this.tvMessage = tvMessage;
        this.tvTryAgain = tvTryAgain;
    }

    /**
     * When called from FragmentSearchAllBinding.bind, rootView is the container found for
     * R.id.placeholder; it can be any view whose subtree holds these ids. Because id is reassigned
     * before each lookup, a miss leaves it naming the failing view. For example, with ivEmpty
     * present but ivPlaceholder absent, the message names ivPlaceholder and no later id is looked
     * up.
     */
    public static FragmentSearchAllPlaceholderBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }
            id = R.id.ivPlaceholder;
            ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholder == null) {
                break missingId;
            }
            id = R.id.llActions;
            LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
            if (llActions == null) {
                break missingId;
            }
            id = R.id.llEmpty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }
            id = R.id.rlPlaceholder;
            RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (rlPlaceholder == null) {
                break missingId;
            }
            id = R.id.tvExploreCourse;
            TextView tvExploreCourse = ViewBindings.findChildViewById(rootView, id);
            if (tvExploreCourse == null) {
                break missingId;
            }
            // tvMessage is searched only under this placeholder's root, not across the whole
            // screen.
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tvTryAgain;
            TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvTryAgain == null) {
                break missingId;
            }
            // Casting rootView to LinearLayout throws ClassCastException when the placeholder
            // container is another view type.
            return new FragmentSearchAllPlaceholderBinding((LinearLayout) rootView, ivEmpty, ivPlaceholder, llActions, llEmpty, rlPlaceholder, tvExploreCourse, tvMessage, tvTryAgain);
        }
        // This NullPointerException propagates through FragmentSearchAllBinding.bind, so a missing
        // id here fails the whole screen's bind with a message naming this inner id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
