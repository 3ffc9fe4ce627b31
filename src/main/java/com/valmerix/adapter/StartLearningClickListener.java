/*
 * Opens HomeActivity from a study row after writing true under isfromstartlearning in the
 * adapter's preferences.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.HomeActivity;

/** Today's "start learning" opens the home screen, as the study screen's own button does. */
public final class StartLearningClickListener implements View.OnClickListener {
    public final StudyParentAdapter adapter;

    public StartLearningClickListener(StudyParentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, HomeActivity.class);
        // CLEAR_TOP together with SINGLE_TOP finishes the screens above an existing HomeActivity
        // and hands this intent to that instance instead of creating another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        adapter.prefs.edit().putBoolean("isfromstartlearning", true).apply();
        adapter.context.startActivity(intent);
    }
}
