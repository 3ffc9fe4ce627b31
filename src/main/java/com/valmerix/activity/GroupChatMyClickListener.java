/*
 * Handles the group chat option for the user's own activity: it logs an analytics event, opens
 * MyActivity, then cancels the activity's options dialog.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

public final class GroupChatMyClickListener implements View.OnClickListener{
    public final GroupChatActivity activity;

    public GroupChatMyClickListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.firebaseAnalytics.logEvent("Discuss_HeaderMyActivity",null);
        activity.startActivity(new Intent(activity, MyActivity.class));
        activity.optionsDialog.cancel();
    }
}
