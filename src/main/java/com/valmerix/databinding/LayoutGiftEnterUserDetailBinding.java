/*
 * Binds the gift recipient form by looking up each input layout, its edit text and the proceed
 * text directly from a root view. inflate creates the tree and passes its result straight to the
 * constructor.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.valmerix.R;

/** The gift recipient form: name, email and phone, each in its own input layout. */
public final class LayoutGiftEnterUserDetailBinding implements ViewBinding {
    public final View rootView;
    public final TextInputLayout filledTextFieldGiftName;
    public final EditText etNameGift;
    public final TextInputLayout filledTextFieldEmail;
    public final EditText etEmailGift;
    public final TextInputLayout filledTextFieldPhone;
    public final EditText etPhoneGift;
    public final TextView tvProceedToPayment;

    /**
     * Uses View.findViewById without checks, so any field is null when its id is absent. A view of
     * a different type throws ClassCastException on assignment.
     */
    public LayoutGiftEnterUserDetailBinding(View rootView) {
        this.rootView = rootView;
        this.filledTextFieldGiftName = rootView.findViewById(R.id.filledTextFieldGiftName);
        this.etNameGift = rootView.findViewById(R.id.etNameGift);
        this.filledTextFieldEmail = rootView.findViewById(R.id.filledTextFieldEmail);
        this.etEmailGift = rootView.findViewById(R.id.etEmailGift);
        this.filledTextFieldPhone = rootView.findViewById(R.id.filledTextFieldPhone);
        this.etPhoneGift = rootView.findViewById(R.id.etPhoneGift);
        this.tvProceedToPayment = rootView.findViewById(R.id.tvProceedToPayment);
    }

    /**
     * When attach is true and parent is non-null, LayoutInflater.inflate returns the parent, so
     * rootView becomes the parent and the lookups search its whole tree. Otherwise rootView is the
     * root of the inflated layout.
     */
    public static LayoutGiftEnterUserDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new LayoutGiftEnterUserDetailBinding(inflater.inflate(R.layout.layout_gift_enter_user_detail, parent, attach));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
