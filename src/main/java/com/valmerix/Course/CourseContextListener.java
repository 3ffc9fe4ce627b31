/*
 * Runs member injection for an activity once its context becomes available, choosing by kind which
 * activity type the stored activity is cast to. Each branch checks and sets that activity's own
 * injected flag, so repeat callbacks do nothing. Only the course branch calls an injector; the
 * other two fetch the component and cast the activity, but inject nothing.
 */
package com.valmerix.Course;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.activity.HiltLoginActivity;
import com.valmerix.activity.LoginActivity;
import com.valmerix.activity.LoginInjector;
import com.valmerix.ui.fragments.BaseFragActivity;
import com.valmerix.ui.fragments.BaseFragActivityComponent;
import com.valmerix.ui.fragments.Hilt_BaseFragActivity;

public final class CourseContextListener implements OnContextAvailableListener {

    public final AppCompatActivity activity;
    /**
     * 0 treats the activity as the course activity, 1 as the login activity, and any other value
     * as the base fragment activity; Hilt_CourseActivity passes 0.
     */
    public final int kind;

    public CourseContextListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Injects the activity once its context is available; kind selects the activity type
    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 0: {
                Hilt_CourseActivity courseActivity = (Hilt_CourseActivity) activity;
                if (!courseActivity.componentInjected) {
                    // Set before injecting, so any later callback for the same activity skips this
                    // block.
                    courseActivity.componentInjected = true;
                    ((CourseInjector) courseActivity.generatedComponent()).injectCourse((CourseActivity) courseActivity);
                }
                break;
            }
            case 1: {
                HiltLoginActivity loginActivity = (HiltLoginActivity) activity;
                if (!loginActivity.componentInjected) {
                    loginActivity.componentInjected = true;
                    // The component has no members to inject into LoginActivity
                    LoginInjector injector = (LoginInjector) loginActivity.generatedComponent();
                    // The casts still run, so a component or activity of another type throws
                    // ClassCastException here.
                    LoginActivity injectedActivity = (LoginActivity) loginActivity;
                }
                break;
            }
            default: {
                Hilt_BaseFragActivity baseFragActivity = (Hilt_BaseFragActivity) activity;
                if (!baseFragActivity.injected) {
                    baseFragActivity.injected = true;
                    // The component has no members to inject into BaseFragActivity
                    BaseFragActivityComponent component = (BaseFragActivityComponent) baseFragActivity.generatedComponent();
                    BaseFragActivity injectedActivity = (BaseFragActivity) baseFragActivity;
                }
                break;
            }
        }
    }
}
