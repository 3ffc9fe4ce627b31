/*
 * One class binds two unrelated layouts. inflate builds the dialog layout itself, looks up its
 * name field, its image and two text views, and stores them as variant 0 with a ConstraintLayout
 * root. bind takes an already inflated LinearLayout-rooted layout and stores its two LinearLayouts
 * and two RecyclerViews as variant 1. The four view fields are reused by both, so their meaning
 * depends on layoutVariant, and getRoot casts the root back by the same value.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class CreateClassGroupDialogBinding implements ViewBinding {

    // 0: create-class-group dialog, 1: weak tests/topics layout
    public final int layoutVariant;

    @NonNull
    public final ViewGroup root;

    /**
     * An EditText in variant 0; in variant 1 it holds the llTestWise LinearLayout.
     */
    public final View etClassGroupName;

    /**
     * An ImageView in variant 0; the llTopicWise LinearLayout in variant 1.
     */
    public final View ivCreateGroup;

    /**
     * A TextView in variant 0; the rvWeakTests RecyclerView in variant 1.
     */
    public final View tvCancel;

    /**
     * A TextView in variant 0; the rvWeakTopics RecyclerView in variant 1.
     */
    public final View tvCreate;

    /**
     * Stores its view arguments by position into the four fields. The int must match the root's
     * type, or getRoot's cast will throw.
     */
    public CreateClassGroupDialogBinding(ViewGroup viewGroup, View view, View view2, View view3, View view4, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.root = viewGroup;
        this.etClassGroupName = view;
        this.ivCreateGroup = view2;
        this.tvCancel = view3;
        this.tvCreate = view4;
    }

    @NonNull
    public static CreateClassGroupDialogBinding bind(@NonNull View view) {
        // id follows each lookup so the throw can name the first absent view. MainTitleTopicWiseTv
        // and the four text views after the RecyclerViews are checked but not kept.
        int id = ViewIds.MainTitleTopicWiseTv;
        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
            id = ViewIds.llTestWise;
            LinearLayout llTestWise = ViewBindings.findChildViewById(view, id);
            if (llTestWise != null) {
                id = ViewIds.llTopicWise;
                LinearLayout llTopicWise = ViewBindings.findChildViewById(view, id);
                if (llTopicWise != null) {
                    id = ViewIds.rvWeakTests;
                    RecyclerView rvWeakTests = ViewBindings.findChildViewById(view, id);
                    if (rvWeakTests != null) {
                        id = ViewIds.rvWeakTopics;
                        RecyclerView rvWeakTopics = ViewBindings.findChildViewById(view, id);
                        if (rvWeakTopics != null) {
                            id = ViewIds.testWiseTV1;
                            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = ViewIds.testwiseDescTv2;
                                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = ViewIds.topicWiseSpaceTv;
                                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = ViewIds.topicWiseTv1;
                                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                            // Variant 1, which requires a LinearLayout root; any
                                            // other root type makes this cast throw.
                                            return new CreateClassGroupDialogBinding((LinearLayout) view, llTestWise, llTopicWise, rvWeakTests, rvWeakTopics, 1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CreateClassGroupDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached, and the
        // root's layout_ attributes are not applied because there is no parent to read them.
        View inflate = layoutInflater.inflate(LayoutIds.dialog_create_class_group, (ViewGroup) null, false);
        int id = ViewIds.etClassGroupName;
        EditText editText = ViewBindings.findChildViewById(inflate, id);
        if (editText != null) {
            id = ViewIds.ivCreateGroup;
            ImageView ivCreateGroup = ViewBindings.findChildViewById(inflate, id);
            if (ivCreateGroup != null) {
                id = ViewIds.tvCancel;
                TextView tvCancel = ViewBindings.findChildViewById(inflate, id);
                if (tvCancel != null) {
                    id = ViewIds.tvCreate;
                    TextView tvCreate = ViewBindings.findChildViewById(inflate, id);
                    if (tvCreate != null) {
                        id = ViewIds.tvCreateGroup;
                        if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                            id = ViewIds.tvWantCreate;
                            if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                // Variant 0: tvCreateGroup and tvWantCreate must exist but are not
                                // stored, and the root must be a ConstraintLayout.
                                return new CreateClassGroupDialogBinding((ConstraintLayout) inflate, editText, ivCreateGroup, tvCancel, tvCreate, 0);
                            }
                        }
                    }
                }
            }
        }
        // Uses the inflated view's resources to turn the failing id into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Mirrors the variant passed at construction: 0 is the dialog's ConstraintLayout, and any
        // other value is the LinearLayout.
        switch (this.layoutVariant) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }
}
