/*
 * Handles a successful one-tap sign-in request. It closes the progress dialog, logs an analytics
 * event and launches the returned pending intent for a result with request code 3338, which the
 * slider activity's result handling has to match.
 */
package com.valmerix.activity;

import android.content.IntentSender;

import com.valmerix.customViews.ProgressDialogHelper;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.tasks.OnSuccessListener;

public final class OneTapSignInSuccessListener implements OnSuccessListener
{
  public final SliderActivity sliderActivity;
  public OneTapSignInSuccessListener(SliderActivity sliderActivity) {
    this.sliderActivity = sliderActivity;
  }

  @Override
  public final void onSuccess(Object o) {
    // The cast assumes the task result is a BeginSignInResult; any other type throws
    // ClassCastException.
    BeginSignInResult result = (BeginSignInResult) o;
    ProgressDialogHelper.dismiss();
    try {
      sliderActivity.getFirebaseAnalytics().logEvent("Google_onetap_triggered", null);
      sliderActivity.startIntentSenderForResult(result.getPendingIntent().getIntentSender(), 3338,
          null, 0, 0, 0 );
    } catch (IntentSender.SendIntentException e) {
      e.getLocalizedMessage();
    }
  }
}
