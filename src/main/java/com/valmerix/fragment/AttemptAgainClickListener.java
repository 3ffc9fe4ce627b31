/*
 * Handles the "attempt again" tap in the bottom sheet of an attempted test. It closes the sheet
 * and then takes one of two paths. A user who is not premium goes to the payment screen with the
 * test's details. A premium user triggers a server request that checks whether the quiz allows
 * another attempt. The reply is handled by AttemptAgainCheckResolver, which receives the fragment,
 * its activity, the request's string form and the quiz, course, guid and sub-course values.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

public final class AttemptAgainClickListener implements android.view.View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final String catId;
    public final String catName;
    public final AttemptedTestFragment fragment;
    public final Test test;

    /**
     * All five values are captured here, so the click acts on the test and category that were
     * chosen when the sheet was built.
     */
    public AttemptAgainClickListener(AttemptedTestFragment attemptedTestFragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, Test test, String catId, String catName) {
        this.fragment = attemptedTestFragment;
        this.dialog = bottomSheetDialog;
        this.test = test;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The sheet is dismissed before either branch, so it closes even when nothing else
        // happens.
        dialog.dismiss();
        Test test = this.test;
        AttemptedTestFragment attemptedTestFragment = fragment;
        boolean z = attemptedTestFragment.isPremium;
        // isPremium is read from the fragment at click time: false leads to the payment screen and
        // true leads to the attempt check.
        if (!z) {
            // With no attached activity, a tap from a user who is not premium does nothing beyond
            // closing the sheet.
            if (attemptedTestFragment.getActivity() != null) {
                com.valmerix.util.CommonUtil.Companion.logPaymentSource(attemptedTestFragment.getActivity(), "Attempted Tests attempt again");
                Bundle bundle = new Bundle();
                bundle.putString("courseId", test.getCourseId());
                bundle.putString("catId", catId);
                bundle.putString("catName", catName);
                bundle.putString("source", "Attempted Tests");
                // The quiz id gets a "qid=" prefix, so quiz 42 is sent as "qid=42".
                bundle.putString("id", "qid=" + test.getQuizId());
                bundle.putInt("bundleId", test.getBundleId());
                bundle.putString("loader", "Attempt Again \nFeature of StudyHub Infinity Package");
                bundle.putBoolean("loader_icon_Invisible", true);
                Intent intent = new Intent(attemptedTestFragment.getActivity(), PaymentBaseActivity.class);
                intent.putExtras(bundle);
                // The payment result comes back to the activity under request code 200.
                attemptedTestFragment.getActivity().startActivityForResult(intent, 200);
                return;
            }
            return;
        }
        // These values are read before the request so they can be handed to the resolver together
        // with the request's string form.
        String qid = test.getQuizId();
        String qguid = test.getQuizGuid();
        String courseId = test.getCourseId();
        String subCourseId = test.getSubCourseId();
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(attemptedTestFragment.cacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        CommonParams build = androidx.compose.foundation.V.addParamAndBuild(builder, "quizId", qid, builder);
        Bundle bundle2 = androidx.appcompat.widget.O.bundleOfString("apiname", "apiCallToCheckOneTimeAttempt");
        // only the quiz id is logged, the request also carries the user token and api key
        bundle2.putString("params", "quizId=" + qid);
        attemptedTestFragment.mFirebaseAnalytics.logEvent("AttemptedTestFragment", bundle2);
        // The call is enqueued, so onClick returns at once and the resolver handles the outcome
        // later.
        RestClient.getApi().checkForOneTimeAttempt(build.getMap()).enqueue(new AttemptAgainCheckResolver(attemptedTestFragment, attemptedTestFragment.getActivity(), build.toString(), qid, courseId, qguid, subCourseId));
    }
}
