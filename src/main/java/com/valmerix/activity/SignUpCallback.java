/*
 * Handles the sign-up response through the success and failure hooks of ResponseResolver. On
 * success it records the sign-up in preferences, caches the user and starts exam selection in a
 * fresh task. A success carrying an invalid profile is routed into failure, so both bad cases end
 * in an error dialog.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Result of the email sign-up of NewSignUpActivity: the new user is saved and goes on to pick an
 * exam. An account that already exists (402) is offered the login screen with the email filled
 * in; any other error is shown and the button is enabled again.
 */
public final class SignUpCallback extends ResponseResolver<UserProfile> {
    public final NewSignUpActivity activity;
    public final String name;
    public final String email;

    public SignUpCallback(NewSignUpActivity newSignUpActivity, Activity context, String params, String name, String email) {
        super(context, "Signup", params);
        this.activity = newSignUpActivity;
        this.name = name;
        this.email = email;
    }

    @Override
    public void success(UserProfile user) {
        if (user == null || user.getUserId() <= 0) {
            // A null profile or an id of zero or less goes to failure with status 400, so it gets
            // the plain error dialog rather than the login offer.
            failure(new APIError(400, activity.getString(R.string.error_credentials)));
            return;
        }
        // Stores today's date as MM/dd/yyyy, raises accounts_created by one from its default of 0,
        // and sets new_account.
        activity.prefs.edit().putString("accountRegisteredTime", new SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().getTime()))
                .putInt("accounts_created", activity.prefs.getInt("accounts_created", 0) + 1)
                .putBoolean("new_account", true).apply();
        activity.analytics.logEvent("SignUp_signup_successful", null);
        activity.userCacheManager.saveUser(user);
        Intent intent = new Intent(activity, JoinNewCourseActivity.class);
        // The first space-separated word becomes first_name, so Ana Maria gives Ana, and a name
        // without spaces is passed whole.
        intent.putExtra("first_name", name.split(" ")[0]);
        // These flags start a new task and clear the old one, so going back from exam selection
        // does not return to sign-up.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void failure(APIError error) {
        // The button is enabled again before either dialog appears, so the form can be
        // resubmitted.
        activity.binding.btnSignUp.setEnabled(true);
        if (error.getStatusCode() == 402) {
            new CommonDialog2(activity).show(activity.getString(R.string.error), error.getErrorMessage(), activity.getString(R.string.okay), activity.getString(R.string.cancel), false, new CommonDialog2.CommonDialogListener() {
                @Override
                public void onConfirm() {
                    // Confirming opens login prefilled with the sign-up email and closes this
                    // screen, while cancel leaves the form as it was.
                    activity.startActivity(new Intent(activity, LoginActivity.class).putExtra("email", email));
                    activity.finish();
                }

                @Override
                public void onCancel() {
                }
            });
            return;
        }
        new CommonDialog(activity).show(activity.getString(R.string.error), error.getErrorMessage(), activity.getString(R.string.okay), false, new OkayDialogCallback());
    }
}
