/*
 * Lists discount coupons in a RecyclerView, one row per CouponModel. onCreateViewHolder inflates
 * the row and caches four text views in a CouponViewHolder. onBindViewHolder writes the code, a
 * discount line formatted as a percentage or as a currency amount, an optional note, and a
 * description shown for one specific code. The apply view gets a CouponClickListener holding this
 * adapter and the holder.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.CouponModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class CouponAdapter extends RecyclerView.Adapter {
    public final Context context;

    public final ArrayList<CouponModel> coupons;

    /**
     * Prints at most two decimals and drops trailing zeros: 10.0 becomes 10, 12.50 becomes 12.5
     * and 7.129 becomes 7.13.
     */
    public final DecimalFormat discountFormat = new DecimalFormat("#.##");
    public final ItemClickCallback itemCallback;

    public CouponAdapter(Context context, ArrayList<CouponModel> arrayList, ItemClickCallback itemClickCallback) {
        this.context = context;
        this.coupons = arrayList;
        this.itemCallback = itemClickCallback;
    }

    @Override
    public int getItemCount() {
        ArrayList<CouponModel> list = this.coupons;
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponViewHolder couponHolder = (CouponViewHolder) holder;
        final CouponModel coupon = this.coupons.get(position);
        couponHolder.couponCodeView.setText(coupon.getCode());
        if (coupon.isPercentage()) {
            // The localized prefix is joined into the format pattern, so it must contain no
            // percent sign. A discount of 15 ends the text in 15% followed by a space.
            couponHolder.discountView.setText(String.format(this.context.getString(StringRes.save_upto) + " %s%% ", this.discountFormat.format(coupon.getDiscount())));
        } else {
            // Symbol and amount are printed with no gap: symbol $ with 25.5 gives $25.5, then a
            // space.
            couponHolder.discountView.setText(String.format(this.context.getString(StringRes.save_upto) + " %s%s ", coupon.getCurrencySymbol(), this.discountFormat.format(coupon.getDiscount())));
        }
        if (!TextUtils.isEmpty(coupon.getDiscountNote())) {
            // The formatted text already ends in a space, so the note follows after two spaces.
            couponHolder.discountView.append(" " + coupon.getDiscountNote());
        }
        // Compared ignoring case; a null code throws NullPointerException here.
        if (coupon.getCode().equalsIgnoreCase("VALMERIX200")) {
            couponHolder.descriptionView.setVisibility(View.VISIBLE);
        } else {
            couponHolder.descriptionView.setVisibility(View.GONE);
        }
        // A new listener replaces the one left from the holder's previous item on every bind.
        couponHolder.applyView.setOnClickListener(new CouponClickListener(this, couponHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        CouponViewHolder couponHolder = new CouponViewHolder(LayoutInflater.from(this.context).inflate(LayoutIds.item_view_coupon, viewGroup, false));
        couponHolder.couponCodeView = (TextView) couponHolder.itemView.findViewById(ViewIds.tvCouponCode);
        couponHolder.applyView = (TextView) couponHolder.itemView.findViewById(ViewIds.tvApplyCoupon);
        couponHolder.discountView = (TextView) couponHolder.itemView.findViewById(ViewIds.tvCouponDiscount);
        couponHolder.descriptionView = (TextView) couponHolder.itemView.findViewById(ViewIds.tvCouponDescription);
        return couponHolder;
    }

    public static final class CouponViewHolder extends RecyclerView.ViewHolder {
        public TextView applyView;
        public TextView couponCodeView;
        public TextView descriptionView;
        public TextView discountView;

        public CouponViewHolder(View view) {
            super(view);
        }
    }
}
