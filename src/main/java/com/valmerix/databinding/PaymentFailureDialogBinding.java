/*
 * Wraps the payment-failure dialog layout. inflate creates the view tree without a parent, checks
 * thirteen child ids one after another, and builds the binding from ten of those views plus the
 * RelativeLayout root. A lookup that returns null ends the chain with an exception naming that id,
 * so inflate returns an instance only when every checked view was found. The fields are fixed at
 * construction, and getRoot returns the stored root unchanged.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding class wrapping the layout_payment_failure_dialog_common layout.
 */
public final class PaymentFailureDialogBinding implements ViewBinding {
    /**
     * Cast from the inflated view inside inflate; that cast runs only after all lookups have
     * passed.
     */
    public final RelativeLayout root;
    /**
     * These three cards hold cvGpayPayment, cvOtherOptionPayment and cvPhonePePayment; this class
     * sets no listeners or visibility on them.
     */
    public final CardView gpayCard;
    public final CardView otherOptionCard;
    public final CardView phonePeCard;
    public final RoundedImageView bundleImage;
    /**
     * Holds ivPhonePe; the tvPhonePe text next to it must exist for inflate to succeed, but it is
     * not kept.
     */
    public final ImageView phonePeIcon;
    /**
     * bundleTitle, bundlePrice, subtitle, title and viewMorePlans hold tvPaymentBundleTitle,
     * tvPaymentPrice, tvSubTitlePayment, tvTitle and tvViewMorePlans respectively.
     */
    public final TextView bundleTitle;
    public final TextView bundlePrice;
    public final TextView subtitle;
    public final TextView title;
    public final TextView viewMorePlans;

    /**
     * Stores the arguments without any checks, so a direct caller may pass null for any view; only
     * values coming from inflate are known to be non-null.
     */
    public PaymentFailureDialogBinding(RelativeLayout root, CardView gpayCard,
                                       CardView otherOptionCard, CardView phonePeCard, RoundedImageView bundleImage,
                                       ImageView phonePeIcon, TextView bundleTitle, TextView bundlePrice,
                                       TextView subtitle, TextView title, TextView viewMorePlans) {
        this.root = root;
        this.gpayCard = gpayCard;
        this.otherOptionCard = otherOptionCard;
        this.phonePeCard = phonePeCard;
        this.bundleImage = bundleImage;
        this.phonePeIcon = phonePeIcon;
        this.bundleTitle = bundleTitle;
        this.bundlePrice = bundlePrice;
        this.subtitle = subtitle;
        this.title = title;
        this.viewMorePlans = viewMorePlans;
    }

    /**
     * Each step writes the id into i before looking it up, so when a lookup fails, i still names
     * the missing view. The order of the checks decides which id is reported when several views
     * are absent: with both cvPhonePePayment and tvTitle missing, the message names
     * cvPhonePePayment, because it is checked third.
     */
    public static PaymentFailureDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.layout_payment_failure_dialog_common, null, false);

        int i = ViewIds.cvGpayPayment;
        CardView gpayCard = ViewBindings.findChildViewById(root, i);
        if (gpayCard != null) {
            i = ViewIds.cvOtherOptionPayment;
            CardView otherOptionCard = ViewBindings.findChildViewById(root, i);
            if (otherOptionCard != null) {
                i = ViewIds.cvPhonePePayment;
                CardView phonePeCard = ViewBindings.findChildViewById(root, i);
                if (phonePeCard != null) {
                    i = ViewIds.ivPaymentBundleImage;
                    RoundedImageView bundleImage = ViewBindings.findChildViewById(root, i);
                    if (bundleImage != null) {
                        i = ViewIds.ivPhonePe;
                        ImageView phonePeIcon = ViewBindings.findChildViewById(root, i);
                        if (phonePeIcon != null) {
                            // llPaymentMethods, tvOtherPaymentOption and tvPhonePe are required
                            // for the binding to be built, but none of them is passed to the
                            // constructor.
                            i = ViewIds.llPaymentMethods;
                            LinearLayout llPaymentMethods = ViewBindings.findChildViewById(root, i);
                            if (llPaymentMethods != null) {
                                i = ViewIds.tvOtherPaymentOption;
                                TextView tvOther = ViewBindings.findChildViewById(root, i);
                                if (tvOther != null) {
                                    i = ViewIds.tvPaymentBundleTitle;
                                    TextView bundleTitle = ViewBindings.findChildViewById(root, i);
                                    if (bundleTitle != null) {
                                        i = ViewIds.tvPaymentPrice;
                                        TextView bundlePrice = ViewBindings.findChildViewById(root, i);
                                        if (bundlePrice != null) {
                                            i = ViewIds.tvPhonePe;
                                            TextView tvPhonePe = ViewBindings.findChildViewById(root, i);
                                            if (tvPhonePe != null) {
                                                i = ViewIds.tvSubTitlePayment;
                                                TextView subtitle = ViewBindings.findChildViewById(root, i);
                                                if (subtitle != null) {
                                                    i = ViewIds.tvTitle;
                                                    TextView title = ViewBindings.findChildViewById(root, i);
                                                    if (title != null) {
                                                        i = ViewIds.tvViewMorePlans;
                                                        TextView viewMorePlans = ViewBindings.findChildViewById(root, i);
                                                        if (viewMorePlans != null) {
                                                            // The root cast happens only here, after all
                                                            // thirteen lookups have succeeded, so a missing
                                                            // child is reported before any mismatch in the
                                                            // root's type.
                                                            return new PaymentFailureDialogBinding(
                                                                    (RelativeLayout) root,
                                                                    gpayCard,
                                                                    otherOptionCard,
                                                                    phonePeCard,
                                                                    bundleImage,
                                                                    phonePeIcon,
                                                                    bundleTitle,
                                                                    bundlePrice,
                                                                    subtitle,
                                                                    title,
                                                                    viewMorePlans
                                                            );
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

        // getResourceName throws Resources.NotFoundException instead if the id is not a known
        // resource.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same RelativeLayout that was inflated; no cast or variant is involved.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
