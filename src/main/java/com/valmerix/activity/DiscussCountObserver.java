/*
 * Receives reward counts for the discussion screen, stores the content, test and correct-answer
 * counts in the activity's preferences, and shows either the locked or the unlocked layout. Below
 * the threshold, the locked button is wired to DiscussClickListener. On error, a dialog offers a
 * retry that calls fetchContentCount again on the UI thread.
 */
package com.valmerix.activity;

import android.util.Log;
import android.view.View;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.datamodels.EmoneyRewardData;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class DiscussCountObserver implements Observer<EmoneyRewardData> {

  public final DiscussActivity activity;

  public DiscussCountObserver(DiscussActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSubscribe(Disposable d) {

  }

  @Override
  public final void onNext(EmoneyRewardData emoneyRewardData) {
    if (emoneyRewardData!=null) {
      // Each count gets its own edit and apply, so the three writes are committed separately
      // rather than as one batch.
      activity.preferences.edit().putInt("content", emoneyRewardData.getContentCount()).apply();
      activity.preferences.edit().putInt("test", emoneyRewardData.getTestCount()).apply();
      activity.preferences.edit().putInt("correct_answers", emoneyRewardData.getCorrectAnswerCount()).apply();
      activity.contentCount = emoneyRewardData.getContentCount();
      Log.e("helloCountMessage",""+activity.contentCount);
      // For example, a count of 7 shows the locked layout, while 8 or more shows the unlocked one;
      // each branch hides the other layout, so only one is visible.
      if(activity.contentCount <8){
        activity.unlockedLayout.setVisibility(View.GONE);
        activity.lockedLayout.setVisibility(View.VISIBLE);
        activity.lockedActionButton.setOnClickListener(new DiscussClickListener(this));
      }else{
        activity.lockedLayout.setVisibility(View.GONE);
        activity.unlockedLayout.setVisibility(View.VISIBLE);
      }

    }
  }

  @Override
  public final void onError(Throwable e) {
    new CommonDialog2(activity).show(activity.getString(R.string.error),"Something went wrong!", activity.getString(R.string.retry), activity.getString(R.string.cancel), true, new CommonDialog2.CommonDialogListener() {
      @Override
      public void onNegativeClick() {

      }
      @Override
      public void onPositiveClick() {
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
          activity.fetchContentCount();
          }
        });
      }
    });
  }

  @Override
  public final void onComplete() {

  }
}
