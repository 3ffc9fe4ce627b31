/*
 * Lists chapter names from a list and looks up each chapter's tests in a map keyed by those names.
 * The static openChapter does the work behind the Practice button and can be called without an
 * adapter. It either sends the user to the payment screen, or records the chapter in default
 * SharedPreferences and starts TestInstructionsActivity with the first test's ids. The last viewed
 * chapter id, name, test count and the tests as JSON under the chapter id are written together in
 * one apply.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The chapters of a course to practise (practice sheet and PracticeReviseActivity): each with its
 * practice questions (15 a test) and a Practice button that opens the chapter's first test. The
 * chapter is remembered as the last viewed one, which PracticeReviseActivity offers to resume.
 */
public class ChapterListAdapter extends RecyclerView.Adapter<ChapterListAdapter.ChapterHolder> {
    public Context context;
    public HashMap<String, ArrayList<Test>> chapterTests;
    public ArrayList<String> chapters;
    public String courseId;

    /**
     * The list is a raw ArrayList; its elements are used as String chapter names, which are also
     * the keys into chapterTests.
     */
    public ChapterListAdapter(Context context, HashMap<String, ArrayList<Test>> chapterTests, ArrayList chapters) {
        this.context = context;
        this.chapterTests = chapterTests;
        this.chapters = chapters;
    }

    @Override
    public ChapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_practice_chapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ChapterHolder holder, int position) {
        String chapter = chapters.get(position);
        ArrayList<Test> tests = chapterTests.get(chapter);
        // A chapter missing from the map shows 0 and passes null tests, which openChapter ignores.
        int count = tests == null ? 0 : tests.size();
        holder.name.setText(chapter);
        // The count shown is fifteen per test: a chapter with 4 tests reads "60+ Practice
        // Questions".
        holder.count.setText((15 * count) + "+ Practice Questions");
        holder.practice.setOnClickListener(v -> openChapter(context, chapter, tests));
    }

    @Override
    public int getItemCount() {
        return chapters == null ? 0 : chapters.size();
    }

    /** Remembers the chapter as the last viewed one and opens its first test. */
    public static void openChapter(Context context, String chapter, ArrayList<Test> tests) {
        // There is nothing to open without tests, so the tap does nothing.
        if (tests == null || tests.isEmpty()) return;
        Test first = tests.get(0);
        // The sub-course id is preferred, falling back to the chapter id. This value is both the
        // saved chapter id and the subCourseId extra.
        String chapterId = first.getSubCourseId() != null ? first.getSubCourseId() : first.getChapterId();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Without access to the first test's course, the counter gates practice. Counts 0 to 4
        // pass, so five opens succeed; from the sixth (count 5) the payment screen opens instead
        // and nothing is saved.
        if (!CommonUtil.checkCourseAccess(new UserCacheManager(context), first.getCourseId()) && prefs.getInt("practiceOpenCount", 0) > 4) {
            Bundle bundle = new Bundle();
            bundle.putString("courseId", first.getCourseId());
            bundle.putString("source", "Practice & Revise");
            context.startActivity(new Intent(context, PaymentBaseActivity.class).putExtras(bundle));
            return;
        }
        // All writes go through one editor, and apply() stores them asynchronously. The counter
        // grows on every successful open, including for users with access.
        prefs.edit().putString("latestViewedChapterId", chapterId)
                .putString("latestViewedChapterName", chapter)
                .putInt("latestViewedChapterTests", tests.size())
                .putString(chapterId, new Gson().toJson(tests))
                .putInt("practiceOpenCount", prefs.getInt("practiceOpenCount", 0) + 1)
                .apply();
        // The quiz ids come from the first test only; the full list is kept only in preferences,
        // under chapterId.
        Intent intent = new Intent(context, TestInstructionsActivity.class);
        intent.putExtra("quizId", first.getQuizId());
        intent.putExtra("quizGuid", first.getQuizGuid());
        intent.putExtra("courseId", first.getCourseId());
        intent.putExtra("subCourseId", chapterId);
        intent.putExtra("source", "Practice & Revise");
        context.startActivity(intent);
    }

    public static final class ChapterHolder extends RecyclerView.ViewHolder {
        final TextView name, count, practice;

        ChapterHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvChapterName);
            count = view.findViewById(R.id.tvQuesCount);
            practice = view.findViewById(R.id.tvPractice);
        }
    }
}
