/*
 * Holds the views of a profile-confirmation dialog: a RelativeLayout root, a confirm card, two
 * image views, a change row with its label, and three editable fields for email, name and phone
 * number. The caller finds every view and passes it in, so nothing here looks views up or checks
 * them.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DialogConfirmProfileDetailBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CardView cvConfirm;
    public final ImageView icCrossIv;
    public final ImageView ivBackButton;
    public final RelativeLayout rlChange;
    public final TextView tvChange;
    public final EditText tvEmail;
    public final EditText tvName;
    public final EditText tvPhoneNumber;

    /**
     * Stores each argument exactly as given, with no null or type check, so the fields and getRoot
     * expose whatever the caller supplied.
     */
    public DialogConfirmProfileDetailBinding(RelativeLayout rootView, CardView cvConfirm, ImageView icCrossIv, ImageView ivBackButton, RelativeLayout rlChange, TextView tvChange, EditText tvEmail, EditText tvName, EditText tvPhoneNumber) {
        this.rootView = rootView;
        this.cvConfirm = cvConfirm;
        this.icCrossIv = icCrossIv;
        this.ivBackButton = ivBackButton;
        this.rlChange = rlChange;
        this.tvChange = tvChange;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
