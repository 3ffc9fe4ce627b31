/*
 * Drives StudyActivity's offline dialog and first-page reload from a connectivity broadcast. The
 * receiver acts only when the broadcast carries the no-connectivity extra. When that extra is
 * false, it inflates the offline layout, checks four child views, replaces activity.offlineDialog
 * with a new dialog and shows it. When the extra is true and a dialog is showing, it dismisses
 * that dialog, reloads page INITIAL if no items are loaded, and shows a toast. All of this state
 * lives in the activity's public fields offlineDialog and items.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.util.CommonUtil;
import androidx.viewbinding.ViewBindings;

public final class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * The activity whose offlineDialog field this receiver reads and overwrites, and whose items
     * and loadForRange it uses to decide on and start a reload.
     */
    private final StudyActivity activity;

    public ConnectivityReceiver(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.hasExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY)) {
            // hasExtra has already confirmed the key exists, so the default of true only applies
            // if the stored value is not a boolean; that case is treated like the true branch.
            boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);

            if (!noConnectivity) {
                // The layout is inflated with no parent, so it has no attached layout parent until
                // setContentView on the dialog adds it.
                View view = activity.getLayoutInflater().inflate(LayoutIds.dialog_offline, null, false);
                // bind each required view; a missing one ends in the exception below
                int id = ViewIds.tvOfflineSubTitle;
                // The title and subtitle views are only checked for presence and not kept. id
                // always holds the view just tried, so when a lookup fails it still names that
                // view for the exception below.
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds.tvOfflineTitle;
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.tvRetry;
                        TextView tvRetry = ViewBindings.findChildViewById(view, id);
                        if (tvRetry != null) {
                            id = ViewIds.tvViewDownloads;
                            TextView tvViewDownloads = ViewBindings.findChildViewById(view, id);
                            if (tvViewDownloads != null) {
                                // Each matching broadcast dismisses the earlier dialog, then
                                // builds a fresh one into the field.
                                if (activity.offlineDialog != null) {
                                    activity.offlineDialog.dismiss();
                                }
                                activity.offlineDialog = new Dialog(activity);
                                activity.offlineDialog.setCancelable(true);
                                // The cast requires dialog_offline's root to be a RelativeLayout;
                                // any other root throws ClassCastException here.
                                activity.offlineDialog.setContentView((RelativeLayout) view);
                                // A transparent window background means the dialog frame draws
                                // nothing behind the inflated layout's own background.
                                activity.offlineDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                // With retry hidden, the downloads button, relabelled to the
                                // connection-check text, is the dialog's only action.
                                tvRetry.setVisibility(View.GONE);
                                tvViewDownloads.setText(StringRes.check_connection);
                                tvViewDownloads.setOnClickListener(v -> {
                                    // Network state is checked again at tap time. Page INITIAL is
                                    // reloaded only when the list is empty, because that path
                                    // appends a whole page to items and would otherwise duplicate
                                    // what is shown.
                                    if (CommonUtil.Companion.isNetworkAvailable(activity)) {
                                        activity.offlineDialog.dismiss();
                                        if (activity.items.size() == 0) {
                                            activity.loadForRange(StudyActivity.INITIAL, 0);
                                        }
                                    } else {
                                        CommonUtil.Companion.showToast(activity, activity.getString(StringRes.no_internet_available));
                                    }
                                });

                                try {
                                    // Showing a dialog for a finishing or destroyed activity can
                                    // throw. The state check and the catch both keep the receiver
                                    // from crashing in that case.
                                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                                        activity.offlineDialog.dismiss();
                                        activity.offlineDialog.show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Returning here skips the missing-view exception that sits after
                                // the nested checks.
                                return;
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; id is the first view that was not
                // found.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // Nothing happens unless a dialog is currently visible, so a repeated broadcast with
            // no dialog open neither reloads nor shows a toast.
            if (activity.offlineDialog != null && activity.offlineDialog.isShowing()) {
                activity.offlineDialog.dismiss();
                if (activity.items.size() == 0) {
                    activity.loadForRange(StudyActivity.INITIAL, 0);
                }

                Toast.makeText(activity, "Back Online", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
