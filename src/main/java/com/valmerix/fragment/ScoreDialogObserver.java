/*
 * One RxJava observer class serving two fragments, chosen by kind. Kind 0 receives
 * EmoneyRewardData for ProfileAnalysisFragment. It dismisses the progress dialog and builds a
 * bottom sheet with the coupon, earn text, upvote, joining bonus, correct-answer and
 * learning-minute rewards. It also saves the content, test and correct-answer counts to
 * userLevelPrefs and wires the close, share and coupon clicks. Any other kind receives a list and
 * passes it to PartnerFragment.showStudyPackages. Only kind 0 reacts to errors, by dismissing the
 * progress dialog; subscribe and complete do nothing for any kind.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valmerix.StringRes;
import com.valmerix.StyleRes;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.LearningAnalysisSheetBinding;
import com.valmerix.datamodels.EmoneyRewardData;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

/** Observer shared by two hosts: kind 0 shows the learn-and-earn sheet, any other kind hands the list to the partner fragment. */
public final class ScoreDialogObserver implements Observer<Object> {
    /**
     * Fixed at construction: 0 requires the host to be a ProfileAnalysisFragment and any other
     * value a PartnerFragment; a mismatch throws ClassCastException when a value arrives.
     */
    public final int kind;
    public final Fragment host;

    public ScoreDialogObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.host = fragment;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (kind) {
            default:
        }
    }

    @Override
    public final void onNext(Object value) {
        switch (kind) {
            case 0:
                EmoneyRewardData it = (EmoneyRewardData) value;
                ProgressDialogHelper.dismiss();
                // A null reward still dismisses the progress dialog but shows no sheet.
                if (it != null) {
                    ProfileAnalysisFragment fragment = (ProfileAnalysisFragment) host;
                    LearningAnalysisSheetBinding binding = LearningAnalysisSheetBinding.inflate(fragment.getLayoutInflater());
                    com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(fragment.requireContext(), StyleRes.AppBottomSheetDialogTheme2);
                    dialog.setContentView(binding.rootView);
                    dialog.show();
                    // A peek height of 1800 pixels is applied after the sheet is shown, without
                    // animation.
                    dialog.getBehavior().setPeekHeight(1800, false);
                    StringBuilder earnText = androidx.compose.animation.core.g.setTextAndNewBuilder(binding.couponValue, "VALMERIX200")
                            .append(fragment.context.getString(StringRes.earn_a)).append(" ");
                    binding.learnEarnValue.setText(androidx.appcompat.widget.N.g(fragment.prefs, "converted_earn_emoney", "", earnText));
                    // An upvote threshold of 0 hides the upvote row, but its value and label are
                    // still set to zero texts.
                    if (it.getUpvoteThreshold() != 0) {
                        binding.upvotesLayout.setVisibility(View.VISIBLE);
                        binding.upvoteValue.setText("+" + it.getUpvoteReward());
                        androidx.appcompat.widget.N.setTextAround("For every ", it.getUpvoteThreshold(), " upvotes", binding.upvoteText);
                    } else {
                        binding.upvoteValue.setText("+0");
                        binding.upvoteText.setText("For 0 upvotes");
                        binding.upvotesLayout.setVisibility(View.GONE);
                    }
                    // With a zero joining bonus, the bonus text keeps whatever the inflated layout
                    // holds.
                    if (it.getJoiningBonus() != 0) {
                        binding.joiningBonusValue.setText(android.support.v4.media.a.withPrefix(it.getJoiningBonus(), "+"));
                    }
                    binding.correctAnswerValue.setText(android.support.v4.media.a.withPrefix(it.getCorrectAnswerReward(), "+"));
                    if (it.getLearningMinutes() != 0) {
                        TextView textView = binding.valueText;
                        StringBuilder sb3 = new StringBuilder("+");
                        // The shown value is learning minutes divided by ten using integer
                        // division, so 45 minutes shows +4 and 9 minutes shows +0.
                        sb3.append(it.getLearningMinutes() / 10);
                        textView.setText(sb3.toString());
                    } else {
                        binding.valueText.setText("+0");
                    }
                    binding.nameText.setText(androidx.appcompat.widget.O.surround(it.getLearningMinutes(), "For ", " learning minutes"));
                    binding.correctAnswerText.setText(androidx.appcompat.widget.O.surround(it.getCorrectAnswers(), "For ", " correct answers"));
                    // Each count is written through its own edit and apply, so the three writes
                    // are saved to disk asynchronously.
                    fragment.userLevelPrefs.edit().putInt("content", it.getContentCount()).apply();
                    fragment.userLevelPrefs.edit().putInt("test", it.getTestCount()).apply();
                    fragment.userLevelPrefs.edit().putInt("correct_answers", it.getCorrectAnswers()).apply();
                    binding.myLearningLevelValue.setText("" + it.getLevel());
                    binding.closeButton.setOnClickListener(new DismissBottomSheetListener(dialog));
                    binding.learnShareLayout.setOnClickListener(new ShowDialogListener(fragment));
                    binding.couponCodeLayout.setOnClickListener(new PaymentClickListener(fragment));
                    // Not cancelable, so back presses and touches outside the sheet do not close
                    // it.
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                }
                return;
            default:
                ArrayList list = (ArrayList) value;
                // A null list is ignored; an empty list is still passed on.
                if (list != null) {
                    PartnerFragment.showStudyPackages((PartnerFragment) host, list);
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (kind) {
            case 0:
                ProgressDialogHelper.dismiss();
                return;
            default:
        }
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            default:
        }
    }
}
