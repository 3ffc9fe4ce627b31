/*
 * Binds several unrelated layouts through one class and tells them apart by an integer variant.
 * The inflate methods inflate a dialog layout with no parent, require a fixed set of child views
 * and throw NullPointerException naming the first missing id. Two extra constructors build
 * variants 2 and 3 from views the caller already holds. The fields are loosely typed as View and
 * Object, so each variant stores different widget types in view, message and image, and getRoot
 * casts rootView to the container class expected for that variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PhoneVerifyBinding2 implements ViewBinding {
    public final ViewGroup rootView;

    public final View view;
    /**
     * 0 is the phone number dialog, 2 and 3 come from the typed constructors and 4 is the
     * seven-day challenge dialog; 1 can only be set through the general constructor.
     */
    public final int variant;

    public final View message;

    /**
     * Typed Object because it holds an ImageView in variants 0, 2 and 4 but a TextView in variant
     * 3.
     */
    public final Object image;


    /**
     * General constructor used by the inflate methods. It stores its arguments unchecked, so the
     * caller must pass a rootView whose class matches that variant's case in getRoot.
     */
    public PhoneVerifyBinding2(int variant, View view, View message, ViewGroup rootView, Object image) {
        this.variant=variant;
        this.rootView = rootView;

        this.view = view;
        this.image = image;

        this.message = message;
    }


    @Override
    public final View getRoot() {
        // The cast does not change the returned object, but a root of another class throws
        // ClassCastException here. For example, variant 4 falls to the default and needs a
        // ConstraintLayout, which inflateSevenDayChallenge supplies.
        switch (variant){
            case 0:
                return (LinearLayout) rootView;
            case 1:
                return (RelativeLayout) rootView;
            case 2:
                return (LinearLayout) rootView;
            case 3:
                return (LinearLayout) rootView;
        }
        return (ConstraintLayout) rootView;
    }

    /**
     * Variant 2 takes an ImageView as image and a LinearLayout as view, with a LinearLayout root.
     */
    public PhoneVerifyBinding2(LinearLayout rootView, ImageView image, LinearLayout view, TextView message) {
        this.variant = 2;
        this.rootView = rootView;
        this.image = image;
        this.view = view;
        this.message = message;
    }

    /**
     * Variant 3 takes a RoundedImageView as view, and the argument named image is a TextView, so
     * code reading image must not assume an ImageView.
     */
    public PhoneVerifyBinding2(LinearLayout rootView, RoundedImageView view, TextView message, TextView image) {
        this.variant = 3;
        this.rootView = rootView;
        this.view = view;
        this.message = message;
        this.image = image;
    }

    public static PhoneVerifyBinding2 inflatePhoneNumber(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.dialog_phone_number, null, false);
        // The verify CardView is stored as view, ivImage becomes image and tvMessage becomes
        // message.
        int viewId = ViewIds.cvVerify;
        CardView view = ViewBindings.findChildViewById(root, viewId);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        int imageId = ViewIds.ivImage;
        ImageView image = ViewBindings.findChildViewById(root, imageId);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(imageId)));
        }
        int messageId = ViewIds.tvMessage;
        TextView message = ViewBindings.findChildViewById(root, messageId);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(messageId)));
        }
        // tvVerify must exist for binding to succeed.
        int textId = ViewIds.tvVerify;
        TextView text = ViewBindings.findChildViewById(root, textId);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(textId)));
        }
        // The root is cast to LinearLayout to match the variant 0 case of getRoot.
        return new PhoneVerifyBinding2(0, view, message, (LinearLayout) root, image);
    }

    public static PhoneVerifyBinding2 inflateSevenDayChallenge(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.sev_day_chall_complete_dialog, null, false);
        int viewId = ViewIds.contLearnOnSevenDayBtn;
        // Here view is a Button and message a MaterialTextView, and the View-typed fields accept
        // both.
        Button view = ViewBindings.findChildViewById(root, viewId);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        int imageId = ViewIds.imageView12;
        ImageView image = ViewBindings.findChildViewById(root, imageId);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(imageId)));
        }
        int messageId = ViewIds.readySetStdyDesc;
        MaterialTextView message = ViewBindings.findChildViewById(root, messageId);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(messageId)));
        }
        // readySetStudyTv is required for binding to succeed.
        int textId = ViewIds.readySetStudyTv;
        MaterialTextView text = ViewBindings.findChildViewById(root, textId);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(textId)));
        }
        // Variant 4 has no case in getRoot, so the default ConstraintLayout cast applies, and it
        // matches this root.
        return new PhoneVerifyBinding2(4, view, message, (ConstraintLayout) root, image);
    }
}
