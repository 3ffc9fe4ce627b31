/*
 * Holds one LiveData per study-group request, plus the callbacks that fill them. A request is
 * built from CommonParams and enqueued through RestClient. Its ClassGroupCallback is tied to one
 * of these fields and an API name, and it sets the parsed answer there for screen observers to
 * react to. removeUser is the one request this view model sends itself; the callback subclasses
 * let other code send the rest with the target already chosen.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.ClassGroupUsers;
import com.valmerix.datamodels.UnblockUserResponse;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/** The study group details: its members and the outcome of each change the admin makes. */
public class ClassGroupViewModel extends ViewModel {
    /**
     * Replaced on each request so the token comes from the calling activity's cache; code outside
     * this class also sets it before building its own requests.
     */
    public UserCacheManager userCacheManager;
    public final MutableLiveData<ClassGroupUsers> classGroupUsers = new MutableLiveData<>();
    /**
     * Each field keeps its last response, and LiveData hands that stored value to any observer
     * attached later, so a new observer may first see the answer to an earlier request.
     */
    public final MutableLiveData<WebUrlResponse> deleteGroupResult = new MutableLiveData<>();
    public final MutableLiveData<WebUrlResponse> leaveGroupResult = new MutableLiveData<>();
    public final MutableLiveData<WebUrlResponse> addAdminResult = new MutableLiveData<>();
    public final MutableLiveData<WebUrlResponse> removeUserResult = new MutableLiveData<>();
    public final MutableLiveData<UnblockUserResponse> unblockUserResult = new MutableLiveData<>();
    public final MutableLiveData<WebUrlResponse> groupNameResult = new MutableLiveData<>();

    /** classUserType: "1" dismisses an admin, "2" removes a member, "1,2" an admin member, "3" blocks. */
    public LiveData<WebUrlResponse> removeUser(int classId, Activity activity, String classUserType, long userId) {
        userCacheManager = new UserCacheManager(activity);
        // Each add takes the value first and the parameter name second.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(classId, "classId");
        builder.add(classUserType, "classUserType");
        builder.add(userId, "userId");
        CommonParams params = new CommonParams(builder);
        // enqueue returns at once; the answer reaches removeUserResult later through
        // ClassGroupCallback, which also receives the API name and the params text.
        RestClient.getApiService().removeClassGroupUser(params.getMap())
                .enqueue(new ClassGroupCallback<>(removeUserResult, activity, "RemoveClassGroupUser", params.toString()));
        // The same LiveData serves every removeUser call, whatever classUserType was sent, so an
        // observer attached here also receives results of other removals unless it detaches.
        return removeUserResult;
    }
}

/** Posts the answer of one group request to the view model's LiveData for it. */
class ClassGroupCallback<T> extends ResponseResolver<T> {
    final MutableLiveData<T> target;

    ClassGroupCallback(MutableLiveData<T> target, Activity activity, String apiName, String params) {
        super(activity, apiName, params);
        this.target = target;
    }

    @Override
    public void success(T response) {
        // A null body is dropped, so observers never get null and the field keeps its previous
        // value.
        if (response != null) {
            target.setValue(response);
        }
    }
}

/**
 * Each subclass only fixes the target field and API name for its request.
 */
class DeleteGroupCallback extends ClassGroupCallback<WebUrlResponse> {
    DeleteGroupCallback(ClassGroupViewModel viewModel, Activity activity, String params) {
        super(viewModel.deleteGroupResult, activity, "DeleteClassGroup", params);
    }
}

class LeaveGroupCallback extends ClassGroupCallback<WebUrlResponse> {
    LeaveGroupCallback(ClassGroupViewModel viewModel, Activity activity, String params) {
        super(viewModel.leaveGroupResult, activity, "LeaveClassGroup", params);
    }
}

class ClassGroupUsersCallback extends ClassGroupCallback<ClassGroupUsers> {
    ClassGroupUsersCallback(ClassGroupViewModel viewModel, Activity activity, String params) {
        super(viewModel.classGroupUsers, activity, "GetClassGroupUsers", params);
    }
}

class AddAdminCallback extends ClassGroupCallback<WebUrlResponse> {
    AddAdminCallback(ClassGroupViewModel viewModel, Activity activity, String params) {
        super(viewModel.addAdminResult, activity, "AddAsAdmin", params);
    }
}

class UnblockUserCallback extends ClassGroupCallback<UnblockUserResponse> {
    UnblockUserCallback(ClassGroupViewModel viewModel, Activity activity, String params) {
        super(viewModel.unblockUserResult, activity, "UnblockClassGroup", params);
    }
}
