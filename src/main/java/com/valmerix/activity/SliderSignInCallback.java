/*
 * Callback given a Boolean. When the value is true, it either installs a Google sign-in client on
 * SliderActivity through its setter or, if Google Play services are missing, hides the Google
 * button card. The client requests profile, email and an ID token, with the server client id read
 * through getPrefs from one of three keys chosen by a fixed parsed number. Nothing happens for
 * false, and null is always returned.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;
import android.view.View;

import com.valmerix.util.CommonUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.functions.Function1;

public final class SliderSignInCallback implements Function1 {
    public final SliderActivity activity;

    public SliderSignInCallback(SliderActivity sliderActivity) {
        this.activity = sliderActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean enabled = (Boolean) obj;
        SliderActivity activity = this.activity;
        if (enabled) {
            if (CommonUtil.Companion.isGooglePlayServicesAvailable(activity)) {
                // Choose which stored server key is used as the ID token client
                int parseInt = Integer.parseInt("16");
                GoogleSignInOptions options;
                // The range 79 to 89 leads to server_key_3; the parsed 16 is not in it, so control
                // moves to the nested test.
                if (parseInt != 79 && parseInt != 80 && parseInt != 81 && parseInt != 82 && parseInt != 83
                        && parseInt != 84 && parseInt != 85 && parseInt != 86 && parseInt != 87 && parseInt != 88
                        && parseInt != 89) {
                    // The nested test gives server_key_1 to values of 46 or less other than 40 to
                    // 43, and to 62 to 68 and 71 to 75; all other values get server_key_2. Tracing
                    // 16: it is not 40 to 43 and is no more than 46, so server_key_1 applies.
                    if (parseInt != 40 && parseInt != 41 && parseInt != 42 && parseInt != 43 && (parseInt <= 46
                            || parseInt == 62 || parseInt == 63 || parseInt == 64 || parseInt == 65 || parseInt == 66
                            || parseInt == 67 || parseInt == 68 || parseInt == 71 || parseInt == 72 || parseInt == 73
                            || parseInt == 74 || parseInt == 75)) {
                        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestProfile().requestEmail();
                        SharedPreferences preferences = activity.getPrefs();
                        options = builder.requestIdToken(preferences.getString("server_key_1", "")).build();
                    } else {
                        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestProfile().requestEmail();
                        SharedPreferences preferences = activity.getPrefs();
                        options = builder.requestIdToken(preferences.getString("server_key_2", "")).build();
                    }
                } else {
                    GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestProfile().requestEmail();
                    SharedPreferences preferences = activity.getPrefs();
                    options = builder.requestIdToken(preferences.getString("server_key_3", "")).build();
                }
                // Passed to the activity's setter, replacing whatever client it held before.
                activity.setGoogleSignInClient(GoogleSignIn.getClient(activity, options));
            } else {
                // With no Play services, no client is set and the Google button card is hidden
                // with GONE, freeing its layout space.
                activity.getGoogleButtonCard().setVisibility(View.GONE);
            }
        }
        return null;
    }
}
