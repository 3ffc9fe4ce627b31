/*
 * Handles the server's test-result response for the quiz score screen by copying its fields onto
 * the owning QuizScoreFragment and filling that fragment's bound views. success first stores
 * identifiers and rank, stops the loading bar and returns early if the fragment is no longer
 * attached. Otherwise it branches on one of three states: result still being calculated (poll
 * again after 5 seconds), not yet declared (show when it will be), or declared (render the
 * attempts, counts, marks, percentile, percentage, rank, time, accuracy and rating sections, and
 * schedule reminders or reward dialogs). onFailure asks the fragment to fetch again while
 * retryCount is below 2 and shows a network or server message once it reaches 2. All shared state
 * (counts, marks, flags, retryCount) lives on the fragment, which this class reads and writes
 * directly.
 */
package com.valmerix.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.R
import com.valmerix.adapter.AttemptScoreAdapter
import com.valmerix.datamodels.TestResult
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil
import com.valmerix.util.CustomTypefaceSpan
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * Hands the activity, the fixed "Test_Result" string and courseId to the ResponseResolver base;
 * fragment is kept as a property so both callbacks can update its fields and views.
 */
class TestResultCallback(
    val fragment: QuizScoreFragment,
    activity: FragmentActivity,
    courseId: String
) : ResponseResolver<TestResult>(
    activity,
    "Test_Result",
    courseId
) {
    /**
     * The String.format calls below use the device's default locale, so "%.2f" can print a comma
     * as the decimal separator in some locales; the annotation only silences the lint warning
     * about that.
     */
    @SuppressLint("DefaultLocale")
    override fun success(data: TestResult) {
        // The !! throws NullPointerException if the response has no isVerified value, before any
        // field or view below is touched.
        fragment.isVerified = data.isVerified!!
        fragment.testId = data.testId
        fragment.testTitle = data.testTitle
        fragment.testName = data.testName
        fragment.examName = data.examName
        fragment.subjectName = data.subjectName
        // SharedPreferences.apply writes asynchronously; the course id of the fetched result is
        // kept under "testResultCourseId".
        fragment.prefs.edit().putString("testResultCourseId", data.courseId).apply()

        // The toolbar and the header both show the test name, while the header's options row and
        // card are hidden for this screen.
        fragment.binding.toolbarLayout.tvTitle.setText(fragment.testName)
        fragment.binding.headerLayout.tvTitle.text = fragment.testName
        fragment.binding.headerLayout.optionsLayout.visibility = View.GONE
        fragment.binding.headerLayout.headerCard.visibility = View.GONE

        // Assigned before showTestHeader is called, so the flag already holds this response's
        // value during that call.
        fragment.showReviewStatus = data.showReviewStatus!!
        fragment.showTestHeader()

        // Takes the first word of the user's full name for the greetings further down: "first
        // last" splits into ["first", "last"] and gives "first". An empty name splits into [""],
        // dropLastWhile removes that entry, index 0 then throws, and the catch falls back to "".
        val attempt = try {
            fragment.userInfo.fullName.split(" ".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // Marks and rank are stored even for results not yet declared; a rank update is scheduled
        // only when a rank came back and isMarksFetched is still false.
        fragment.totalMarks = data.marksScored
        fragment.rankText = data.rank
        if (fragment.rankText != null && !fragment.isMarksFetched) {
            QuizScoreFragment.scheduleRankUpdate(fragment, fragment.rankText, fragment.totalMarks)
        }
        // The progress bar is stopped and hidden before the attachment check, so it is hidden even
        // when the method returns early.
        fragment.binding.loadingLayout.smoothProgressBar.isIndeterminate = false
        fragment.binding.loadingLayout.smoothProgressBar.visibility = View.GONE
        // A detached fragment gets no further view updates; only hideProgress runs.
        // Fragment.getString and the activity used below need an attached fragment, and getString
        // throws IllegalStateException when detached.
        if (!fragment.isAdded) {
            fragment.hideProgress()
            return
        }
        // showResultDetails receives the full response before the branch, so it runs for all three
        // result states.
        fragment.showResultDetails(data)

        // While the server is still calculating, the message is replaced and
        // ResultCalculatingRunnable is posted 5000 ms later with this callback. Handler() binds to
        // the calling thread's Looper, so this must run on a thread that has one.
        if (data.isResultBeingCalculated) {
            fragment.binding.loadingLayout.tvMessage
                .setText(R.string.result_being_calculated)
            val handler = Handler()
            handler.postDelayed(ResultCalculatingRunnable(this), 5000)
        } else if (!data.isResultDeclared) {
            // Result not yet declared: the result logger is stopped and the loading area stays
            // visible with an HTML message naming when the result will be out.
            QuizScoreFragment.resultLogger.stop()
            // resultTime and resultDate are inserted exactly as the server sent them, with no
            // formatting.
            val msg = "<h2>You have successfully submitted the test!</h2>" +
                    "<p>Result will be out at " + data.resultTime +
                    "</b> on <b>" + data.resultDate + "</b></p>" +
                    "<p>Till then you can access all the StudyHub content for free, " +
                    "there is a course for almost everything you want to learn!</p>" +
                    "<p>Best of content from the best of teachers in the country is " +
                    "all available on StudyHub!</p>" +
                    "<p>Hope you are enjoying your experience, happy e-studying!</p>"
            // CommonUtil.fromHtml turns the markup into styled text for the TextView.
            fragment.binding.loadingLayout.tvMessage.text = CommonUtil.fromHtml(msg)
        } else {
            // Result declared: the loading container gives way to the result layout, and each
            // section below shows or hides itself according to which fields are present.
            fragment.binding.loadingLayout.loadingContainer.visibility = View.GONE
            fragment.binding.resultLayout.visibility = View.VISIBLE

            // An empty attempt list hides the list; otherwise the header is shown and the best and
            // worst attempts are located for highlighting.
            if (data.attemptScores.size != 0) {
                fragment.binding.attemptsHeader.visibility = View.VISIBLE

                // best starts at -1.0 and worst at 101.0, so any score from 0 to 100 beats them on
                // the first comparison.
                var bestIndex = 0
                var worstIndex = 0
                var best = -1.0
                var worst = 101.0

                // Single pass over the attempts: a score strictly above the best so far becomes
                // the best, and only a score that did not just become the best can become the
                // worst. Scores [40, 70, 30] give best index 1 and worst index 2. Index 0 is
                // always the best at its own step, so it is never marked worst. With one attempt
                // both indices stay 0. With [50, 50] the first is best and the second is worst.
                for (i in data.attemptScores.indices) {
                    val attemptResult: TestResult.AttemptScore = data.attemptScores[i]
                    var isBest = false
                    if (attemptResult.score.toDouble() > best) {
                        bestIndex = i
                        best = attemptResult.score.toDouble()
                        isBest = true
                    }
                    if (attemptResult.score.toDouble() < worst && !isBest) {
                        worstIndex = i
                        worst = attemptResult.score.toDouble()
                    }
                }
                // The attempt scores scroll horizontally; the adapter gets the list with both
                // indices so it can mark those two items.
                fragment.binding.rvAttempts
                    .setLayoutManager(LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false))
                fragment.binding.rvAttempts
                    .setAdapter(
                        AttemptScoreAdapter(fragment.activity
                            , data.attemptScores, worstIndex, bestIndex)
                    )
            } else {
                // Only the list is hidden here; attemptsHeader is left in whatever state it
                // already had.
                fragment.binding.rvAttempts.visibility = View.GONE
            }

            // More than two incorrect answers schedules two practice reminders that quote the
            // correct count and the question count.
            if (data.incorrectCount.toInt() > 2) {
                val totalCorrect = data.correctCount.toInt()
                val questionCount = data.totalQuestions.toInt()
                val subjectTitle = fragment.subjectTitle
                val msg1 = ("We remind you after 2 days of every test attempted to practice "
                        + "the questions you got incorrect so that you can improve upon your weakness."
                        + "A reminder to practice your incorrect questions from " + subjectTitle
                        + ". You got only " + totalCorrect + " out of " + questionCount
                        + " questions correct last time.")
                val subjectTitle1 = fragment.subjectTitle
                val msg2 = ("We give you a second reminder after 7 days of every test attempted "
                        + "to practice the questions you got incorrect so that you can strengthen "
                        + "your weakness.A reminder to practice your incorrect questions from "
                        + subjectTitle1 + ". You got only " + totalCorrect + " out of "
                        + questionCount + " questions correct last time.")
                // 172800000 ms is 48 hours, matching the "2 days" wording of msg1; the id 171 is
                // passed through as is.
                QuizScoreFragment.scheduleReminder(fragment,
                    fragment.activity,
                    msg1,
                    172800000,
                    171
                )
                // 604800000 ms is 7 × 24 hours, matching the "7 days" wording of msg2; the id 172
                // is passed through as is.
                QuizScoreFragment.scheduleReminder(fragment,
                    fragment.activity,
                    msg2,
                    604800000,
                    172
                )
            }
            // The counts section runs only when totalQuestions, correctCount and incorrectCount
            // are all non-empty; otherwise the empty branch skips it.
            if (TextUtils.isEmpty(data.totalQuestions) || TextUtils.isEmpty(data.correctCount) || TextUtils.isEmpty(data.incorrectCount)) {
            } else {
                var correct = 0
                var wrong: Int
                var totalAttempted = 0

                // Counts below 10 are shown with a leading zero, built from the raw string: "7"
                // becomes "07" and "12" stays "12".
                correct = data.correctCount.toInt()
                val correctStr = if (correct < 10) "0" + data.correctCount else "" + data.correctCount
                val correctText = SpannableString(correctStr)
                fragment.binding.tvCorrectCount
                    .setText(correctText)
                fragment.binding.summaryLayout.tvCorrect.text = correctStr
                // The incorrect count is parsed as wrong, and totalAttempted is correct plus
                // wrong.
                val attemptedStr = data.incorrectCount
                wrong = attemptedStr.toInt()
                totalAttempted = correct + wrong
                val attemptedText = SpannableString(
                    if (wrong < 10) "0$attemptedStr" else attemptedStr
                )
                fragment.binding.tvIncorrectCount
                    .setText(attemptedText)
                (fragment.binding.summaryLayout.tvIncorrect as TextView).text = attemptedText

                val unAttemptedStr: String
                // Unattempted is whatever remains of the question total, stored on the fragment
                // because the suggestion logic below reads it again. For 20 questions, 12 correct
                // and 5 wrong it is 3, shown as "03".
                fragment.unattemptedCount = data.totalQuestions.toInt() - correct - wrong
                unAttemptedStr = "" + fragment.unattemptedCount
                val unAttemptedText = SpannableString(
                    if (fragment.unattemptedCount < 10) "0$unAttemptedStr" else unAttemptedStr
                )
                fragment.binding.tvUnattemptedCount
                    .setText(unAttemptedText)
                (fragment.binding.summaryLayout.tvUnattempted as TextView).text = unAttemptedText

                // Attempted share of all questions with two decimals: (12 + 5) / 20 × 100 gives
                // "85.00%".
                fragment.binding.tvAttemptedPercentage.text =
                    String.format(
                        "%.2f",
                        ((wrong + correct).toFloat() / data.totalQuestions
                            .toInt().toFloat()) * 100
                    )
                        .toString() + "%"
                // Gives, for the same numbers, "You have attempted 17/20 questions".
                fragment.binding.tvAttemptedSummary.text =
                    "You have attempted " + (data.incorrectCount.toInt() + correct) + "/" + data.totalQuestions
                        .toInt() + " questions"

                // Both denominators add up to totalQuestions, since unattempted was derived from
                // it. With 12 correct and 17 attempted out of 20, progress1 is 60.0 and progress2
                // is 85.0; the bar's primary progress shows attempted questions and its secondary
                // progress shows correct ones.
                val progress1 =
                    (correct / (correct + fragment.unattemptedCount + (data.incorrectCount
                        .toInt())).toDouble()) * 100
                val progress2 =
                    (totalAttempted / (correct + fragment.unattemptedCount + (data.incorrectCount
                        .toInt())).toDouble()) * 100
                (fragment.binding.summaryLayout.progressBar as ProgressBar).progress =
                    progress2.toInt()
                (fragment.binding.summaryLayout.progressBar as ProgressBar).secondaryProgress =
                    progress1.toInt()

                // The reward is offered only when canShowReward is set and the correct count
                // reaches rewardThreshold, and ReminderRunnable runs 2000 ms later with that
                // count.
                if (fragment.canShowReward && correct >= fragment.rewardThreshold) {
                    val handler = Handler()
                    handler.postDelayed(ReminderRunnable(this, correct), 2000)
                }
            }

            // The marks section needs both maxMarks and marksScored; the values are compared as
            // numbers, so "20" and "20.0" count as a perfect score.
            if (!TextUtils.isEmpty(data.maxMarks) && !TextUtils.isEmpty(data.marksScored)) {
                if (data.maxMarks.toDouble() == data.marksScored.toDouble()) {
                    fragment.getString(R.string.perfect_score)
                    QuizScoreFragment.showPerfectScore(fragment)
                }
                // For "18 / 20", indexOf("/") is 3: the size span covers indices 0 to 4 ("18 /")
                // at 1.4×, and the typeface span covers 0 to 3 ("18 ").
                val title = data.marksScored + " / " + data.maxMarks
                val spannableString = SpannableString(title)
                spannableString.setSpan(
                    RelativeSizeSpan(1.4f),
                    0,
                    title.indexOf("/") + 1,
                    0
                ) // set size
                spannableString.setSpan(
                    CustomTypefaceSpan(fragment.typeface),
                    0,
                    title.indexOf("/"),
                    0
                )
                (fragment.binding.summaryLayout.tvMarks as TextView).text = data.marksScored
                (fragment.binding.summaryLayout.tvMaxMarks as TextView).text = "/" + data.maxMarks
                // The styled title goes to tvScore, while the summary card shows scored and
                // maximum marks as separate plain strings.
                fragment.binding.tvScore.text = spannableString
                fragment.totalMarks = data.marksScored
                fragment.maxMarks = data.maxMarks
                // This check compares the stored strings rather than numbers, so the improve-score
                // views are hidden and the full-marks flag is saved only when both strings match
                // exactly.
                if (fragment.totalMarks == fragment.maxMarks) {
                    fragment.binding.improveScoreView.visibility = View.GONE
                    fragment.binding.improveScoreLayout.improveScoreContainer.visibility = View.GONE
                    // The per-user key appends userId to "isFullMarks", so each user's full-marks
                    // flag is kept separately.
                    fragment.prefs.edit()
                        .putBoolean("isFullMarks" + fragment.userId, true)
                        .apply()
                    fragment.prefs.edit().putBoolean("isFullMarks", true)
                    fragment.binding.headerLayout.improveScoreButton.visibility = View.GONE
                }
            }
            // Percentile section: shown only when the server sent a percentile.
            if (!TextUtils.isEmpty(data.percentile)) {
                // The fragment keeps the whole-number part, so "87.6" is stored as 87, while the
                // text view shows the original string.
                fragment.percentile = data.percentile.toDouble().toInt()

                fragment.binding.tvPercentile
                    .setText(data.percentile)
                val totalPercentage = data.percentile.toDouble()
                // The share of students ahead is 100 minus the percentile: 87.6 gives 12.4,
                // formatted by numberFormat and shown in bold.
                val remainingPercentage = 100 - totalPercentage
                remainingPercentage.toString()
                fragment.binding.tvStudentsAhead.text = CommonUtil
                    .fromHtml("<b>" + fragment.numberFormat.format(remainingPercentage) + "%</b> of all students are ahead of you")
                fragment.binding.percentileLayout.visibility = View.VISIBLE
            } else {
                fragment.binding.percentileLayout.visibility = View.GONE
            }
            // Percentage section: needs both the user's percentage and the average percentage; the
            // user's value is also stored on the fragment as averageAccuracy.
            if (!TextUtils.isEmpty(data.percentage) && !TextUtils.isEmpty(data.averagePercentage)) {
                fragment.averageAccuracy = data.percentage.toDouble()
                var accuracy = 0
                // Accepts only what Double.parseDouble can read
                if (Pattern.matches(
                        "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                        data.percentage
                    )
                ) {
                    // The whole-number part is taken ("72.9" gives 72); accuracy stays 0 when the
                    // string does not match the pattern above.
                    accuracy = data.percentage.toDouble().toInt()
                }
                // The badge appears only above 70 when showBadge is set; otherwise the badge
                // layout is hidden and noBadgeView is left unchanged.
                if (accuracy > 70 && fragment.showBadge) {
                    fragment.binding.noBadgeView.visibility = View.GONE
                    fragment.binding.badgeLayout.visibility = View.VISIBLE
                } else {
                    fragment.binding.badgeLayout.visibility = View.GONE
                }
                val subjectName = fragment.subjectTitle
                val msg = ("You managed to score above 80% in " + subjectName
                        + ", keep moving forward in your " + data.categoryName + " preparation.")
                val msgScholarship = ("You managed to score above 80% in " + subjectName
                        + ", to help you with your " + data.categoryName + " preparation, StudyHub is offering you a scholarship worth upto \u20B9250")
                // Both dialogs need accuracy above 80 and canShowReward; scholarship-eligible
                // users get the scholarship text and everyone else the plain one. The numbers 0,
                // 483 and 484 are passed through as is.
                if (accuracy > 80 && fragment.isEligibleScholarship && fragment.canShowReward) {
                    fragment.showPromoDialog(fragment.activity, msgScholarship, 0, 483)
                } else if (accuracy > 80 && fragment.canShowReward) {
                    fragment.showPromoDialog(fragment.activity, msg, 0, 484)
                }
                fragment.binding.tvPercentage.text = data.percentage + "%"
                fragment.binding.percentageLayout
                    .visibility = View.VISIBLE
                // Despite its name, totalAttempted holds the question total, and attemptedRatio is
                // the unattempted share in whole percent using integer division: 3 × 100 / 20
                // gives 15. totalQuestions must be non-zero here. If the counts block above was
                // skipped, unattemptedCount still holds an earlier value.
                val totalAttempted = data.totalQuestions.toInt()
                val attemptedRatio = (fragment.unattemptedCount
                        * 100 / totalAttempted)
                // The default greeting; the 70 to 89 tier below replaces it with "Good work".
                fragment.binding.tvGreeting
                    .text = "Hey, $attempt!"
                // When fewer than half the questions are unattempted, accuracy picks one of five
                // tiers (at least 90, 70, 50, 20, or below 20); otherwise the user is told to
                // attempt more. For example, ratio 15 with accuracy 72 lands in the "just a little
                // away" tier. The two top tiers open the reward dialog only when no badge is being
                // shown.
                if (attemptedRatio < 50) {
                    if (accuracy >= 90) {
                        if (!fragment.showBadge) {
                            fragment.showRewardDialog()
                        }
                        fragment.binding.tvSuggestion.text =
                            fragment.getString(R.string.brilliant_attempt)
                        fragment.binding.ivSuggestion
                            .setImageResource(R.drawable.ic_suggest5)
                    } else if (accuracy >= 70) {
                        if (!fragment.showBadge) {
                            fragment.showRewardDialog()
                        }
                        fragment.binding.tvGreeting
                            .text = "Good work $attempt!"
                        fragment.binding.tvSuggestion
                            .text = fragment.getString(R.string.just_a_little_away)
                        fragment.binding.ivSuggestion
                            .setImageResource(R.drawable.ic_suggest4)
                    } else if (accuracy >= 50) {
                        fragment.binding.tvSuggestion
                            .text = fragment.getString(R.string.not_a_bad_attempt)
                        fragment.binding.ivSuggestion
                            .setImageResource(R.drawable.ic_suggest3)
                    } else if (accuracy >= 20) {
                        fragment.binding.tvSuggestion
                            .text = fragment.getString(R.string.people_who_keep_trying)
                        fragment.binding.ivSuggestion
                            .setImageResource(R.drawable.ic_suggest2)
                    } else {
                        fragment.binding.tvSuggestion
                            .text = fragment.getString(R.string.dont_wry_abt_this)
                        fragment.binding.ivSuggestion
                            .setImageResource(R.drawable.ic_suggest6)
                    }
                } else {
                    fragment.binding.tvSuggestion
                        .text = fragment.getString(R.string.attempt_more_to_improve_score)
                    fragment.binding.ivSuggestion
                        .setImageResource(R.drawable.ic_suggest1)
                }

                // Percentage compared with the average percentage
                val difference: Double =
                    data.percentage.toDouble() - data.averagePercentage.toDouble()
                // The comparison line shows the absolute gap with "more" or "less": 65.5 against
                // 60 reads "5.5% more". An equal value hides the line, and a NaN difference
                // matches no branch, which leaves the view unchanged.
                when {
                    difference > 0 -> {
                        fragment.binding.tvPercentageComparison
                            .visibility = View.VISIBLE
                        fragment.binding.tvPercentageComparison
                            .text = fragment.getString(R.string.ur_percentage_is) + " " + fragment.numberFormat.format(
                            difference
                        ) + "% " + fragment.getString(R.string.more_than_avg)
                    }

                    difference < 0 -> {
                        fragment.binding.tvPercentageComparison
                            .text = fragment.getString(R.string.ur_percentage_is) + " " + fragment.numberFormat.format(
                            abs(difference)
                        ) + "% " + fragment.getString(R.string.less_than_avg)
                        fragment.binding.tvPercentageComparison
                            .visibility = View.VISIBLE
                    }

                    difference == 0.0 -> {
                        fragment.binding.tvPercentageComparison
                            .visibility = View.GONE
                    }
                }
            } else {
                fragment.binding.percentageLayout
                    .visibility = View.GONE
            }
            // Rank section: needs both the rank and the number of students.
            if (!TextUtils.isEmpty(data.totalStudents) && !TextUtils.isEmpty(data.rank)) {
                // A top-three rank among more than 10 students also triggers showPerfectScore,
                // which can be reached from three places: marks, rank and accuracy.
                if (data.totalStudents.toInt() > 10 && data.rank
                        .toInt() <= 3
                ) {
                    data.rank.toInt()
                    QuizScoreFragment.showPerfectScore(fragment)
                }
                // For "2/150", indexOf("/") is 1, so both spans cover only "2"; unlike the marks
                // title, the slash is not enlarged.
                val title = data.rank + "/" + data.totalStudents
                val spannableString = SpannableString(title)
                spannableString.setSpan(
                    RelativeSizeSpan(1.27f),
                    0,
                    title.indexOf("/"),
                    0
                ) // set size
                spannableString.setSpan(
                    CustomTypefaceSpan(fragment.typeface),
                    0,
                    title.indexOf("/"),
                    0
                )
                fragment.binding.tvRank
                    .text = spannableString
                fragment.binding.rankLayout
                    .visibility = View.VISIBLE
            } else {
                fragment.binding.rankLayout
                    .visibility = View.GONE
            }
            // Time section: needs both the user's time and the average time, both in milliseconds.
            if (!TextUtils.isEmpty(data.timeTaken) && !TextUtils.isEmpty(data.averageTimeTaken)) {
                // The time is truncated to whole milliseconds, then printed in the largest unit
                // that fits: 45000 gives "45s", 95000 gives "1m 35s", and 3725000 gives "1h 2m 5s"
                // (62 minutes minus 60, and 3725 seconds minus 3720).
                val timeTaken =
                    data.timeTaken.toDouble().toLong()
                if (timeTaken < 60000) {
                    fragment.binding.tvTimeTaken.text = String.format(
                        "%ds", TimeUnit.MILLISECONDS.toSeconds(
                            timeTaken
                        )
                    )
                } else if (timeTaken < 3600000) {
                    fragment.binding.tvTimeTaken.text = String.format(
                        "%dm %ds",
                        TimeUnit.MILLISECONDS.toMinutes(
                            timeTaken
                        ),
                        TimeUnit.MILLISECONDS.toSeconds(
                            timeTaken
                        ) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(
                                timeTaken
                            )
                        )
                    )
                } else if (timeTaken >= 3600000) {
                    fragment.binding.tvTimeTaken.text = String.format(
                        "%dh %dm %ds",
                        TimeUnit.MILLISECONDS.toHours(
                            timeTaken
                        ),
                        TimeUnit.MILLISECONDS.toMinutes(
                            timeTaken
                        ) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(
                                timeTaken
                            )
                        ),
                        TimeUnit.MILLISECONDS.toSeconds(
                            timeTaken
                        ) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(
                                timeTaken
                            )
                        )
                    )
                }
                // The difference is taken in doubles and then truncated. A positive value reads
                // "greater", a negative one is made positive and reads "less", and zero hides the
                // line. Each uses the same three units as above: 95000 against 60000 gives "35s
                // greater".
                val timeTakenDiff =
                    (data.timeTaken.toDouble() - data.averageTimeTaken
                        .toDouble()).toLong()
                if (timeTakenDiff > 0) {
                    if (timeTakenDiff < 60000) {
                        fragment.binding.tvTimeComparison.text = String.format(
                            "Time taken by you is %ds greater than the average time taken",
                            TimeUnit.MILLISECONDS.toSeconds(
                                timeTakenDiff
                            )
                        )
                    } else if (timeTakenDiff < 3600000) {
                        fragment.binding.tvTimeComparison.text = String.format(
                            "Time taken by you is %dm %ds greater than the average time taken",
                            TimeUnit.MILLISECONDS.toMinutes(
                                timeTakenDiff
                            ),
                            TimeUnit.MILLISECONDS.toSeconds(
                                timeTakenDiff
                            ) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    timeTakenDiff
                                )
                            )
                        )
                    } else if (timeTakenDiff >= 3600000) {
                        fragment.binding.tvTimeComparison.text = String.format(
                            "Time taken by you is %dh %dm %ds greater than the average time taken",
                            TimeUnit.MILLISECONDS.toHours(
                                timeTakenDiff
                            ),
                            TimeUnit.MILLISECONDS.toMinutes(
                                timeTakenDiff
                            ) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(
                                    timeTakenDiff
                                )
                            ),
                            TimeUnit.MILLISECONDS.toSeconds(
                                timeTakenDiff
                            ) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    timeTakenDiff
                                )
                            )
                        )
                    }
                    fragment.binding.tvTimeComparison
                        .visibility = View.VISIBLE
                } else if (timeTakenDiff < 0) {
                    val tmpTimeTakenDiff = abs(timeTakenDiff)
                    if (tmpTimeTakenDiff < 60000) {
                        fragment.binding.tvTimeComparison.text = String.format(
                            "Time taken by you is %ds less than the average time taken",
                            TimeUnit.MILLISECONDS.toSeconds(
                                tmpTimeTakenDiff
                            )
                        )
                    } else if (tmpTimeTakenDiff < 3600000) {
                        fragment.binding.tvTimeComparison.text = String.format(
                            "Time taken by you is %dm %ds less than the average time taken",
                            TimeUnit.MILLISECONDS.toMinutes(
                                tmpTimeTakenDiff
                            ),
                            TimeUnit.MILLISECONDS.toSeconds(
                                tmpTimeTakenDiff
                            ) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    tmpTimeTakenDiff
                                )
                            )
                        )
                    } else if (tmpTimeTakenDiff >= 3600000) {
                        fragment.binding.tvTimeComparison.text = String.format(
                            "Time taken by you is %dh %dm %ds less than the average time taken",
                            TimeUnit.MILLISECONDS.toHours(
                                tmpTimeTakenDiff
                            ),
                            TimeUnit.MILLISECONDS.toMinutes(
                                tmpTimeTakenDiff
                            ) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(
                                    tmpTimeTakenDiff
                                )
                            ),
                            TimeUnit.MILLISECONDS.toSeconds(
                                tmpTimeTakenDiff
                            ) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    tmpTimeTakenDiff
                                )
                            )
                        )
                    }
                    fragment.binding.tvTimeComparison
                        .visibility = View.VISIBLE
                } else {
                    fragment.binding.tvTimeComparison
                        .visibility = View.GONE
                }
                // The time card is shown whenever both times were present, even when the
                // comparison line is hidden.
                fragment.binding.timeLayout
                    .visibility = View.VISIBLE
            } else {
                fragment.binding.timeLayout
                    .visibility = View.GONE
            }
            // Accuracy section: hidden unless both the user's accuracy and the average accuracy
            // were sent.
            if (TextUtils.isEmpty(data.accuracy) || TextUtils.isEmpty(data.averageAccuracy)) {
                fragment.binding.accuracyLayout
                    .visibility = View.GONE
            } else {
                // An empty correct count is treated as "0", so the perfect-score check below needs
                // exactly 100 accuracy and at least 10 correct answers.
                var totalCorrect =
                    if (TextUtils.isEmpty(data.correctCount)) "0" else data.correctCount
                if (data.accuracy.toDouble() == 100.0 && totalCorrect.toInt() >= 10) {
                    QuizScoreFragment.showPerfectScore(fragment)
                }
                fragment.binding.tvAccuracy.text = data.accuracy + "%"
                fragment.binding.accuracyLayout
                    .visibility = View.VISIBLE
                // Same more/less/hidden rule as the percentage comparison, but with the accuracy
                // wording strings.
                val accuracyDiff =
                    data.accuracy.toDouble() - data.averageAccuracy
                        .toDouble()
                if (accuracyDiff > 0) {
                    fragment.binding.tvAccuracyComparison
                        .visibility = View.VISIBLE
                    fragment.binding.tvAccuracyComparison
                        .text = fragment.getString(R.string.ur_percentage_is) + " " + fragment.numberFormat.format(
                        accuracyDiff
                    ) + "% " + fragment.getString(R.string.more_than_avg_accuracy)
                } else if (accuracyDiff < 0) {
                    fragment.binding.tvAccuracyComparison
                        .text = fragment.getString(R.string.ur_percentage_is) + " " + fragment.numberFormat.format(
                        abs(accuracyDiff)
                    ) + "% " + fragment.getString(R.string.less_than_avg_accuracy)
                    fragment.binding.tvAccuracyComparison
                        .visibility = View.VISIBLE
                } else if (accuracyDiff == 0.0) {
                    fragment.binding.tvAccuracyComparison
                        .visibility = View.GONE
                }
            }
            // ratingCard is hidden in both branches. Only ratingLayout depends on isRated, and
            // showing it logs a "Rating_Shown" event tagged with the screen name.
            if (data.isRated) {
                fragment.binding.ratingCard
                    .visibility = View.GONE
                fragment.binding.ratingLayout.root
                    .visibility = View.GONE
            } else {
                fragment.binding.ratingCard
                    .visibility = View.GONE
                fragment.binding.ratingLayout.root
                    .visibility = View.VISIBLE
                val bundle = Bundle()
                bundle.putString("Screen_Name", "Quiz Result Screen")
                fragment.analytics.logEvent("Rating_Shown", bundle)
            }
        }
        // Runs for all three result states. An unattached fragment never gets here, because it
        // returned earlier.
        QuizScoreFragment.finishLoading(fragment)
        fragment.hideProgress()
    }

    /**
     * Retries go through the fragment's fetchResult, so a new response comes back through this
     * class's success or onFailure again.
     */
    override fun onFailure(error: APIError) {
        // Below two retries an attached fragment with an activity fetches again on the UI thread.
        // retryCount is increased inside the posted block before fetchResult, so a failure after
        // the second retry arrives with the count at 2.
        if (fragment.retryCount < 2) {
            if (fragment.isAdded && fragment.activity != null) {
                fragment.activity!!.runOnUiThread { fragment.retryCount++; fragment.fetchResult() }
            } else {
                fragment.binding.loadingLayout.smoothProgressBar.isIndeterminate = false
                fragment.binding.loadingLayout.smoothProgressBar.visibility = View.GONE
                fragment.binding.loadingLayout.loadingContainer.visibility = View.VISIBLE
                if (error.isNetworkError) {
                    fragment.binding.loadingLayout.noInternetLayout.visibility = View.VISIBLE
                } else {
                    fragment.binding.loadingLayout.tvMessage
                        .setText(error.message)
                    fragment.binding.loadingLayout.noInternetLayout.visibility = View.GONE
                }
            }
        } else if (fragment.retryCount == 2) {
            if (error.isNetworkError) {
                fragment.binding.loadingLayout.noInternetLayout.visibility = View.VISIBLE
            } else {
                fragment.binding.loadingLayout.tvMessage
                    .setText(error.message)
                fragment.binding.loadingLayout.noInternetLayout.visibility = View.GONE
            }
            fragment.binding.loadingLayout.smoothProgressBar.isIndeterminate = false
            fragment.binding.loadingLayout.smoothProgressBar.visibility = View.GONE
        }
    }
}
