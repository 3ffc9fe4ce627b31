/*
 * Gathers the views of a recommendation dialog under one binding with three constructor shapes,
 * tagged in classId as 0, 1 or 2, whose fields are typed broadly so that each shape can store
 * different widgets in them. bindRecommendDialog checks seventeen child IDs in a fixed order,
 * throws a NullPointerException naming the first one absent, and passes the root and six of the
 * found views to the form-2 constructor. getRoot reads classId only to choose the cast applied to
 * root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class RecommendDialogBinding implements ViewBinding {
    /**
     * 0, 1 or 2 per constructor; the constructors appear in the order 1, 2, 0, and getRoot maps 1
     * to ConstraintLayout and both 0 and 2 to RelativeLayout.
     */
    public final int classId;
    @NonNull
    public final TextView commentInput;
    @NonNull
    public final View recommendGroup;
    @NonNull
    public final View closeIcon;
    @NonNull
    public final View commentLayout;
    /**
     * A RecyclerView in form 1 and a RelativeLayout in forms 0 and 2, hence the ViewGroup type.
     */
    @NonNull
    public final ViewGroup recommendLayout;

    @NonNull
    public final View submitText;

    @NonNull
    public final ViewGroup root;

    /**
     * Form 1: the only shape with a ConstraintLayout root; closeIcon, commentLayout and
     * commentInput all receive TextViews here.
     */
    public RecommendDialogBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recommendLayout,
                                   @NonNull TextView closeIcon, @NonNull TextView commentLayout, @NonNull TextView commentInput,
                                   @NonNull View recommendGroup, @NonNull View submitText) {
        this.root = root;
        this.recommendLayout = recommendLayout;
        this.closeIcon = closeIcon;
        this.commentLayout = commentLayout;
        this.commentInput = commentInput;
        this.recommendGroup = recommendGroup;
        this.submitText = submitText;
        classId = 1;
    }

    /**
     * Form 2, chosen by bindRecommendDialog; here recommendGroup holds the RadioGroup and
     * commentLayout the LinearLayout.
     */
    public RecommendDialogBinding(@NonNull RelativeLayout root, @NonNull EditText commentInput,
                                   @NonNull ImageView closeIcon, @NonNull LinearLayout commentLayout,
                                   @NonNull RadioGroup recommendGroup, @NonNull RelativeLayout recommendLayout,
                                   @NonNull TextView submitText) {
        this.root = root;
        this.commentInput = commentInput;
        this.closeIcon = closeIcon;
        this.commentLayout = commentLayout;
        this.recommendGroup = recommendGroup;
        this.recommendLayout = recommendLayout;
        this.submitText = submitText;
        classId = 2;
    }

    /**
     * Form 0: three EditTexts fill commentInput, recommendGroup and submitText, and commentLayout
     * receives an ImageView.
     */
    public RecommendDialogBinding(@NonNull RelativeLayout root, @NonNull CardView cardView,
                                   @NonNull ImageView closeIcon, @NonNull ImageView commentLayout, @NonNull RelativeLayout recommendLayout,
                                   @NonNull TextView textView, @NonNull EditText commentInput, @NonNull EditText recommendGroup,
                                   @NonNull EditText submitText) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.commentLayout = commentLayout;
        this.recommendLayout = recommendLayout;
        this.commentInput = commentInput;
        this.recommendGroup = recommendGroup;
        this.submitText = submitText;
        classId = 0;
    }

    @NonNull
    public static RecommendDialogBinding bindRecommendDialog(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block.
        int id;
        // id is set before each lookup so that the break path below reports the view that was
        // actually missing.
        missingId:
        {
            id = ViewIds.etComment;
            // The etComment EditText is held in a local named recommendGroup, but it ends up in
            // the commentInput field because it is the second constructor argument.
            EditText recommendGroup = ViewBindings.findChildViewById(rootView, id);
            if (recommendGroup == null) {
                break missingId;
            }

            id = ViewIds.ivCloseRecommend;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = ViewIds.llComment;
            LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
                break missingId;
            }

            // The ten radio buttons are checked in alphabetical order of their ID names, not
            // numeric order, so if rbTwo and rbFive are both absent the message names rbFive.
            id = ViewIds.rbEight;
            RadioButton rbEight = ViewBindings.findChildViewById(rootView, id);
            if (rbEight == null) {
                break missingId;
            }

            id = ViewIds.rbFive;
            RadioButton rbFive = ViewBindings.findChildViewById(rootView, id);
            if (rbFive == null) {
                break missingId;
            }
            id = ViewIds.rbFour;
            RadioButton rbFour = ViewBindings.findChildViewById(rootView, id);
            if (rbFour == null) {
                break missingId;
            }
            id = ViewIds.rbNine;
            RadioButton rbNine = ViewBindings.findChildViewById(rootView, id);
            if (rbNine == null) {
                break missingId;
            }
            id = ViewIds.rbOne;
            RadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
            if (rbOne == null) {
                break missingId;
            }
            id = ViewIds.rbSeven;
            RadioButton rbSeven = ViewBindings.findChildViewById(rootView, id);
            if (rbSeven == null) {
                break missingId;
            }
            id = ViewIds.rbSix;
            RadioButton rbSix = ViewBindings.findChildViewById(rootView, id);
            if (rbSix == null) {
                break missingId;
            }
            id = ViewIds.rbTen;
            RadioButton rbTen = ViewBindings.findChildViewById(rootView, id);
            if (rbTen == null) {
                break missingId;
            }
            id = ViewIds.rbThree;
            RadioButton rbThree = ViewBindings.findChildViewById(rootView, id);
            if (rbThree == null) {
                break missingId;
            }
            id = ViewIds.rbTwo;
            RadioButton rbTwo = ViewBindings.findChildViewById(rootView, id);
            if (rbTwo == null) {
                break missingId;
            }
            id = ViewIds.rgRecommend;
            RadioGroup rgRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rgRecommend == null) {
                break missingId;
            }

            id = ViewIds.rlRecommend;
            RelativeLayout rlRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rlRecommend == null) {
                break missingId;
            }

            id = ViewIds.tvCommentSubmit;
            TextView tvCommentSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentSubmit == null) {
                break missingId;
            }
            id = ViewIds.tvRecommendText;
            TextView tvRecommendText = ViewBindings.findChildViewById(rootView, id);
            if(tvRecommendText == null) {break missingId;
            }

            // Argument types match the form-2 constructor: rgRecommend becomes recommendGroup,
            // rlRecommend recommendLayout and tvCommentSubmit submitText. The RelativeLayout cast
            // throws ClassCastException if the top view is any other type, after all seventeen
            // lookups have passed.
            return new RecommendDialogBinding((RelativeLayout) rootView, recommendGroup, closeIcon, commentLayout,
                    rgRecommend, rlRecommend, tvCommentSubmit);
        }
        // Only reached through a break; getResourceName turns the stored ID into package:type/name
        // text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Forms 0 and 2 both cast to RelativeLayout, so only classId 1 takes a different cast; a
        // root whose real type disagrees throws ClassCastException.
        switch (classId) {
            case 0:
                return (RelativeLayout) root;
            case 1:
                return (ConstraintLayout) root;
            default:
                return (RelativeLayout) root;
        }
    }
}
