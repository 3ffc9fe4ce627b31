/*
 * Handles the server reply to a request that blocks a user from a chat screen, and updates that
 * screen's block state and banner when the request succeeds. Failures are ignored and leave the
 * screen unchanged.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.UnblockUserResponse;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ChatBlockResolver extends ResponseResolver<WebUrlResponse> {
    public final ContactChatActivity activity;

    /**
     * The second activity goes to the base resolver with the endpoint name and params, while the
     * first is the screen whose block state this class changes.
     */
    public ChatBlockResolver(ContactChatActivity contactChatActivity, ContactChatActivity activity2, String params) {
        super(activity2, true, true, "Chat_BlockIndividualUserForChat", params);
        this.activity = contactChatActivity;
    }

    @Override
    public final void failure(APIError error) {
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        WebUrlResponse webUrlResponse2 = webUrlResponse;
        // Only status 200 counts as blocked; any other status leaves the view unchanged.
        if (webUrlResponse2.getStatus() == 200) {
            ContactChatActivity contactChatActivity = this.activity;
            UnblockUserResponse unblockUserResponse = contactChatActivity.blockResponse;
            // With no blockResponse on the screen nothing is updated, even when the server
            // reported success.
            if (unblockUserResponse != null) {
                contactChatActivity.blockStatus = "1";
                unblockUserResponse.setBlocked();
                contactChatActivity.blockResponse.setMessage("You have blocked " + contactChatActivity.contactName + ". To unblock please click on the settings icon.");
                // Redraws the block view from the response that was just marked blocked and given
                // the new message.
                ContactChatActivity.updateBlockView(contactChatActivity, contactChatActivity.blockResponse);
            }
        }
    }
}
