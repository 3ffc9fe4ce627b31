/*
 * Handles the reply to a common-test request. On success, it publishes the list through the shared
 * ClassTestViewModel, so anything observing commonTestLiveData gets the new list. On error, it
 * does nothing the user can see.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.CommonTest;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class CommonTestResolver extends ResponseResolver<ArrayList<CommonTest>> {
    public final ClassTestViewModel viewModel;

    public CommonTestResolver(ClassTestViewModel viewModel, FragmentActivity activity, String params) {
        super(activity, false, true, "Class_CommonTest", params);
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(ArrayList<CommonTest> response) {
        // LiveData.setValue must run on the main thread, so this callback must be delivered there.
        // Any active observer is notified straight away with this exact list, including a null or
        // empty one.
        viewModel.commonTestLiveData.setValue(response);
    }
}
