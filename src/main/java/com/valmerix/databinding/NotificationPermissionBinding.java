/*
 * Holds the views of three different layouts in one set of loosely typed fields, with variant set
 * by whichever of the three constructors ran. inflateNotificationPermission inflates its layout
 * and looks up five required children in order. It throws a NullPointerException naming the first
 * absent child and otherwise builds variant 2. getRoot casts rootView back to the root type that
 * variant implies.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.CustomTabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class NotificationPermissionBinding implements androidx.viewbinding.ViewBinding {
    // Selects which of the layouts this binding holds.
    public final int variant;
    public final ViewGroup rootView;
    public final View primaryView;
    public final ImageView imageView;
    public final View secondaryView;
    /**
     * Typed as Object rather than View because variant 0 stores an IncludedLayoutBinding here
     * while the other variants store text views.
     */
    public final Object content;
    public final View footerView;

    /**
     * Variant 0: the EditText goes to primaryView, the tab layout to secondaryView and the
     * ViewPager to footerView.
     */
    public NotificationPermissionBinding(LinearLayout linearLayout, EditText editText, ImageView imageView, CustomTabLayout tabLayout, IncludedLayoutBinding includedLayout, ViewPager viewPager) {
        this.variant = 0;
        this.rootView = linearLayout;
        this.primaryView = editText;
        this.imageView = imageView;
        this.secondaryView = tabLayout;
        this.content = includedLayout;
        this.footerView = viewPager;
    }

    public static NotificationPermissionBinding inflateNotificationPermission(LayoutInflater inflater) {
        // The layout is inflated without a parent and left unattached.
        View root = inflater.inflate(LayoutIds.notification_permission_new, (ViewGroup) null, false);
        TextView allowDgTv = ViewBindings.findChildViewById(root, ViewIds.allowDgTv);
        if (allowDgTv == null) {
            throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.allowDgTv))));
        }
        TextView cancelDgTv = ViewBindings.findChildViewById(root, ViewIds.cancelDgTv);
        if (cancelDgTv == null) {
            throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.cancelDgTv))));
        }
        ImageView imageView12 = ViewBindings.findChildViewById(root, ViewIds.imageView12);
        if (imageView12 == null) {
            throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.imageView12))));
        }
        // The cast sits after three lookups, so a tree lacking one of those fails with the
        // NullPointerException first. A root that is not a ConstraintLayout throws
        // ClassCastException here.
        ConstraintLayout constraintLayout = (ConstraintLayout)root;
        MaterialTextView readySetStdyDesc = ViewBindings.findChildViewById(root, ViewIds.readySetStdyDesc);
        if (readySetStdyDesc == null) {
            throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.readySetStdyDesc))));
        }
        MaterialTextView readySetStudyTv = ViewBindings.findChildViewById(root, ViewIds.readySetStudyTv);
        if (readySetStudyTv != null) {
            // The argument types select the ConstraintLayout constructor, giving variant 2. Allow
            // text goes in primaryView, cancel text in secondaryView, the description in content
            // and the title in footerView.
            return new NotificationPermissionBinding(constraintLayout, allowDgTv, cancelDgTv, imageView12, readySetStdyDesc, readySetStudyTv);
        }
        throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.readySetStudyTv))));
    }

    /**
     * Variant 1 stores layouts in primaryView and secondaryView and text views in content and
     * footerView.
     */
    public NotificationPermissionBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout, TextView firstText, TextView secondText) {
        this.variant = 1;
        this.rootView = linearLayout;
        this.imageView = imageView;
        this.primaryView = firstLayout;
        this.secondaryView = secondLayout;
        this.content = firstText;
        this.footerView = secondText;
    }

    @Override
    public final View getRoot() {
        // Variants 0 and 1 both have LinearLayout roots. Every other value, which given the three
        // constructors means variant 2, is treated as a ConstraintLayout.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootView;
            case 1:
                return (LinearLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    public NotificationPermissionBinding(ConstraintLayout constraintLayout, TextView allowText, TextView cancelText, ImageView imageView, MaterialTextView descriptionText, MaterialTextView titleText) {
        this.variant = 2;
        this.rootView = constraintLayout;
        this.primaryView = allowText;
        this.secondaryView = cancelText;
        this.imageView = imageView;
        this.content = descriptionText;
        this.footerView = titleText;
    }
}
