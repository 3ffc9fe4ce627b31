/*
 * Shows a "Setting up account" loading dialog for ExploreCourseFragment and schedules the
 * fragment's refreshTask on enrollHandler 1500 ms later. It matches ActionRunnable type 0 except
 * for the message and the task it schedules.
 */
package com.valmerix.fragment;

import com.valmerix.customViews.ProgressDialogHelper;

public final class SetupAccountRunnable implements Runnable {

    public final ExploreCourseFragment fragment;

    public SetupAccountRunnable(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Show loading dialog then schedule the follow-up task
        ProgressDialogHelper.showLoadingWithMessage(
                fragment.getActivity(), "Setting up account");
        fragment.enrollHandler.postDelayed(fragment.refreshTask, 1500);
    }
}
