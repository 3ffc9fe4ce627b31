/*
 * Gives two different sets of screen widgets one shared set of public field names. Each of the two
 * constructors fills the fields from its own widget set, and the variant field records which
 * constructor ran. Fields are typed broadly (View, ViewGroup, Object) so that both sets fit the
 * same slots. getRoot hands back the RelativeLayout passed first to either constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;

public final class ActivityPhoneVerifyBinding implements ViewBinding {
    public final View inputView;
    public final ViewGroup cardContainer;
    public final RelativeLayout rootLayout;
    public final ViewGroup phoneEditText;
    public final TextView tvSubtitle;
    public final TextView tvHint;
    /**
     * Typed Object because it holds a ToolbarBinding in variant 0 and a TextView in variant 1, so
     * callers must cast according to variant.
     */
    public final Object tvTitle;
    // Which of the two constructors built this binding.
    public final int variant;

    /**
     * Variant 0: the LinearLayout goes into phoneEditText and the two RecyclerViews into
     * cardContainer and inputView, so those field names do not describe their contents here.
     */
    public ActivityPhoneVerifyBinding(RelativeLayout rootView, LinearLayout llPhoneNumber, RecyclerView recyclerView, RecyclerView recyclerView2, ToolbarBinding toolbar, TextView tvSubtitle, TextView tvHint) {
        this.variant = 0;
        this.rootLayout = rootView;
        this.phoneEditText = llPhoneNumber;
        this.cardContainer = recyclerView;
        this.inputView = recyclerView2;
        this.tvTitle = toolbar;
        this.tvSubtitle = tvSubtitle;
        this.tvHint = tvHint;
    }

    /**
     * Variant 1: phoneEditText holds the CountryCodePicker, cardContainer the CardView and
     * inputView the EditText.
     */
    public ActivityPhoneVerifyBinding(RelativeLayout relativeLayout, CountryCodePicker code, CardView table, EditText recyclerView, TextView termsText, TextView privacyText, TextView otpSentText) {
        this.variant = 1;
        this.rootLayout = relativeLayout;
        this.phoneEditText = code;
        this.cardContainer = table;
        this.inputView = recyclerView;
        this.tvSubtitle = termsText;
        this.tvHint = privacyText;
        this.tvTitle = otpSentText;
    }

    /**
     * Every branch returns rootLayout, so the result is the same whatever the variant.
     */
    @Override public View getRoot() {
        switch (variant){
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
