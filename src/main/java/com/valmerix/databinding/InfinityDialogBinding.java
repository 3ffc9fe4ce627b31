/*
 * Binds one of three dialog layouts into a single holder type: bind wraps a view that is already
 * inflated, while inflate and inflateTestBottomSheet inflate their own layouts with no parent.
 * Each factory checks that its required child ids exist and throws NullPointerException with the
 * id's resource name at the first one missing. It then stores the root, two selected child views
 * and a layoutType code. getRoot uses that code to choose the cast applied to root, so the code
 * passed in has to match the layout's actual root type.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class InfinityDialogBinding implements ViewBinding {
    public final ViewGroup root;

    /**
     * Its meaning depends on the factory: the pay-now text view from bind, or the icon image from
     * either inflate method.
     */
    public final View secondaryView;
    /**
     * The vpa EditText from bind, the options ListView from inflate, or the tvUpgrade TextView
     * from inflateTestBottomSheet.
     */
    public final View tertiaryView;
    // Which layout this binding was built from; selects the root view's type in getRoot().
    public final int layoutType;

    /**
     * Stores the arguments as given, with view1 becoming secondaryView. layoutType is not checked
     * against root here, so a mismatch only shows up as a ClassCastException in getRoot.
     */
    public InfinityDialogBinding(ViewGroup root, View view1,
                                 View tertiaryView, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.secondaryView = view1;
        this.tertiaryView = tertiaryView;
    }

    @Override
    public View getRoot() {
        // Codes 0 and 1 expect a LinearLayout, code 3 a ConstraintLayout, and 2 or any unlisted
        // code a RelativeLayout. For example, bind passes 4, which falls to default and matches
        // the RelativeLayout it cast.
        switch(this.layoutType) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return (LinearLayout) this.root;
            case 2:
                return (RelativeLayout) this.root;
            case 3:
                return (ConstraintLayout) this.root;
            default:
                return (RelativeLayout) this.root;
        }
    }

    public static InfinityDialogBinding bind(View rootView) {
        // bind requires button_pay_now, tvVPALabel and vpa under rootView and throws for the first
        // one absent.
        int id = ViewIds.button_pay_now;
        TextView buttonPayNow = ViewBindings.findChildViewById(rootView, id);
        if (buttonPayNow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.tvVPALabel;
        TextView tvvpaLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvvpaLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ViewIds.vpa;
        EditText vpa = ViewBindings.findChildViewById(rootView, id);
        if (vpa == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // rootView is cast to RelativeLayout before construction, so a root of another type throws
        // ClassCastException here.
        return new InfinityDialogBinding((RelativeLayout) rootView, buttonPayNow, vpa, 4);
    }

    public static InfinityDialogBinding inflate(LayoutInflater inflater) {
        // Passing null as the parent with attachToRoot false returns a detached view whose root
        // layout params are not resolved against any container.
        View view1 = inflater.inflate(LayoutIds.dialog_infinity_back, null, false);
        int id = ViewIds.ivIconImage;
        ImageView ivIconImage = ViewBindings.findChildViewById(view1, id);
        if (ivIconImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id)));
        }
        id = ViewIds.lvOptions;
        ListView lvOptions = ViewBindings.findChildViewById(view1, id);
        if (lvOptions == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id)));
        }
        id = ViewIds.tvHeader;
        TextView tvchallenge = ViewBindings.findChildViewById(view1, id);
        if (tvchallenge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id)));
        }
        id = ViewIds.tvSubHeader;
        TextView tvsubHeader = ViewBindings.findChildViewById(view1, id);
        if (tvsubHeader == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id)));
        }

        // Code 0 makes getRoot return the LinearLayout root; secondaryView holds the icon and
        // tertiaryView the options list.
        return new InfinityDialogBinding((LinearLayout) view1, ivIconImage, lvOptions, 0);
    }

    public static InfinityDialogBinding inflateTestBottomSheet(LayoutInflater inflater) {
        // Inflated detached, as in inflate, with its own set of four required ids.
        View view1 = inflater.inflate(LayoutIds.dynamic_test_infinity_bottom_sheet, null, false);
        int id = ViewIds.ivinfinty;
        ImageView ivIconImage = ViewBindings.findChildViewById(view1, id);
        if (ivIconImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id)));
        }
        id = ViewIds.tvUpgrade;
        TextView lvOptions = ViewBindings.findChildViewById(view1, id);
        if (lvOptions == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id)));
        }
        id = ViewIds.tvdynamictest;
        TextView tvchallenge = ViewBindings.findChildViewById(view1, id);
        if (tvchallenge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id)));
        }
        id = ViewIds.tvunlimited;
        TextView tvsubHeader = ViewBindings.findChildViewById(view1, id);
        if (tvsubHeader == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id)));
        }

        // Code 1 again selects the LinearLayout cast; here tertiaryView holds the tvUpgrade text
        // view rather than a list.
        return new InfinityDialogBinding((LinearLayout) view1, ivIconImage, lvOptions, 1);
    }
}
