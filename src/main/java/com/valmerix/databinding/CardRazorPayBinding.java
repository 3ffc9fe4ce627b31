/*
 * Binds a card payment form. bind looks up each required child of an already inflated
 * RelativeLayout root and, if all are present, wraps the root and ten of the children in an object
 * whose final fields give direct access to the pay button, the card inputs, the card type image
 * and the order summary texts. Lookups run in a fixed order and stop at the first missing view,
 * which is reported through a NullPointerException naming that view's resource. Views that callers
 * never reach through the binding, such as the check boxes and input layouts, are only checked for
 * presence.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once by the constructor, so a binding describes one view tree for
 * its whole life; a new tree needs a new bind call.
 */
public final class CardRazorPayBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found under tvActualAmountLabel.
     */
    @NonNull
    public final TextView actualAmountLabel;

    /**
     * Found under edit_text_card_number, not under the tvCardNumberLabel layout, which is only
     * checked.
     */
    @NonNull
    public final TextInputEditText cardNumberInput;

    /**
     * Found under image_card_type.
     */
    @NonNull
    public final ImageView cardTypeImage;

    /**
     * Found under tiECvv; its tILCvv layout is checked but not kept.
     */
    @NonNull
    public final TextInputEditText cvvInput;

    /**
     * Found under tieDate; its tilDate layout is checked but not kept.
     */
    @NonNull
    public final TextInputEditText dateInput;

    /**
     * Found under tiEName; its tILName layout is checked but not kept.
     */
    @NonNull
    public final TextInputEditText nameInput;

    /**
     * Found under tvOrderTotal; tvOrderTotalLabel is only checked for presence.
     */
    @NonNull
    public final TextView orderTotal;

    /**
     * Found under button_pay_now and typed TextView, so only TextView methods are reachable
     * without a cast.
     */
    @NonNull
    public final TextView payNowButton;

    /**
     * Found under tvPromotion.
     */
    @NonNull
    public final TextView promotion;

    /**
     * Found under tvPromotionLabel.
     */
    @NonNull
    public final TextView promotionLabel;

    public CardRazorPayBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextInputEditText textInputEditText, @NonNull ImageView imageView, @NonNull TextInputEditText textInputEditText2, @NonNull TextInputEditText textInputEditText3, @NonNull TextInputEditText textInputEditText4, @NonNull TextView textView4, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
        this.rootView = relativeLayout;
        this.payNowButton = textView;
        this.cardNumberInput = textInputEditText;
        this.cardTypeImage = imageView;
        this.cvvInput = textInputEditText2;
        this.nameInput = textInputEditText3;
        this.dateInput = textInputEditText4;
        this.actualAmountLabel = textView4;
        this.orderTotal = textView7;
        this.promotion = textView8;
        this.promotionLabel = textView9;
    }

    @NonNull
    public static CardRazorPayBinding bind(@NonNull View view) {
        // i tracks the ID of the lookup in progress. A null result skips every deeper branch and
        // reaches the throw with i still naming the missing view; for example, if tiEName is
        // absent, the message names tiEName even though the thirteen views before it were found.
        int i = ViewIds.button_pay_now;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ViewIds.check_box_enable_oneclick_payment;
            // This is a presence-only check: the result is cast to confirm the widget type and
            // then dropped. A view of the wrong type makes the cast throw ClassCastException
            // instead of the NullPointerException at the end.
            if (((CheckBox) ViewBindings.findChildViewById(view, i)) != null) {
                i = ViewIds.check_box_save_card;
                if (((CheckBox) ViewBindings.findChildViewById(view, i)) != null) {
                    i = ViewIds.clCard;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
                        i = ViewIds.edit_text_card_label;
                        if (((EditText) ViewBindings.findChildViewById(view, i)) != null) {
                            i = ViewIds.edit_text_card_number;
                            // findChildViewById is generic, so this assignment also casts, and a
                            // view of another type fails here with ClassCastException.
                            TextInputEditText textInputEditText = ViewBindings.findChildViewById(view, i);
                            if (textInputEditText != null) {
                                i = ViewIds.header_container;
                                if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                    i = ViewIds.image_card_type;
                                    ImageView imageView = ViewBindings.findChildViewById(view, i);
                                    if (imageView != null) {
                                        i = ViewIds.llLabel;
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                            i = ViewIds.llSaveCard;
                                            if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                i = ViewIds.tILCvv;
                                                if (((TextInputLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                    i = ViewIds.tILName;
                                                    if (((TextInputLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                        i = ViewIds.text_view_issuing_bank_down_error;
                                                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                            i = ViewIds.tiECvv;
                                                            TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(view, i);
                                                            if (textInputEditText2 != null) {
                                                                i = ViewIds.tiEName;
                                                                TextInputEditText textInputEditText3 = ViewBindings.findChildViewById(view, i);
                                                                if (textInputEditText3 != null) {
                                                                    i = ViewIds.tieDate;
                                                                    TextInputEditText textInputEditText4 = ViewBindings.findChildViewById(view, i);
                                                                    if (textInputEditText4 != null) {
                                                                        i = ViewIds.tilDate;
                                                                        if (((TextInputLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                                            i = ViewIds.tvActualAmountLabel;
                                                                            TextView textView4 = ViewBindings.findChildViewById(view, i);
                                                                            if (textView4 != null) {
                                                                                i = ViewIds.tvCardNumberLabel;
                                                                                // The cast requires the view under tvCardNumberLabel
                                                                                // to be a TextInputLayout.
                                                                                if (((TextInputLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                    i = ViewIds.tvOrderSummary;
                                                                                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                        i = ViewIds.tvOrderTotal;
                                                                                        TextView textView7 = ViewBindings.findChildViewById(view, i);
                                                                                        if (textView7 != null) {
                                                                                            i = ViewIds.tvOrderTotalLabel;
                                                                                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                i = ViewIds.tvPromotion;
                                                                                                TextView textView8 = ViewBindings.findChildViewById(view, i);
                                                                                                if (textView8 != null) {
                                                                                                    i = ViewIds.tvPromotionLabel;
                                                                                                    TextView textView9 = ViewBindings.findChildViewById(view, i);
                                                                                                    if (textView9 != null) {
                                                                                                        i = ViewIds.tvTitle;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                            // Reached only after all 25 lookups succeed, 10 of
                                                                                                            // them stored and 15 only checked. The root must
                                                                                                            // itself be a RelativeLayout or this cast throws.
                                                                                                            return new CardRazorPayBinding((RelativeLayout) view, textView, textInputEditText, imageView, textInputEditText2, textInputEditText3, textInputEditText4, textView4, textView7, textView8, textView9);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the int ID into its resource name for the message; it throws
        // Resources.NotFoundException if these resources do not know the ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // There is only one layout here, so no variant switch is needed and the same
        // RelativeLayout comes back on every call.
        return this.rootView;
    }
}
