/*
 * Lists a study group's tests by title in the store course row layout, with the picture hidden.
 * attempted is fixed for the whole adapter, so every tap either opens TestDetailTableActivity for
 * a result or goes to CourseNavigator.openQuiz. The test is read from the list at the row's
 * current position, not the one it was bound at.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.Test;
import com.valmerix.leaderboardgroupchat.TestDetailTableActivity;
import com.valmerix.util.CourseNavigator;

import java.util.List;

/**
 * The tests of a study group. An attempted test opens the group's results table for it; a test
 * not yet attempted opens its instructions.
 */
public final class TestAdapter4 extends RecyclerView.Adapter<TestAdapter4.TestViewHolder> {
    public final Activity activity;
    public final List<Test> tests;
    public final int classId;
    public final boolean attempted;

    public static final class TestViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public TestViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivStoreCourseImage);
            title = view.findViewById(R.id.tvStoreCourseTitle);
        }
    }

    public TestAdapter4(Activity activity, List<Test> tests, int classId, boolean attempted) {
        this.activity = activity;
        this.tests = tests;
        this.classId = classId;
        this.attempted = attempted;
    }

    /** The list changed: redraws every row. */
    public final void g() {
        notifyDataSetChanged();
    }

    @Override
    public TestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_store_course, parent, false));
    }

    @Override
    public void onBindViewHolder(TestViewHolder holder, int position) {
        Test test = tests.get(position);
        // The picture view of the shared layout is hidden on every bind, so rows show only the
        // title.
        holder.image.setVisibility(View.GONE);
        // The title falls back to name only when title is null; an empty title is shown as it is.
        holder.title.setText(test.getTitle() != null ? test.getTitle() : test.getName());
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            // A tap on a row with no current position, such as one being removed, does nothing.
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            Test clicked = tests.get(at);
            if (attempted) {
                Intent intent = new Intent(activity, TestDetailTableActivity.class);
                // The table screen gets the test name (testName, else title), the GUID under
                // TestGuid, and the group's classId.
                intent.putExtra("testName", clicked.getTestName() != null ? clicked.getTestName() : clicked.getTitle());
                intent.putExtra("TestGuid", clicked.getQuizGuid());
                intent.putExtra("classId", classId);
                // The result comes back to the activity's onActivityResult under request code 56.
                activity.startActivityForResult(intent, 56);
            } else {
                // Tests not yet attempted go straight to the quiz by id, GUID and course.
                CourseNavigator.openQuiz(activity, clicked.getQuizId(), clicked.getQuizGuid(), clicked.getCourseId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return tests == null ? 0 : tests.size();
    }
}
