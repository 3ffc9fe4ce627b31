/*
 * Inflates the referral-info dialog layout and binds its image and text children, throwing as soon
 * as a required child is missing. inflate checks each ID in turn inside nested null checks and
 * keeps the last tried ID in id, so the code after the nesting can name the missing view. Only the
 * innermost branch builds the binding. The RelativeLayout root is cast midway through the chain,
 * after the image lookups.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class DialogReferralInfoBinding implements ViewBinding {

    /**
     * Returned by getRoot. All other fields are its descendants, because inflate finds them by
     * searching beneath this view.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView ivHideReferral;

    @NonNull
    public final ImageView ivImage1;

    @NonNull
    public final ImageView ivImage2;

    @NonNull
    public final ImageView ivImage3;

    @NonNull
    public final ImageView ivReferEarn;

    @NonNull
    public final TextView tvAlertTitle;

    @NonNull
    public final TextView tvValmeRixShare;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvText3;

    @NonNull
    public final TextView tvWhatsAppShare;

    /**
     * Assigns fields positionally. The five ImageView and five TextView parameters share types, so
     * the argument order used in inflate must match this list exactly, or the wrong views are
     * bound without any compile error.
     */
    public DialogReferralInfoBinding(@NonNull RelativeLayout rootLayout,
                                     @NonNull ImageView ivHideReferral,
                                     @NonNull ImageView ivImage1,
                                     @NonNull ImageView ivImage2,
                                     @NonNull ImageView ivImage3,
                                     @NonNull ImageView ivReferEarn,
                                     @NonNull TextView tvAlertTitle,
                                     @NonNull TextView tvValmeRixShare,
                                     @NonNull TextView tvText2,
                                     @NonNull TextView tvText3,
                                     @NonNull TextView tvWhatsAppShare) {
        this.rootLayout = rootLayout;
        this.ivHideReferral = ivHideReferral;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivReferEarn = ivReferEarn;
        this.tvAlertTitle = tvAlertTitle;
        this.tvValmeRixShare = tvValmeRixShare;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvWhatsAppShare = tvWhatsAppShare;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogReferralInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller receives a detached tree
        // and attaches it where the dialog needs it.
        View view = inflater.inflate(LayoutIds.dialog_referral_info, null, false);

        // Each step writes id before its lookup, which is what lets the throw at the end report
        // the first ID that did not resolve.
        int id = ViewIds.ivHideReferral;
        ImageView ivHideReferral = ViewBindings.findChildViewById(view, id);
        if (ivHideReferral != null) {
            id = ViewIds.ivImage1;
            ImageView ivImage1 = ViewBindings.findChildViewById(view, id);
            if (ivImage1 != null) {
                id = ViewIds.ivImage2;
                ImageView ivImage2 = ViewBindings.findChildViewById(view, id);
                if (ivImage2 != null) {
                    id = ViewIds.ivImage3;
                    ImageView ivImage3 = ViewBindings.findChildViewById(view, id);
                    if (ivImage3 != null) {
                        id = ViewIds.ivReferEarn;
                        ImageView ivReferEarn = ViewBindings.findChildViewById(view, id);
                        if (ivReferEarn != null) {
                            // This cast runs only after all five image lookups succeed and before
                            // any text lookup. A root that is not a RelativeLayout therefore
                            // throws ClassCastException at this point rather than reaching the
                            // missing-view message.
                            RelativeLayout rootLayout = (RelativeLayout) view;

                            id = ViewIds.tvAlertTitle;
                            TextView tvAlertTitle = ViewBindings.findChildViewById(view, id);
                            if (tvAlertTitle != null) {
                                id = ViewIds.tvValmeRixShare;
                                TextView tvValmeRixShare = ViewBindings.findChildViewById(view, id);
                                if (tvValmeRixShare != null) {
                                    // tvText1 is required and null-checked but not passed to the
                                    // constructor, so the binding has no field for it even though
                                    // tvText2 and tvText3 are kept.
                                    id = ViewIds.tvText1;
                                    TextView tvText1 = ViewBindings.findChildViewById(view, id);
                                    if (tvText1 != null) {
                                        id = ViewIds.tvText2;
                                        TextView tvText2 = ViewBindings.findChildViewById(view, id);
                                        if (tvText2 != null) {
                                            id = ViewIds.tvText3;
                                            TextView tvText3 = ViewBindings.findChildViewById(view, id);
                                            if (tvText3 != null) {
                                                id = ViewIds.tvWhatsAppShare;
                                                TextView tvWhatsAppShare = ViewBindings.findChildViewById(view, id);
                                                if (tvWhatsAppShare != null) {
                                                    // Reached only when all eleven child IDs resolve.
                                                    return new DialogReferralInfoBinding(rootLayout,
                                                            ivHideReferral, ivImage1, ivImage2, ivImage3, ivReferEarn,
                                                            tvAlertTitle, tvValmeRixShare, tvText2, tvText3, tvWhatsAppShare);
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

        // Reached only after a failed lookup. getResourceName makes the numeric ID readable, so if
        // tvText1 is absent, the message ends in id/tvText1.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
