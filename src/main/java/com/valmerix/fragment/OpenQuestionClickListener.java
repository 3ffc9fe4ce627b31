/*
 * Click handler for MyAnswerFragment's empty-state button: it opens DiscusQuestionsActivity from
 * that fragment, with the extra IsOpenQuestion set to true.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import com.valmerix.ui.activities.DiscusQuestionsActivity;

public class OpenQuestionClickListener implements View.OnClickListener {
    public final MyAnswerFragment timelineFragment;

    public OpenQuestionClickListener(MyAnswerFragment timelineFragment)
    {
        this.timelineFragment = timelineFragment;
    }

    @Override
    public void onClick(View v) {
        timelineFragment.startActivity(new Intent(timelineFragment.getActivity(),
                DiscusQuestionsActivity.class).putExtra("IsOpenQuestion", true));
    }
}
