/*
 * Lists recently practiced chapters from two parallel lists of IDs and names. For each row it
 * reads per-chapter values from the default shared preferences, using keys formed by appending a
 * suffix to the chapter ID, and shows the chapter name with a practiced-question count. It then
 * attaches a PracticeRevisionClickListener that carries those values and the global
 * "practiceOpenCount". The listener uses this adapter's activity, preferences, analytics and
 * lists.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public final class RecentlyPracticedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Parallel to chapterNames: index i in both describes the same chapter, so chapterNames needs
     * at least as many entries as chapterIds.
     */
    public final ArrayList<String> chapterIds;
    public final ArrayList<String> chapterNames;
    public final Activity activity;
    /**
     * Fixed from chapterIds.size() in the constructor, so later changes to the list do not change
     * the row count.
     */
    public final int itemCount;
    public final SharedPreferences prefs;
    public final FirebaseAnalytics analytics;

    public RecentlyPracticedAdapter(Activity activity, ArrayList<String> chapterIds, ArrayList<String> chapterNames) {
        this.activity = activity;
        this.chapterIds = chapterIds;
        this.chapterNames = chapterNames;
        this.itemCount = chapterIds.size();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        this.analytics = FirebaseAnalytics.getInstance(activity);
    }

    @Override
    public final long getItemId(int i) {
        // Returns the position itself as the item ID.
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(LayoutIds.item_view_recently_practiced, viewGroup, false);
        RecentlyPracticedViewHolder holder = new RecentlyPracticedViewHolder(view);
        holder.chapterName = view.findViewById(ViewIds.tvPracticeChapter);
        holder.practicedCount = view.findViewById(ViewIds.totalQues);
        holder.continueButton = view.findViewById(ViewIds.tvContinue);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecentlyPracticedViewHolder holder = (RecentlyPracticedViewHolder) viewHolder;
        String chapterId = chapterIds.get(i);
        String chapterName = chapterNames.get(i);
        // Keys are the chapter ID plus a suffix; for chapter "12", the bundle ID is read from
        // "12currentBundleId", and missing keys fall back to false, 0 or "".
        boolean isActiveSubscription = this.prefs.getBoolean(chapterId + "isActiveSubscriptionOfCourseId", false);
        int currentBundleId = this.prefs.getInt(chapterId + "currentBundleId", 0);
        String currentCatId = this.prefs.getString(chapterId + "currentCatId", "");
        String currentCatName = this.prefs.getString(chapterId + "currentCatName", "");
        // The suffix here begins with a space, so the key for chapter "12" is "12 page_position".
        int practicedCount = this.prefs.getInt(chapterId + " page_position", 0);
        holder.chapterName.setText(chapterName);
        // Read on each bind and wrapped in an array so the click listener and its bottom-sheet
        // callback can update it.
        int[] practiceOpenCounts = {this.prefs.getInt("practiceOpenCount", 0)};
        // Zero shows "Practice again"; any other value is shown as a count, for example 7 gives "7
        // questions practiced".
        if (practicedCount == 0) {
            holder.practicedCount.setText("Practice again");
        } else {
            holder.practicedCount.setText(practicedCount + " questions practiced");
        }
        // The listener receives values captured at bind time, so preference changes made elsewhere
        // show up only after the row is bound again.
        holder.continueButton.setOnClickListener(new PracticeRevisionClickListener(this, isActiveSubscription, practiceOpenCounts, i, currentBundleId, currentCatName, currentCatId));
    }

    public static final class RecentlyPracticedViewHolder extends RecyclerView.ViewHolder {
        public TextView chapterName;
        public TextView practicedCount;
        public TextView continueButton;

        public RecentlyPracticedViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }
}
