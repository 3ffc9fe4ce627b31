/*
 * Starts a test from the dynamic test dialog. It first closes the dialog while the host activity
 * is still alive. Then, only when a question count and a level are set, it launches TestActivity
 * with the course, chapter, count, name, mode and level. Finally it finishes the current activity,
 * logs an analytics event and sends a local "dynamic_test_started" broadcast.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.activity.TestActivity;

// DynamicTest: dismisses the dialog, opens TestActivity and broadcasts that the test started
public final class DynamicTestStartListener implements View.OnClickListener {
        public final DynamicTestDialog dialogFragment;

        public DynamicTestStartListener(DynamicTestDialog dynamicTestDialog) {
            this.dialogFragment = dynamicTestDialog;
        }

        @Override
        public final void onClick(View v) {
            DynamicTestDialog dialogFragment2 = dialogFragment;
            // The dialog closes on every click while the activity is alive, even when the checks
            // below stop the test from starting.
            if (dialogFragment2.isAdded() && !dialogFragment2.requireActivity().isFinishing() && !dialogFragment2.requireActivity().isDestroyed()) {
                dialogFragment2.dismiss();
            }
            // A count of 0 or a level of -1 blocks the launch; level 0, which
            // CommonResponseObserver sets when no level has five questions, still passes.
            if (dialogFragment2.questionCount != 0 && dialogFragment2.selectedLevel != -1) {
                Intent intent = new Intent(dialogFragment2.requireActivity(), TestActivity.class);
                intent.putExtra("courseId", dialogFragment2.courseId);
                intent.putExtra("subCourseId", dialogFragment2.subCourseId);
                intent.putExtra("chapterId", dialogFragment2.chapterId);
                intent.putExtra("count", dialogFragment2.questionCount);
                intent.putExtra("name", dialogFragment2.name);
                // The isTestMode extra is added only when the test-mode view is selected;
                // otherwise the extra is simply absent.
                if (dialogFragment2.binding.testModeOption.isSelected()) {
                    intent.putExtra("isTestMode", true);
                }
                intent.putExtra("quesLevel", dialogFragment2.selectedLevel);
                // The test screen is started before this activity finishes, and the calls that
                // follow still use the same activity as their context.
                dialogFragment2.requireActivity().startActivity(intent);
                dialogFragment2.requireActivity().finish();
                dialogFragment2.analytics.logEvent("DynamicTest_start_test_btn_click", null);
                LocalBroadcastManager.getInstance(dialogFragment2.requireActivity()).sendBroadcast(new Intent("dynamic_test_started"));
            }
        }
    }
