package com.valmerix.fragment;

import android.view.KeyEvent;
import android.view.View;

import androidx.activity.ComponentActivity;

public final class UnAttemptedTestKeyListener implements View.OnKeyListener {
    public final UnAttemptedTestFragment fragment;

    public UnAttemptedTestKeyListener(UnAttemptedTestFragment unAttemptedTestFragment) {
        this.fragment = unAttemptedTestFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean handled;
        UnAttemptedTestFragment unAttemptedTestFragment = this.fragment;
        unAttemptedTestFragment.getClass();
        // Only the release of the back key is handled; every other event returns false so default
        // handling goes on.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
            handled = false;
        } else {
            unAttemptedTestFragment.binding.popupLayout.getVisibility();
            // Back first closes a visible popup; only with no popup does it reach the host
            // activity.
            if (unAttemptedTestFragment.binding.popupLayout.getVisibility() == View.VISIBLE) {
                unAttemptedTestFragment.binding.popupLayout.setVisibility(View.GONE);
                UnAttemptedTestFragment.sharedCallback.onPopupClosed();
            } else {
                ComponentActivity componentActivity = unAttemptedTestFragment.hostActivity;
                if (componentActivity != null) {
                    componentActivity.onBackPressed();
                }
            }
            handled = true;
        }
        return handled;
    }
}
