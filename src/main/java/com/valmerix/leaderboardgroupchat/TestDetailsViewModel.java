/*
 * Holds the test details LiveData, written by TestDetailsCallback and observed by
 * TestDetailTableActivity, plus a cacheManager that the activity assigns before sending its
 * request.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.util.UserCacheManager;

public final class TestDetailsViewModel extends AndroidViewModel {
    public UserCacheManager cacheManager;
    public final MutableLiveData<ClassTestDetails> testDetails;

    public TestDetailsViewModel(Application application) {
        super(application);
        testDetails = new MutableLiveData<>();
    }
}
