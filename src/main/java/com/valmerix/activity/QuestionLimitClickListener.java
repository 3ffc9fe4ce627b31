/*
 * Button handler for the daily question limit dialog. It opens PaymentBaseActivity with category
 * and course ids of "0" and a fixed source and ad text, then dismisses the dialog.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class QuestionLimitClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final QuestionActivity activity;

    public QuestionLimitClickListener(QuestionActivity questionActivity, AlertDialog alertDialog) {
        this.activity = questionActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = androidx.privacysandbox.ads.adservices.java.internal.a.l("catId", "0", "catName", "0");
        bundle.putString("courseId", "0");
        bundle.putString("source", "Question limit popup");
        bundle.putString("ad_text", "Maximum question limit reached for the day");
        Context context = this.activity;
        Intent intent = new Intent(context, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
        // The dialog is closed after the launch; QuestionActivity itself is not finished here.
        this.dialog.dismiss();
    }
}
