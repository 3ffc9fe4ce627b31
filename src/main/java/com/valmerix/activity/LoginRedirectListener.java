/*
 * Answers the dialog shown for a 402 signup failure. Confirming opens LoginActivity with the
 * entered email and closes the join screen; cancelling only closes the join screen.
 */
package com.valmerix.activity;

import android.content.Intent;

import com.valmerix.commondialog.CommonDialog2;

public final class LoginRedirectListener implements CommonDialog2.CommonDialogListener {
    public final SignupResponseResolver resolver;

    public LoginRedirectListener(SignupResponseResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void onCancel() {
        this.resolver.owner.finish();
    }

    @Override
    public final void onConfirm() {
        JoinNewCourseActivity joinNewCourseActivity = this.resolver.owner;
        // The email is passed on to the login screen, and the join screen finishes so that back
        // does not return to it.
        joinNewCourseActivity.startActivity(new Intent(joinNewCourseActivity, LoginActivity.class).putExtra("email", joinNewCourseActivity.email));
        joinNewCourseActivity.finish();
    }
}
