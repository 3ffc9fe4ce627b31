/*
 * Handles one emission of class details for LeaderBoardGroupActivity and then stops observing. A
 * status of 400 opens a non-cancelable dialog with the server's message. Otherwise, when class
 * info is present, the activity keeps the details, shows the class name and picks a layout from
 * the member count. Too few members, or an empty leaderboard, goes to the activity's setupPages
 * with true or false. A populated leaderboard gets a pager with a leaderboard tab and a discussion
 * tab. When the status is not 400 and class info is null, nothing is shown.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.StringRes;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.Class400ErrorDialogBinding;
import com.valmerix.datamodels.ClassDetails;

public final class ClassDetailsObserver implements Observer {
    public final LeaderBoardGroupActivity activity;

    public ClassDetailsObserver(LeaderBoardGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ClassDetails classDetails = (ClassDetails) obj;
        int status = classDetails.getStatus();
        LeaderBoardGroupActivity activity = this.activity;
        if (status == 400) {
            // The server rejected the request: show its message in a blocking dialog
            String message = classDetails.getMessage();
            int defaultValue = LeaderBoardGroupActivity.defaultValue;
            // Being non-cancelable, the dialog ignores back presses and outside taps; the only
            // handler attached is the DialogClickListener on the accept text.
            Dialog dialog = new Dialog(activity);
            dialog.setCancelable(false);
            Class400ErrorDialogBinding class400ErrorDialogBinding = Class400ErrorDialogBinding.inflate(activity.getLayoutInflater());
            dialog.setContentView((RelativeLayout) class400ErrorDialogBinding.rootView);
            ((TextView) class400ErrorDialogBinding.headerText).setText(StringRes.snap);
            ((TextView) class400ErrorDialogBinding.titleText).setText(message);
            class400ErrorDialogBinding.buttonLayout.setVisibility(View.VISIBLE);
            DialogClickListener dialogClickListener = new DialogClickListener(activity, dialog);
            ((TextView) class400ErrorDialogBinding.acceptText).setOnClickListener(dialogClickListener);
            // Fully transparent, so only the layout's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } else if (classDetails.getClassInfo() != null) {
            activity.classDetails = classDetails;
            activity.binding.tvTitle.setText(classDetails.getClassInfo().getName());
            // Example: 3 members with a minimum of 5 takes this branch, setupPages with true. 5 of
            // 5 with a null or empty user list takes the next branch, with false. 5 of 5 with
            // users builds the tabs.
            if (classDetails.getClassInfo().getMemberCount() < classDetails.getClassInfo().getMinMembers()) {
                LeaderBoardGroupActivity.setupPages(activity, true);
            } else if (classDetails.getClassInfo().getMemberCount() >= classDetails.getClassInfo().getMinMembers() && (classDetails.getLeaderboard().getUsers() == null || classDetails.getLeaderboard().getUsers().isEmpty())) {
                LeaderBoardGroupActivity.setupPages(activity, false);
            } else {
                // A new TabPagerAdapter replaces any earlier one on the activity, and the
                // leaderboard fragment is added before the discussion fragment.
                activity.mainAdapter = new TabPagerAdapter(activity.getSupportFragmentManager());
                Bundle bundle = new Bundle();
                bundle.putInt("classId", activity.classId);
                bundle.putString("ClassGroupName", activity.groupName);
                // The leaderboard fragment receives the whole bundle, including the parcelable
                // details and the invite link, and also gets classId and className set directly.
                // The discussion fragment gets only classId and the group name.
                bundle.putParcelable("classDetailBean", classDetails);
                bundle.putString("classInviteLink", activity.classInviteLink);
                TabPagerAdapter tabPagerAdapter = activity.mainAdapter;
                LeaderboardFragment leaderboardFragment = new LeaderboardFragment();
                int leaderboardClassId = bundle.getInt("classId");
                String string = bundle.getString("ClassGroupName");
                leaderboardFragment.classId = leaderboardClassId;
                leaderboardFragment.className = string;
                String.valueOf(leaderboardClassId);
                leaderboardFragment.setArguments(bundle);
                tabPagerAdapter.addFragment(leaderboardFragment, activity.getString(StringRes.leaderboard_title));
                TabPagerAdapter chatPagerAdapter = activity.mainAdapter;
                int classId = activity.classId;
                String groupName = activity.groupName;
                Fragment chatFragment = new ClassGroupChatFragment();
                Bundle chatArgs = new Bundle();
                chatArgs.putInt("classId", classId);
                chatArgs.putString("ClassGroupName", groupName);
                chatFragment.setArguments(chatArgs);
                chatPagerAdapter.addFragment(chatFragment, activity.getString(StringRes.discussion));
                activity.binding.viewPager.setAdapter(activity.mainAdapter);
                activity.binding.viewPager.setPageTransformer(false, new androidx.compose.foundation.V(11));
            }
        }
        // Runs on every path, including the dialog and the no-class-info case, so this observer
        // handles a single value.
        activity.viewModel.classDetails.removeObserver(this);
    }
}
