/*
 * Receives the result of an RxJava login call for SliderActivity. A valid UserProfile is cached,
 * saved and written into preferences before the success step runs on the UI thread. An invalid
 * profile or an error shows a dialog instead, and credential errors steer the user toward
 * phone-number login.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.StringRes;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.datamodels.UserProfile;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class LoginObserver implements Observer {
    public final SliderActivity activity;

    public LoginObserver(SliderActivity sliderActivity) {
        this.activity = sliderActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        // The empty check comes first so a null message never reaches toLowerCase. A message
        // containing neither "email" nor "password", in any case, gets a plain alert. For example,
        // "Server timeout" gets the alert, while "Wrong Password" takes the phone-login dialog
        // below.
        if (TextUtils.isEmpty(th.getMessage()) || !(th.getMessage().toLowerCase().contains("email") || th.getMessage().toLowerCase().contains("password"))) {
            activity.setDialog(new AlertDialog.Builder(activity).setMessage(th.getMessage()).setPositiveButton(StringRes.okay, new LoginErrorOkListener()).setCancelable(true).create());
            try {
                // The alert is shown only while the activity is neither finishing nor destroyed,
                // and any exception from show() is printed rather than thrown.
                if (!(activity.isFinishing() || activity.isDestroyed())) {
                    activity.getDialog().show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // The positive button logs an analytics event and opens LoginOtpActivity; the negative
        // button does nothing here.
        new CommonDialog2(activity).showDialog(null, th.getMessage(), "Try with Phone Number", "Try with another Email Id", true, new CommonDialog2.CommonDialogListener() {
            @Override
            public final void onNegativeClick() {
            }

            @Override
            public final void onPositiveClick() {
                LoginObserver.this.activity.getFirebaseAnalytics().logEvent("LoginScr_login_otp_click", null);
                LoginObserver.this.activity.startActivity(new Intent(LoginObserver.this.activity, LoginOtpActivity.class));
            }
        });
    }

    @Override
    public final void onNext(Object o) {
        UserProfile userProfile = (UserProfile) o;
        // A profile is accepted only with a user id above 0 and a non-empty token; otherwise a
        // warning is shown and nothing is stored.
        if (userProfile == null || userProfile.getUserId() <= 0L || TextUtils.isEmpty(userProfile.getToken())) {
            new CommonDialog(activity).showDialog(activity.getString(StringRes.warning), activity.getString(StringRes.error_credentials), activity.getString(StringRes.ok), false, new EmptyDialogCallback());
            return;
        }
        activity.getFirebaseAnalytics().logEvent("LoginScr_login_successful", null);
        activity.setCachedUser(userProfile);
        activity.getUserCacheManager().saveUser(userProfile);
        activity.getPrefs().edit().putString("last_active_seesion", userProfile.getLastActiveSession()).apply();
        androidx.appcompat.view.menu.d.k(activity.getPrefs(), "is_from_sign_in", true);
        activity.getPrefs().edit().putString("primary_cat_name", userProfile.getPrimaryCategoryName()).apply();
        // LoginSuccessTask runs on the UI thread only after the profile has been cached and the
        // preference edits above queued.
        activity.runOnUiThread(new LoginSuccessTask(this, userProfile));
        androidx.compose.ui.node.y.saveString(activity.getPrefs(), "infinity_device_limit", "");
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
