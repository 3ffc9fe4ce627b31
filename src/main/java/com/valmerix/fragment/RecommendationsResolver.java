/*
 * Takes the recommended content for LearnFragment, replaces its recommendedContents, then chooses
 * which header card the Learn screen shows: the activation card, the streak card or the level
 * card. The choice reads fragment state (testCount, levelCount, activationSteps,
 * activationDismissed, the completed-activation count, correctAnswers) plus the stored streak
 * duration and correct-answer count. testCount and levelCount must already be above -1, or no card
 * is chosen. Failures do nothing.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.valmerix.Course.ActionClickListener;
import com.valmerix.activity.ActionClickListener2;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

public final class RecommendationsResolver extends ResponseResolver<ArrayList<Content>> {
    public final LearnFragment fragment;

    public RecommendationsResolver(LearnFragment learnFragment, FragmentActivity fragmentActivity, String params) {
        super(fragmentActivity, "Recommendations_ContentOnly", params);
        this.fragment = learnFragment;
    }

    @Override
    public final void onFailure(APIError error) {
    }

    @Override
    public void success(ArrayList<Content> list) {
        LearnFragment learnFragment = this.fragment;
        learnFragment.recommendedContents.size();
        if (learnFragment.isAdded()) {
            // Cleared even when the response is empty, so old recommendations never outlive a new
            // response.
            learnFragment.recommendedContents.clear();
            list.size();
            if (list.size() != 0) {
                learnFragment.recommendedContents.addAll(list);
                learnFragment.recommendedContents.size();
            }
            // A count at -1 or below stops here and leaves every card as it was.
            if (!learnFragment.isAdded() || learnFragment.getActivity() == null || learnFragment.testCount <= -1 || learnFragment.levelCount <= -1) {
                return;
            }
            // Integer division by 60, so a stored 540 gives 9, which is under the 10 used below.
            long streakMinutes = learnFragment.streakPrefs.getLong("streak_duration", 0) / 60;
            // The activation path needs the completed count at or below the number of steps, the
            // card not dismissed, and fewer than 8 tests or fewer than 2 levels; testCount 8 with
            // levelCount 1 still qualifies.
            if (learnFragment.getCompletedActivationCount() <= learnFragment.activationSteps.size() && !learnFragment.activationDismissed && (learnFragment.testCount < 8 || learnFragment.levelCount < 2)) {
                // With exactly one activation step the activation card is hidden and either the
                // streak card or the level card is shown.
                if (learnFragment.activationSteps.size() == 1) {
                    // Under 10 shows the streak card and hides both the level card and the
                    // activation card.
                    if (streakMinutes < 10) {
                        learnFragment.showStreak(true);
                        ((CardView) learnFragment.binding.levelCard.cardView).setVisibility(View.GONE);
                        learnFragment.binding.activationCard.container.setVisibility(View.GONE);
                        return;
                    }
                    learnFragment.showStreak(false);
                    learnFragment.binding.activationCard.container.setVisibility(View.GONE);
                    learnFragment.updateLevelCard();
                    // When the streak layout is still visible the level card is hidden, and only
                    // the other branch loads correctAnswers from preferences.
                    if (learnFragment.binding.streakCard.layoutStreak.getVisibility() == View.VISIBLE) {
                        ((CardView) learnFragment.binding.levelCard.cardView).setVisibility(View.GONE);
                    } else if (learnFragment.correctAnswers == -1) {
                        learnFragment.correctAnswers = learnFragment.statsPrefs.getInt("correct_answers", 0);
                    }
                    // Only progress toward the next level counts: 23 correct keeps 3, so the
                    // remaining count passed below is 10 − 3 = 7.
                    learnFragment.correctAnswers %= 10;
                    androidx.appcompat.widget.N.setTextAround("Give ", 10 - learnFragment.correctAnswers, " more Correct Answers in Tests to Level Up!", learnFragment.binding.levelCard.tvLevelMessage);
                    ((CardView) learnFragment.binding.levelCard.cardView).setOnClickListener(new ActionClickListener2(learnFragment, 6));
                } else {
                    // With several steps a stored flag flips on each pass: a false flag is just
                    // set to true, and a true flag is reset and the first section moved.
                    if (!CommonUtil.Companion.getBoolean(learnFragment.getActivity(), "isActivationChangePosition")) {
                        CommonUtil.Companion.putBoolean(learnFragment.getActivity(), "isActivationChangePosition", true);
                    } else {
                        // Alternate the position of the first section between visits
                        CommonUtil.Companion.putBoolean(learnFragment.getActivity(), "isActivationChangePosition", false);
                        View childAt = learnFragment.binding.sectionsLayout.getChildAt(0);
                        learnFragment.binding.sectionsLayout.removeViewAt(0);
                        // After the removal, the section goes to index 3 when at least three
                        // children remain, otherwise to index 2.
                        if (learnFragment.binding.sectionsLayout.getChildCount() >= 3) {
                            learnFragment.binding.sectionsLayout.addView(childAt, 3);
                        } else {
                            learnFragment.binding.sectionsLayout.addView(childAt, 2);
                        }
                    }
                    // The activation card is shown and the streak card is turned off.
                    learnFragment.binding.activationCard.container.setVisibility(View.VISIBLE);
                    learnFragment.showStreak(false);
                }
            } else if (streakMinutes < 10) {
                learnFragment.firebaseAnalytics.logEvent("Act_streaks_view", null);
                learnFragment.showStreak(true);
                ((CardView) learnFragment.binding.levelCard.cardView).setVisibility(View.GONE);
            } else {
                // Otherwise the level card is updated, and its click code here is 7, while the
                // single-step branch uses 6.
                learnFragment.showStreak(false);
                learnFragment.updateLevelCard();
                if (learnFragment.binding.streakCard.layoutStreak.getVisibility() == View.VISIBLE) {
                    ((CardView) learnFragment.binding.levelCard.cardView).setVisibility(View.GONE);
                }
                // -1 marks a value not yet read, so "correct_answers" is read from preferences at
                // most once while the field stays set.
                if (learnFragment.correctAnswers == -1) {
                    learnFragment.correctAnswers = learnFragment.statsPrefs.getInt("correct_answers", 0);
                }
                learnFragment.correctAnswers %= 10;
                androidx.appcompat.widget.N.setTextAround("Give ", 10 - learnFragment.correctAnswers, " more Correct Answers in Tests to Level Up!", learnFragment.binding.levelCard.tvLevelMessage);
                ((CardView) learnFragment.binding.levelCard.cardView).setOnClickListener(new ActionClickListener(learnFragment, 7));
            }
        }
    }
}
