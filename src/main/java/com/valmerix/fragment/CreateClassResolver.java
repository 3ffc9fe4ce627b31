/*
 * Handles the server's reply to a create-class request made from DiscussFeedFragment. The base
 * ResponseResolver calls success with the parsed CreateClassResponse, or onFailure, which does
 * nothing here. On success the status field picks one of two branches: any status other than 400
 * opens InviteLinkActivity with the new class's id, invite link and name, and a 400 shows a
 * blocking dialog that holds the server's message. Both branches use the fragment's activity, so
 * they run only while the fragment is still added.
 */
package com.valmerix.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.StringIds;
import com.valmerix.databinding.Class400ErrorDialogBinding;
import com.valmerix.datamodels.CreateClassResponse;
import com.valmerix.leaderboardgroupchat.InviteLinkActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class CreateClassResolver extends ResponseResolver<CreateClassResponse> {

    /**
     * Kept from the request because it is forwarded unchanged to the invite screen along with the
     * id and link from the response.
     */
    public final String className;
    public final DiscussFeedFragment fragment;

    /**
     * The request description in params is passed to the base resolver under the tag
     * "Class_CreateClass"; the base class decides how they are used.
     */
    public CreateClassResolver(DiscussFeedFragment discussFeedFragment, FragmentActivity fragmentActivity, String params, String className) {
        super(fragmentActivity, "Class_CreateClass", params);
        this.fragment = discussFeedFragment;
        this.className = className;
    }

    /**
     * An API error is swallowed: no dialog, no navigation and no state change happen on the
     * fragment.
     */
    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onFailure(APIError aPIError) {
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(CreateClassResponse createClassResponse) {
        DiscussFeedFragment discussFeedFragment = this.fragment;
        // The reply can arrive after the fragment is detached, and then getActivity() and
        // getLayoutInflater() could not supply a context; skipping the whole body avoids building
        // an Intent or a Dialog without a host.
        if (discussFeedFragment.isAdded()) {
            // Only a status of exactly 400 counts as a rejection, so any other code, including
            // other error codes, still opens the invite screen.
            if (createClassResponse.getStatus() != 400) {
                Intent intent = new Intent(discussFeedFragment.getActivity(), InviteLinkActivity.class);
                intent.putExtra("classId", createClassResponse.getClassId());
                intent.putExtra("classInviteLink", createClassResponse.getInviteLink());
                intent.putExtra("className", this.className);
                // Started through the fragment, not the activity, so the result for request code
                // 55 is delivered back to DiscussFeedFragment.
                discussFeedFragment.startActivityForResult(intent, 55);
                return;
            }
            String message = createClassResponse.getMessage();
            Dialog dialog = new Dialog(discussFeedFragment.getActivity());
            // A non-cancelable dialog ignores back presses and taps outside, so the listener
            // attached to the accept text below is the route this code gives for closing it.
            dialog.setCancelable(false);
            Class400ErrorDialogBinding inflate = Class400ErrorDialogBinding.inflate(discussFeedFragment.getLayoutInflater());
            dialog.setContentView((RelativeLayout) inflate.rootView);
            ((TextView) inflate.headerText).setText(StringIds.snap);
            ((TextView) inflate.titleText).setText(message);
            ((TextView) inflate.acceptText).setOnClickListener(new com.valmerix.activity.DismissSheetClickListener(dialog));
            // The window's default background is made transparent so that only the inflated
            // layout's own background shows around the message.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }
}
