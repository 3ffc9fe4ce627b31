/*
 * Retry button handler for SubscriptionPaymentActivity_Depricated: it hides the retry layout and
 * asks the pagination listener to load more items.
 */
package com.valmerix.activity;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final SubscriptionPaymentActivity_Depricated activity;

    public RetryClickListener(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.binding.retryLayout.setVisibility(View.GONE);
            // Syncs loadedItemCount with the items already in the list before calling loadMore;
            // any exception is printed, not thrown.
            activity.paginationListener.loadedItemCount = activity.itemList.size();
            activity.paginationListener.loadMore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
