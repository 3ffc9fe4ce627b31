/*
 * Validates and sends a question report: it reads the description box, builds a category string
 * from the ticked checkboxes, closes the sheet and thanks the user, then posts the question id and
 * combined message with a ReportResponseCallback for the reply.
 */
package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.valmerix.databinding.QuizQuestionReportBinding;
import com.valmerix.retrofit2.CommonParams;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ReportSubmitListener implements View.OnClickListener {
    public final ReportClickListener clickListener;
    public final QuizQuestionReportBinding reportBinding;
    public final BottomSheetDialog dialog;

    public ReportSubmitListener(ReportClickListener clickListener,
                                QuizQuestionReportBinding reportBinding, BottomSheetDialog dialog) {
        this.clickListener = clickListener;
        this.reportBinding = reportBinding;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        String trimmedText = ((EditText) this.reportBinding.viewQuizDescriptionLayout).getText().toString().trim();
        // Trimmed text needs at least 11 characters; "bad answer" has 10 and is refused with a
        // toast, leaving the sheet open.
        if (TextUtils.isEmpty(trimmedText) || trimmedText.length() <= 10) {
            Toast.makeText(this.clickListener.adapter.activity, "Please give some more explanation", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each ticked box adds its label in a fixed order; with the first two ticked the string is
        // " Wrong Question ;  Wrong Answer ; ", and with none it stays empty.
        String string = "";
        if (((CheckBox) this.reportBinding.noSolution).isChecked()) {
            string = " Wrong Question ; ";
        }
        if (((CheckBox) this.reportBinding.planExpiryContainer).isChecked()) {
            string = string.concat(" Wrong Answer ; ");
        }
        if (((CheckBox) this.reportBinding.allcourseDocVidFragment).isChecked()) {
            string = android.support.v4.media.session.h.f(string, " Missing image or options ; ");
        }
        if (((CheckBox) this.reportBinding.liveCPOuterLayout).isChecked()) {
            string = android.support.v4.media.session.h.f(string, " No solution / insufficient explanation ; ");
        }
        if (((CheckBox) this.reportBinding.missingImageChip).isChecked()) {
            string = android.support.v4.media.session.h.f(string, " Other issues ; ");
        }
        // In silent mode a fixed marker is added to the end of the description.
        if (this.clickListener.adapter.isSilent) {
            trimmedText = trimmedText.concat(":: PracticeRevise ");
        }
        // The sheet closes and the thank-you toast appears before the request is sent, so both
        // show whatever the server replies.
        this.dialog.dismiss();
        Toast.makeText(this.clickListener.adapter.activity, "Thank you for reporting. \nOur experts will review it.", Toast.LENGTH_LONG).show();

        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(this.clickListener.adapter.pref, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.addParam(this.clickListener.adapter.questions.get(this.clickListener.position).getId(), "QuestionId");
        // Sent as categories, " : " and description, e.g. " Wrong Answer ;  : options repeat
        // twice".
        builder.addParam(string + " : " + trimmedText, "ErrorMessage");
        CommonParams params = new CommonParams(builder);
        // The callback gets params.toString() as its text form of the request.
        androidx.privacysandbox.ads.adservices.java.internal.a.m(params)
                .reportQuestion(params.toMap())
                .enqueue(new ReportResponseCallback(this, this.clickListener.adapter.activity, params.toString()));
    }
}
