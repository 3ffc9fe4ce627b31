/*
 * Runs Hilt-style injection for one of three activities when the activity's context becomes
 * available. The type code picks the activity: 0 for Hilt_DocViewerActivity, 1 for
 * HiltSubCourseActivity, and any other value for Hilt_NewCompProfileActivity. The stored activity
 * is cast to match, so a mismatched pair throws ClassCastException. Each branch checks and sets
 * the activity's injected flag first, so repeated context events inject at most once.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.ui.activities.ActivityMarker;
import com.valmerix.ui.activities.Hilt_NewCompProfileActivity;
import com.valmerix.ui.activities.NewCompProfileActivity;

public final class ContextAwareInjector2 implements OnContextAvailableListener {
    public final int type;
    public final AppCompatActivity activity;

    public ContextAwareInjector2(AppCompatActivity appCompatActivity, int type) {
        this.type = type;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.type) {
            case 0:
                Hilt_DocViewerActivity hilt_DocViewerActivity = (Hilt_DocViewerActivity) this.activity;
                // The flag is set before the component work, so a second or re-entrant context
                // event skips this block.
                if (!hilt_DocViewerActivity.injected) {
                    hilt_DocViewerActivity.injected = true;
                    DocViewerComponent docViewerComponent = (DocViewerComponent) hilt_DocViewerActivity.generatedComponent();
                    DocViewerActivity docViewerActivity = (DocViewerActivity) hilt_DocViewerActivity;
                    // Only a null check remains; nothing is injected here.
                    docViewerComponent.getClass();
                    return;
                }
                return;
            case 1:
                HiltSubCourseActivity hiltSubCourseActivity = (HiltSubCourseActivity) this.activity;
                if (!hiltSubCourseActivity.injected) {
                    hiltSubCourseActivity.injected = true;
                    ((SubCourseComponent) hiltSubCourseActivity.generatedComponent()).inject((SubCourseActivity__) hiltSubCourseActivity);
                    return;
                }
                return;
            default:
                Hilt_NewCompProfileActivity hilt_NewCompProfileActivity = (Hilt_NewCompProfileActivity) this.activity;
                if (!hilt_NewCompProfileActivity.injected) {
                    hilt_NewCompProfileActivity.injected = true;
                    ActivityMarker activityMarker = (ActivityMarker) hilt_NewCompProfileActivity.generatedComponent();
                    NewCompProfileActivity newCompProfileActivity = (NewCompProfileActivity) hilt_NewCompProfileActivity;
                    // Only a null check remains; nothing is injected here.
                    activityMarker.getClass();
                    return;
                }
                return;
        }
    }
}
