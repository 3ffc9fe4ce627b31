/*
 * Runs one of several deferred UI actions, chosen by the integer type given at construction. The
 * target must be an instance of the class that type expects, or the cast in run throws
 * ClassCastException. Type 0 shows a loading dialog on an ExploreCourseFragment and schedules its
 * retry task, type 1 works on an EasypayBrowserFragment, and any other value takes the default
 * branch.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.customViews.ProgressDialogHelper;

import easypay.appinvoke.actions.EasypayBrowserFragment;

public final class ActionRunnable implements Runnable {
    public final int type;

    public final Object target;

    public ActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                final ExploreCourseFragment exploreCourseFragment = (ExploreCourseFragment) target;
                ProgressDialogHelper.showLoadingWithMessage(exploreCourseFragment.getActivity(), "Creating Your Profile");
                // This only schedules retryTask on enrollHandler to run 1500 ms later; run itself
                // returns at once.
                exploreCourseFragment.enrollHandler.postDelayed(exploreCourseFragment.retryTask, 1500);
                break;
            }
            case 1: {
                final EasypayBrowserFragment easypayBrowserFragment = (EasypayBrowserFragment) target;
                easypayBrowserFragment.T1 = false;
                easypayBrowserFragment.F2.setVisibility(View.VISIBLE);
                easypayBrowserFragment.G2.setVisibility(View.GONE);
                easypayBrowserFragment.Y();
                break;
            }
            default: {
                // Every type other than 0 and 1 lands here, and any Exception from the cast or the
                // call is caught and dropped.
                try {
                    ((easypay.appinvoke.actions.r) target).d_3.j0(paytm.assist.easypay.easypay.appinvoke.b.otpHelper, true);
                }
                catch (Exception ex) {}
                break;
            }
        }
    }
}
