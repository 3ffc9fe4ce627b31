package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.InviteLinkResponse;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.UserCacheManager;

/** The invitation link of a study group, once the server has made it. */
public class InviteLinkViewModel extends ViewModel {
    public UserCacheManager userCacheManager;
    public final MutableLiveData<InviteLinkResponse> inviteLinkLiveData = new MutableLiveData<>();
}

/** Posts the invitation link answer to the view model. */
final class InviteLinkResolver extends ResponseResolver<InviteLinkResponse> {
    final InviteLinkViewModel viewModel;

    InviteLinkResolver(InviteLinkViewModel viewModel, Activity activity, String params) {
        super(activity, "GetClassGroupInvitationLink", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(InviteLinkResponse response) {
        if (response != null) {
            viewModel.inviteLinkLiveData.setValue(response);
        }
    }
}
