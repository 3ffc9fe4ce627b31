/*
 * Holds direct references to the views of a phone-number entry screen rooted in a ScrollView, so
 * callers can reach each widget without looking it up again. The binding does no lookups itself:
 * whoever constructs it supplies every view, and getRoot returns the ScrollView for use as the
 * screen's content.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PhoneVerifyBinding implements ViewBinding {
    public final ScrollView rootView;
    public final CountryCodePicker countryCodePicker;
    public final EditText etPhone;
    public final RoundedImageView ivItemImage;
    public final ImageView ivSuccessFailIcon;
    public final TextView tvContinue;
    public final TextView tvSubTitle;
    public final TextView tvSuccessFailText;
    public final CardView cvDone;
    public final TextView tvHeader;
    public final TextView tvItemTitle;
    public final TextView tvSkip;

    /**
     * Arguments follow the alphabetical order of their names, not the field order above. The six
     * TextView parameters share one type, so passing them out of order still compiles but wires
     * the wrong widgets.
     */
    public PhoneVerifyBinding(ScrollView rootView, CountryCodePicker countryCodePicker, CardView cvDone, EditText etPhone, RoundedImageView ivItemImage, ImageView ivSuccessFailIcon, View p6, TextView tvContinue, TextView tvHeader, TextView tvItemTitle, TextView tvSkip, TextView tvSubTitle, TextView tvSuccessFailText) {
        this.rootView = rootView;
        this.countryCodePicker = countryCodePicker;
        this.cvDone = cvDone;
        this.etPhone = etPhone;
        this.ivItemImage = ivItemImage;
        this.ivSuccessFailIcon = ivSuccessFailIcon;
        this.tvContinue = tvContinue;
        this.tvHeader = tvHeader;
        this.tvItemTitle = tvItemTitle;
        this.tvSkip = tvSkip;
        this.tvSubTitle = tvSubTitle;
        this.tvSuccessFailText = tvSuccessFailText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
