/*
 * Click handler for the call-us text in the schedule-call bottom sheet. It asks
 * ScheduleCallBackActivity to dial its support number, and only after that starts does it dismiss
 * the sheet that was passed in at construction.
 */
package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ScheduleCallDismissListener implements View.OnClickListener {
    public final ScheduleCallBackActivity activity;

    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View v) {
        int noPurpose = ScheduleCallBackActivity.NO_PURPOSE;
        this.activity.dialSupportNumber();
        this.dialog.dismiss();
    }

    public ScheduleCallDismissListener(ScheduleCallBackActivity scheduleCallBackActivity, BottomSheetDialog dialog) {
        this.activity = scheduleCallBackActivity;
        this.dialog = dialog;
    }
}
