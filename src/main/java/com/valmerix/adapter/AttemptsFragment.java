/*
 * Shows a course's attempted tests as a plain list built in code, with one extra row at the end
 * handled by ViewAllClickListener. Arguments are read each time the view is created. Tapping a
 * test row opens a bottom sheet whose title hands the test and the category id and name saved in
 * default preferences to AttemptAgainClickListener. The fields are public so the row listeners,
 * which receive this fragment, can read the course ids and flags.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.databinding.DialogAttemptAgainBinding;
import com.valmerix.datamodels.AttemptedTest;

import java.util.ArrayList;

/** A course's attempted tests; a tap offers "attempt again", the last row opens the whole course. */
public class AttemptsFragment extends Fragment {
    public Context context;
    public FragmentActivity activity;
    public FirebaseAnalytics analytics;
    public String courseId, baseCourseId, courseTitle;
    public int bundleId;
    public boolean isInfinity, isOneTimeAttempt;
    public ArrayList<AttemptedTest> attemptedTests = new ArrayList<>();

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The activity is cached on attach, and showAttemptAgain returns early while it is null.
        this.activity = getActivity();
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments fall back to an empty bundle, so the ids are null, bundleId is 0 and
        // the flags are false.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        courseId = args.getString("courseId");
        baseCourseId = args.getString("baseCourseId");
        courseTitle = args.getString("courseTitle");
        bundleId = args.getInt("bundleId");
        isInfinity = args.getBoolean("isInfinity");
        isOneTimeAttempt = args.getBoolean("isOneTimeAttempt");
        // Without a serialized list, the empty list from the field initializer stays, which leaves
        // only the extra row.
        if (args.getSerializable("attemptedTests") != null) {
            attemptedTests = (ArrayList<AttemptedTest>) args.getSerializable("attemptedTests");
        }
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<ItemHolder>() {
            @Override
            public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
            }

            @Override
            public void onBindViewHolder(ItemHolder holder, int position) {
                TextView text = (TextView) holder.itemView;
                // The row after the tests is the view-all row.
                if (position == attemptedTests.size()) {
                    text.setText("View all");
                    holder.itemView.setOnClickListener(new ViewAllClickListener(AttemptsFragment.this, holder));
                } else {
                    AttemptedTest test = attemptedTests.get(position);
                    // Titles number the tests, so the third row of a course titled "Physics" reads
                    // "Physics 3". With no course title, the quiz id is shown.
                    text.setText(courseTitle != null ? courseTitle + " " + (position + 1) : test.getQuizId());
                    holder.itemView.setOnClickListener(v -> showAttemptAgain(test));
                }
            }

            @Override
            public int getItemCount() {
                // For example, 4 tests give 5 rows, and an empty list still gives 1.
                return attemptedTests.size() + 1;
            }
        });
        return recyclerView;
    }

    public void showAttemptAgain(AttemptedTest test) {
        if (activity == null) return;
        // Both preference reads default to the string "0" when nothing has been saved.
        android.content.SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        DialogAttemptAgainBinding sheetBinding = DialogAttemptAgainBinding.inflate(getLayoutInflater());
        sheet.setContentView(sheetBinding.getRoot());
        // Only the sheet's title view gets a listener, and it receives the sheet, the test and the
        // saved category.
        sheetBinding.titleView.setOnClickListener(new AttemptAgainClickListener(this, sheet, test,
                preferences.getString("catId", "0"), preferences.getString("catName", "0")));
        sheet.show();
    }
}
