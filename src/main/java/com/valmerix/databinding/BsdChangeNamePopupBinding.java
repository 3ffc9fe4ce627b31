/*
 * Holds the views of a name-change popup: a Material text field and its layout, an icon, the
 * cancelConfirm and studentParent rows, and six TextViews. The constructor stores views the caller
 * has already found, with no lookups or null checks here. getRoot returns the ConstraintLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;

public final class BsdChangeNamePopupBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout cancelConfirm;
    public final TextInputEditText etProfileName;
    public final ImageView ivIcon;
    public final TextInputLayout profileName;
    public final LinearLayout studentParent;
    public final TextView tv1;
    public final TextView tv3;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvParent;
    public final TextView tvStudent;

    /**
     * After rootView, the parameters follow alphabetical order of the field names. With six
     * TextViews in a row, from tv1 to tvStudent, swapped arguments still compile but bind the
     * wrong labels.
     */
    public BsdChangeNamePopupBinding(ConstraintLayout rootView, LinearLayout cancelConfirm, TextInputEditText etProfileName, ImageView ivIcon, TextInputLayout profileName, LinearLayout studentParent, TextView tv1, TextView tv3, TextView tvCancel, TextView tvConfirm, TextView tvParent, TextView tvStudent) {
        this.rootView = rootView;
        this.cancelConfirm = cancelConfirm;
        this.etProfileName = etProfileName;
        this.ivIcon = ivIcon;
        this.profileName = profileName;
        this.studentParent = studentParent;
        this.tv1 = tv1;
        this.tv3 = tv3;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvParent = tvParent;
        this.tvStudent = tvStudent;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
