/*
 * Receives the profile emitted by the Google sign-up request and stops the button animation and
 * progress dialog whatever the result. A usable profile is cached and leads to a new task rooted
 * at home or exam selection, and anything else becomes a toast.
 */
package com.valmerix.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.UserProfile;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of the Google sign-up of NewSignUpActivity: saves the user and opens home, or exam
 * selection for a user without courses.
 */
public final class SocialLoginObserver implements Observer<UserProfile> {
    public final NewSignUpActivity activity;
    public final ObjectAnimator animator;

    public SocialLoginObserver(NewSignUpActivity newSignUpActivity, ObjectAnimator animator) {
        this.activity = newSignUpActivity;
        this.animator = animator;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(UserProfile user) {
        // The animator and progress dialog are stopped first, and onError stops them again when it
        // is called from here.
        animator.cancel();
        ProgressDialogHelper.dismiss();
        // A null profile, a non-positive id or an empty token is sent to onError as a credentials
        // error.
        if (user == null || user.getUserId() <= 0 || TextUtils.isEmpty(user.getToken())) {
            onError(new Exception(activity.getString(R.string.error_credentials)));
            return;
        }
        activity.setGoogleButtonText(activity.getString(R.string.success_));
        activity.userCacheManager.saveUser(user);
        // hasCourses picks the target: true opens home and false opens exam selection.
        Intent intent = new Intent(activity, user.hasCourses() ? HomeActivity.class : JoinNewCourseActivity.class);
        // A null name gives an empty first_name, and Ana Maria gives Ana.
        intent.putExtra("first_name", user.getName() == null ? "" : user.getName().split(" ")[0]);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onError(Throwable th) {
        animator.cancel();
        ProgressDialogHelper.dismiss();
        // The placeholder view is hidden, and an empty error message falls back to the generic
        // text.
        activity.binding.rlPlaceholder.setVisibility(View.GONE);
        Toast.makeText(activity, TextUtils.isEmpty(th.getMessage()) ? activity.getString(R.string.something_went_wrong) : th.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
