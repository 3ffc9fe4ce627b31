/*
 * Handles the schedule-call API result for ScheduleCallBackActivity. Both outcomes re-enable
 * submission through canSubmit. On success the code logs an event, shows the confirmation layout
 * and checks the current time in the Asia/Kolkata zone. Monday to Saturday, strictly between 10:00
 * and 19:00, it shows a bottom sheet that offers a call; otherwise it shows a confirmed alert
 * dialog. Each path verifies that its layout has the required child views, throws a
 * NullPointerException naming the first missing one, and clears the query and phone inputs.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.StyleRes;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.ScheduleCallResult;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;
import java.util.TimeZone;

public final class ScheduleCallResponse extends ResponseResolver<ScheduleCallResult> {
    /**
     * Activity whose views, flags and dialogs are updated. The constructor's second activity goes
     * only to the superclass.
     */
    public final ScheduleCallBackActivity activity;

    @Override
    public final void onError(APIError it2) {

      // Reset on failure so the user can submit again.
      this.activity.canSubmit = true;
    }

    @Override
    public void success(ScheduleCallResult it2) {
    this.activity.canSubmit = true;
    this.activity.analytics.logEvent("ScheduleCall_confirm",null);
    this.activity.binding.confirmationLayout.setVisibility(View.VISIBLE);
    it2.getData();
    Calendar currentTime = Calendar.getInstance();
    currentTime.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
    // Calendar recomputes its fields after the zone change, so the Sunday check uses the Kolkata
    // day, not the device day.
    boolean isValidDay = currentTime.get(Calendar.DAY_OF_WEEK)!=Calendar.SUNDAY;
        boolean isValidTime;
        if(isValidDay) {

            // java.time is available only from API 26 (O), so older devices take the Calendar
            // branch below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                java.time.LocalTime t = java.time.LocalTime.of(10, 0);
                java.time.LocalTime t1 = java.time.LocalTime.of(19, 0);
                // LocalDateTime.now() read in the system zone gives the current instant, which is
                // then viewed in Kolkata.
                java.time.ZonedDateTime zonedDateTime1 = java.time.LocalDateTime.now().atZone(java.time.ZoneId.systemDefault());
                // The current instant is converted into Kolkata time and compared against t
                // and t1. Both bounds are exclusive.
                java.time.ZonedDateTime zonedDateTime2 = zonedDateTime1.withZoneSameInstant(java.time.ZoneId.of("Asia/Kolkata"));
                // Example: 09:59 and exactly 10:00 both fail, 18:59 passes, and exactly 19:00
                // fails.
                isValidTime = zonedDateTime2.toLocalTime().isAfter(t) && zonedDateTime2.toLocalTime().isBefore(t1);
            } else {
//               Fallback for Android versions below O
                Calendar currentTime1 = Calendar.getInstance();
                currentTime1.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

//            Start Time
                Calendar startTime = (Calendar) currentTime1.clone();
                startTime.set(Calendar.HOUR_OF_DAY, 10);
                startTime.set(Calendar.MINUTE, 0);
                startTime.set(Calendar.SECOND, 0);

//            End Time
                Calendar endTime = (Calendar) currentTime1.clone();
                endTime.set(Calendar.HOUR_OF_DAY, 19);
                endTime.set(Calendar.MINUTE, 0);
                endTime.set(Calendar.SECOND, 0);
                isValidTime = currentTime1.after(startTime) && currentTime1.before(endTime);
            }
    }else {
    // On Sunday the hour is not checked and the confirmed dialog is shown instead.
    isValidTime = false;
}
    if (isValidTime&&isValidDay) {
        View dialogView = this.activity.getLayoutInflater().inflate(LayoutIds.bottomsheet_schedulecall_office_hours, null, false);

        int id = ViewIds.ivLetter;
        // Views are looked up in order and `id` keeps the last id tried, so the exception below
        // names the first missing view.
        ImageView ivLetter = ViewBindings.findChildViewById(dialogView, id);
        if (ivLetter != null) {
            id = ViewIds.tvCallUs;
            TextView tvCallUs = ViewBindings.findChildViewById(dialogView, id);
            if (tvCallUs != null) {
                id = ViewIds.tvMessage;
                TextView tvMessage = ViewBindings.findChildViewById(dialogView, id);
                if (tvMessage != null) {
                    id = ViewIds.tvRequestSubmitted;
                    TextView tvRequestSubmitted = ViewBindings.findChildViewById(dialogView, id);
                    if (tvRequestSubmitted != null) {
                        ConstraintLayout root = (ConstraintLayout) dialogView;

                        // The sheet is local to this call. Only the dismiss listener below keeps a
                        // reference to it.
                        final BottomSheetDialog dialog = new BottomSheetDialog(this.activity, StyleRes.AppBottomSheetDialogTheme);
                        dialog.setContentView(root);

                        tvCallUs.setOnClickListener(new ScheduleCallDismissListener(this.activity, dialog));
                        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                            dialog.show();
                        }

                        // The query and phone fields are cleared whether or not the sheet was
                        // shown; it is skipped on a finishing or destroyed activity.
                        this.activity.binding.etQuery.setText("");
                        this.activity.binding.etPhone.setText("");
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(id)));
    }

    // Reached on Sunday or outside the 10:00 to 19:00 window, and uses a different layout and an
    // AlertDialog.
    View dialogView = this.activity.getLayoutInflater().inflate(LayoutIds.dialog_schedule_call_confirmed, null, false);

    int i = ViewIds.ivOkayGreen;
    ImageView ivOkayGreen = ViewBindings.findChildViewById(dialogView, i);
    if (ivOkayGreen != null) {
        i = ViewIds.tvContentTitle;
        TextView tvContentTitle = ViewBindings.findChildViewById(dialogView, i);
        if (tvContentTitle != null) {
            i = ViewIds.tvOkay;
            TextView tvOkay = ViewBindings.findChildViewById(dialogView, i);
            if (tvOkay != null) {
                i = ViewIds.tvSubTitle;
                TextView tvSubTitle = ViewBindings.findChildViewById(dialogView, i);
                if (tvSubTitle != null) {
                    RelativeLayout rlParent = (RelativeLayout) dialogView;

                    // Tapping Okay is handled by a PurchaseCardClickListener built for this
                    // activity with selector 4.
                    tvOkay.setOnClickListener(new PurchaseCardClickListener( this.activity, 4));
                    // Stored on the activity so that other code there can reach it. Because it is
                    // cancelable, back or an outside tap closes it.
                    this.activity.alertDialog = new AlertDialog.Builder(this.activity).setView(rlParent).setCancelable(true).create();
                    // Any exception from showing or styling the dialog is swallowed, so the inputs
                    // below are still cleared.
                    try {
                        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                            this.activity.alertDialog.show();
                            if (this.activity.alertDialog.getWindow() != null) {
                                ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                                // A transparent background inset by 20 pixels on each side leaves
                                // a margin around the dialog content.
                                InsetDrawable inset = new InsetDrawable(back, 20);
                                this.activity.alertDialog.getWindow().setBackgroundDrawable(inset);
                            }
                        }
                    } catch (Exception ignored) {
                        }

                        this.activity.binding.etQuery.setText("");
                        this.activity.binding.etPhone.setText("");
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i then holds the id of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(i)));
    }

    public ScheduleCallResponse(ScheduleCallBackActivity scheduleCallBackActivity, ScheduleCallBackActivity scheduleCallBackActivity2, String loadingMsg) {
        // The second activity goes to ResponseResolver together with the ScheduleCall API name and
        // the loading message.
        super(scheduleCallBackActivity2, "ScheduleCall", loadingMsg);
        this.activity = scheduleCallBackActivity;
    }
}
