package com.valmerix.adapter;

import android.view.View;

/** The Apply button of a coupon row: hands the row's position to the adapter's callback. */
public final class CouponClickListener implements View.OnClickListener {
    private final CouponAdapter adapter;
    private final CouponAdapter.CouponViewHolder holder;

    public CouponClickListener(CouponAdapter adapter, CouponAdapter.CouponViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position != -1 && adapter.itemCallback != null) {
            adapter.itemCallback.onItemClick(position, view);
        }
    }
}
