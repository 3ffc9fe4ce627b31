/*
 * Opens a bottom sheet for reporting the question at the stored position: it logs an analytics
 * event, inflates the report layout, shows it tall, hides two checkboxes for untimed quizzes, and
 * wires the submit and cancel views to ReportSubmitListener and CancelDismissListener.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.valmerix.databinding.QuizQuestionReportBinding;
import com.valmerix.datamodels.Question;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ReportClickListener implements View.OnClickListener {
    public final QuizPagerAdapter adapter;
    public final int position;
    public final TextView reportView;

    public ReportClickListener(QuizPagerAdapter adapter, int position, TextView reportView) {
        this.adapter = adapter;
        this.position = position;
        this.reportView = reportView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Question question = this.adapter.questions.get(this.position);
        FirebaseAnalytics.getInstance(adapter.activity).logEvent("TestScr_report_click", null);
        BottomSheetDialog dialog = new BottomSheetDialog(adapter.activity);
        QuizQuestionReportBinding reportBinding = QuizQuestionReportBinding.inflateQuizQuestion(LayoutInflater.from(adapter.activity));
        dialog.setContentView((NestedScrollView) reportBinding.root);
        // A 2000 px peek height, applied without animation, lets the sheet open tall instead of at
        // the default peek.
        dialog.getBehavior().setPeekHeight(2000, false);
        dialog.show();
        // Untimed quizzes don't show the liveCPOuterLayout and planExpiryContainer checkboxes, so
        // those two can't be ticked there.
        if (!adapter.isTimed) {
            ((CheckBox) reportBinding.liveCPOuterLayout).setVisibility(View.GONE);
            ((CheckBox) reportBinding.planExpiryContainer).setVisibility(View.GONE);
        }

        // The submit listener keeps this listener, the binding and the dialog, which gives it the
        // adapter, the position and the form fields.
        ReportSubmitListener submitListener = new ReportSubmitListener(this, reportBinding, dialog);
        ((TextView) reportBinding.incorrectTestDialog).setOnClickListener(submitListener);

        CancelDismissListener cancelListener = new CancelDismissListener(dialog);
        reportBinding.dialogReportQuizQuestion.setOnClickListener(cancelListener);
        try {
            // Showing is skipped once the activity is finishing or destroyed, and any exception is
            // only printed.
            if (!adapter.activity.isFinishing() && !adapter.activity.isDestroyed()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
