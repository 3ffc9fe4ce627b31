/*
 * Logs an analytics event and then opens the weak topic's content through CourseNavigator, using
 * the adapter's context and the item's id.
 */
package com.valmerix.adapter;

import android.view.View;
import com.valmerix.datamodels.LearnFragmentData;
import com.valmerix.util.CourseNavigator;

/** Learn on a weak topic: opens the topic's study content. */
public final class WeakTopicLearnClickListener implements View.OnClickListener {
    private final WeakTopicAdapter adapter;
    private final LearnFragmentData.CategoryItem item;

    public WeakTopicLearnClickListener(WeakTopicAdapter adapter, LearnFragmentData.CategoryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // mFirebaseAnalytics is used without a null check, so it must be set before any tap.
        adapter.mFirebaseAnalytics.logEvent("LearnScr_weakTopic_learn_click", null);
        CourseNavigator.openContent(adapter.context, item.getId(), false);
    }
}
