/*
 * Handles two kinds of failure by casting the stored activity to the type that each callback
 * needs. As a Play services failure listener, it starts a new One Tap sign-in on a SliderActivity
 * and does not limit the choice to accounts already authorized. As an RxJava Consumer<Throwable>,
 * it logs an analytics event on a TestInstructionsActivity. The caller must pass the activity type
 * that matches the callback it registers, or the cast throws ClassCastException.
 */
package com.valmerix.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.StringRes;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.rxjava3.functions.Consumer;

public final class ActivityFailureListener implements OnFailureListener, Consumer<Throwable> {

    public final AppCompatActivity activity;

    @Override
    public void onFailure(Exception it) {
    com.google.api.client.json.gson.GsonFactory jsonFactory = SliderActivity.jsonFactory;
    SliderActivity t = (SliderActivity) this.activity;
        BeginSignInRequest beginSignInRequest = BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        .setServerClientId(t.getString(StringRes.default_web_client_id))
                        .setFilterByAuthorizedAccounts(false)
                        .build())
                .build();
        // On success the result goes to OneTapSignInSuccessListener. A failure of this second
        // attempt goes to a separate listener, not back into this class.
        t.getSignInClient().beginSignIn(beginSignInRequest).addOnSuccessListener(t, new OneTapSignInSuccessListener(t)).addOnFailureListener(t, new androidx.appcompat.widget.j(13));
        it.getLocalizedMessage();
    }

    @Override
    public void accept(Throwable it) {
    TestInstructionsActivity togetherTest = (TestInstructionsActivity) this.activity;
        togetherTest.analytics.logEvent("Er_atmptTest",null);
    }

    public ActivityFailureListener(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }
}
