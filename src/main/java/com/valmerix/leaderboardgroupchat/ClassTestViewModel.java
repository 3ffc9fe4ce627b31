/*
 * Holds the state behind the class-test screens: two LiveData lists that resolvers fill from
 * network responses and observers read. It also has a public UserCacheManager field, which stays
 * null until a caller assigns it.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.ClassTest;
import com.valmerix.datamodels.CommonTest;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public final class ClassTestViewModel extends AndroidViewModel {
    public final MutableLiveData<ArrayList<ClassTest>> testListLiveData = new MutableLiveData<>();
    public UserCacheManager userCacheManager;
    public final MutableLiveData<ArrayList<CommonTest>> commonTestLiveData = new MutableLiveData<>();

    public ClassTestViewModel(Application application) {
        super(application);
    }
}
