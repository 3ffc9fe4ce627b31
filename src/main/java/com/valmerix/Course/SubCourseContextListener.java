/*
 * Performs one-time injection when an activity's context becomes available, casting the stored
 * activity by kind. Kind 0 injects the sub-course activity through SubCourseInjector; any other
 * kind treats it as an AppBaseActivity2 and LoginOtpActivity, fetches the component and injects
 * nothing.
 */
package com.valmerix.Course;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.activity.AppBaseActivity2;
import com.valmerix.activity.LoginOtpActivity;
import com.valmerix.activity.LoginOtpActivityComponent;

public final class SubCourseContextListener implements OnContextAvailableListener {

    public final AppCompatActivity activity;
    /**
     * Hilt_SubCourseActivity passes 0; every other value takes the default branch.
     */
    public final int kind;

    public SubCourseContextListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Injects the activity once its context is available; kind selects the activity type
    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 0: {
                Hilt_SubCourseActivity subCourseActivity = (Hilt_SubCourseActivity) activity;
                if (!subCourseActivity.componentInjected) {
                    // Set before the injector call so a later callback for the same activity skips
                    // this block.
                    subCourseActivity.componentInjected = true;
                    ((SubCourseInjector) subCourseActivity.generatedComponent()).injectSubCourse((SubCourseActivity) subCourseActivity);
                }
                break;
            }
            default: {
                AppBaseActivity2 appBaseActivity2 = (AppBaseActivity2) activity;
                if (!appBaseActivity2.componentInjected) {
                    appBaseActivity2.componentInjected = true;
                    // The component has no members to inject into LoginOtpActivity
                    LoginOtpActivityComponent component = (LoginOtpActivityComponent) appBaseActivity2.generatedComponent();
                    // Fails with ClassCastException if the activity is not a LoginOtpActivity.
                    LoginOtpActivity injectedActivity = (LoginOtpActivity) appBaseActivity2;
                }
                break;
            }
        }
    }
}
