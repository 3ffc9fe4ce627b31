/*
 * Takes the class-detail answer that ResponseResolver hands to success and stores it in the view
 * model's classDetails LiveData, so whatever observes that field gets the parsed ClassDetails.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.ClassDetails;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Puts the Class_GetClassDetail response into classDetails, where ClassDetailsObserver builds the
 * screen from it.
 */
public final class ClassDetailsResolver extends ResponseResolver<ClassDetails> {
    public final ClassDetailsViewModel viewModel;

    public ClassDetailsResolver(ClassDetailsViewModel viewModel, FragmentActivity activity, String params) {
        super(activity, true, true, "Class_GetClassDetail", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ClassDetails response) {
        // setValue must run on the main thread, and it notifies active observers at once.
        viewModel.classDetails.setValue(response);
    }
}
