/*
 * Handles the content-count request for the contact chat screen and decides what the screen shows
 * next. onNext saves three counters to the activity's shared preferences and copies the content
 * count into the activity. It then either shows the locked layout or moves on to chat or to
 * subscription offers. onError offers a retry dialog that calls loadData again. It keeps no state
 * of its own and works only through fields and methods of the activity it was built with.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.StringRes;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.datamodels.EmoneyRewardData;
import com.valmerix.datamodels.UserProfile;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ContactChatSubscriber implements Observer {
    public final ContactChatActivity activity;
    
    public ContactChatSubscriber(ContactChatActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSubscribe(Disposable d) {
    }
    
    @Override
    public void onError(Throwable e) {
        new CommonDialog2(activity).show(activity.getString(StringRes.error),
                "Something went wrong!", activity.getString(StringRes.retry),
                activity.getString(StringRes.cancel), true, new CommonDialog2.CommonDialogListener() {
                    @Override
                    public void onNegativeClick() {
                    }
                    
                    @Override
                    public void onPositiveClick() {
                        // Retry posts loadData to the UI thread; the cancel choice leaves the
                        // screen as it is.
                        activity.runOnUiThread(() -> {
                            int state = ContactChatActivity.DEFAULT_STATE;
                            activity.loadData();
                        });
                    }
                });
    }
    
    @Override
    public void onComplete() {
    }
    
    @Override
    public void onNext(Object object) {
        // Each emitted item is cast to EmoneyRewardData, so the stream must only carry that type.
        final EmoneyRewardData emoneyRewardData = (EmoneyRewardData) object;
        // Each counter gets its own editor and apply(), so the three writes are queued separately
        // rather than committed as one edit.
        activity.sharedPreferences.edit().putInt("content", emoneyRewardData.getContent()).apply();
        activity.sharedPreferences.edit().putInt("test", emoneyRewardData.getTest()).apply();
        activity.sharedPreferences.edit()
                .putInt("correct_answers", emoneyRewardData.getCorrectAnswers())
                .apply();
        
        activity.contentCount = emoneyRewardData.getContent();
        
        UserProfile userData = activity.userCacheManager.getUserData();
        // Fewer than 8 items keeps chat locked: a count of 5 shows lockedLayout and wires the
        // unlock button. With 8 or more, a subscribed profile opens chat 1, and a null or
        // unsubscribed profile gets the subscription options.
        if (activity.contentCount < 8) {
            activity.lockedLayout.setVisibility(View.VISIBLE);
            activity.unlockButton.setOnClickListener(new ContactChatClickListener(this));
        } else {
            if (userData != null && userData.isSubscribed()) {
                activity.openChat(1);
            } else {
                activity.showSubscriptionOptions();
            }
        }
    }
}
