/*
 * Handles the response of a join-class request from HomeActivity. It builds a dialog and stores it
 * in the activity's confirmDialog field, which ClassJoinedLeaderboardClickListener later
 * dismisses. A status code of 400 gives a non-cancelable error dialog with the server message and
 * an accept button. Any other code gives a cancelable congratulations dialog with the class name,
 * the server message as its title and a button that opens the class leaderboard. Errors are
 * ignored.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.databinding.Class400ErrorDialogBinding;
import com.valmerix.datamodels.ClassInfo;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import androidx.viewbinding.ViewBindings;

public final class JoinClassResponseResolver extends ResponseResolver<WebUrlResponse> {
    public final HomeActivity activity;
    public final ClassInfo classData;

    /**
     * homeActivity2 serves only as the context for the base resolver, while homeActivity is where
     * the dialog is built and stored.
     */
    public JoinClassResponseResolver(HomeActivity homeActivity, HomeActivity homeActivity2, String params, ClassInfo classInfo) {
        super(homeActivity2, "Class_JoinClass", params);
        this.activity = homeActivity;
        this.classData = classInfo;
    }

    @Override
    public final void onError(APIError aPIError) {
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        int statusCode = webUrlResponse.getStatusCode();
        HomeActivity activity = this.activity;
        if (statusCode != 400) {
            String message = webUrlResponse.getMessage();
            (activity.confirmDialog = new Dialog(activity)).setCancelable(true);
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_class_congratulations_dialog, null, false);
            // Looks up each required view; the id of the first missing one is reported below
            int id = R.id.llButtonLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.tvClassName;
                TextView tvClassName = ViewBindings.findChildViewById(view, id);
                if (tvClassName != null) {
                    id = R.id.tvGotoGroup;
                    View tvGotoGroup = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvGotoGroup != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = ViewBindings.findChildViewById(view, id);
                        if (tvTitle != null) {
                            // The inflated root is cast to RelativeLayout, so the layout's root
                            // element must be one.
                            RelativeLayout layout = (RelativeLayout) view;
                            activity.confirmDialog.setContentView(layout);
                            ClassInfo classData = this.classData;
                            tvClassName.setText(classData.getClassName());
                            tvTitle.setText(message);
                            activity.confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // The listener gets the same activity and class data, so it can
                            // dismiss this dialog and pass the class id, invite link and name on
                            // to the leaderboard.
                            tvGotoGroup.setOnClickListener(new ClassJoinedLeaderboardClickListener(activity, classData));
                            try {
                                // The dialog is not shown on a finishing or destroyed activity,
                                // and an exception from show is only printed.
                                if (!activity.isFinishing() && !activity.isDestroyed()) {
                                    activity.confirmDialog.show();
                                }
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                    }
                }
            }
            // This point is reached only when a lookup failed, and id still holds that view's id,
            // so the exception names the missing resource, such as tvTitle.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String message = webUrlResponse.getMessage();
        (activity.confirmDialog = new Dialog(activity)).setCancelable(false);
        Class400ErrorDialogBinding binding = Class400ErrorDialogBinding.inflate(activity.getLayoutInflater());
        activity.confirmDialog.setContentView((RelativeLayout) binding.rootView);
        ((TextView) binding.titleText).setText(R.string.snap);
        ((TextView) binding.headerText).setText(message);
        JoinClassErrorClickListener listener = new JoinClassErrorClickListener(activity);
        ((TextView) binding.acceptText).setOnClickListener(listener);
        android.support.v4.media.session.h.i(0, activity.confirmDialog.getWindow());
        try {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.confirmDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
