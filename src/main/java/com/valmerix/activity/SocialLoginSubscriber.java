/*
 * Receives the profile emitted by the Google sign-in request started from the phone login screen,
 * closing the progress dialog first. A usable profile is cached and starts a new task at home or
 * exam selection. Otherwise the loading container is hidden and a toast is shown.
 */
package com.valmerix.activity;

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
 * Result of the Google fallback sign-in offered when leaving LoginOtpActivity: saves the user and
 * opens home, or exam selection for a user without courses.
 */
public final class SocialLoginSubscriber implements Observer<UserProfile> {
    public final LoginOtpActivity activity;

    public SocialLoginSubscriber(LoginOtpActivity loginOtpActivity) {
        this.activity = loginOtpActivity;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(UserProfile user) {
        ProgressDialogHelper.dismiss();
        // A null profile, an id of zero or less, or an empty token goes to onError, which
        // dismisses the progress dialog a second time.
        if (user == null || user.getUserId() <= 0 || TextUtils.isEmpty(user.getToken())) {
            onError(new Exception(activity.getString(R.string.error_credentials)));
            return;
        }
        // The success text is shown before the next screen starts.
        activity.setLoadingText(activity.getString(R.string.success_));
        activity.userCacheManager.saveUser(user);
        Intent intent = new Intent(activity, user.hasCourses() ? HomeActivity.class : JoinNewCourseActivity.class);
        // first_name is the first space-separated word of the name, or empty when the name is
        // null.
        intent.putExtra("first_name", user.getName() == null ? "" : user.getName().split(" ")[0]);
        // Clearing the task stops the back button from returning from the new screen to the login
        // flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final void onError(Throwable th) {
        ProgressDialogHelper.dismiss();
        activity.binding.container.setVisibility(View.GONE);
        Toast.makeText(activity, TextUtils.isEmpty(th.getMessage()) ? activity.getString(R.string.something_went_wrong) : th.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }
}
