/*
 * Handles the remove-course dialog: cancelling does nothing, while confirming sends the removal
 * request for the view model's current course, opens a rating feedback sheet, and marks the course
 * unsubscribed. The request runs asynchronously through RestClient, so the sheet and the
 * subscription change happen without waiting for its answer.
 */
package com.valmerix.Course;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.valmerix.StringRes;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.FeedbackDialogBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class RemoveCourseDialogListener implements CommonDialog.CommonDialogListener {

    public final CourseActivity activity;

    public RemoveCourseDialogListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // No-op
    }

    @Override
    public void onRemoveCourse() {
        CourseActivity activity = this.activity;
        CommonParams.Builder builder = new CommonParams.Builder();

        // Request parameters: token, API key and the course id
        androidx.compose.foundation.W.addTokenAndParam(activity.getUserCacheManager(), builder, "token", "apiKey", "YOUR_API_KEY");
        CommonParams params = androidx.compose.foundation.V.addParamAndBuild(builder, "CourseId", activity.getViewModel().getCurrentCourseId(), builder);

        // enqueue returns at once; RemoveCourseCallback receives the response along with the
        // parameters' string form.
        RestClient.getApiService().removeEnrolledCourse(params.getMap())
            .enqueue(new RemoveCourseCallback(activity, params.toString()));

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity.getActivityContext());
        FeedbackDialogBinding dialogBinding = FeedbackDialogBinding.inflate(activity.getLayoutInflater());
        String rateText = activity.getString(StringRes.how_much_would_you_rate_this_course);
        dialogBinding.tvFeedbackTitle.setText(rateText);

        // The rating group, submit button and comment field each get a listener holding this
        // binding and, for the first two, the sheet they belong to.
        RatingCheckedListener ratingListener = new RatingCheckedListener(activity, dialogBinding, bottomSheetDialog);
        ((RadioGroup) dialogBinding.rgRating).setOnCheckedChangeListener(ratingListener);

        FeedbackClickListener feedbackClickListener = new FeedbackClickListener(dialogBinding, activity, bottomSheetDialog, 0);
        dialogBinding.tvSubmit.setOnClickListener(feedbackClickListener);

        SearchButtonTextWatcher textWatcher = new SearchButtonTextWatcher(dialogBinding, activity);
        ((EditText) dialogBinding.etComment).addTextChangedListener(textWatcher);

        bottomSheetDialog.setContentView((LinearLayout) dialogBinding.rootView);
        try {
            // Showing a dialog on a finishing or destroyed activity fails, so the sheet is skipped
            // then, and any exception from show is dropped.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                bottomSheetDialog.show();
            }
        } catch (Exception e) {
        }
        // The subscription flag goes false right away, before the removal response arrives.
        activity.getViewModel().isSubscribed().setValue(false);
    }
}
