/*
 * Stores the course content list on TestResultActivity, records where this quiz sits in it, and
 * asks the activity to redraw its up-next bar.
 */
package com.valmerix.activity;

import android.content.Context;

import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/** The course's content list for the result screen: finds this quiz in it and shows what comes next. */
public final class UpNextCallback extends ResponseResolver<ArrayList<ContentPageList>> {
    private final TestResultActivity activity;

    public UpNextCallback(TestResultActivity activity, Context context, String params) {
        super(context, "UpNextContent", params);
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<ContentPageList> list) {
        if (list == null || activity.isFinishing()) return;
        activity.contentPageList = list;
        // Position stays -1 when nothing matches, and updateUpNextBar still runs.
        activity.position = -1;
        for (int i = 0; i < list.size(); i++) {
            // A match needs conId 0 and the quiz id, as a string, equal to activity.quizId. The
            // first match wins.
            if (list.get(i).getConId() == 0 && String.valueOf(list.get(i).getQuizId()).equals(activity.quizId)) {
                activity.position = i;
                break;
            }
        }
        activity.updateUpNextBar();
    }
}
