/*
 * Handles the reply to a test-list request. On success, it publishes the list through
 * ClassTestViewModel's testListLiveData, where TestListObserver picks it up. On error, it does
 * nothing the user can see.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.ClassTest;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class TestListResolver extends ResponseResolver<ArrayList<ClassTest>> {
    public final ClassTestViewModel viewModel;

    public TestListResolver(ClassTestViewModel viewModel, FragmentActivity activity, String params) {
        super(activity, false, true, "Class_GetTestList", params);
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(ArrayList<ClassTest> response) {
        // LiveData.setValue must run on the main thread. It notifies any active observer with this
        // list, and a null or empty list reaches TestListObserver's "No Data Found" branch.
        viewModel.testListLiveData.setValue(response);
    }
}
