/*
 * Receives per-difficulty question counts from an RxJava stream and applies them to a
 * DynamicTestDialog. Every emission stores the three counts and their total. Only when the dialog
 * is attached and the total is at least five does it go further: it picks a default level, hides
 * levels with fewer than five questions, sets the start button and practice-count text, and
 * attaches every click handler. The observer holds only the dialog reference. All state it reads
 * and writes lives on the dialog and in AppConstants.selectedIndex.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.TextView;

import com.valmerix.StringRes;
import com.valmerix.constant.AppConstants;
import com.valmerix.retrofit2.CommonResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/// Applies the per-level question counts to the dynamic test dialog and wires its buttons
public final class CommonResponseObserver implements Observer<CommonResponse> {
    /**
     * Dialog whose fields and binding onNext writes; its fields change even when its views are not
     * touched.
     */
    public final DynamicTestDialog dialogFragment;

    public CommonResponseObserver(DynamicTestDialog dynamicTestDialog) {
        this.dialogFragment = dynamicTestDialog;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onError(Throwable th) {
        th.getLocalizedMessage();
    }

    @Override
    public final void onNext(CommonResponse commonResponse) {
        DynamicTestDialog dialog = dialogFragment;
        dialog.easyCount = commonResponse.easy;
        dialog.hardCount = commonResponse.hard;
        dialog.mediumCount = commonResponse.medium;
        // The total is the plain sum of the three counts; for example, easy 3, medium 6 and hard 2
        // give 11.
        dialog.totalCount = commonResponse.medium + commonResponse.easy + commonResponse.hard;
        // The counts are stored even while detached, but every view change below needs an attached
        // dialog, because it uses the binding and getString.
        if (dialog.isAdded()) {
            // With fewer than five questions in total, nothing below runs, so no options are
            // hidden and no click handlers are attached.
            if (dialog.totalCount >= 5) {
                // The default level is 1 when easy has at least five questions, otherwise 2 for
                // medium, otherwise 3 for hard, otherwise 0. With easy 3, medium 6 and hard 2 it
                // becomes 2, and the easy option is hidden.
                if (dialog.easyCount < 5) {
                    if (dialog.mediumCount < 5) {
                        if (dialog.hardCount < 5) {
                            dialog.selectedLevel = 0;
                        } else {
                            dialog.selectedLevel = 3;
                        }
                    } else {
                        dialog.selectedLevel = 2;
                    }
                    dialog.binding.easyOption.setVisibility(View.GONE);
                } else {
                    dialog.selectedLevel = 1;
                }
                // A level option stays visible only with five or more questions; in the example
                // above, hard is also hidden, which leaves only medium.
                if (dialog.hardCount < 5) {
                    dialog.binding.hardOption.setVisibility(View.GONE);
                }
                if (dialog.mediumCount < 5) {
                    dialog.binding.mediumOption.setVisibility(View.GONE);
                }
                dialog.setupLevelOptions();
                dialog.setupTestModeOptions();
                if (AppConstants.selectedIndex == -1 || dialog.isTestDisabled) {
                    dialog.binding.startTestButton.setVisibility(View.GONE);
                } else {
                    dialog.binding.startTestButton.setVisibility(View.VISIBLE);
                }
                // Only a name other than the empty string replaces the title and shows it; a null
                // name also passes this test, since calling equals on a literal does not throw.
                if (!"".equals(dialog.name)) {
                    dialog.binding.titleText.setText(dialog.name);
                    dialog.binding.titleText.setVisibility(View.VISIBLE);
                }
                dialog.binding.primaryOption.setOnClickListener(new PrimaryOptionListener(dialog));
                dialog.binding.testModeOption.setOnClickListener(new TestModeOptionListener(dialog));
                dialog.binding.primaryOption.setSelected(true);
                dialog.binding.easyOption.setSelected(true);
                // A selectedIndex of 3 gives the text "3" followed by the free_practice_tests
                // string; 0 or -1 use the free_0_practice_tests string instead.
                if (AppConstants.selectedIndex > 0) {
                    TextView textView = dialog.binding.freePracticeText;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(AppConstants.selectedIndex);
                    sb2.append(dialog.getString(StringRes.free_practice_tests));
                    textView.setText(sb2.toString());
                } else {
                    dialog.binding.freePracticeText.setText(dialog.getString(StringRes.free_0_practice_tests));
                }
                dialog.binding.startTestButton.setOnClickListener(new DynamicTestClickListener2(dialog));
                if (dialog.easyCount >= 5) {
                    dialog.selectedLevel = 1;
                }
                dialog.binding.easyOption.setOnClickListener(new EasyLevelClickListener(dialog));
                dialog.binding.mediumOption.setOnClickListener(new MediumLevelClickListener(dialog));
                dialog.binding.hardOption.setOnClickListener(new HardLevelClickListener(dialog));
                dialog.binding.increaseButton.setOnClickListener(new IncreaseClickListener(dialog));
                dialog.binding.decreaseQuesButton.setOnClickListener(new DecreaseQuesClickListener(dialog));
                dialog.binding.infoButton.setOnClickListener(new InfoClickListener(dialog));
                dialog.binding.testModeNoteButton.setOnClickListener(new TestModeNoteClickListener(dialog));
                dialog.binding.startButton.setOnClickListener(new DynamicTestStartListener(dialog));
            }
        }
    }

    @Override
    public final void onComplete() {
    }
}
