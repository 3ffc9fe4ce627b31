package com.valmerix.activity;

import android.view.View;

/** The unlock button of a locked chat: offers the subscription that unlocks it. */
public final class ContactChatClickListener implements View.OnClickListener {
    public final ContactChatSubscriber subscriber;

    public ContactChatClickListener(ContactChatSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onClick(View view) {
        subscriber.activity.showSubscriptionOptions();
    }
}
