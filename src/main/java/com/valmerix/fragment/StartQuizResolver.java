/*
 * Handles the start-quiz response for SearchAllFragment. A quiz that is paid and not free opens
 * PaymentBaseActivity for a result, with course and category extras. Every other quiz goes to
 * CourseNavigator with the category and source given to the constructor. Both success and failure
 * dismiss the shared progress dialog.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;

public final class StartQuizResolver extends ResponseResolver<StartQuiz> {
    public final SearchAllFragment fragment;
    public final String catId;
    public final String source;

    public StartQuizResolver(SearchAllFragment fragment, FragmentActivity activity, String name, String catId, String source) {
        super(activity, "Test_StartQuiz", name);
        this.fragment = fragment;
        this.catId = catId;
        this.source = source;
    }

    @Override
    public void success(StartQuiz response) {
        SearchAllFragment fragment = this.fragment;
        // If the fragment is no longer added, nothing is done with the response.
        if (!fragment.isAdded())
            return;

        ProgressDialogHelper.dismiss();
        // The payment branch takes category id and name from the fragment's preferences,
        // defaulting to "0". The free branch uses the catId passed to the constructor instead.
        String catId = fragment.getPreferences().getString("catId", "0");
        String catName = fragment.getPreferences().getString("catName", "0");
        // Payment opens only when isFree is false and isPaid is true. For example, free=true goes
        // straight to navigation whatever isPaid says, and so do free=false with paid=false.
        if (!response.isFree() && response.isPaid()) {
            String TAG = CommonUtil.TAG;
            CommonUtil.Companion.logEvent(fragment.getActivity(), "Test Instructions Screen paid test");
            Bundle args = new Bundle();
            args.putString("courseId", response.getCourseId());
            args.putString("catId", catId);
            args.putString("catName", catName);
            args.putString("source", "Paid Test");
            // The id extra is the quiz id with a "qid=" prefix, so qid 42 is sent as "qid=42".
            args.putString("id", "qid=" + response.getQid());
            args.putInt("bundleId", response.getBundleId());
            args.putBoolean("isInfinity", response.isInfinity());

            Intent intent = new Intent(fragment.requireActivity(), PaymentBaseActivity.class);
            intent.putExtras(args);
            // Request code 200 lets the fragment's onActivityResult recognize the return from the
            // payment screen.
            fragment.startActivityForResult(intent, 200);
            return;
        }

        CourseNavigator.navigate(fragment.requireActivity(), this.catId, source, 6, "");
    }

    @Override
    public final void onFailure(APIError error) {
        // A failed request only closes the progress dialog and does not navigate.
        ProgressDialogHelper.dismiss();
    }
}
