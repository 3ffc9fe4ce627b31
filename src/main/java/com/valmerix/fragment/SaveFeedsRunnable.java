/*
 * Stores a copy of a feed list through the content resolver: it clears the offline feed URI, then
 * inserts the whole list as one JSON row.
 */
package com.valmerix.fragment;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;

import com.valmerix.datamodels.FeedItem;
import com.valmerix.sqlite.ActivityFeedContract;
import com.google.gson.Gson;

import java.util.ArrayList;

/** Replaces the feed saved on the device with the rows just shown, for FeedViewModel to read back. */
public final class SaveFeedsRunnable implements Runnable {
    public final DiscussFeedFragment fragment;
    public final ArrayList<FeedItem> feeds;

    public SaveFeedsRunnable(DiscussFeedFragment fragment, ArrayList<FeedItem> feeds) {
        this.fragment = fragment;
        // The list is copied when the runnable is made, so changes to the caller's list before
        // run() do not change what is stored.
        this.feeds = new ArrayList<>(feeds);
    }

    @Override
    public void run() {
        Context context = fragment.getContext();
        // A detached fragment has no context, so nothing is deleted or written.
        if (context == null) return;
        ContentResolver resolver = context.getContentResolver();
        // A null selection deletes without a filter, so the earlier saved feed is gone before the
        // new row goes in. An empty list still stores "[]".
        resolver.delete(ActivityFeedContract.ActivityFeedOfflineContract.CONTENT_URI, null, null);
        ContentValues values = new ContentValues();
        values.put("feed_data", new Gson().toJson(feeds));
        resolver.insert(ActivityFeedContract.ActivityFeedOfflineContract.CONTENT_URI, values);
    }
}
