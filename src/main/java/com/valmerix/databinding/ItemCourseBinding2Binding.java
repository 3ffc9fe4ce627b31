package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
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
        return inflate(inflater, null, false);
    }

    public static ItemCourseBinding2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_course_binding2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCourseBinding2Binding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.badgeView;
            ViewPager2 badgeView = (ViewPager2) c.o(id, rootView);
            if (badgeView == null) {
                break missingId;
            }
            id = R.id.primaryView;
            View primaryViewView = c.o(id, rootView);
            if (primaryViewView == null) {
                break missingId;
            }
            RetryStateBinding primaryView = RetryStateBinding.bind(primaryViewView);
            id = R.id.titleView;
            View titleView = (View) c.o(id, rootView);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.subtitleView;
            TextView subtitleView = (TextView) c.o(id, rootView);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.containerLayout;
            LinearLayout containerLayout = (LinearLayout) c.o(id, rootView);
            if (containerLayout == null) {
                break missingId;
            }
            id = R.id.secondaryView;
            NestedScrollView secondaryView = (NestedScrollView) c.o(id, rootView);
            if (secondaryView == null) {
                break missingId;
            }
            id = R.id.actionView;
            CustomTabLayout actionView = (CustomTabLayout) c.o(id, rootView);
            if (actionView == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) c.o(id, rootView);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.extraView;
            WebView extraView = (WebView) c.o(id, rootView);
            if (extraView == null) {
                break missingId;
            }
            return new ItemCourseBinding2Binding((LinearLayout) rootView, badgeView, primaryView, titleView, subtitleView, containerLayout, secondaryView, actionView, contentLayout, extraView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
