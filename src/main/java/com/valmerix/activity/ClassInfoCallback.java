/*
 * Handles the reply that resolves an invite token to a class: if a class came back and the network
 * is up, it sends the join request. The reply goes to JoinClassResponseResolver along with the
 * class info.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.ClassInfo;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

/**
 * An invite link opened the app: once the class behind the token is known, the user joins it and
 * JoinClassResponseResolver shows the outcome.
 */
public final class ClassInfoCallback extends ResponseResolver<ClassInfo> {
    public final HomeActivity activity;

    public ClassInfoCallback(HomeActivity homeActivity, Activity activity, String params) {
        super(activity, "Class_GetClassInfoByToken", params);
        this.activity = homeActivity;
    }

    @Override
    public final void success(ClassInfo classInfo) {
        // No class info, or no network, stops here without a join request.
        if (classInfo == null || !CommonUtil.Companion.isNetworkAvailable(activity)) {
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(activity.userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(classInfo.getClassId(), "classId");
        // The invite token held by the activity is sent again beside the resolved class id.
        builder.add(activity.inviteToken, "inviteToken");
        CommonParams params = new CommonParams(builder);
        // The activity serves both as the resolver's target and as its context; classInfo is
        // passed on for the outcome screen.
        RestClient.getApiService().joinClass(params.getMap())
                .enqueue(new JoinClassResponseResolver(activity, activity, params.toString(), classInfo));
    }
}
