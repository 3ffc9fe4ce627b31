/*
 * Binds a card payment layout rooted in a LinearLayout. It gathers the form container, the
 * membership, discount and amount texts, the card inputs, a pay text and a card type icon. The
 * constructor looks up every view without checking that it exists.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LayoutCardRazorPayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View cardPaymentLayout;
    public final TextView tvExpiryDate;
    public final LinearLayout container;
    public final TextView membershipText, discountLabel, discountText, amountText, payButton;
    public final android.widget.EditText holderNameInput, expiryInput, cvvInput;
    public final com.google.android.material.textfield.TextInputEditText cardNumberInput;
    public final android.widget.ImageView cardTypeIcon;

    /**
     * View.findViewById returns null for any absent id and also matches the root itself, so each
     * field may be null. A found view whose type differs from its field throws ClassCastException
     * on assignment. Several fields take ids with other names, such as container from
     * cardFormLayout and payButton from tvCardPay.
     */
    private LayoutCardRazorPayBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.cardPaymentLayout = rootView.findViewById(com.valmerix.R.id.cardPaymentLayout);
        this.tvExpiryDate = rootView.findViewById(com.valmerix.R.id.tvExpiryDate);
        this.container = rootView.findViewById(R.id.cardFormLayout);
        this.membershipText = rootView.findViewById(R.id.tvCardMembership);
        this.discountLabel = rootView.findViewById(R.id.tvCardDiscountLabel);
        this.discountText = rootView.findViewById(R.id.tvCardDiscount);
        this.amountText = rootView.findViewById(R.id.tvCardAmount);
        this.holderNameInput = rootView.findViewById(R.id.etCardHolderName);
        this.cardNumberInput = rootView.findViewById(R.id.etCardNumberInput);
        this.expiryInput = rootView.findViewById(R.id.etCardExpiry);
        this.cvvInput = rootView.findViewById(R.id.etCardCvv);
        this.payButton = rootView.findViewById(R.id.tvCardPay);
        this.cardTypeIcon = rootView.findViewById(R.id.ivCardTypeIcon);
    }

    public static LayoutCardRazorPayBinding bind(View rootView) {
        return new LayoutCardRazorPayBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
