package com.valmerix.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.datamodels.UserProfile;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Refreshes the saved profile of a user who continues on SliderActivity with the saved token; a
 * user found to have no courses is sent to exam selection unless skipCourseSelection is set.
 */
public final class TokenLoginObserver implements Observer<UserProfile> {
    public final SliderActivity activity;
    public final boolean skipCourseSelection;

    public TokenLoginObserver(SliderActivity sliderActivity, boolean skipCourseSelection) {
        this.activity = sliderActivity;
        this.skipCourseSelection = skipCourseSelection;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(UserProfile user) {
        if (user == null || user.getUserId() <= 0 || TextUtils.isEmpty(user.getToken())) {
            return;
        }
        activity.getUserCacheManager().saveUser(user);
        if (!skipCourseSelection && !user.hasCourses()) {
            activity.startActivity(new Intent(activity, JoinNewCourseActivity.class).putExtra("first_name", user.getName()));
        }
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
