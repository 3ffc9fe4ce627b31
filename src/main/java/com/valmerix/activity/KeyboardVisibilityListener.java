package com.valmerix.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Called with true when the keyboard opens on NewSignUpActivity and false when it closes: the
 * Google button gives the form its room while the keyboard is up.
 */
public final class KeyboardVisibilityListener implements Function1<Object, Object> {
    public final NewSignUpActivity activity;

    public KeyboardVisibilityListener(NewSignUpActivity newSignUpActivity) {
        this.activity = newSignUpActivity;
    }

    @Override
    public Object invoke(Object visible) {
        activity.googleButtonCard.setVisibility(Boolean.TRUE.equals(visible) ? View.GONE : View.VISIBLE);
        return null;
    }
}
