/*
 * Holds a ConstraintLayout root and five LinearLayout rows passed in by the caller. The public
 * constructor only stores its arguments and does no lookup or null check, so each field is exactly
 * what was passed, null included.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OtherOptionNewExtraBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout llChangePassword;
    public final LinearLayout tvChangeLanguage;
    public final LinearLayout tvDarkMode;
    public final LinearLayout tvLogout;
    public final LinearLayout tvUpgradeToInfinity;

    public OtherOptionNewExtraBinding(ConstraintLayout rootView, LinearLayout llChangePassword, LinearLayout tvChangeLanguage, LinearLayout tvDarkMode, LinearLayout tvLogout, LinearLayout tvUpgradeToInfinity) {
        this.rootView = rootView;
        this.llChangePassword = llChangePassword;
        this.tvChangeLanguage = tvChangeLanguage;
        this.tvDarkMode = tvDarkMode;
        this.tvLogout = tvLogout;
        this.tvUpgradeToInfinity = tvUpgradeToInfinity;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
