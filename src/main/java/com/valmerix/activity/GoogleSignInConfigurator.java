/*
 * Receives a flag saying whether Google login is on for the OTP login screen. When it is, and
 * Google sign-in is available on the device, it builds the activity's GoogleSignInClient. Every
 * branch requests profile, email and an ID token; only the preference key that supplies the server
 * key for that token differs. It returns null, so callers get nothing back beyond the change to
 * the activity.
 */
package com.valmerix.activity;

import com.valmerix.constant.AppConstants;
import com.valmerix.util.CommonUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.functions.Function1;

public final class GoogleSignInConfigurator implements Function1 {

    public final LoginOtpActivity activity;
    public GoogleSignInConfigurator(LoginOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // A false flag, or a device without Google sign-in, leaves googleSignInClient untouched.
        Boolean initOtpGoogleLogin = (Boolean) o;
        int state = LoginOtpActivity.DEFAULT_STATE;
        if (initOtpGoogleLogin) {
            if (CommonUtil.Companion.isGoogleSignInAvailable(activity)) {
                // gcmref is fixed, so the same branch is always taken. 16 is outside 79 to 89, so
                // the outer test passes. It is none of 40 to 43 and not above 46, so the inner
                // test fails and the ID token comes from server_key_1.
                int gcmref = Integer.parseInt("16");
                if (gcmref != 79 &&
                        gcmref != 80 &&
                        gcmref != 81 &&
                        gcmref != 82 &&
                        gcmref != 83 &&
                        gcmref != 84 &&
                        gcmref != 85 &&
                        gcmref != 86 &&
                        gcmref != 87 &&
                        gcmref != 88 &&
                        gcmref != 89) {
                    if (gcmref == 40 ||
                            gcmref == 41 ||
                            gcmref == 42 ||
                            gcmref == 43 ||
                            (gcmref > 46 && gcmref != 62 && gcmref != 63 && gcmref != 64 &&
                                    gcmref != 65 && gcmref != 66 && gcmref != 67 && gcmref != 68 &&
                                    gcmref != 71 && gcmref != 72 && gcmref != 73 && gcmref != 74 &&
                                    gcmref != 75)) {
                        String[] serverKeys = AppConstants.serverKeys;
                        // Reached when gcmref is 40 to 43, or above 46 but not 62 to 68 or 71 to
                        // 75; reads server_key_2.
                        activity.googleSignInClient = GoogleSignIn.getClient(
                                activity,
                                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                        .requestProfile().requestEmail()
                                        .requestIdToken(activity.preferences.getString("server_key_2", ""))
                                        .build());
                    } else {
                        String[] serverKeys = AppConstants.serverKeys;
                        activity.googleSignInClient = GoogleSignIn.getClient(
                                activity,
                                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                        .requestProfile().requestEmail()
                                        .requestIdToken(activity.preferences.getString("server_key_1", ""))
                                        .build());
                    }
                } else {
                    String[] serverKeys = AppConstants.serverKeys;
                    // Reached only when gcmref is 79 to 89; reads server_key_3.
                    activity.googleSignInClient = GoogleSignIn.getClient(
                            activity,
                            new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                    .requestProfile().requestEmail()
                                    .requestIdToken(activity.preferences.getString("server_key_3", ""))
                                    .build());
                }
            }
        }
        return null;
    }
}
