/*
 * Builds each test row in code as a bold title over a detail line. Taps go to whichever of two
 * callbacks the chosen constructor supplied: an ItemClickCallback given the position and view, or
 * an IntConsumer given the position alone. shownCount caps the rows reported to RecyclerView, so
 * raising it and then notifying the adapter reveals more of the same list.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Test;

import java.util.List;
import java.util.function.IntConsumer;

/**
 * A list of tests: name, course, questions and duration. A tap reports the position to the
 * callback. shownCount limits the rows shown (the screens raise it on "view more").
 */
public class TestAdapter extends RecyclerView.Adapter<TestAdapter.TestHolder> {
    public final Context context;
    public final List<Test> tests;
    public final int mode;
    public int shownCount;
    private final ItemClickCallback clickCallback;
    private final IntConsumer positionCallback;

    public TestAdapter(Context context, List<Test> tests, ItemClickCallback clickCallback) {
        this(context, tests, 0, clickCallback, null);
    }

    public TestAdapter(Context context, List<Test> tests, int mode, IntConsumer positionCallback) {
        this(context, tests, mode, null, positionCallback);
    }

    /**
     * Only one of the two callbacks is non-null in a given instance, and mode stays 0 on the
     * ItemClickCallback path.
     */
    private TestAdapter(Context context, List<Test> tests, int mode, ItemClickCallback clickCallback, IntConsumer positionCallback) {
        this.context = context;
        this.tests = tests;
        this.mode = mode;
        this.clickCallback = clickCallback;
        this.positionCallback = positionCallback;
        // The list starts with at most 20 rows: 35 tests show 20, and 7 tests show all 7.
        this.shownCount = tests == null ? 0 : Math.min(tests.size(), 20);
    }

    @NonNull
    @Override
    public TestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TestHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull TestHolder holder, int position) {
        Test test = tests.get(position);
        // The title prefers quizName, then testName, then name, skipping null or empty values;
        // name is used as it is.
        String name = !TextUtils.isEmpty(test.getQuizName()) ? test.getQuizName()
                : !TextUtils.isEmpty(test.getTestName()) ? test.getTestName() : test.getName();
        holder.title.setText(name);
        StringBuilder detail = new StringBuilder();
        if (!TextUtils.isEmpty(test.getCourseName())) detail.append(test.getCourseName()).append(" · ");
        // For example, course Physics with 25 questions, 30 minutes, timed and locked gives
        // "Physics · 25 questions · 30 min · locked". An unlimited or zero duration leaves out the
        // minutes.
        detail.append(test.getQuestionCount()).append(" questions");
        if (test.getDuration() > 0 && !test.isUnlimitedTime()) detail.append(" · ").append(test.getDuration()).append(" min");
        if (test.isLocked()) detail.append(" · locked");
        holder.detail.setText(detail);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            // A row that is being removed or not yet laid out has no position, so the tap is
            // dropped.
            if (at == RecyclerView.NO_POSITION) return;
            if (clickCallback != null) clickCallback.onItemClick(at, v);
            if (positionCallback != null) positionCallback.accept(at);
        });
    }

    @Override
    public int getItemCount() {
        // shownCount may exceed the list size: shownCount 40 with 35 tests still shows 35 rows.
        return tests == null ? 0 : Math.min(shownCount, tests.size());
    }

    static final class TestHolder extends RecyclerView.ViewHolder {
        final TextView title, detail;

        TestHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // This is 12dp of padding converted to pixels; at density 2.0 it is 24 px.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            title = new TextView(context);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            detail = new TextView(context);
            row.addView(title);
            row.addView(detail);
        }
    }
}
