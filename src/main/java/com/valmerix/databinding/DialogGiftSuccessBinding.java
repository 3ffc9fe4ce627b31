/*
 * Inflates the gift-success dialog layout and collects its button, icons and text views into final
 * fields. The static inflate looks up twelve child IDs in a fixed order, eleven kept as fields and
 * one only checked. It calls the constructor with the RelativeLayout root once all are present.
 * The first absent ID stops the chain and is reported through a NullPointerException, so a
 * returned binding never holds a null view.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.Layouts;
import com.valmerix.ViewIds;

public final class DialogGiftSuccessBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button continueButton;
    public final ImageView closeIcon;
    public final ImageView shareIcon;
    public final ImageView whatsappIcon;
    public final TextView giftedToEmailText;
    public final TextView giftedToPhoneText;
    public final TextView loginWithEmailText;
    public final TextView shareCodeText;
    public final TextView subscriptionGiftedToText;
    public final TextView useCodeText;
    public final TextView visitAppText;

    /**
     * Assigns fields straight from its arguments. Only inflate guarantees they are non-null, since
     * it calls this after every lookup succeeds.
     */
    public DialogGiftSuccessBinding(RelativeLayout rootView,
                                    Button continueButton,
                                    ImageView closeIcon,
                                    ImageView shareIcon,
                                    ImageView whatsappIcon,
                                    TextView giftedToEmailText,
                                    TextView giftedToPhoneText,
                                    TextView loginWithEmailText,
                                    TextView shareCodeText,
                                    TextView subscriptionGiftedToText,
                                    TextView useCodeText,
                                    TextView visitAppText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.whatsappIcon = whatsappIcon;
        this.giftedToEmailText = giftedToEmailText;
        this.giftedToPhoneText = giftedToPhoneText;
        this.loginWithEmailText = loginWithEmailText;
        this.shareCodeText = shareCodeText;
        this.subscriptionGiftedToText = subscriptionGiftedToText;
        this.useCodeText = useCodeText;
        this.visitAppText = visitAppText;
    }

    /**
     * Returns the RelativeLayout that inflate cast from the inflated tree.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, leaving the caller to put getRoot() into
     * the dialog or view that shows it.
     */
    public static DialogGiftSuccessBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(Layouts.dialog_gift_success, null, false);
        // id is rewritten before each lookup, so after a failed check it still holds the ID
        // searched for last, which is the one reported below.
        int id = ViewIds.btnContinue;
        Button continueButton = ViewBindings.findChildViewById(root, id);
        if (continueButton != null) {
            id = ViewIds.ivClose;
            ImageView closeIcon = ViewBindings.findChildViewById(root, id);
            if (closeIcon != null) {
                id = ViewIds.ivShare;
                ImageView shareIcon = ViewBindings.findChildViewById(root, id);
                if (shareIcon != null) {
                    id = ViewIds.ivWhatsapp;
                    ImageView whatsappIcon = ViewBindings.findChildViewById(root, id);
                    if (whatsappIcon != null) {
                        id = ViewIds.tvGiftedToEmail;
                        TextView giftedToEmailText = ViewBindings.findChildViewById(root, id);
                        if (giftedToEmailText != null) {
                            id = ViewIds.tvGiftedToPhone;
                            TextView giftedToPhoneText = ViewBindings.findChildViewById(root, id);
                            if (giftedToPhoneText != null) {
                                id = ViewIds.tvLoginWithEmail;
                                TextView loginWithEmailText = ViewBindings.findChildViewById(root, id);
                                if (loginWithEmailText != null) {
                                    // Required view that is checked but not kept as a field
                                    id = ViewIds.tvReferralCodeArea;
                                    // Because the lookup result is only compared with null, a
                                    // layout lacking tvReferralCodeArea still makes inflate fail.
                                    // The check sits between tvLoginWithEmail and tvShareCode, so
                                    // it is reported before those later IDs.
                                    if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                        id = ViewIds.tvShareCode;
                                        TextView shareCodeText = ViewBindings.findChildViewById(root, id);
                                        if (shareCodeText != null) {
                                            id = ViewIds.tvSubscriptionGiftedTo;
                                            TextView subscriptionGiftedToText = ViewBindings.findChildViewById(root, id);
                                            if (subscriptionGiftedToText != null) {
                                                id = ViewIds.tvUseCode;
                                                TextView useCodeText = ViewBindings.findChildViewById(root, id);
                                                if (useCodeText != null) {
                                                    id = ViewIds.tvVisitApp;
                                                    TextView visitAppText = ViewBindings.findChildViewById(root, id);
                                                    if (visitAppText != null) {
                                                        // Casting root to RelativeLayout throws
                                                        // ClassCastException if the layout's top element is
                                                        // of another type.
                                                        return new DialogGiftSuccessBinding((RelativeLayout) root, continueButton, closeIcon, shareIcon, whatsappIcon, giftedToEmailText, giftedToPhoneText, loginWithEmailText, shareCodeText, subscriptionGiftedToText, useCodeText, visitAppText);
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
        // Runs only when some check failed. Example: with btnContinue through tvShareCode present
        // but tvSubscriptionGiftedTo absent, id equals ViewIds.tvSubscriptionGiftedTo here and the
        // message names that resource. If several views were missing, only the earliest in the
        // lookup order appears.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
