/*
 * Creates a FrameLayout with a generated id as the whole content view and adds
 * ClassQuestionsFragment into it. The fragment's arguments are a copy of the launching intent's
 * extras.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/** Lists the class's questions (ClassQuestionsFragment, given this screen's "classId") to attach one to the class chat. */
public class AttachQuestionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        // After recreation the fragment manager restores its fragments, so adding only when there
        // is no saved state avoids a second ClassQuestionsFragment.
        if (savedInstanceState == null) {
            ClassQuestionsFragment fragment = new ClassQuestionsFragment();
            // The fragment gets a copy of the extras, so later changes to the intent's extras do
            // not reach it. Without extras, it gets an empty Bundle.
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras()));
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }
}
