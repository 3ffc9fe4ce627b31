/*
 * Handles a tap on the resume card. It logs an analytics event first. A user without access who
 * has used up the free attempts is sent to the payment screen. Otherwise the last viewed chapter's
 * test list is rebuilt from shared preferences and opened through ChapterListAdapter.openChapter.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmerix.adapter.ChapterListAdapter;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;

/**
 * The resume card of PracticeReviseActivity: opens the last viewed chapter's tests. Without access
 * to the course, the free practice attempts (5) are counted, and once used the payment screen opens.
 */
public final class PracticeStartClickListener implements View.OnClickListener {
    public final boolean hasAccess;
    public final PracticeReviseActivity activity;

    public PracticeStartClickListener(boolean hasAccess, PracticeReviseActivity activity) {
        this.hasAccess = hasAccess;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.firebaseAnalytics.logEvent("PracticeRevise_resume_click", null);
        // Payment opens only when access is missing and the stored count is above 4. Counts 0 to 4
        // go on to the chapter, and 5 or more stop here. This click only reads the count.
        if (!hasAccess && activity.getPrefs().getInt("practiceOpenCount", 0) > 4) {
            Bundle bundle = new Bundle();
            bundle.putString("courseId", activity.getCourseId());
            bundle.putString("source", "Practice & Revise");
            activity.startActivity(new Intent(activity, PaymentBaseActivity.class).putExtras(bundle));
            return;
        }
        String chapterId = activity.getPrefs().getString("latestViewedChapterId", "");
        ArrayList<Test> tests = new Gson().fromJson(activity.getPrefs().getString(chapterId, ""), new TypeToken<ArrayList<Test>>() {
        }.getType());
        ChapterListAdapter.openChapter(activity, activity.getPrefs().getString("latestViewedChapterName", ""), tests);
    }
}
