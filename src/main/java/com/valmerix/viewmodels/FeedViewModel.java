/*
 * Reads the feed saved on the device through a Runnable and posts the result to feedLiveData with
 * postValue, so run may be called off the main thread. Only the first row of the query is read,
 * and that is the newest, because rows are sorted by _id descending. Its feed_data column is
 * parsed as a JSON list of FeedItem.
 */
package com.valmerix.viewmodels;

import android.content.Context;
import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.FeedItem;
import com.valmerix.fragment.FeedItemListTypeToken;
import com.valmerix.sqlite.ActivityFeedContract;
import com.google.gson.Gson;

import java.util.ArrayList;

/** Holds the feed rows saved on the device (see SaveFeedsRunnable), read off the UI thread. */
public class FeedViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<FeedItem>> feedLiveData = new MutableLiveData<>();

    /** Reads the saved feed JSON and posts the list (empty when nothing is saved). */
    public static final class LoadCachedFeeds implements Runnable {
        public final FeedViewModel viewModel;
        public final Context context;

        public LoadCachedFeeds(FeedViewModel viewModel, Context context) {
            this.viewModel = viewModel;
            this.context = context;
        }

        @Override
        public void run() {
            ArrayList<FeedItem> feeds = new ArrayList<>();
            if (context != null) {
                try (Cursor cursor = context.getContentResolver().query(ActivityFeedContract.ActivityFeedOfflineContract.CONTENT_URI,
                        new String[]{"feed_data"}, null, null, "_id DESC")) {
                    // A null cursor, an empty table, a parse failure or a null context all leave
                    // feeds empty, so observers receive an empty list rather than null in these
                    // cases.
                    if (cursor != null && cursor.moveToFirst()) {
                        ArrayList<FeedItem> saved = new Gson().fromJson(cursor.getString(0), new FeedItemListTypeToken().getType());
                        if (saved != null) feeds.addAll(saved);
                    }
                } catch (Exception ignored) {
                }
            }
            viewModel.feedLiveData.postValue(feeds);
        }
    }
}
