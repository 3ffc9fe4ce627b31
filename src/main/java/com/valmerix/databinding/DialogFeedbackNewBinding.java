/*
 * Inflates the feedback dialog layout and gathers its views into final fields, so callers reach
 * them without repeated findViewById calls. The static inflate builds the view tree, then looks up
 * each required child by ID in a fixed order. Only when all of them exist does it call the
 * constructor with the RelativeLayout root and the kept views. If any lookup returns null, the
 * method stops and throws a NullPointerException naming the first missing ID. Callers use getRoot
 * for the tree to show and the other fields to reach the individual views.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.Layouts;
import com.valmerix.ViewIds;

public final class DialogFeedbackNewBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final EditText comment;
    /**
     * ratingImage1 to ratingImage5 map to the IDs imR1 through imR5 in that order, and inflate
     * fills them in the same sequence.
     */
    public final ImageView ratingImage1;
    public final ImageView ratingImage2;
    public final ImageView ratingImage3;
    public final ImageView ratingImage4;
    public final ImageView ratingImage5;
    public final ImageView closeIcon;
    public final ImageView starsIcon;
    public final LinearLayout commentLayout;
    public final LinearLayout likeAppLayout;
    public final LinearLayout ratingLayout;
    public final RatingBar ratingBar;
    public final TextView submitText;
    public final TextView thankYouText;

    /**
     * Stores each argument as given without checks. inflate only calls it once every view has been
     * found, so a binding built there has no null fields; building one directly leaves that
     * guarantee to the caller.
     */
    public DialogFeedbackNewBinding(RelativeLayout rootView,
                                    EditText comment,
                                    ImageView ratingImage1,
                                    ImageView ratingImage2,
                                    ImageView ratingImage3,
                                    ImageView ratingImage4,
                                    ImageView ratingImage5,
                                    ImageView closeIcon,
                                    ImageView starsIcon,
                                    LinearLayout commentLayout,
                                    LinearLayout likeAppLayout,
                                    LinearLayout ratingLayout,
                                    RatingBar ratingBar,
                                    TextView submitText,
                                    TextView thankYouText) {
        this.rootView = rootView;
        this.comment = comment;
        this.ratingImage1 = ratingImage1;
        this.ratingImage2 = ratingImage2;
        this.ratingImage3 = ratingImage3;
        this.ratingImage4 = ratingImage4;
        this.ratingImage5 = ratingImage5;
        this.closeIcon = closeIcon;
        this.starsIcon = starsIcon;
        this.commentLayout = commentLayout;
        this.likeAppLayout = likeAppLayout;
        this.ratingLayout = ratingLayout;
        this.ratingBar = ratingBar;
        this.submitText = submitText;
        this.thankYouText = thankYouText;
    }

    /**
     * Returns the inflated RelativeLayout, the top of the tree the dialog must show.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned tree belongs to no
     * parent and the caller must attach getRoot() where it is shown.
     */
    public static DialogFeedbackNewBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(Layouts.dialog_feedback_new, null, false);
        // id always holds the ID of the lookup in progress, and each step overwrites it before
        // searching. When a check fails and control falls through every nested if, id still names
        // the view that was not found.
        int id = ViewIds.etComment;
        // findChildViewById returns null when no view under root carries the ID, and each null
        // ends the chain at once. The order of these checks therefore decides which missing view
        // gets reported first.
        EditText comment = ViewBindings.findChildViewById(root, id);
        if (comment != null) {
            id = ViewIds.imR1;
            ImageView ratingImage1 = ViewBindings.findChildViewById(root, id);
            if (ratingImage1 != null) {
                id = ViewIds.imR2;
                ImageView ratingImage2 = ViewBindings.findChildViewById(root, id);
                if (ratingImage2 != null) {
                    id = ViewIds.imR3;
                    ImageView ratingImage3 = ViewBindings.findChildViewById(root, id);
                    if (ratingImage3 != null) {
                        id = ViewIds.imR4;
                        ImageView ratingImage4 = ViewBindings.findChildViewById(root, id);
                        if (ratingImage4 != null) {
                            id = ViewIds.imR5;
                            ImageView ratingImage5 = ViewBindings.findChildViewById(root, id);
                            if (ratingImage5 != null) {
                                id = ViewIds.ivClose;
                                ImageView closeIcon = ViewBindings.findChildViewById(root, id);
                                if (closeIcon != null) {
                                    id = ViewIds.ivStars;
                                    ImageView starsIcon = ViewBindings.findChildViewById(root, id);
                                    if (starsIcon != null) {
                                        id = ViewIds.llComment;
                                        LinearLayout commentLayout = ViewBindings.findChildViewById(root, id);
                                        if (commentLayout != null) {
                                            id = ViewIds.llLikeApp;
                                            LinearLayout likeAppLayout = ViewBindings.findChildViewById(root, id);
                                            if (likeAppLayout != null) {
                                                id = ViewIds.llRating;
                                                LinearLayout ratingLayout = ViewBindings.findChildViewById(root, id);
                                                if (ratingLayout != null) {
                                                    id = ViewIds.mRatingBar;
                                                    RatingBar ratingBar = ViewBindings.findChildViewById(root, id);
                                                    if (ratingBar != null) {
                                                        // Required views that are checked but not kept as fields
                                                        id = ViewIds.tvContentTitle;
                                                        // Removing tvContentTitle, tvNo, tvSubTitle or tvYes
                                                        // from the layout makes inflate throw, even though
                                                        // callers have no field to reach them through.
                                                        // submitText and thankYouText, checked in between,
                                                        // are kept.
                                                        TextView tvContentTitle = ViewBindings.findChildViewById(root, id);
                                                        if (tvContentTitle != null) {
                                                            id = ViewIds.tvNo;
                                                            TextView tvNo = ViewBindings.findChildViewById(root, id);
                                                            if (tvNo != null) {
                                                                id = ViewIds.tvSubTitle;
                                                                TextView tvSubTitle = ViewBindings.findChildViewById(root, id);
                                                                if (tvSubTitle != null) {
                                                                    id = ViewIds.tvSubmit;
                                                                    TextView submitText = ViewBindings.findChildViewById(root, id);
                                                                    if (submitText != null) {
                                                                        id = ViewIds.tvThankYou;
                                                                        TextView thankYouText = ViewBindings.findChildViewById(root, id);
                                                                        if (thankYouText != null) {
                                                                            id = ViewIds.tvYes;
                                                                            TextView tvYes = ViewBindings.findChildViewById(root, id);
                                                                            if (tvYes != null) {
                                                                                // The cast assumes the layout's top element is a
                                                                                // RelativeLayout; any other root type throws
                                                                                // ClassCastException after all lookups have passed.
                                                                                return new DialogFeedbackNewBinding((RelativeLayout) root, comment, ratingImage1, ratingImage2, ratingImage3, ratingImage4, ratingImage5, closeIcon, starsIcon, commentLayout, likeAppLayout, ratingLayout, ratingBar, submitText, thankYouText);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup, since the success path returns inside the innermost if.
        // Example: if the layout lacked imR3, the checks for etComment, imR1 and imR2 pass, id is
        // set to ViewIds.imR3, and the lookup returns null. getResourceName then turns that ID
        // into its full resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so inflate never hands back
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
