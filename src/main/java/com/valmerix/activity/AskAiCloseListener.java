/*
 * Click handler that closes the group chat's Ask AI popup. It logs an "AskAI_popup_close"
 * analytics event with no parameters, then dismisses the dialog.
 */
package com.valmerix.activity;

import android.view.View;

public final class AskAiCloseListener implements View.OnClickListener {
    public final GroupChatActivity activity;

    public AskAiCloseListener(GroupChatActivity groupChatActivity) {
        this.activity = groupChatActivity;
    }


    @Override
    public final void onClick(View view) {
        GroupChatActivity groupChatActivity = this.activity;
        groupChatActivity.analytics.logEvent("AskAI_popup_close", null);
        groupChatActivity.askAiDialog.dismiss();
    }
}
