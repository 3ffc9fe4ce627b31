/*
 * Holds the class details LiveData that ClassDetailsObserver reads once. The SavedStateHandle is
 * accepted but not stored, and cacheManager stays null until assigned.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.ClassDetails;
import com.valmerix.util.UserCacheManager;

public final class ClassDetailsViewModel extends ViewModel {
    public ClassDetailsViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle) {}

    public UserCacheManager cacheManager;
    public final MutableLiveData<ClassDetails> classDetails = new MutableLiveData<>();
}
