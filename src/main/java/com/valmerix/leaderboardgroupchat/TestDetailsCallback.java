/*
 * Receives the test details reply. Success posts the response into the view model's testDetails
 * LiveData for the activity's observer; failure only reads the error message and leaves the
 * LiveData unchanged.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class TestDetailsCallback extends ResponseResolver<ClassTestDetails> {
    public final TestDetailsViewModel viewModel;

    public TestDetailsCallback(TestDetailsViewModel viewModel, Activity taskRunningContext, String params) {
        super(taskRunningContext, true, true, "Class_GetTestDetails", params);
        this.viewModel = viewModel;
    }

    @Override
    public final void failure(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(ClassTestDetails response) {
        viewModel.testDetails.setValue(response);
    }
}
