/*
 * Builds a typed holder for the item_course_binding2 layout, either by inflating it or by binding
 * a view that is already inflated. Both inflate overloads end in bind. bind looks up nine required
 * views below the root in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so each of the nine is non-null in a constructed instance. One of them is wrapped
 * in a RetryStateBinding.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.valmerix.R;
import com.valmerix.util.CustomTabLayout;

public final class ItemCourseBinding2Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewPager2 badgeView;
    public final RetryStateBinding primaryView;
    public final View titleView;
    public final TextView subtitleView;
    public final LinearLayout containerLayout;
    public final NestedScrollView secondaryView;
    public final CustomTabLayout actionView;
    public final LinearLayout contentLayout;
    public final WebView extraView;

    private ItemCourseBinding2Binding(LinearLayout rootView, ViewPager2 badgeView, RetryStateBinding primaryView, View titleView, TextView subtitleView, LinearLayout containerLayout, NestedScrollView secondaryView, CustomTabLayout actionView, LinearLayout contentLayout, WebView extraView) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.primaryView = primaryView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.containerLayout = containerLayout;
        this.secondaryView = secondaryView;
        this.actionView = actionView;
        this.contentLayout = contentLayout;
        this.extraView = extraView;
    }

    public static ItemCourseBinding2Binding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout_* attributes do not apply
        // until a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    public static ItemCourseBinding2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params and never attaches. When attachToParent
        // is true the root is added afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_course_binding2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCourseBinding2Binding bind(View rootView) {
        // id is set before each lookup and left unchanged after a miss, so the throw names exactly
        // the view that failed. For example, if badgeView is found but primaryView is not, id
        // still holds R.id.primaryView and the message ends with its full resource name in the
        // form package:id/primaryView.
        int id;
        missingId:
        {
            id = R.id.badgeView;
            // findChildViewById is generic, so assigning its result to a typed local inserts a
            // cast that throws ClassCastException if the view with this id has another class.
            ViewPager2 badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }
            id = R.id.primaryView;
            View primaryViewView = ViewBindings.findChildViewById(rootView, id);
            if (primaryViewView == null) {
                break missingId;
            }
            // primaryView is found as a plain View first and then wrapped in its own binding, so
            // its inner views are reached through that object.
            RetryStateBinding primaryView = RetryStateBinding.bind(primaryViewView);
            id = R.id.titleView;
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.containerLayout;
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }
            id = R.id.secondaryView;
            NestedScrollView secondaryView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryView == null) {
                break missingId;
            }
            id = R.id.actionView;
            CustomTabLayout actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.extraView;
            WebView extraView = ViewBindings.findChildViewById(rootView, id);
            if (extraView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout here, so bind also fails with ClassCastException
            // when the root is of any other type.
            return new ItemCourseBinding2Binding((LinearLayout) rootView, badgeView, primaryView, titleView, subtitleView, containerLayout, secondaryView, actionView, contentLayout, extraView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
