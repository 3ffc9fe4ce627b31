package com.valmerix.activity;

import android.view.View;

import com.valmerix.callback.ShowGoogleSignInCallback;
import com.valmerix.util.CommonUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.functions.Function1;

/**
 * Google sign-in set-up of SliderActivity: called with whether Google sign-in may be offered;
 * builds the client, or hides the Google button when it may not.
 */
public final class SliderInitCallback implements Function1<Object, Object>, ShowGoogleSignInCallback {
    public final SliderActivity activity;

    public SliderInitCallback(SliderActivity sliderActivity) {
        this.activity = sliderActivity;
    }

    @Override
    public Object invoke(Object allowed) {
        if (Boolean.TRUE.equals(allowed)) {
            CommonUtil.Companion.setupLogin(activity, this);
        } else {
            onFail();
        }
        return null;
    }

    @Override
    public void onSuccess(GoogleSignInOptions googleSignInOptions) {
        activity.setGoogleSignInClient(GoogleSignIn.getClient(activity, googleSignInOptions));
    }

    @Override
    public void onFail() {
        activity.getGoogleButtonCard().setVisibility(View.GONE);
    }
}
