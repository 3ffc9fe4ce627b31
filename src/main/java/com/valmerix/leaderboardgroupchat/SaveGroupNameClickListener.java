/*
 * Validates the typed group name, sends it to the server as the class's new name and closes the
 * dialog without waiting for the answer. The answer arrives in the view model's groupNameResult,
 * where a filtered observer passes only a fresh value on to GroupNameObserver.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.valmerix.databinding.PromoBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/** Saves the name typed in the rename dialog; GroupNameObserver applies it once the server accepts. */
public final class SaveGroupNameClickListener implements View.OnClickListener {
    public final GroupDetailActivity activity;
    public final PromoBinding binding;
    public final Dialog dialog;

    public SaveGroupNameClickListener(GroupDetailActivity activity, PromoBinding binding, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EditText etName = (EditText) binding.childView;
        // Trimming makes a name of only spaces empty, so it is rejected below and the dialog stays
        // open.
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            etName.setError("Enter a group name");
            return;
        }
        ClassGroupViewModel viewModel = activity.viewModel;
        viewModel.userCacheManager = new UserCacheManager(activity);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(viewModel.userCacheManager.getToken(), "token");
        builder.add(activity.classDetails.getClassId(), "classId");
        builder.add(name, "className");
        CommonParams params = new CommonParams(builder);
        final GroupNameObserver nameObserver = new GroupNameObserver(activity, name);
        final Object staleResult = viewModel.groupNameResult.getValue();
        // Drops observers that earlier clicks attached with this activity, so one answer is not
        // handled once per click.
        viewModel.groupNameResult.removeObservers(activity);
        RestClient.getApiService().updateClassGroupName(params.getMap())
                .enqueue(new ClassGroupCallback<>(viewModel.groupNameResult, activity, "UpdateClassGroupName", params.toString()));
        viewModel.groupNameResult.observe(activity, result -> {
            // observe hands over the stored value at once while the activity is active; comparing
            // by identity skips that earlier answer and lets only a newly set object through.
            if (result != staleResult) {
                nameObserver.onChanged(result);
            }
        });
        dialog.dismiss();
    }
}
