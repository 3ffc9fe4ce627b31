/*
 * Inflates the doc/video layout and binds its nine required children, throwing a
 * NullPointerException that names the first id not found. The one-argument inflate calls the
 * three-argument one, which calls bind, so every path runs the same checks. bind can also wrap a
 * view inflated elsewhere. getRoot returns the root LinearLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class FragmentDocVideoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ExploreBinding explore;
    public final RecyclerView headerLayout;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final TextView tvViewed;
    public final TextView tvSaved;
    public final View contentView;
    public final TextView tvRated;
    public final View webContainer;

    /**
     * Private, so instances come only from bind after all nine lookups have succeeded, and no
     * field is null.
     */
    private FragmentDocVideoBinding(LinearLayout rootView, ExploreBinding explore, RecyclerView headerLayout, TextView titleText, LinearLayout contentLayout, TextView tvViewed, TextView tvSaved, View contentView, TextView tvRated, View webContainer) {
        this.rootView = rootView;
        this.explore = explore;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.tvViewed = tvViewed;
        this.tvSaved = tvSaved;
        this.contentView = contentView;
        this.tvRated = tvRated;
        this.webContainer = webContainer;
    }

    public static FragmentDocVideoBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the root's layout_ attributes are not turned into
        // LayoutParams, and the caller must add the view to a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentDocVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but attaching by hand keeps the parent's LayoutParams while
        // still returning the inflated root; attachToParent true with a null parent throws from
        // addView.
        View root = inflater.inflate(R.layout.fragment_doc_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDocVideoBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view. For example,
        // if explore and headerLayout are found but titleText is not, the block exits with id =
        // R.id.titleText and the message ends with package:id/titleText.
        missingId:
        {
            id = R.id.explore;
            // findChildViewById calls findViewById on each direct child of rootView, so a match
            // can lie at any depth below the root but never on the root itself.
            View exploreView = ViewBindings.findChildViewById(rootView, id);
            if (exploreView == null) {
                break missingId;
            }
            // explore is bound as soon as its view turns up, before the later ids are checked; if
            // a later one is missing, this binding is dropped along with the rest.
            ExploreBinding explore = ExploreBinding.bind(exploreView);
            id = R.id.headerLayout;
            RecyclerView headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.tvViewed;
            TextView tvViewed = ViewBindings.findChildViewById(rootView, id);
            if (tvViewed == null) {
                break missingId;
            }
            id = R.id.tvSaved;
            TextView tvSaved = ViewBindings.findChildViewById(rootView, id);
            if (tvSaved == null) {
                break missingId;
            }
            id = R.id.contentView;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.tvRated;
            TextView tvRated = ViewBindings.findChildViewById(rootView, id);
            if (tvRated == null) {
                break missingId;
            }
            id = R.id.webContainer;
            View webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }
            // The cast needs rootView to be a LinearLayout, and it runs only after every lookup
            // has succeeded.
            return new FragmentDocVideoBinding((LinearLayout) rootView, explore, headerLayout, titleText, contentLayout, tvViewed, tvSaved, contentView, tvRated, webContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
