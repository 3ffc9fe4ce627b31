/*
 * Observer of LoginActivity's Google sign-in request, built with the animator that pulses the
 * Google button text while the request runs; every outcome cancels that animator first. A profile
 * counts as a login only with a positive user id and a non-empty token. It is then stored on the
 * activity and in a new UserCacheManager before LoginSuccessRunnable is posted to the UI thread.
 * Any other profile becomes an exception, so it takes the same path as a failed request.
 */
package com.valmerix.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of the Google socialLogin request of LoginActivity: stops the pulsing button text, saves
 * the user and hands over to LoginSuccessRunnable.
 */
public final class LoginScreen implements Observer<UserProfile> {
    public final LoginActivity activity;
    public final Context context;
    public final ObjectAnimator animation;

    public LoginScreen(LoginActivity loginActivity, ObjectAnimator animation) {
        this.activity = loginActivity;
        this.context = loginActivity;
        this.animation = animation;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(UserProfile userProfile) {
        animation.cancel();
        if (userProfile == null || userProfile.getUserId() <= 0 || TextUtils.isEmpty(userProfile.getToken())) {
            // Routing the bad profile through onError reuses its reset of the button and card;
            // cancelling an animator that has already stopped has no effect.
            onError(new Exception(activity.getString(R.string.error_credentials)));
            return;
        }
        activity.user = userProfile;
        new UserCacheManager(activity).saveUser(userProfile);
        activity.runOnUiThread(new LoginSuccessRunnable(this, userProfile));
    }

    @Override
    public final void onError(Throwable th) {
        animation.cancel();
        // A cancelled ObjectAnimator stops at its current value, which can leave the text
        // part-faded, so full opacity is restored and cardFour is hidden before the message is
        // toasted.
        activity.googleButtonText.setAlpha(1.0f);
        activity.binding.cardFour.setVisibility(View.GONE);
        Toast.makeText(activity, TextUtils.isEmpty(th.getMessage()) ? activity.getString(R.string.something_went_wrong) : th.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }
}
