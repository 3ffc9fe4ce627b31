/*
 * Handles the go-to-group button of the class-joined dialog. It closes the dialog that
 * HomeActivity holds in confirmDialog, then opens LeaderBoardGroupActivity with the class id,
 * invite link and class name as extras, plus a flag marking the launch as coming from home.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

import com.valmerix.datamodels.ClassInfo;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;

public final class ClassJoinedLeaderboardClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final ClassInfo classData;

    public ClassJoinedLeaderboardClickListener(HomeActivity homeActivity, ClassInfo classInfo) {
        this.activity = homeActivity;
        this.classData = classInfo;
    }

    @Override
    public final void onClick(View view) {
        this.activity.confirmDialog.dismiss();
        Intent intent = new Intent(this.activity, LeaderBoardGroupActivity.class);
        intent.putExtra("classId", this.classData.getClassId());
        intent.putExtra("classInviteLink", this.classData.getInviteLink());
        intent.putExtra("ClassGroupName", this.classData.getClassName());
        intent.putExtra("is_from_home_to_leaderboard", true);
        // The result comes back to HomeActivity's onActivityResult under request code 55.
        this.activity.startActivityForResult(intent, 55);
    }
}
