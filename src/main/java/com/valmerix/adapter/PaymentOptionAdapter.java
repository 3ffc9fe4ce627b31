/*
 * Builds the rows of a dialog list of payment-option names, each with a radio button beside a
 * label and a matching icon. The two Lato typefaces are loaded from assets once in the constructor
 * and reused by getView. getView recycles convertView, picks the icon from the option text and
 * applies styling, with extra sizing when the host is a PaymentBaseActivity.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.ViewUtil;

import java.util.ArrayList;

public final class PaymentOptionAdapter extends BaseAdapter {
    public final Typeface boldTypeface;
    public final Activity activity;
    public final ArrayList<String> options;

    public final Typeface regularTypeface;

    public final boolean useDefaultStyle;
    /**
     * Positions start at 0, so this value leaves every radio button unchecked.
     */
    public final int selectedIndex = -1;

    public PaymentOptionAdapter(Activity activity, ArrayList<String> options) {
        this.activity = activity;
        this.options = options;
        this.useDefaultStyle = true;
        this.regularTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
        this.boldTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");
    }

    @Override
    public int getCount() {
        // A null list counts as empty here, while getItem and getView index the list directly.
        if (options == null) {
            return 0;
        }
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            // The child views are looked up on every call because no holder is cached on the
            // recycled row.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_view_radio_dialog, viewGroup, false);
        }
        RadioButton rbOption = convertView.findViewById(R.id.rbOption);
        TextView tvOption = convertView.findViewById(R.id.tvOption);
        LinearLayout llOption = convertView.findViewById(R.id.llRadio);
        String option = options.get(position);
        tvOption.setText(option);

        // Set icon for each option
        int iconResId = 0;
        // The first five names must match in full, ignoring case. The last two match a
        // case-sensitive substring, and the order settles overlaps, so 'Tez UPI' gets the Tez
        // icon. With no match the id stays 0, which sets no start drawable and clears any icon
        // left on a recycled row.
        if (option.equalsIgnoreCase("Debit/Credit Card")) {
            iconResId = R.drawable.ic_debit_card;
        } else if (option.equalsIgnoreCase("NetBanking")) {
            iconResId = R.drawable.ic_netbanking;
        } else if (option.equalsIgnoreCase("PayPal/International Cards")) {
            iconResId = R.drawable.ic_paypal;
        } else if (option.equalsIgnoreCase("Paytm")) {
            iconResId = R.drawable.ic_paytm;
        } else if (option.equalsIgnoreCase("PhonePe")) {
            iconResId = R.drawable.ic_phonepe;
        } else if (option.contains("Tez")) {
            iconResId = R.drawable.ic_google_pay_or_tez;
        } else if (option.contains("UPI")) {
            iconResId = R.drawable.ic_upi;
        }

        tvOption.setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId, 0, 0, 0);

        // Set on every call so that a recycled row does not keep an old check state.
        rbOption.setChecked(position == selectedIndex);

        // Styling
        if (useDefaultStyle) {
            tvOption.setTypeface(regularTypeface, Typeface.NORMAL);
            tvOption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            tvOption.setTypeface(boldTypeface, Typeface.BOLD);
            tvOption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        // Applied after the style branch, so it overrides the text size. It sets a 40dp minimum
        // row height, regular 16sp text, and a 35dp-wide radio button with a 4dp right margin.
        if (activity instanceof PaymentBaseActivity) {
            int minWidth = ViewUtil.dpToPx(40);
            llOption.setMinimumHeight(minWidth);

            tvOption.setTypeface(regularTypeface, Typeface.NORMAL);
            tvOption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewUtil.dpToPx(35), LinearLayout.LayoutParams.MATCH_PARENT);
            param.setMargins(0, 0, ViewUtil.dpToPx(4), 0);
            rbOption.setLayoutParams(param);
        }
        return convertView;
    }
}
