/*
 * Handles the profile returned after a password sign-in on SliderActivity. A profile with a
 * positive user id and a non-empty token is saved to the user cache and to preferences, set on the
 * activity, and the flow goes on through vibrateThenPrepare. Any other profile, or a failed
 * request, ends in a warning dialog. Both paths hide the loader first.
 */
package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of signing in on SliderActivity with a password saved on the device.
 */
public final class PasswordSignInObserver implements Observer<UserProfile> {
    public final SliderActivity activity;

    public PasswordSignInObserver(SliderActivity sliderActivity) {
        this.activity = sliderActivity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(UserProfile user) {
        // Hidden before the check, so the loader is also gone when the profile is rejected below.
        CommonUtil.Companion.hideLoader(activity);
        // A null profile, a user id of 0 or less, or an empty token counts as wrong credentials;
        // for example, userId 0 with a valid token is still rejected. The rejection goes through
        // onError so that it shows the same warning dialog as a network failure.
        if (user == null || user.getUserId() <= 0 || TextUtils.isEmpty(user.getToken())) {
            onError(new Exception(activity.getString(R.string.error_credentials)));
            return;
        }
        activity.getFirebaseAnalytics().logEvent("LoginScr_login_successful", null);
        activity.getUserCacheManager().saveUser(user);
        // All four values go through one editor and apply() writes them asynchronously;
        // infinity_device_limit is reset to an empty string on each successful sign-in.
        activity.getPrefs().edit().putString("last_active_seesion", user.getLastActiveSession())
                .putBoolean("is_from_sign_in", true).putString("primary_cat_name", user.getPrimaryCategoryName())
                .putString("infinity_device_limit", "").apply();
        // The profile is set on the activity before vibrateThenPrepare is called.
        activity.setCachedUser(user);
        SliderActivity.vibrateThenPrepare(activity);
    }

    @Override
    public void onError(Throwable th) {
        CommonUtil.Companion.hideLoader(activity);
        // The dialog shows the throwable's message under a warning title with a single ok button.
        new CommonDialog(activity).show(activity.getString(R.string.warning), th.getMessage(), activity.getString(R.string.ok), false, new ErrorDialogListener());
    }

    @Override
    public void onComplete() {
    }
}
