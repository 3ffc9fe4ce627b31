/*
 * Feeds streak data from an RxJava stream into StudyActivity and refreshes its list when the
 * stream ends. Each onNext item stores whole minutes, capped at 10, in dateIndexMap under a
 * display-formatted date. onComplete and onError behave the same: if a load-more is running
 * (isLoading), they notify the existing adapter and clear the flag; otherwise they build a new
 * StudyParentAdapter for the first load. An error is therefore handled like completion.
 */
package com.valmerix.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.StudyParentAdapter;
import com.valmerix.datamodels.StreakData;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class StudyObserver  implements Observer {
    public final StudyActivity activity;

    public StudyObserver(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable e) {
        if (activity.isLoading){

            if (activity.studyAdapter != null)
                activity.studyAdapter.notifyDataSetChanged();
            activity.isLoading = false;
        }else {
            StudyParentAdapter adapter = new StudyParentAdapter(activity, activity.items, activity.dateIndexMap,activity.analytics,activity.hasMoreItems);
            activity.studyAdapter = adapter;
            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
            activity.binding.recyclerView.setAdapter(activity.studyAdapter);
        }
    }

    @Override
    public final void onSubscribe(Disposable it2) {
    }

    @Override
    public final void onNext(Object next) {
        // Observer is used raw, so each emission is cast to a StreakData list. Any other type
        // throws ClassCastException.
        ArrayList<StreakData> it2 = (ArrayList<StreakData>) next;
        if (it2 != null) {
            for (StreakData item : it2) {
                HashMap<String, Integer> map = activity.dateIndexMap;
                Date date;
                try {
                    date = activity.apiDateFormat.parse(item.getDate());
                } catch (ParseException e) {
                    // An unparseable date falls back to now, so its value is stored under today's
                    // key.
                    date = new Date();
                    e.printStackTrace();
                }
                int i = 0;
                String key = activity.displayDateFormat.format(date);
                String s = item.getDuration();
                if (!TextUtils.isEmpty(s))
                    i = Integer.parseInt(s) / 60;
                if (i > 10) i = 10;
                // A later entry with the same display date overwrites the earlier one.
                map.put(key, i);
            }
        }
    }

    @Override
    public final void onComplete() {
        if(activity.isLoading){

            if (activity.studyAdapter != null)
                activity.studyAdapter.notifyDataSetChanged();
            // Cleared here so that StudyScrollListener can start another load.
            activity.isLoading = false;
        }else {
            StudyParentAdapter adapter = new StudyParentAdapter(activity, activity.items, activity.dateIndexMap,activity.analytics,activity.hasMoreItems);
            activity.studyAdapter = adapter;
            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
            activity.binding.recyclerView.setAdapter(activity.studyAdapter);
        }
    }

}
