/*
 * Plays two unrelated roles, chosen by what it is built with. As an item click callback it takes a
 * FeedAdapter and a list of ChatList entries, logs an analytics event and opens the tapped user's
 * profile. As a critical section it takes an event store and a transport context and loads a
 * batch. Each role casts target and argument to its own types, so an instance used in the other
 * role throws ClassCastException.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.ChatList;
import com.valmerix.util.CourseNavigator;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.ArrayList;

public final class FeedLeaderboardClickListener  implements ItemClickCallback, SynchronizationGuard.CriticalSection {
    public final Object target;
    public final Object argument;

    public FeedLeaderboardClickListener(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object execute() {
        return ((com.google.android.datatransport.runtime.scheduling.persistence.EventStore) this.target)
                .loadBatch((com.google.android.datatransport.runtime.TransportContext) this.argument);
    }

    @Override
    public void onItemClick(int pos, View it) {
        FeedAdapter feedAdapter = (FeedAdapter) this.target;
        // Out-of-range positions are ignored. Example: pos -1, or pos equal to the list size, does
        // nothing.
        if (pos > -1 && pos < ((ArrayList) this.argument).size()) {
            feedAdapter.analytics.logEvent("feed_leaderboard_click", null);
            String userId = ((ChatList) ((ArrayList) this.argument).get(pos)).getUserId();

            CourseNavigator.openProfile(
                    feedAdapter.activity, userId);
        }
    }
}
