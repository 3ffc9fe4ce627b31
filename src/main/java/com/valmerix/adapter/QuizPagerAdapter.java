/*
 * Builds one ViewPager page per Question in the list. instantiateItem inflates the quiz layout, or
 * a second layout if that inflation throws. It renders the question and up to five options as HTML
 * in a WebView or a styled TextView, and attaches listeners for option taps, checking, marking for
 * review, discussion and submit. When a question already has a user answer in timed mode, the same
 * method grades it on the spot: it writes score and status back into the Question, raises
 * streakCount, updates hmIncorrectList, colours the options and reveals the solution. The static
 * showCorrectToast and showIncorrectToast pick a feedback toast from the current streak and the
 * percentage correct, guarded by per-adapter one-shot counters, and small Runnable subclasses
 * posted on the adapter's handler cancel it later. Each built page is kept in viewsByPosition so
 * showAnsweredState can later reveal the key and solution on that page, which requires
 * instantiateItem to have run for that position first.
 */
package com.valmerix.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Question;
import com.valmerix.opencalculator.MainActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.TapAwareLinearLayout;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

public final class QuizPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * Static, so it is shared by every adapter instance. Each show*Toast call replaces it, and the
     * ToastCanceller runnables cancel whichever toast it holds at the moment they run.
     */
    public static Toast toast;
    /**
     * Time of the last ACTION_DOWN on a question WebView. The touch listener subtracts it on
     * ACTION_UP to tell a tap from a longer press.
     */
    public long lastClickTime;
    /**
     * Reassigned by instantiateItem and by showAnsweredState, so it refers to the submit view of
     * whichever page was bound last, not necessarily the visible page.
     */
    public TextView tvSubmit;
    public boolean isTestCompleted;
    /**
     * Replaced in instantiateItem for each type 1 page, so it holds a PositionRunnable for the
     * most recently built page of that type.
     */
    public PositionRunnable runnable;
    /**
     * HTML shown as plain text in the reference dialog. It is read when the reference button is
     * tapped, so it must be set before then.
     */
    public String referenceData;
    /**
     * The page view being built. instantiateItem assigns it on each call, so after any call it is
     * the newest page, not necessarily the one on screen.
     */
    public View currentView;
    /**
     * Host callbacks. This may be null, and every call site in the adapter checks for null before
     * calling.
     */
    public QuizNavigationListener listener;
    /**
     * These flags are read only while a page is built, so changing them affects pages instantiated
     * afterwards and leaves existing pages as they are.
     */
    public boolean showCalculator;
    public boolean showReferenceData;
    public boolean markHidden;
    public boolean isDynamicTest;
    /**
     * One-shot guards for the percentage and streak toasts. Each is compared with its own marker
     * value (1 to 8 for the bands, 1 to 3 for the streaks) and is set to that value once its toast
     * has run, so each guarded milestone appears at most once per adapter.
     */
    public Integer goodStartShown = 0;
    public Integer gettingBetterShown = 0;
    public Integer gettingImpressiveShown = 0;
    public Integer goodGoingShown = 0;
    public Integer onFireShown = 0;
    public Integer hiddenGeniusShown = 0;
    public Integer perfectionShown = 0;
    public Integer masterShown = 0;
    public Integer hatTrickShown = 0;
    public Integer superbStreakShown = 0;
    public Integer hotStreakShown = 0;
    /**
     * Page views keyed by position. instantiateItem appends to it, and showAnsweredState reads it
     * to reach the views of a page that already exists.
     */
    public final SparseArray<View> viewsByPosition;
    public final Activity activity;
    /**
     * The list the host passed in. Grading changes score and status on its Question objects in
     * place, and instantiateItem writes each question back at its index.
     */
    public final ArrayList<Question> questions;
    /**
     * Maps question id to Question. Type 1 grading adds a wrong answer when feedback is on and
     * drops a right answer when noFeedback is set. showAnsweredState adds its question in every
     * mode.
     */
    public final HashMap<String, Question> hmIncorrectList;
    /**
     * In timed mode an existing user answer is graded as soon as its page is built, and the
     * bookmark icon and discuss card are hidden.
     */
    public final boolean isTimed;
    /**
     * With noFeedback set, both toast helpers do nothing, the reattempt icon is shown, the discuss
     * card is hidden, and a right type 1 answer is removed from hmIncorrectList.
     */
    public final boolean noFeedback;
    public final UserCacheManager pref;
    public final String quizId;
    public final FirebaseAnalytics mFirebaseAnalytics;
    public final Typeface tfLatoBold;
    public final Typeface tfLatoBlack;
    public final Typeface tfLatoRegular;
    public final Typeface tfRobotoBlack;
    public final Typeface tfRobotoBold;
    public final Typeface tfRobotoRegular;
    public final int greenColor;
    public final int redColor;
    public final int delay;
    /**
     * Created without a Looper argument, so it posts to the thread that built the adapter. The
     * adapter's delayed toast cancels, option feedback resets and scrolls are posted here.
     */
    public final Handler handler;
    public final boolean isReadOnly;
    public boolean isAnswerLocked;
    public final boolean showReportQues;
    /**
     * Counts consecutive correct answers. Grading in instantiateItem raises it for types 1 and 2,
     * and showCorrectToast reads it to choose a streak milestone.
     */
    public int streakCount;
    /**
     * MediaPlayer built from a raw sound resource; the constructor sets its volume to 20 percent.
     */
    public final MediaPlayer sound;
    public final ItemClickCallback mItemCallBack;
    /**
     * Silences the toasts. show() is skipped, but the question's correctText and the delayed
     * cancel are still set.
     */
    public final boolean isSilent;

    /**
     * Loads fonts, colours and the sound once, so every page shares them. The caller keeps the
     * questions list and hmIncorrectList, and the adapter changes both.
     */
    public QuizPagerAdapter(boolean isSilent, Activity activity, ArrayList<Question> questions, boolean isTimed, String quizId, boolean isAnswerLocked, boolean isReadOnly, HashMap<String, Question> hmIncorrectList, boolean noFeedback, boolean showReportQues, ItemClickCallback mItemCallBack) {
        viewsByPosition = new SparseArray<>();
        this.activity = activity;
        this.questions = questions;
        this.hmIncorrectList = hmIncorrectList;
        this.isTimed = isTimed;
        this.noFeedback = noFeedback;
        // The cache supplies the token that is sent with mark-for-review requests.
        pref = new UserCacheManager(activity);
        this.quizId = quizId;
        // Analytics instance used to log the mark-for-review and submit events.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        // Six typefaces are decoded from assets once here. The Roboto faces are used wherever text
        // contains a <sub> tag, and the Lato faces otherwise.
        tfLatoBold = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");
        tfLatoBlack = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_black.ttf");
        tfLatoRegular = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
        tfRobotoBlack = Typeface.createFromAsset(activity.getAssets(), "fonts/roboto_black.ttf");
        tfRobotoBold = Typeface.createFromAsset(activity.getAssets(), "fonts/roboto_bold.ttf");
        tfRobotoRegular = Typeface.createFromAsset(activity.getAssets(), "fonts/roboto_regular.ttf");
        // Resolved colour ints, passed to the option styling calls as the right and wrong colours.
        greenColor = ContextCompat.getColor(activity, R.color.green);
        redColor = ContextCompat.getColor(activity, R.color.red);
        // 1500 ms in timed mode, 0 otherwise.
        delay = (isTimed) ? 1500 : 0;
        handler = new Handler();
        this.isReadOnly = isReadOnly;
        this.isAnswerLocked = isAnswerLocked;
        this.showReportQues = showReportQues;
        streakCount = 0;
        sound = MediaPlayer.create(activity, R.raw.correct_1);
        MediaPlayer.create(activity, R.raw.wrong_ans);
        // Both channels play at 0.2 of full volume.
        sound.setVolume(0.2f, 0.2f);
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        this.mItemCallBack = mItemCallBack;
        this.isSilent = isSilent;
    }

    /**
     * Picks Roboto Regular for text that holds a <sub> tag and Lato Regular otherwise. Null or
     * empty text gets Lato. For example, "H<sub>2</sub>O" gives Roboto.
     */
    public static Typeface regularTypefaceFor(QuizPagerAdapter adapter, String text) {
        return !TextUtils.isEmpty(text) && text.contains("<sub>") ? adapter.tfRobotoRegular : adapter.tfLatoRegular;
    }

    // Status codes: 5 = correct, 55 = incorrect, 99 = attempted, 9 / 99999 = skipped
    public static void showCorrectToast(QuizPagerAdapter adapter, Question question) {
        // Does nothing when noFeedback is set, so question.correctText keeps its earlier value.
        // Otherwise exactly one branch below runs and writes its heading into correctText, whether
        // or not the toast is shown.
        if (!adapter.noFeedback) {
            Activity activity = adapter.activity;
            // Inflated with no parent, because a Toast's custom view has no parent.
            View view = View.inflate(activity, R.layout.toast_practise_test, null);
            // The new toast goes into the static field, so the canceller posted by the chosen
            // branch dismisses it.
            toast = new Toast(activity);
            // Pinned to the top, stretched across the width, 20 px below the edge.
            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 20);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
            ImageView ivInspirationToast = view.findViewById(R.id.ivInspirationToast);
            TextView tvHeadingInspirationToast = view.findViewById(R.id.tvHeadingInspirationToast);
            LinearLayout llCard = view.findViewById(R.id.llCard);
            ArrayList<Question> questions = adapter.questions;
            // The counts run over the whole question list, not just the pages seen so far. A
            // question with any other status counts in neither total.
            int correctCount = 0;
            for (Question q : questions) {
                if (q.getStatus() == 5) {
                    correctCount++;
                }
            }
            // Attempted means status 99, 5 or 55, so right and wrong answers count here as well.
            int attemptedCount = 0;
            for (Question q : questions) {
                if (q.getStatus() == 99 || q.getStatus() == 5 || q.getStatus() == 55) {
                    attemptedCount++;
                }
            }
            // Skipped questions also count in the denominator, which lowers the percentage.
            int skippedCount = 0;
            for (Question q : questions) {
                if (q.getStatus() == 9 || q.getStatus() == 99999) {
                    skippedCount++;
                }
            }
            // Integer percentage of correct answers among attempted plus skipped questions,
            // truncated. For example, 3 correct with 7 attempted and 1 skipped gives 300 / 8 = 37,
            // which lands in the 25 to 37.5 band. Because percent is an int, a test such as
            // percent < 12.5 behaves like percent <= 12.
            int percent = correctCount * 100 / (attemptedCount + skippedCount);
            Handler handler = adapter.handler;
            boolean isSilent = adapter.isSilent;
            // Streak milestones are checked before the percentage bands, and the first matching
            // branch wins. A third correct answer in a row shows the hat-trick once. A streak of
            // 4, 6 or 7 falls through to the bands.
            if (adapter.streakCount == 3 && adapter.hatTrickShown != 1) {
                ivInspirationToast.setImageResource(R.drawable.ic_dart_board);
                tvHeadingInspirationToast.setText("That\u2019s a Hat-trick!");
                question.correctText = "That\u2019s a Hat-trick!";
                llCard.setBackgroundColor(Color.parseColor("#BCD4FF"));
                if (!isSilent) {
                    toast.show();
                }
                handler.postDelayed(new HatTrickToastRunnable(), 600);
                adapter.hatTrickShown = 1;
            } else if (adapter.streakCount == 5 && adapter.superbStreakShown != 2) {
                ivInspirationToast.setImageResource(R.drawable.ic_wow);
                llCard.setBackgroundColor(Color.parseColor("#FFD15B"));
                tvHeadingInspirationToast.setText("Superb, 5 in a row!");
                question.correctText = "Superb, 5 in a row!";
                if (!isSilent) {
                    toast.show();
                }
                handler.postDelayed(new FiveInRowToastRunnable(), 600);
                adapter.superbStreakShown = 2;
            } else if (adapter.streakCount == 8 && adapter.hotStreakShown != 3) {
                ivInspirationToast.setImageResource(R.drawable.ic_hot_streak);
                tvHeadingInspirationToast.setText("You are on a winning streak!");
                question.correctText = "You are on a winning streak!";
                llCard.setBackgroundColor(Color.parseColor("#97D5FF"));
                if (!isSilent) {
                    toast.show();
                }
                handler.postDelayed(new WinningStreakToastRunnable(), 600);
                adapter.hotStreakShown = 3;
            } else if (adapter.streakCount > 8) {
                ivInspirationToast.setImageResource(R.drawable.ic_smileyy);
                tvHeadingInspirationToast.setText(adapter.streakCount + " in a row - winning streak!");
                question.correctText = adapter.streakCount + " in a row - winning streak!";
                llCard.setBackgroundColor(Color.parseColor("#DF99C1"));
                if (!isSilent) {
                    toast.show();
                }
                handler.postDelayed(new LongStreakToastRunnable(), 600);
            } else if (percent >= 0 && percent < 12.5 && adapter.goodStartShown != 1) {
                ivInspirationToast.setImageResource(R.drawable.ic_pencil_rocket);
                tvHeadingInspirationToast.setText("Good Start!");
                question.correctText = "Good Start!";
                if (!isSilent) {
                    toast.show();
                }
                handler.postDelayed(new GoodStartToastRunnable(0), 600);
                adapter.goodStartShown = 1;
            } else if (percent >= 12.5 && percent < 25 && adapter.gettingBetterShown != 2) {
                ivInspirationToast.setImageResource(R.drawable.ic_thumbs_up);
                tvHeadingInspirationToast.setText("Getting Better!");
                question.correctText = "Getting Better!";
                llCard.setBackgroundColor(Color.parseColor("#FFEC9B"));
                if (!isSilent) {
                    toast.show();
                }
                handler.postDelayed(new GettingBetterToastRunnable(0), 600);
                adapter.gettingBetterShown = 2;
            } else if (percent >= 25 && percent < 37.5 && adapter.gettingImpressiveShown != 3) {
                ivInspirationToast.setImageResource(R.drawable.ic_congo);
                tvHeadingInspirationToast.setText("Getting impressive!");
                question.correctText = "Getting impressive!";
                llCard.setBackgroundColor(Color.parseColor("#FFCA7F"));
                if (!isSilent) {
                    toast.show();
                }
                handler.postDelayed(new GettingImpressiveToastRunnable(), 600);
                adapter.gettingImpressiveShown = 3;
            } else if (percent >= 37.5 && percent < 50 && adapter.goodGoingShown != 4) {
                ivInspirationToast.setImageResource(R.drawable.ic_okay);
                tvHeadingInspirationToast.setText("Good going, keep it up!");
                question.correctText = "Good going, keep it up!";
                llCard.setBackgroundColor(Color.parseColor("#D9FFD0"));
                if (!isSilent) {
                    toast.show();
                }
                handler.postDelayed(new GoodGoingToastRunnable(), 600);
                adapter.goodGoingShown = 4;
            } else if (percent >= 50 && percent < 62.5 && adapter.onFireShown != 5) {
                ivInspirationToast.setImageResource(R.drawable.ic_fire);
                tvHeadingInspirationToast.setText("Superb, you're on fire!");
                question.correctText = "Superb, you're on fire!";
                llCard.setBackgroundColor(Color.parseColor("#D3EB77"));
                if (!isSilent) {
                    toast.show();
                }
                handler.postDelayed(new OnFireToastRunnable(), 600);
                adapter.onFireShown = 5;
            } else if (percent >= 62.5 && percent < 75 && adapter.hiddenGeniusShown != 6) {
                ivInspirationToast.setImageResource(R.drawable.ic_brain);
                tvHeadingInspirationToast.setText("Hidden Genius?");
                question.correctText = "Hidden Genius?";
                llCard.setBackgroundColor(Color.parseColor("#FFEC9B"));
                if (!isSilent) {
                    toast.show();
                }
                handler.postDelayed(new HiddenGeniusToastRunnable(), 600);
                adapter.hiddenGeniusShown = 6;
            } else if (percent >= 75 && percent < 87.5 && adapter.perfectionShown != 7) {
                ivInspirationToast.setImageResource(R.drawable.ic_growth);
                tvHeadingInspirationToast.setText("Getting close to Perfection!");
                question.correctText = "Getting close to Perfection!";
                llCard.setBackgroundColor(Color.parseColor("#FFB17E"));
                if (!isSilent) {
                    toast.show();
                }
                handler.postDelayed(new NearPerfectionToastRunnable(), 600);
                adapter.perfectionShown = 7;
            } else if (percent >= 87.5 && percent < 100 && adapter.masterShown != 8) {
                ivInspirationToast.setImageResource(R.drawable.ic_trophy);
                tvHeadingInspirationToast.setText("You are the MASTER!");
                question.correctText = "You are the MASTER!";
                llCard.setBackgroundColor(Color.parseColor("#FFF16A"));
                if (!isSilent) {
                    toast.show();
                }
                handler.postDelayed(new MasterToastRunnable(), 600);
                adapter.masterShown = 8;
            } else {
                question.correctText = "Correct!";
                if (!isSilent && (TextUtils.isEmpty(question.getPreviousAnswer()) || question.getPreviousAnswer().equalsIgnoreCase("N"))) {
                    // A different layout from the milestone toast, centred vertically with no
                    // offset.
                    View correctView = View.inflate(activity, R.layout.toast_correct, null);
                    toast = new Toast(activity);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(correctView);
                    toast.show();
                    // Cancelled after 400 ms, sooner than the 600 ms used for the milestone
                    // toasts.
                    handler.postDelayed(new CorrectToastRunnable(), 400);
                }
            }
        }
    }

    public static void showIncorrectToast(QuizPagerAdapter adapter, Question question) {
        // Shows the centred incorrect toast only when feedback is on and the question has no
        // previous answer, or has "N". This is the same previous-answer rule as the plain correct
        // toast.
        if (!adapter.noFeedback && (TextUtils.isEmpty(question.getPreviousAnswer()) || question.getPreviousAnswer().equalsIgnoreCase("N"))) {
            Activity activity = adapter.activity;
            View view = View.inflate(activity, R.layout.toast_incorrect, null);
            toast = new Toast(activity);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
            if (!adapter.isSilent) {
                toast.show();
            }
            // The cancel is posted even when isSilent keeps the toast from showing.
            adapter.handler.postDelayed(new IncorrectToastRunnable(), 400);
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so the cast holds. Only the
        // link to the container is dropped here.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        // A null question list yields zero pages instead of throwing.
        return questions == null ? 0 : questions.size();
    }

    // POSITION_NONE: pages are always recreated
    @Override
    public final int getItemPosition(Object object) {
        // Because every page is reported as changed, notifyDataSetChanged makes the pager rebuild
        // each page through instantiateItem. That repeats the binding and the grading of answered
        // questions.
        return -2;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final Object instantiateItem(ViewGroup container, int position) {
        // If inflating the first layout throws, the second layout is inflated instead, and every
        // lookup below comes from whichever one succeeded.
        try {
            currentView = LayoutInflater.from(activity).inflate(R.layout.item_view_quiz, container, false);
        } catch (Exception e) {
            currentView = LayoutInflater.from(activity).inflate(R.layout.item_view_quiz_no_webview, container, false);
        }

        // Resource id of the default option background. The option listeners and the grading code
        // use it to reset options that were not chosen.
        final int blue_bg_selector = R.drawable.blue_bg_selector;
        // Throws if position is outside the list; the pager asks only for positions below
        // getCount.
        final Question ques = questions.get(position);
        TextView tvCorrect = currentView.findViewById(R.id.tvMarksForCorrect);
        TextView tvIncorrect = currentView.findViewById(R.id.tvMarksForIncorrect);
        TextView tvQuestionNo = currentView.findViewById(R.id.tvQuestionNo);
        TextView tvOptionA = currentView.findViewById(R.id.tvOptionA);
        TextView tvOptionB = currentView.findViewById(R.id.tvOptionB);
        TextView tvOptionC = currentView.findViewById(R.id.tvOptionC);
        TextView tvOptionD = currentView.findViewById(R.id.tvOptionD);
        TextView tvOptionE = currentView.findViewById(R.id.tvOptionE);
        LinearLayout llMain = currentView.findViewById(R.id.llMain);
        CardView cvMarkedd = currentView.findViewById(R.id.cvMarkedd);
        TextView tvmarked = currentView.findViewById(R.id.tvmarked);
        LinearLayout llMain1 = currentView.findViewById(R.id.llMain);
        TextView tvOptionALabel = currentView.findViewById(R.id.tvOptionALabel);
        TextView tvOptionBLabel = currentView.findViewById(R.id.tvOptionBLabel);
        TextView tvOptionCLabel = currentView.findViewById(R.id.tvOptionCLabel);
        TextView tvOptionDLabel = currentView.findViewById(R.id.tvOptionDLabel);
        TextView tvOptionELabel = currentView.findViewById(R.id.tvOptionELabel);
        TextView tvOptionAStatus = currentView.findViewById(R.id.tvOptionAStatus);
        TextView tvOptionBStatus = currentView.findViewById(R.id.tvOptionBStatus);
        TextView tvOptionCStatus = currentView.findViewById(R.id.tvOptionCStatus);
        TextView tvOptionDStatus = currentView.findViewById(R.id.tvOptionDStatus);
        TextView tvOptionEStatus = currentView.findViewById(R.id.tvOptionEStatus);
        LottieAnimationView tvOptionACorrect = currentView.findViewById(R.id.tvOptionACorrect);
        LottieAnimationView tvOptionAIncorrect = currentView.findViewById(R.id.tvOptionAIncorrect);
        LottieAnimationView tvOptionBCorrect = currentView.findViewById(R.id.tvOptionBCorrect);
        LottieAnimationView tvOptionBIncorrect = currentView.findViewById(R.id.tvOptionBIncorrect);
        LottieAnimationView tvOptionCCorrect = currentView.findViewById(R.id.tvOptionCCorrect);
        LottieAnimationView tvOptionCIncorrect = currentView.findViewById(R.id.tvOptionCIncorrect);
        LottieAnimationView tvOptionDCorrect = currentView.findViewById(R.id.tvOptionDCorrect);
        LottieAnimationView tvOptionDIncorrect = currentView.findViewById(R.id.tvOptionDIncorrect);
        LottieAnimationView tvOptionECorrect = currentView.findViewById(R.id.tvOptionECorrect);
        LottieAnimationView tvOptionEIncorrect = currentView.findViewById(R.id.tvOptionEIncorrect);
        TextView tvQuestion = currentView.findViewById(R.id.tvQuestion);
        TextView tvSeeMore = currentView.findViewById(R.id.tvSeeMore);
        TextView tvSolution = currentView.findViewById(R.id.tvSolution);
        WebView wvQuestion = currentView.findViewById(R.id.wvQuestion);
        WebView wvOptionA = currentView.findViewById(R.id.wvOptionA);
        WebView wvOptionB = currentView.findViewById(R.id.wvOptionB);
        WebView wvOptionC = currentView.findViewById(R.id.wvOptionC);
        WebView wvOptionD = currentView.findViewById(R.id.wvOptionD);
        WebView wvOptionE = currentView.findViewById(R.id.wvOptionE);
        WebView wvSolution = currentView.findViewById(R.id.wvSolution);
        ImageView ivMarkFORreview = currentView.findViewById(R.id.ivMarkFORreview);
        TextView tvCorrectAnswer = currentView.findViewById(R.id.tvCorrectAnswer);
        TextView tvMultipleMsg = currentView.findViewById(R.id.tvMultipleMsg);
        TextView tvDifficultyLevel = currentView.findViewById(R.id.tvDifficultyLevel);
        tvSubmit = currentView.findViewById(R.id.tvSubmit);
        TextView tvMark = currentView.findViewById(R.id.tvMark);
        ImageView ivReattempt = currentView.findViewById(R.id.ivReattempt);
        EditText etAnswer = currentView.findViewById(R.id.etAnswer);
        CardView cvMarks = currentView.findViewById(R.id.cvMarks);
        TextView tvmarkmarkss = currentView.findViewById(R.id.tvmarkmarkss);
        TapAwareLinearLayout llOptionALayout = currentView.findViewById(R.id.llOptionALayout);
        TapAwareLinearLayout llOptionBLayout = currentView.findViewById(R.id.llOptionBLayout);
        TapAwareLinearLayout llOptionCLayout = currentView.findViewById(R.id.llOptionCLayout);
        TapAwareLinearLayout llOptionDLayout = currentView.findViewById(R.id.llOptionDLayout);
        TapAwareLinearLayout llOptionELayout = currentView.findViewById(R.id.llOptionELayout);
        LinearLayout llOptionLayout = currentView.findViewById(R.id.llOptionLayout);
        LinearLayout llSolution = currentView.findViewById(R.id.llSolution);
        LinearLayout llAnswer = currentView.findViewById(R.id.llAnswer);
        LinearLayout llOneTimeButtonLayout = currentView.findViewById(R.id.llOneTimeButtonLayout);
        LinearLayout llPracticeButtonLayout = currentView.findViewById(R.id.llPracticeButtonLayout);
        TextView btnMark = currentView.findViewById(R.id.btnMark);
        TextView btnCheck = currentView.findViewById(R.id.btnCheck);
        CardView cvDiscuss = currentView.findViewById(R.id.cvDiscuss);
        CardView cvMark = currentView.findViewById(R.id.cvMark);
        TextView btnCalculator = currentView.findViewById(R.id.btnCalculator);
        TextView tvReferenceData = currentView.findViewById(R.id.tvReferenceData);
        View space = currentView.findViewById(R.id.space);
        CardView cvSubmit = currentView.findViewById(R.id.cvSubmit);
        NestedScrollView scrollView = currentView.findViewById(R.id.scrollView);
        LinearLayout llQuesAnswer = currentView.findViewById(R.id.llQuesAnswer);
        LinearLayout llQuestionLayout = currentView.findViewById(R.id.llQuestionLayout);
        TextView tvReportQues = currentView.findViewById(R.id.tvReportQues);


        // The reattempt icon appears only in noFeedback mode.
        if (noFeedback) {
            ivReattempt.setVisibility(View.VISIBLE);
        } else {
            ivReattempt.setVisibility(View.GONE);
        }

        // Read-only pages hide the discuss card and both marks chips.
        if (isReadOnly) {
            cvDiscuss.setVisibility(View.GONE);
            tvCorrect.setVisibility(View.GONE);
            tvIncorrect.setVisibility(View.GONE);
        }

        // The report listener gets this adapter and this page's position, so it acts on the right
        // question.
        tvReportQues.setOnClickListener(new ReportClickListener(this, position, tvReportQues));
        // The chips show the raw mark strings with a sign prefix, for example "+4" and "-1".
        // Tapping either chip briefly shows the marks card.
        tvCorrect.setText("+" + ques.getPositiveMarks());
        tvIncorrect.setText("-" + ques.getNegativeMarks());
        tvCorrect.setOnClickListener(new CorrectPointsClickListener(tvmarkmarkss, ques, cvMarks));
        tvIncorrect.setOnClickListener(new IncorrectAnswerClickListener(tvmarkmarkss, ques, cvMarks));

        // A single-element array, so the anonymous layout listener below can change it. It limits
        // the height check to the first layout pass.
        final boolean[] firstCall = {true};

        // When enabled, the calculator button starts a separate activity on top of the quiz.
        if (isShowCalculator()) {
            btnCalculator.setVisibility(View.VISIBLE);
            btnCalculator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                }
            });
        } else
            btnCalculator.setVisibility(View.GONE);

        if (isShowReferenceData()) {
            tvReferenceData.setVisibility(View.VISIBLE);
            tvReferenceData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Activity act = activity;
                    // Html.fromHtml followed by String.valueOf turns the reference HTML into plain
                    // text, so the dialog shows no formatting.
                    final String referenceText = String.valueOf(Html.fromHtml(referenceData));
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(act);
                    builder.setTitle("Refernce Data");
                    builder.setMessage(referenceText);
                    Dialog dialog = builder.create();
                    if (dialog.getWindow() != null) {
                        ColorDrawable back = new ColorDrawable(Color.WHITE);
                        // White background inset by 20 px on every side, which leaves a margin
                        // around the dialog window.
                        InsetDrawable inset = new InsetDrawable(back, 20);

                        dialog.getWindow().setBackgroundDrawable(inset);
                    }
                    dialog.show();
                }
            });
        } else
            tvReferenceData.setVisibility(View.GONE);


        // The type code drives the layout. Types 1 and 2 use the option list; type 2 also shows
        // the multiple-answer message and hides the spacer. Type 3 takes free text, and types 4
        // and 5 take numeric input in the answer field.
        int[] questionTipe = {ques.getQuestionType()};
        if (questionTipe[0] == 2) {
            space.setVisibility(View.GONE);
        } else {
            space.setVisibility(View.VISIBLE);
        }

        // Only type 1 pages create a PositionRunnable for their position, overwriting the
        // adapter's field.
        final boolean isSingleChoice = questionTipe[0] == 1;
        if (isSingleChoice) {
            runnable = new PositionRunnable(this, position);
        }

        // The report link is shown at build time only for untimed quizzes with showReportQues set.
        // It can still appear later, when a solution is revealed or in read-only mode.
        if (!isTimed) {
            if (showReportQues)
                tvReportQues.setVisibility(View.VISIBLE);
        }

        switch (questionTipe[0]) {
            case 1:
                tvMultipleMsg.setVisibility(View.GONE);
                llOptionLayout.setVisibility(View.VISIBLE);
                etAnswer.setVisibility(View.GONE);
                break;
            case 2:
                tvMultipleMsg.setVisibility(View.VISIBLE);
                llOptionLayout.setVisibility(View.VISIBLE);
                etAnswer.setVisibility(View.GONE);
                break;
            case 3:
                tvMultipleMsg.setVisibility(View.GONE);
                llOptionLayout.setVisibility(View.GONE);
                etAnswer.setVisibility(View.VISIBLE);
                // Type 3 accepts any text. Grading compares it trimmed and ignoring case.
                etAnswer.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 4:
                tvMultipleMsg.setVisibility(View.GONE);
                llOptionLayout.setVisibility(View.GONE);
                etAnswer.setVisibility(View.VISIBLE);
                etAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
                etAnswer.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // DigitsKeyListener.getInstance(true, true) accepts digits with a sign and a
                // decimal point, for example "-2.5".
                etAnswer.setKeyListener(DigitsKeyListener.getInstance(true, true));
                break;
            case 5:
                tvMultipleMsg.setVisibility(View.GONE);
                llOptionLayout.setVisibility(View.GONE);
                etAnswer.setVisibility(View.VISIBLE);
                etAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
                etAnswer.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Type 5 accepts only digits, dots and commas, so values such as "2.75" can be
                // typed. Grading reads this type's key as a comma-separated lower,upper pair.
                etAnswer.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
                break;
        }

        // Positions are zero-based, so page 0 reads "Question 1".
        tvQuestionNo.setText("Question " + (position + 1));

        // Only the string "1" (compared ignoring case) counts as marked. Null, empty or any other
        // value draws the unmarked state.
        if (!TextUtils.isEmpty(ques.getMarkedForReview()) && ques.getMarkedForReview().equalsIgnoreCase("1")) {
            tvMark.setText(R.string.marked);
            btnMark.setText(R.string.marked);
            tvMark.setTextColor(ContextCompat.getColor(activity, R.color.orange_new));
            btnMark.setTextColor(ContextCompat.getColor(activity, R.color.orange_new));
            tvMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_mark_question_20dp, 0, 0);
            btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mark_question, 0, 0, 0);
            ivMarkFORreview.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_mark_question_20dp));
        } else {
            ivMarkFORreview.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_bookmark));
            tvMark.setText(R.string.mark_for_review);
            btnMark.setText(R.string.mark_for_review);
            tvMark.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
            btnMark.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
            tvMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_bookmark_blue, 0, 0);
            btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Question text containing an <img or <ol tag goes to the WebView when the layout has one.
        // All other text goes to the TextView.
        if (!TextUtils.isEmpty(ques.getQuestionText())) {
            if ((ques.getQuestionText().contains("<img") || ques.getQuestionText().contains("<ol")) && wvQuestion != null) {
                tvQuestion.setVisibility(View.GONE);
                wvQuestion.setVisibility(View.VISIBLE);
                // Images get max-width 100% and a white background so they fit the page width. The
                // whole question is made bold and wrapped by buildHtml with the theme colours, and
                // the empty base URL loads the string directly.
                wvQuestion.loadDataWithBaseURL("", "<b>" + buildHtml(ques.getQuestionText().replaceAll("<img ", "<img style='max-width: 100%; background-color:#FFFFFF' ").replaceAll("\"", "\""), true) + "</b>", "text/html; charset=utf-8", "UTF-8", "");
                // The client is handed llMain, the page's main layout.
                wvQuestion.setWebViewClient(new WebViewHeightClient(llMain));
                wvQuestion.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                wvQuestion.setOnLongClickListener(new QuestionLongClickListener());
                // The listener returns true, so the WebView consumes every touch and never scrolls
                // or selects on its own. A press released within the tap timeout plus 50 ms opens
                // the full question in the HTML viewer. With a 100 ms tap timeout, a release at
                // 140 ms counts as a tap and one at 200 ms does not.
                wvQuestion.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                lastClickTime = System.currentTimeMillis();
                                break;
                            case MotionEvent.ACTION_UP: {
                                long clickDuration = System.currentTimeMillis() - lastClickTime;
                                if (clickDuration <= ViewConfiguration.getTapTimeout() + 50) {
                                    //click event has occurred
                                    try {
                                        // Any failure while opening the viewer is swallowed, and
                                        // the page stays as it was.
                                        CommonUtil.Companion.openHtmlViewer(activity, ques.getQuestionText());
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                        return true;
                    }
                });
            } else {
                TextView sTvQuestion = tvQuestion;
                WebView sWebView = wvQuestion;
                // Subscript text switches the question to Roboto Black.
                if (ques.getQuestionText().contains("<sub>"))
                    sTvQuestion.setTypeface(tfRobotoBlack);
                sTvQuestion.setVisibility(View.VISIBLE);
                if (sWebView != null)
                    sWebView.setVisibility(View.GONE);

                try {
                    String qu = ques.getQuestionText();
                    // Each subscript and superscript is wrapped in two <small> tags, shrinking it
                    // more than the tag alone would. For example, "x<sup>2</sup>" becomes
                    // "x<sup><small><small>2</small></small></sup>".
                    qu = qu.replaceAll("<sub>", "<sub><small><small>");
                    qu = qu.replaceAll("</sub>", "</small></small></sub>");
                    qu = qu.replaceAll("<sup>", "<sup><small><small>");
                    qu = qu.replaceAll("</sup>", "</small></small></sup>");

                    Spanned spanned = CommonUtil.Companion.fromHtml(qu);
                    // trimSpanned is given the full span length, and its result is copied into a
                    // SpannableStringBuilder before display.
                    sTvQuestion.setText(new SpannableStringBuilder(CommonUtil.Companion.trimSpanned(spanned, spanned.length())));
                } catch (Exception e) {
                    // If the rewrite or the parse throws, the unmodified question HTML is shown
                    // instead, without the shrinking.
                    sTvQuestion.setText(CommonUtil.Companion.fromHtml(ques.getQuestionText()));
                }

                // Sizes are known only after layout, so this listener decides once, after layout,
                // whether the question text must be collapsed behind a see-more link.
                ViewTreeObserver vto = scrollView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        int diff = scrollView.getChildAt(0).getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
                        if (firstCall[0]) {
                            firstCall[0] = false;
                            DisplayMetrics displaymetrics = new DisplayMetrics();
                            int width = activity.getResources().getDisplayMetrics().widthPixels;
                            int height = activity.getResources().getDisplayMetrics().heightPixels;
                            llMain.getMeasuredHeight();
                            int qAHeight = llQuesAnswer.getMeasuredHeight();
                            int headerHeight = scrollView.getChildAt(0).getPaddingTop();
                            int footerHeight = scrollView.getChildAt(0).getPaddingBottom();
                            scrollView.getHeight();
                            int scrollHeight = scrollView.getPaddingTop() + scrollView.getChildAt(0).getMeasuredHeight();
                            scrollHeight += scrollView.getPaddingBottom();
                            llQuesAnswer.getMeasuredHeight();
                            llQuesAnswer.getMeasuredHeightAndState();


                            // yeLOcha2 is the scroll content's full height: top padding, plus
                            // child height, plus bottom padding. With a 1600 px viewport, a 1500
                            // px child and paddings of 50 and 60, it is 1610, which is larger than
                            // 1600, so the see-more branch runs.
                            int scrollViewCalculation = scrollView.getHeight();
                            int yeLOcha = scrollView.getChildAt(0).getHeight();
                            int yeLOcha1 = scrollView.getPaddingTop() + yeLOcha;
                            int yeLOcha2 = scrollView.getPaddingBottom() + yeLOcha1;
                            // Content taller than the viewport: collapse the question and offer "see more"
                            if (scrollViewCalculation < yeLOcha2) {
                                tvSeeMore.setVisibility(View.VISIBLE);
                                tvSeeMore.setMovementMethod(LinkMovementMethod.getInstance());
                                androidx.activity.result.d.startIntAnimation(sTvQuestion, "maxLines", new int[]{7}, 0L);
                            } else {
                                androidx.activity.result.d.startIntAnimation(sTvQuestion, "maxLines", new int[]{500}, 100L);
                                tvSeeMore.setVisibility(View.GONE);
                            }
                            // This runs after the branch above, so a question of four lines or
                            // fewer always loses the see-more link and is enlarged to 23 sp.
                            if (sTvQuestion.getLineCount() <= 4) {
                                tvSeeMore.setVisibility(View.GONE);
                                sTvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23.0f);
                            }
                        }
                        // The listener removes itself after its first call. firstCall also keeps
                        // the measurement to one run if another layout pass still reaches it.
                        sTvQuestion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                // Tapping see-more expands the question through ExpandTextClickListener, which
                // receives both views.
                tvSeeMore.setOnClickListener(new ExpandTextClickListener(sTvQuestion, tvSeeMore));
            }
        }
        // The pure_black colour masked to its RGB bits. Integer.toHexString drops leading zeros,
        // so a value of 0 gives "0" rather than "000000". The result colours the option spans
        // below.
        String hex = Integer.toHexString(ContextCompat.getColor(activity, R.color.pure_black) & 0xffffff);
        // Options A and B are rendered when present, and their rows stay visible even when empty.
        // Options C, D and E hide their row when empty.
        if (!TextUtils.isEmpty(ques.getOptionA())) {
            if (ques.getOptionA().contains("<img") && wvOptionA != null) {
                String imageStyle = buildHtml(ques.getOptionA(), false);
                tvOptionA.setVisibility(View.GONE);
                wvOptionA.setVisibility(View.VISIBLE);
                // Image options go to the WebView wrapped in a paragraph, built by buildHtml in
                // option mode, which uses the course_card background.
                wvOptionA.loadDataWithBaseURL("", "<p>" + buildHtml(ques.getOptionA(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvOptionA.setOnLongClickListener(new OptionALongClickListener());
            } else {
                tvOptionA.setVisibility(View.VISIBLE);
                if (wvOptionA != null)
                    wvOptionA.setVisibility(View.GONE);
                String optionA = ques.getOptionA();
                // Plain options are flattened. Newlines are removed, along with every tag that
                // starts with p or br, so "<p>12</p><br/>" becomes "12". Subscripts and
                // superscripts are then shrunk as in the question.
                optionA = optionA.replaceAll("\n", "");
                optionA = optionA.replaceAll("</*p.*?>", "");
                optionA = optionA.replaceAll("</*br.*?>", "");
                optionA = optionA.replaceAll("<sub>", "<sub><small><small>");
                optionA = optionA.replaceAll("</sub>", "</small></small></sub>");
                optionA = optionA.replaceAll("<sup>", "<sup><small><small>");
                optionA = optionA.replaceAll("</sup>", "</small></small></sup>");
                if (optionA.contains("<sub>"))
                    tvOptionA.setTypeface(tfRobotoRegular);
                // The span forces the theme colour onto the option text, using the hex value built
                // above.
                tvOptionA.setText(Html.fromHtml("<span style=color:#" + hex + " !important;>" + optionA + "</span>"));
            }
        }
        if (!TextUtils.isEmpty(ques.getOptionB())) {
            if (ques.getOptionB().contains("<img") && wvOptionB != null) {
                tvOptionB.setVisibility(View.GONE);
                wvOptionB.setVisibility(View.VISIBLE);
                wvOptionB.loadDataWithBaseURL("", "<p>" + buildHtml(ques.getOptionB(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvOptionB.setOnLongClickListener(new OptionBLongClickListener());
            } else {
                tvOptionB.setVisibility(View.VISIBLE);
                if (wvOptionB != null)
                    wvOptionB.setVisibility(View.GONE);
                String optionB = ques.getOptionB();
                optionB = optionB.replaceAll("\n", "");
                optionB = optionB.replaceAll("</*p.*?>", "");
                optionB = optionB.replaceAll("</*br.*?>", "");
                optionB = optionB.replaceAll("<sub>", "<sub><small><small>");
                optionB = optionB.replaceAll("</sub>", "</small></small></sub>");
                optionB = optionB.replaceAll("<sup>", "<sup><small><small>");
                optionB = optionB.replaceAll("</sup>", "</small></small></sup>");
                if (optionB.contains("<sub>"))
                    tvOptionB.setTypeface(tfRobotoRegular);
                tvOptionB.setText(Html.fromHtml("<span style=color:#" + hex + " !important;>" + optionB + "</span>"));
            }
        }
        if (!TextUtils.isEmpty(ques.getOptionC())) {
            if (ques.getOptionC().contains("<img") && wvOptionC != null) {
                tvOptionC.setVisibility(View.GONE);
                wvOptionC.setVisibility(View.VISIBLE);
                wvOptionC.loadDataWithBaseURL("", "<p>" + buildHtml(ques.getOptionC(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvOptionC.setOnLongClickListener(new OptionCLongClickListener());
            } else {
                tvOptionC.setVisibility(View.VISIBLE);
                if (wvOptionC != null)
                    wvOptionC.setVisibility(View.GONE);
                String optionC = ques.getOptionC();
                optionC = optionC.replaceAll("\n", "");
                optionC = optionC.replaceAll("</*p.*?>", "");
                optionC = optionC.replaceAll("</*br.*?>", "");
                optionC = optionC.replaceAll("<sub>", "<sub><small><small>");
                optionC = optionC.replaceAll("</sub>", "</small></small></sub>");
                optionC = optionC.replaceAll("<sup>", "<sup><small><small>");
                optionC = optionC.replaceAll("</sup>", "</small></small></sup>");
                if (optionC.contains("<sub>"))
                    tvOptionC.setTypeface(tfRobotoRegular);
                tvOptionC.setText(Html.fromHtml("<span style=color:#" + hex + " !important;>" + optionC + "</span>"));
            }
        } else {
            // An empty option C removes its row, so the list shrinks to the options that exist. D
            // and E follow the same rule below.
            llOptionCLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(ques.getOptionD())) {
            if (ques.getOptionD().contains("<img") && wvOptionD != null) {
                tvOptionD.setVisibility(View.GONE);
                wvOptionD.setVisibility(View.VISIBLE);
                wvOptionD.loadDataWithBaseURL("", "<p>" + buildHtml(ques.getOptionD(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvOptionD.setOnLongClickListener(new OptionDLongClickListener());
            } else {
                tvOptionD.setVisibility(View.VISIBLE);
                if (wvOptionD != null)
                    wvOptionD.setVisibility(View.GONE);
                String optionD = ques.getOptionD();
                optionD = optionD.replaceAll("\n", "");
                optionD = optionD.replaceAll("</*p.*?>", "");
                optionD = optionD.replaceAll("</*br.*?>", "");
                optionD = optionD.replaceAll("<sub>", "<sub><small><small>");
                optionD = optionD.replaceAll("</sub>", "</small></small></sub>");
                optionD = optionD.replaceAll("<sup>", "<sup><small><small>");
                optionD = optionD.replaceAll("</sup>", "</small></small></sup>");
                if (optionD.contains("<sub>"))
                    tvOptionD.setTypeface(tfRobotoRegular);
                tvOptionD.setText(Html.fromHtml("<span style=color:#" + hex + " !important;>" + optionD + "</span>"));
            }
        } else {
            llOptionDLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(ques.getOptionE())) {
            if (ques.getOptionE().contains("<img") && wvOptionE != null) {
                tvOptionE.setVisibility(View.GONE);
                wvOptionE.setVisibility(View.VISIBLE);
                wvOptionE.loadDataWithBaseURL("", "<p>" + buildHtml(ques.getOptionE(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvOptionE.setOnLongClickListener(new OptionELongClickListener());
            } else {
                tvOptionE.setVisibility(View.VISIBLE);
                if (wvOptionE != null)
                    wvOptionE.setVisibility(View.GONE);
                String optionE = ques.getOptionE();
                optionE = optionE.replaceAll("\n", "");
                optionE = optionE.replaceAll("</*p.*?>", "");
                optionE = optionE.replaceAll("</*br.*?>", "");
                optionE = optionE.replaceAll("<sub>", "<sub><small><small>");
                optionE = optionE.replaceAll("</sub>", "</small></small></sub>");
                optionE = optionE.replaceAll("<sup>", "<sup><small><small>");
                optionE = optionE.replaceAll("</sup>", "</small></small></sup>");
                if (optionE.contains("<sub>"))
                    tvOptionE.setTypeface(tfRobotoRegular);
                tvOptionE.setText(Html.fromHtml("<span style=color:#" + hex + " !important;>" + optionE + "</span>"));

            }
        } else {
            llOptionELayout.setVisibility(View.GONE);
        }

        final Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Each option listener receives the other options' text, label and row views so it can
        // clear them, plus btnCheck, this adapter, the question and isSingleChoice. The order of
        // these arguments is not the same for every option.
        llOptionALayout.setOnClickListener(new OptionAClickListener(blue_bg_selector, position, tvOptionB, tvOptionBLabel, tvOptionCLabel, tvOptionDLabel, tvOptionELabel,
                tvOptionC, tvOptionD, tvOptionE, tvOptionA, tvOptionALabel, btnCheck, this, ques, llOptionBLayout, llOptionCLayout, llOptionDLayout, llOptionELayout, llOptionALayout, isSingleChoice));

        llOptionBLayout.setOnClickListener(new OptionBClickListener(blue_bg_selector, position, tvOptionA, tvOptionALabel, tvOptionCLabel, tvOptionDLabel, tvOptionELabel,
                tvOptionC, tvOptionD, tvOptionE, tvOptionB, tvOptionBLabel, btnCheck, this, ques, llOptionALayout, llOptionCLayout, llOptionDLayout, llOptionELayout, llOptionBLayout, isSingleChoice));

        llOptionCLayout.setOnClickListener(new OptionCClickListener(blue_bg_selector, position, tvOptionA, tvOptionALabel, tvOptionB, tvOptionBLabel, tvOptionD,
                tvOptionDLabel, tvOptionE, tvOptionELabel, tvOptionC, tvOptionCLabel, btnCheck, this, ques, llOptionALayout, llOptionBLayout, llOptionDLayout, llOptionELayout, llOptionCLayout, isSingleChoice));

        llOptionDLayout.setOnClickListener(new OptionDClickListener(blue_bg_selector, position, tvOptionA, tvOptionALabel, tvOptionB, tvOptionBLabel, tvOptionC,
                tvOptionCLabel, tvOptionE, tvOptionELabel, tvOptionD, tvOptionDLabel, btnCheck, this, ques, llOptionALayout, llOptionBLayout, llOptionCLayout, llOptionELayout, llOptionDLayout, isSingleChoice));

        llOptionELayout.setOnClickListener(new OptionEClickListener(blue_bg_selector, position, tvOptionA, tvOptionALabel, tvOptionB, tvOptionBLabel, tvOptionC,
                tvOptionCLabel, tvOptionD, tvOptionDLabel, tvOptionE, tvOptionELabel, btnCheck, this, ques, llOptionALayout, llOptionBLayout, llOptionCLayout, llOptionDLayout, llOptionELayout, isSingleChoice));

        // Typed answers reach the question through AnswerTextWatcher, which is given the question
        // and the field.
        etAnswer.addTextChangedListener(new AnswerTextWatcher(ques, etAnswer));

        // Timed quizzes, and separately markHidden, hide the bookmark icon and align the
        // incorrect-marks chip to the parent's end edge.
        if (isTimed) {
            ivMarkFORreview.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvIncorrect.getLayoutParams();
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
            tvIncorrect.setLayoutParams(lp);
        }

        if (markHidden) {
            ivMarkFORreview.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvIncorrect.getLayoutParams();
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
            tvIncorrect.setLayoutParams(lp);
        }

        ivMarkFORreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Logged on every tap, before the toggle.
                mFirebaseAnalytics.logEvent("TestScr_mark_for_review", null);

                // selectedValue starts at 1; only the unmark branch sets it to 0 before it is
                // sent.
                int selectedValue = 1;
                // The current button label decides the toggle. "Mark for review" (ignoring case)
                // marks the question, and "Marked" unmarks it. The check therefore depends on
                // those string resources reading exactly that way.
                if (btnMark.getText().toString().equalsIgnoreCase("Mark for review")) {
                    ques.setMarkedForReview("1");
                    tvMark.setText(R.string.marked);
                    btnMark.setText(R.string.marked);
                    tvMark.setTextColor(ContextCompat.getColor(activity, R.color.orange_new));
                    btnMark.setTextColor(ContextCompat.getColor(activity, R.color.orange_new));
                    tvMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_mark_question_20dp, 0, 0);
                    btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mark_question, 0, 0, 0);
                    ivMarkFORreview.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_mark_question_20dp));
                    cvMarkedd.setVisibility(View.VISIBLE);
                    tvmarked.setText(R.string.marked_for_review);
                    // A new Handler on the current thread hides the confirmation card after 1200
                    // ms. The unmark path below uses 1000 ms.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cvMarkedd.setVisibility(View.INVISIBLE);
                        }
                    }, 1200);
                } else if (btnMark.getText().equals("Marked")) {
                    ques.setMarkedForReview("0");
                    tvmarked.setText("Unmarked");
                    cvMarkedd.setVisibility(View.VISIBLE);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cvMarkedd.setVisibility(View.INVISIBLE);
                        }
                    }, 1000);
                    tvMark.setText(R.string.mark_for_review);
                    btnMark.setText(R.string.mark_for_review);
                    tvMark.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
                    btnMark.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
                    tvMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_bookmark, 0, 0);
                    btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    ivMarkFORreview.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_bookmark));
                    selectedValue = 0;
                }
                // Without a quiz id, the change stays on the local Question and no request is
                // sent.
                if (TextUtils.isEmpty(quizId)) {
                    return;
                }
                // The builder takes the value first, then the key.
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add(quizId, "quizid");
                builder.add(ques.getQuestionId(), "QuestionId");
                builder.add(selectedValue, "selectedValue");
                builder.add(pref.getToken(), "token");
                builder.add("YOUR_API_KEY", "apiKey");

                CommonParams commonParams = new CommonParams(builder);

                // Sent asynchronously. QuestionResponseResolver handles the response and receives
                // an event name and the request's string form.
                RestClient.getService().markForReview(commonParams.getParams()).enqueue(
                        new QuestionResponseResolver(activity, "Test_OneTime_SaveQuestionsAnswerMarkForReview", commonParams.toString()));
            }
        });
        // The text button and the card both end in the icon's handler: cvMark clicks btnMark,
        // which clicks the icon.
        btnMark.setOnClickListener(v -> ivMarkFORreview.performClick());
        cvMark.setOnClickListener(new PerformClickListener(btnMark));
        // Discuss is handled by DiscussQuestionClickListener, which is given this adapter and the
        // question.
        cvDiscuss.setOnClickListener(new DiscussQuestionClickListener(this, ques));
        // btnCheck receives every view the check flow touches, including the status texts,
        // solution views and scroll view, so it can grade this page and reveal its answer.
        btnCheck.setOnClickListener(new AnswerClickListener(this, ques, btnCheck, llPracticeButtonLayout, llOneTimeButtonLayout, llAnswer, llOptionALayout, tvOptionA, tvOptionALabel, llOptionBLayout,
                blue_bg_selector, llOptionCLayout, llOptionDLayout, llOptionELayout, tvOptionAStatus, tvOptionB, tvOptionBLabel, tvOptionBStatus, tvOptionC, tvOptionCLabel, tvOptionCStatus,
                tvOptionD, tvOptionDLabel, tvOptionDStatus, tvOptionE, tvOptionELabel, tvOptionEStatus, etAnswer, llSolution, wvSolution, tvReportQues, scrollView, llQuestionLayout, tvSolution, tvDifficultyLevel));

        // A stored user answer is restored first. A letter in either case selects that option, so
        // "ac" selects A and C. For types 3 to 5 the option list is hidden, so letters inside a
        // typed answer have no visible effect, and the text goes into the answer field.
        if (!TextUtils.isEmpty(ques.getUserAnswer())) {

            String readOnlyOption = ques.getUserAnswer();

            if (readOnlyOption.contains("A") || readOnlyOption.contains("a")) {
                tvOptionA.setTypeface(pickOptionTypeface(ques.getOptionA()));
                tvOptionALabel.setTypeface(tfLatoBlack);
                android.support.v4.media.session.h.markSelected(activity, R.color.pure_black, tvOptionALabel, llOptionALayout, true);
            }
            if (readOnlyOption.contains("B") || readOnlyOption.contains("b")) {
                tvOptionB.setTypeface(pickOptionTypeface(ques.getOptionB()));
                tvOptionBLabel.setTypeface(tfLatoBlack);
                android.support.v4.media.session.h.markSelected(activity, R.color.pure_black, tvOptionBLabel, llOptionBLayout, true);
            }
            if (readOnlyOption.contains("C") || readOnlyOption.contains("c")) {
                tvOptionC.setTypeface(pickOptionTypeface(ques.getOptionC()));
                tvOptionCLabel.setTypeface(tfLatoBlack);
                android.support.v4.media.session.h.markSelected(activity, R.color.pure_black, tvOptionCLabel, llOptionCLayout, true);
            }
            if (readOnlyOption.contains("D") || readOnlyOption.contains("d")) {
                tvOptionD.setTypeface(pickOptionTypeface(ques.getOptionD()));
                tvOptionDLabel.setTypeface(tfLatoBlack);
                android.support.v4.media.session.h.markSelected(activity, R.color.pure_black, tvOptionDLabel, llOptionDLayout, true);
            }
            if (readOnlyOption.contains("E") || readOnlyOption.contains("e")) {
                tvOptionE.setTypeface(pickOptionTypeface(ques.getOptionE()));
                tvOptionELabel.setTypeface(tfLatoBlack);
                android.support.v4.media.session.h.markSelected(activity, R.color.pure_black, tvOptionELabel, llOptionELayout, true);
            }
            if (!readOnlyOption.trim().isEmpty() && questionTipe[0] >= 3) {
                etAnswer.setText(readOnlyOption);
                // Places the cursor after the restored text.
                etAnswer.setSelection(readOnlyOption.length());
            }
            // In timed mode the answer is graded right away, while the page is built. The check
            // button gives way to the practice layout, and the answer panel is shown for every
            // type except 1.
            if (isTimed) {
                String answer = ques.getUserAnswer();
                btnCheck.setVisibility(View.GONE);
                llPracticeButtonLayout.setVisibility(View.VISIBLE);
                llOneTimeButtonLayout.setVisibility(View.GONE);
                int type = ques.getQuestionType();
                if (type != 1)
                    llAnswer.setVisibility(View.VISIBLE);
                if (listener != null)
                    listener.onPageChanged();

                // Status 5 = correct, 55 = incorrect; an existing result is kept
                switch (type) {
                    // Type 5 reads the key as "lower,upper" and accepts a user value inside that
                    // range, bounds included. With key "2.5,3.5", an answer of "3" earns the
                    // positive marks and "4" loses the negative marks. A non-numeric key part or
                    // user answer counts as 0.
                    case 5: {
                        String[] correctAns = ques.getCorrectAnswer().split(",");
                        double correctAuidentAns = CommonUtil.Companion.isNumeric(correctAns[0]) ? Double.parseDouble(correctAns[0]) : 0.0;
                        double usrAns = 0.0;
                        if (CommonUtil.Companion.isNumeric(answer))
                            usrAns = Double.parseDouble(answer);
                        double negeAns = 0.0;
                        double upperAns = correctAns.length > 1 && CommonUtil.Companion.isNumeric(correctAns[1]) ? Double.parseDouble(correctAns[1]) : 0.0;
                        int resultBackground;
                        if (correctAuidentAns <= usrAns && upperAns >= usrAns) {
                            ques.setScore(Double.parseDouble(ques.getPositiveMarks()));
                            // The status is set only if no result is recorded yet, so the first
                            // grading result sticks while the score is recomputed on every build.
                            if (ques.getStatus() != 5 && ques.getStatus() != 55) {
                                ques.setStatus(5);
                            }
                            resultBackground = R.drawable.green_border;
                        } else {
                            // negeAns is 0, so a wrong answer scores minus the negative marks; a
                            // negative mark of "1" gives -1.0.
                            ques.setScore(negeAns - Double.parseDouble(ques.getNegativeMarks()));
                            resultBackground = R.drawable.button_rounded_corner_red;
                            if (ques.getStatus() != 5 && ques.getStatus() != 55) {
                                ques.setStatus(55);
                            }
                        }
                        etAnswer.setBackgroundResource(resultBackground);
                        // Graded fields are disabled and unfocusable, so the answer can no longer
                        // change.
                        etAnswer.setEnabled(false);
                        etAnswer.setFocusable(false);
                        break;
                    }
                    // Type 4 compares the parsed doubles exactly, so "2.50" matches a key of
                    // "2.5". A non-numeric value on either side counts as 0.
                    case 4: {
                        double correctAns1 = CommonUtil.Companion.isNumeric(ques.getCorrectAnswer()) ? Double.parseDouble(ques.getCorrectAnswer()) : 0.0;
                        double enterQua = CommonUtil.Companion.isNumeric(answer) ? Double.parseDouble(answer) : 0.0;
                        int resultBackground;
                        if (enterQua == correctAns1) {
                            ques.setScore(Double.parseDouble(ques.getPositiveMarks()));
                            if (ques.getStatus() != 5 && ques.getStatus() != 55) {
                                ques.setStatus(5);
                            }
                            resultBackground = R.drawable.green_border;
                        } else {
                            ques.setScore(0.0 - Double.parseDouble(ques.getNegativeMarks()));
                            resultBackground = R.drawable.button_rounded_corner_red;
                            if (ques.getStatus() != 5 && ques.getStatus() != 55) {
                                ques.setStatus(55);
                            }
                        }
                        etAnswer.setBackgroundResource(resultBackground);
                        etAnswer.setEnabled(false);
                        etAnswer.setFocusable(false);
                        break;
                    }
                    // Type 3 compares trimmed text ignoring case, so " Paris " matches "paris".
                    case 3: {
                        int resultBackground;
                        if (answer.trim().equalsIgnoreCase(ques.getCorrectAnswer().trim())) {
                            ques.setScore(Double.parseDouble(ques.getPositiveMarks()));
                            if (ques.getStatus() != 5 && ques.getStatus() != 55) {
                                ques.setStatus(5);
                            }
                            resultBackground = R.drawable.green_border;
                        } else {
                            ques.setScore(0.0 - Double.parseDouble(ques.getNegativeMarks()));
                            resultBackground = R.drawable.button_rounded_corner_red;
                            if (ques.getStatus() != 5 && ques.getStatus() != 55) {
                                ques.setStatus(55);
                            }
                        }
                        etAnswer.setBackgroundResource(resultBackground);
                        etAnswer.setEnabled(false);
                        etAnswer.setFocusable(false);
                        break;
                    }
                    // Type 2 is right only if the whole answer string equals the key ignoring
                    // case, for example key "AC" with answer "ac"; there is no partial credit.
                    // Every chosen option is then coloured with the single result colour.
                    case 2: {
                        int finish4 = greenColor;
                        int resultBackground;
                        int correctStatus;
                        if (answer.equalsIgnoreCase(ques.getCorrectAnswer())) {
                            // Right answers here extend streakCount, which showCorrectToast reads
                            // later.
                            streakCount++;
                            ques.setScore(Double.parseDouble(ques.getPositiveMarks()));
                            resultBackground = R.drawable.green_border;
                            correctStatus = R.string.correct_answer_emoji;
                            if (ques.getStatus() != 5 && ques.getStatus() != 55) {
                                ques.setStatus(5);
                            }
                        } else {
                            ques.setScore(0.0 - Double.parseDouble(ques.getNegativeMarks()));
                            resultBackground = R.drawable.button_rounded_corner_red;
                            correctStatus = R.string.your_answer_emoji;
                            if (ques.getStatus() != 5 && ques.getStatus() != 55) {
                                ques.setStatus(55);
                            }
                            // finish4 switches to red, so the chosen options' text and labels take
                            // the wrong-answer colour.
                            finish4 = redColor;
                        }
                        if (answer.contains("A") || answer.contains("a")) {
                            llOptionALayout.setBackgroundResource(resultBackground);
                            tvOptionA.setTypeface(pickOptionTypeface(ques.getOptionA()));
                            androidx.compose.ui.node.y.styleOption(tvOptionA, finish4, tvOptionALabel, tfLatoBlack, finish4);
                            androidx.compose.animation.core.g.setSelectedWithStatus(llOptionALayout, true, tvOptionAStatus, correctStatus, 0);
                        }
                        if (answer.contains("B") || answer.contains("b")) {
                            llOptionBLayout.setBackgroundResource(resultBackground);
                            tvOptionB.setTypeface(pickOptionTypeface(ques.getOptionB()));
                            androidx.compose.ui.node.y.styleOption(tvOptionB, finish4, tvOptionBLabel, tfLatoBlack, finish4);
                            androidx.compose.animation.core.g.setSelectedWithStatus(llOptionBLayout, true, tvOptionBStatus, correctStatus, 0);
                        }
                        if (answer.contains("C") || answer.contains("c")) {
                            llOptionCLayout.setBackgroundResource(resultBackground);
                            tvOptionC.setTypeface(pickOptionTypeface(ques.getOptionC()));
                            androidx.compose.ui.node.y.styleOption(tvOptionC, finish4, tvOptionCLabel, tfLatoBlack, finish4);
                            androidx.compose.animation.core.g.setSelectedWithStatus(llOptionCLayout, true, tvOptionCStatus, correctStatus, 0);
                        }
                        if (answer.contains("D") || answer.contains("d")) {
                            llOptionDLayout.setBackgroundResource(resultBackground);
                            tvOptionD.setTypeface(pickOptionTypeface(ques.getOptionD()));
                            androidx.compose.ui.node.y.styleOption(tvOptionD, finish4, tvOptionDLabel, tfLatoBlack, finish4);
                            androidx.compose.animation.core.g.setSelectedWithStatus(llOptionDLayout, true, tvOptionDStatus, correctStatus, 0);
                        }
                        if (answer.contains("E") || answer.contains("e")) {
                            llOptionELayout.setBackgroundResource(resultBackground);
                            tvOptionE.setTypeface(pickOptionTypeface(ques.getOptionE()));
                            androidx.compose.ui.node.y.styleOption(tvOptionE, finish4, tvOptionELabel, tfLatoBlack, finish4);
                            androidx.compose.animation.core.g.setSelectedWithStatus(llOptionELayout, true, tvOptionEStatus, correctStatus, 0);
                        }

                        // Click listeners are removed, so a graded page cannot be changed.
                        llOptionALayout.setOnClickListener(null);
                        llOptionBLayout.setOnClickListener(null);
                        llOptionCLayout.setOnClickListener(null);
                        llOptionDLayout.setOnClickListener(null);
                        llOptionELayout.setOnClickListener(null);
                        break;
                    }
                    // Type 1 grading also updates hmIncorrectList and shows an animated right or
                    // wrong mark on the chosen option. finish5 starts red and turns green only for
                    // a right answer.
                    case 1: {
                        int finish5 = redColor;
                        int resultBackground;
                        int correctStatus1;
                        boolean wrongAnswer;
                        if (answer.equalsIgnoreCase(ques.getCorrectAnswer())) {
                            streakCount++;
                            resultBackground = R.drawable.green_border;
                            correctStatus1 = R.string.correct_answer_emoji;
                            if (ques.getStatus() != 5 && ques.getStatus() != 55) {
                                ques.setStatus(5);
                            }
                            // A noFeedback quiz drops a question it now has right from the
                            // incorrect list.
                            if (noFeedback) {
                                hmIncorrectList.remove(ques.getQuestionId());
                            }
                            ques.setScore(Double.parseDouble(ques.getPositiveMarks()));
                            finish5 = greenColor;
                            wrongAnswer = false;
                        } else {
                            resultBackground = R.drawable.button_rounded_corner_red;
                            correctStatus1 = R.string.your_answer_emoji;
                            // With feedback on, a wrong question is added once, keyed by its id.
                            if (!noFeedback && !hmIncorrectList.containsKey(ques.getQuestionId())) {
                                hmIncorrectList.put(ques.getQuestionId(), ques);
                            }
                            ques.setScore(0.0 - Double.parseDouble(ques.getNegativeMarks()));
                            if (ques.getStatus() != 5 && ques.getStatus() != 55) {
                                ques.setStatus(55);
                            }
                            wrongAnswer = true;
                        }
                        // Only uppercase letters are matched here, unlike the other letter checks
                        // in this adapter.
                        if (answer.contains("A")) {
                            llOptionALayout.setBackgroundResource(resultBackground);
                            tvOptionA.setTypeface(pickOptionTypeface(ques.getOptionA()));
                            androidx.compose.ui.node.y.styleOption(tvOptionA, finish5, tvOptionALabel, tfLatoBlack, finish5);
                            llOptionALayout.setSelected(true);
                            // The letter label is swapped for the right or wrong animation view,
                            // and HideOptionAFeedback restores the label after 3 seconds.
                            tvOptionALabel.setVisibility(View.GONE);
                            if (wrongAnswer) {
                                tvOptionAIncorrect.setVisibility(View.VISIBLE);
                            } else {
                                tvOptionACorrect.setVisibility(View.VISIBLE);
                            }
                            Runnable runnable = new HideOptionAFeedback(tvOptionALabel, tvOptionAIncorrect, tvOptionACorrect);
                            handler.postDelayed(runnable, 3000);
                            // The other rows go back to the default selector background and the
                            // unselected state.
                            llOptionBLayout.setBackgroundResource(blue_bg_selector);
                            llOptionCLayout.setBackgroundResource(blue_bg_selector);
                            llOptionDLayout.setBackgroundResource(blue_bg_selector);
                            llOptionELayout.setBackgroundResource(blue_bg_selector);
                            llOptionBLayout.setSelected(false);
                            llOptionCLayout.setSelected(false);
                            llOptionDLayout.setSelected(false);
                            androidx.compose.animation.core.g.setSelectedWithStatus(llOptionELayout, false, tvOptionAStatus, correctStatus1, 0);
                        }
                        if (answer.contains("B")) {
                            llOptionBLayout.setBackgroundResource(resultBackground);
                            tvOptionB.setTypeface(pickOptionTypeface(ques.getOptionB()));
                            androidx.compose.ui.node.y.styleOption(tvOptionB, finish5, tvOptionBLabel, tfLatoBlack, finish5);
                            llOptionBLayout.setSelected(true);
                            tvOptionBLabel.setVisibility(View.GONE);
                            if (wrongAnswer) {
                                tvOptionBIncorrect.setVisibility(View.VISIBLE);
                            } else {
                                tvOptionBCorrect.setVisibility(View.VISIBLE);
                            }
                            Runnable runnable = new HideOptionBFeedback(tvOptionBLabel, tvOptionBIncorrect, tvOptionBCorrect);
                            handler.postDelayed(runnable, 3000);
                            llOptionALayout.setBackgroundResource(blue_bg_selector);
                            llOptionCLayout.setBackgroundResource(blue_bg_selector);
                            llOptionDLayout.setBackgroundResource(blue_bg_selector);
                            llOptionELayout.setBackgroundResource(blue_bg_selector);
                            llOptionALayout.setSelected(false);
                            llOptionCLayout.setSelected(false);
                            llOptionDLayout.setSelected(false);
                            androidx.compose.animation.core.g.setSelectedWithStatus(llOptionELayout, false, tvOptionBStatus, correctStatus1, 0);
                        }
                        if (answer.contains("C")) {
                            llOptionCLayout.setBackgroundResource(resultBackground);
                            tvOptionC.setTypeface(pickOptionTypeface(ques.getOptionC()));
                            androidx.compose.ui.node.y.styleOption(tvOptionC, finish5, tvOptionCLabel, tfLatoBlack, finish5);
                            llOptionCLayout.setSelected(true);
                            tvOptionCLabel.setVisibility(View.GONE);
                            if (wrongAnswer) {
                                tvOptionCIncorrect.setVisibility(View.VISIBLE);
                            } else {
                                tvOptionCCorrect.setVisibility(View.VISIBLE);
                            }
                            Runnable runnable = new HideOptionCFeedback(tvOptionCLabel, tvOptionCIncorrect, tvOptionCCorrect);
                            handler.postDelayed(runnable, 3000);
                            llOptionALayout.setBackgroundResource(blue_bg_selector);
                            llOptionBLayout.setBackgroundResource(blue_bg_selector);
                            llOptionDLayout.setBackgroundResource(blue_bg_selector);
                            llOptionELayout.setBackgroundResource(blue_bg_selector);
                            llOptionALayout.setSelected(false);
                            llOptionBLayout.setSelected(false);
                            llOptionDLayout.setSelected(false);
                            androidx.compose.animation.core.g.setSelectedWithStatus(llOptionELayout, false, tvOptionCStatus, correctStatus1, 0);
                        }
                        if (answer.contains("D")) {
                            llOptionDLayout.setBackgroundResource(resultBackground);
                            tvOptionD.setTypeface(pickOptionTypeface(ques.getOptionD()));
                            androidx.compose.ui.node.y.styleOption(tvOptionD, finish5, tvOptionDLabel, tfLatoBlack, finish5);
                            llOptionDLayout.setSelected(true);
                            tvOptionDLabel.setVisibility(View.GONE);
                            if (wrongAnswer) {
                                tvOptionDIncorrect.setVisibility(View.VISIBLE);
                            } else {
                                tvOptionDCorrect.setVisibility(View.VISIBLE);
                            }
                            Runnable runnable = new HideOptionDFeedback(tvOptionDLabel, tvOptionDIncorrect, tvOptionDCorrect);
                            handler.postDelayed(runnable, 3000);
                            llOptionALayout.setBackgroundResource(blue_bg_selector);
                            llOptionBLayout.setBackgroundResource(blue_bg_selector);
                            llOptionCLayout.setBackgroundResource(blue_bg_selector);
                            llOptionELayout.setBackgroundResource(blue_bg_selector);
                            llOptionALayout.setSelected(false);
                            llOptionBLayout.setSelected(false);
                            llOptionCLayout.setSelected(false);
                            androidx.compose.animation.core.g.setSelectedWithStatus(llOptionELayout, false, tvOptionDStatus, correctStatus1, 0);
                        }
                        if (answer.contains("E")) {
                            llOptionELayout.setBackgroundResource(resultBackground);
                            tvOptionE.setTypeface(pickOptionTypeface(ques.getOptionE()));
                            androidx.compose.ui.node.y.styleOption(tvOptionE, finish5, tvOptionELabel, tfLatoBlack, finish5);
                            llOptionELayout.setSelected(true);
                            tvOptionELabel.setVisibility(View.GONE);
                            if (wrongAnswer) {
                                tvOptionEIncorrect.setVisibility(View.VISIBLE);
                            } else {
                                tvOptionECorrect.setVisibility(View.VISIBLE);
                            }
                            Runnable runnable = new HideOptionEFeedback(tvOptionELabel, tvOptionEIncorrect, tvOptionECorrect);
                            handler.postDelayed(runnable, 3000);
                            llOptionALayout.setBackgroundResource(blue_bg_selector);
                            llOptionBLayout.setBackgroundResource(blue_bg_selector);
                            llOptionCLayout.setBackgroundResource(blue_bg_selector);
                            llOptionDLayout.setBackgroundResource(blue_bg_selector);
                            llOptionALayout.setSelected(false);
                            llOptionBLayout.setSelected(false);
                            llOptionCLayout.setSelected(false);
                            androidx.compose.animation.core.g.setSelectedWithStatus(llOptionDLayout, false, tvOptionEStatus, correctStatus1, 0);
                        }
                        // On a wrong answer also highlight the correct option(s)
                        if (wrongAnswer) {
                            // vv holds the green border. Each option whose letter appears in the
                            // key, in either case, gets the border and a plain correct label, so
                            // the wrong pick and the right option show side by side.
                            int vv = R.drawable.green_border;
                            String correctAnswer = ques.getCorrectAnswer();
                            if (correctAnswer.contains("A") || correctAnswer.contains("a")) {
                                llOptionALayout.setBackgroundResource(vv);
                                tvOptionA.setTypeface(pickOptionTypeface(ques.getOptionA()));
                                androidx.compose.ui.node.y.styleOption(tvOptionA, greenColor, tvOptionALabel, tfLatoBlack, greenColor);
                                llOptionALayout.setSelected(true);
                                tvOptionAStatus.setText(R.string.correct_answer_without_emoji);
                                tvOptionAStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswer.contains("B") || correctAnswer.contains("b")) {
                                llOptionBLayout.setBackgroundResource(vv);
                                tvOptionB.setTypeface(pickOptionTypeface(ques.getOptionB()));
                                androidx.compose.ui.node.y.styleOption(tvOptionB, greenColor, tvOptionBLabel, tfLatoBlack, greenColor);
                                llOptionBLayout.setSelected(true);
                                tvOptionBStatus.setText(R.string.correct_answer_without_emoji);
                                tvOptionBStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswer.contains("C") || correctAnswer.contains("c")) {
                                llOptionCLayout.setBackgroundResource(vv);
                                tvOptionC.setTypeface(pickOptionTypeface(ques.getOptionC()));
                                androidx.compose.ui.node.y.styleOption(tvOptionC, greenColor, tvOptionCLabel, tfLatoBlack, greenColor);
                                llOptionCLayout.setSelected(true);
                                tvOptionCStatus.setText(R.string.correct_answer_without_emoji);
                                tvOptionCStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswer.contains("D") || correctAnswer.contains("d")) {
                                llOptionDLayout.setBackgroundResource(vv);
                                tvOptionD.setTypeface(pickOptionTypeface(ques.getOptionD()));
                                androidx.compose.ui.node.y.styleOption(tvOptionD, greenColor, tvOptionDLabel, tfLatoBlack, greenColor);
                                llOptionDLayout.setSelected(true);
                                tvOptionDStatus.setText(R.string.correct_answer_without_emoji);
                                tvOptionDStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswer.contains("E") || correctAnswer.contains("e")) {
                                llOptionELayout.setBackgroundResource(vv);
                                tvOptionE.setTypeface(pickOptionTypeface(ques.getOptionE()));
                                androidx.compose.ui.node.y.styleOption(tvOptionE, greenColor, tvOptionELabel, tfLatoBlack, greenColor);
                                llOptionELayout.setSelected(true);
                                tvOptionEStatus.setText(R.string.correct_answer_without_emoji);
                                tvOptionEStatus.setVisibility(View.VISIBLE);
                            }
                        }
                        // As for type 2, the graded options are frozen.
                        llOptionALayout.setOnClickListener(null);
                        llOptionBLayout.setOnClickListener(null);
                        llOptionCLayout.setOnClickListener(null);
                        llOptionDLayout.setOnClickListener(null);
                        llOptionELayout.setOnClickListener(null);
                        break;
                    }
                }


                // When there is a solution, its section appears and images are capped at full
                // width. If wvSolution exists, the report link is also shown, and the page scrolls
                // down to the solution after 600 ms. Otherwise the HTML goes into the TextView
                // with no scroll.
                if (!TextUtils.isEmpty(ques.getSolution())) {
                    llSolution.setVisibility(View.VISIBLE);
                    String solution = ques.getSolution().replace("<img ", "<img style=\"max-width: 100%\" ").replaceAll("\"", "\"");
                    if (wvSolution != null) {
                        String imageStyle = buildHtml(solution, true);
                        wvSolution.loadDataWithBaseURL("", buildHtml(solution, true), "text/html; charset=utf-8", "UTF-8", "");
                        wvSolution.setVisibility(View.VISIBLE);
                        tvReportQues.setVisibility(View.VISIBLE);
                        Runnable runnable = new ScrollToSolutionRunnable(scrollView, llQuestionLayout);
                        handler.postDelayed(runnable, 600);
                    } else {
                        tvSolution.setText(CommonUtil.Companion.fromHtml(solution));
                        tvSolution.setVisibility(View.VISIBLE);
                    }
                } else {
                    llSolution.setVisibility(View.GONE);
                }

                // Read-only pages show the report link here regardless of showReportQues.
                if (isReadOnly) {
                    tvReportQues.setVisibility(View.VISIBLE);
                }

                // A difficulty of 0 hides the label. Levels 1, 2 and 3 get matching icons, and any
                // other non-zero level shows its label with whatever icon the view already has.
                if (isTimed && ques.getDifficultyLevel() != 0) {
                    tvDifficultyLevel.setVisibility(View.VISIBLE);
                    tvDifficultyLevel.setText(CommonUtil.Companion.getDifficultyLabel(ques.getDifficultyLevel()));
                    switch (ques.getDifficultyLevel()) {
                        case 1:
                            tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_easy, 0, 0, 0);
                            break;
                        case 2:
                            tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_medium, 0, 0, 0);
                            break;
                        case 3:
                            tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_hard, 0, 0, 0);
                            break;
                    }
                } else tvDifficultyLevel.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(ques.getPreviousAnswer())) {
            String readOnlyOption = ques.getPreviousAnswer();
            if (readOnlyOption != null && !readOnlyOption.equalsIgnoreCase("n")) {

                if (readOnlyOption.contains("A") || readOnlyOption.contains("a")) {
                    tvOptionA.setTypeface(pickOptionTypeface(ques.getOptionA()));
                    tvOptionALabel.setTypeface(tfLatoBlack);
                    android.support.v4.media.session.h.markSelected(activity, R.color.pure_black, tvOptionALabel, llOptionALayout, true);
                }
                if (readOnlyOption.contains("B") || readOnlyOption.contains("b")) {
                    tvOptionB.setTypeface(pickOptionTypeface(ques.getOptionB()));
                    tvOptionBLabel.setTypeface(tfLatoBlack);
                    android.support.v4.media.session.h.markSelected(activity, R.color.pure_black, tvOptionBLabel, llOptionBLayout, true);
                }
                if (readOnlyOption.contains("C") || readOnlyOption.contains("c")) {
                    tvOptionC.setTypeface(pickOptionTypeface(ques.getOptionC()));
                    tvOptionCLabel.setTypeface(tfLatoBlack);
                    android.support.v4.media.session.h.markSelected(activity, R.color.pure_black, tvOptionCLabel, llOptionCLayout, true);
                }
                if (readOnlyOption.contains("D") || readOnlyOption.contains("d")) {
                    tvOptionD.setTypeface(pickOptionTypeface(ques.getOptionD()));
                    tvOptionDLabel.setTypeface(tfLatoBlack);
                    android.support.v4.media.session.h.markSelected(activity, R.color.pure_black, tvOptionDLabel, llOptionDLayout, true);
                }
                if (readOnlyOption.contains("E") || readOnlyOption.contains("e")) {
                    tvOptionE.setTypeface(pickOptionTypeface(ques.getOptionE()));
                    tvOptionELabel.setTypeface(tfLatoBlack);
                    android.support.v4.media.session.h.markSelected(activity, R.color.pure_black, tvOptionELabel, llOptionELayout, true);
                }
                if (!readOnlyOption.trim().isEmpty() && questionTipe[0] >= 3) {
                    etAnswer.setText(readOnlyOption);
                    etAnswer.setSelection(readOnlyOption.length());
                    etAnswer.setEnabled(false);
                    etAnswer.setFocusable(false);
                }
            }
            // For a type 1 question in a timed quiz, the check button is clicked in code so its
            // listener grades the restored previous answer.
            if (isSingleChoice) {
                if (isTimed) {
                    btnCheck.performClick();
                }
            }
        }
        // Writes the same Question object back to its index.
        questions.set(position, ques);
        // Timed and noFeedback quizzes hide the discuss card. Type 1 also hides the check button;
        // the other types keep it visible.
        if (isTimed || noFeedback) {
            cvDiscuss.setVisibility(View.GONE);
            if (isSingleChoice)
                btnCheck.setVisibility(View.GONE);
            else
                btnCheck.setVisibility(View.VISIBLE);

            // A one-letter key is shown in lowercase, so "B" appears as "b". Longer keys such as
            // "AC", and numbers, are shown as stored.
            if (!TextUtils.isEmpty(ques.getCorrectAnswer()) && ques.getCorrectAnswer().length() == 1) {
                tvCorrectAnswer.setText(ques.getCorrectAnswer().toLowerCase());
            } else
                tvCorrectAnswer.setText(ques.getCorrectAnswer());

            // An answered question shows the practice layout; an unanswered one shows the one-time
            // layout.
            if (!TextUtils.isEmpty(ques.getUserAnswer())) {
                llPracticeButtonLayout.setVisibility(View.VISIBLE);
                llOneTimeButtonLayout.setVisibility(View.GONE);
            } else {
                llPracticeButtonLayout.setVisibility(View.GONE);
                llOneTimeButtonLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Untimed quizzes with feedback hide the check button and use the one-time layout.
            btnCheck.setVisibility(View.GONE);
            llPracticeButtonLayout.setVisibility(View.GONE);
            llOneTimeButtonLayout.setVisibility(View.VISIBLE);
        }

        // The submit card appears only on the last page (position 9 of 10 questions), on editable
        // quizzes that are untimed or have markHidden set. Its view event is logged each time that
        // page is built.
        if (!isReadOnly && position == getCount() - 1) {
            if (!isTimed || markHidden) {
                cvSubmit.setVisibility(View.VISIBLE);
                mFirebaseAnalytics.logEvent("TestScr_submit_btn_view", null);
                cvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                        // A 70 ms vibration confirms the tap before the host's onSubmit runs.
                        vibrator.vibrate(70);
                        mFirebaseAnalytics.logEvent("TestScr_submit_btn_click", null);
                        if (listener != null)
                            listener.onSubmit();
                    }
                });
            } else {
                cvSubmit.setVisibility(View.GONE);
            }
        } else {
            cvSubmit.setVisibility(View.GONE);
        }


        // The page is added to the container and to viewsByPosition. The view itself is returned
        // as the page key that isViewFromObject compares against.
        container.addView(currentView);
        viewsByPosition.append(position, currentView);

        return currentView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Identity comparison, because instantiateItem returns the view as its key.
        return view == object;
    }

    public final String buildHtml(String text, boolean isQuestion) {
        // Wraps the text in a full HTML page: an @font-face for the bundled Lato, the pure_black
        // text colour, and a background of screen_bg_white for questions or course_card for
        // options. toHexString drops leading zeros, so an RGB value of 0 would produce "#0;". The
        // final replace rewrites that to "#000;".
        return ("<html><style type=\"text/css\">@font-face {\n" +
                "    font-family: MyFont;\n" +
                "    src: url(\"file:///android_asset/fonts/lato_regular.ttf\")\n" +
                "} p {\n" +
                "background-color: #" + Integer.toHexString(ContextCompat.getColor(activity, isQuestion ? R.color.screen_bg_white : R.color.course_card) & 0xffffff) + " !important;" +

                "} * ,body {" +
                "color: #" + Integer.toHexString(ContextCompat.getColor(activity, R.color.pure_black) & 0xffffff) + " !important; " +
                "background-color: #" + Integer.toHexString(ContextCompat.getColor(activity, isQuestion ? R.color.screen_bg_white : R.color.course_card) & 0xffffff) + " !important;" +
                "}," +
                "li span {" +
                " color:#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.pure_black) & 0xffffff) + " !important; } </style><body>" +
                text + "</body></html>").replace("#0;", "#000;");
    }

    public final boolean isShowCalculator() {
        return showCalculator;
    }

    public final boolean isShowReferenceData() {
        return showReferenceData;
    }

    public final Typeface pickOptionTypeface(String optionText) {
        // Bold counterpart of regularTypefaceFor: Roboto Bold for text containing <sub>, and Lato
        // Bold otherwise, including for null or empty text. For example, "CO<sub>2</sub>" gives
        // Roboto Bold.
        return (!TextUtils.isEmpty(optionText) && optionText.contains("<sub>")) ? tfRobotoBold : tfLatoBold;
    }

    public final void showAnsweredState(int position) {
        // The position must already have a page from instantiateItem. Otherwise view is null and
        // the first findViewById call throws.
        View view = viewsByPosition.get(position);
        Question question = questions.get(position);
        TextView tvOptionA = view.findViewById(R.id.tvOptionA);
        TextView tvOptionB = view.findViewById(R.id.tvOptionB);
        TextView tvOptionC = view.findViewById(R.id.tvOptionC);
        TextView tvOptionD = view.findViewById(R.id.tvOptionD);
        TextView tvOptionE = view.findViewById(R.id.tvOptionE);
        LinearLayout llMain = view.findViewById(R.id.llMain);
        CardView cvMarkedd = view.findViewById(R.id.cvMarkedd);
        TextView tvmarked = view.findViewById(R.id.tvmarked);
        LinearLayout llMain1 = view.findViewById(R.id.llMain);
        TextView tvOptionALabel = view.findViewById(R.id.tvOptionALabel);
        TextView tvOptionBLabel = view.findViewById(R.id.tvOptionBLabel);
        TextView tvOptionCLabel = view.findViewById(R.id.tvOptionCLabel);
        TextView tvOptionDLabel = view.findViewById(R.id.tvOptionDLabel);
        TextView tvOptionELabel = view.findViewById(R.id.tvOptionELabel);
        TextView tvOptionAStatus = view.findViewById(R.id.tvOptionAStatus);
        TextView tvOptionBStatus = view.findViewById(R.id.tvOptionBStatus);
        TextView tvOptionCStatus = view.findViewById(R.id.tvOptionCStatus);
        TextView tvOptionDStatus = view.findViewById(R.id.tvOptionDStatus);
        TextView tvOptionEStatus = view.findViewById(R.id.tvOptionEStatus);
        TextView tvSolution = view.findViewById(R.id.tvSolution);
        WebView wvSolution = view.findViewById(R.id.wvSolution);
        TextView tvDifficultyLevel = view.findViewById(R.id.tvDifficultyLevel);
        tvSubmit = view.findViewById(R.id.tvSubmit);
        TapAwareLinearLayout llOptionALayout = view.findViewById(R.id.llOptionALayout);
        TapAwareLinearLayout llOptionBLayout = view.findViewById(R.id.llOptionBLayout);
        TapAwareLinearLayout llOptionCLayout = view.findViewById(R.id.llOptionCLayout);
        TapAwareLinearLayout llOptionDLayout = view.findViewById(R.id.llOptionDLayout);
        TapAwareLinearLayout llOptionELayout = view.findViewById(R.id.llOptionELayout);
        LinearLayout llSolution = view.findViewById(R.id.llSolution);
        LinearLayout llAnswer = view.findViewById(R.id.llAnswer);
        LinearLayout llOneTimeButtonLayout = view.findViewById(R.id.llOneTimeButtonLayout);
        LinearLayout llPracticeButtonLayout = view.findViewById(R.id.llPracticeButtonLayout);
        TextView btnCheck = view.findViewById(R.id.btnCheck);
        NestedScrollView scrollView = view.findViewById(R.id.scrollView);
        LinearLayout llQuestionLayout = view.findViewById(R.id.llQuestionLayout);
        TextView tvReportQues = view.findViewById(R.id.tvReportQues);

        // Read-only mode shows the report link whether or not there is a solution.
        if (isReadOnly)
            tvReportQues.setVisibility(View.VISIBLE);

        // Solution handling matches the grading path in instantiateItem, without the delayed
        // scroll.
        if (!TextUtils.isEmpty(question.getSolution())) {
            llSolution.setVisibility(View.VISIBLE);
            String solution = question.getSolution().replace("<img ", "<img style=\"max-width: 100%\" ").replaceAll("\"", "\"");
            if (wvSolution != null) {
                wvSolution.loadDataWithBaseURL("", buildHtml(solution, true), "text/html; charset=utf-8", "UTF-8", "");
                wvSolution.setVisibility(View.VISIBLE);
                tvReportQues.setVisibility(View.VISIBLE);
            } else {
                tvSolution.setText(CommonUtil.Companion.fromHtml(solution));
                tvSolution.setVisibility(View.VISIBLE);
            }
        } else {
            llSolution.setVisibility(View.GONE);
        }
        // The question is recorded in hmIncorrectList in every mode and for any answer, at most
        // once per id.
        if (!hmIncorrectList.containsKey(question.getQuestionId())) {
            hmIncorrectList.put(question.getQuestionId(), question);
        }

        // The page switches to the answered layout: the check button is hidden and the practice
        // buttons are shown.
        btnCheck.setVisibility(View.GONE);
        llPracticeButtonLayout.setVisibility(View.VISIBLE);
        llOneTimeButtonLayout.setVisibility(View.GONE);

        int type = question.getQuestionType();
        if (type != 1)
            llAnswer.setVisibility(View.VISIBLE);

        if (listener != null)
            listener.onPageChanged();

        // Only types 1 and 2 change the option styling here; types 3 to 5 just get the answer
        // panel.
        switch (type) {
            case 1: {
                // blue_bg_selector1 holds the green border id. Every option whose letter appears
                // in the key, in either case, is drawn as correct.
                int blue_bg_selector1 = R.drawable.green_border;
                String correctAnswer = question.getCorrectAnswer();
                if (correctAnswer.contains("A") || correctAnswer.contains("a")) {
                    llOptionALayout.setBackgroundResource(blue_bg_selector1);
                    tvOptionA.setTypeface(pickOptionTypeface(question.getOptionA()));
                    androidx.compose.ui.node.y.styleOption(tvOptionA, greenColor, tvOptionALabel, tfLatoBlack, greenColor);
                    llOptionALayout.setSelected(true);
                    tvOptionAStatus.setText(R.string.correct_answer_without_emoji);
                    tvOptionAStatus.setVisibility(View.VISIBLE);
                }
                if (correctAnswer.contains("B") || correctAnswer.contains("b")) {
                    llOptionBLayout.setBackgroundResource(blue_bg_selector1);
                    tvOptionB.setTypeface(pickOptionTypeface(question.getOptionB()));
                    androidx.compose.ui.node.y.styleOption(tvOptionB, greenColor, tvOptionBLabel, tfLatoBlack, greenColor);
                    llOptionBLayout.setSelected(true);
                    tvOptionBStatus.setText(R.string.correct_answer_without_emoji);
                    tvOptionBStatus.setVisibility(View.VISIBLE);
                }
                if (correctAnswer.contains("C") || correctAnswer.contains("c")) {
                    llOptionCLayout.setBackgroundResource(blue_bg_selector1);
                    tvOptionC.setTypeface(pickOptionTypeface(question.getOptionC()));
                    androidx.compose.ui.node.y.styleOption(tvOptionC, greenColor, tvOptionCLabel, tfLatoBlack, greenColor);
                    llOptionCLayout.setSelected(true);
                    tvOptionCStatus.setText(R.string.correct_answer_without_emoji);
                    tvOptionCStatus.setVisibility(View.VISIBLE);
                }
                if (correctAnswer.contains("D") || correctAnswer.contains("d")) {
                    llOptionDLayout.setBackgroundResource(blue_bg_selector1);
                    tvOptionD.setTypeface(pickOptionTypeface(question.getOptionD()));
                    androidx.compose.ui.node.y.styleOption(tvOptionD, greenColor, tvOptionDLabel, tfLatoBlack, greenColor);
                    llOptionDLayout.setSelected(true);
                    tvOptionDStatus.setText(R.string.correct_answer_without_emoji);
                    tvOptionDStatus.setVisibility(View.VISIBLE);
                }
                if (correctAnswer.contains("E") || correctAnswer.contains("e")) {
                    llOptionELayout.setBackgroundResource(blue_bg_selector1);
                    tvOptionE.setTypeface(pickOptionTypeface(question.getOptionE()));
                    androidx.compose.ui.node.y.styleOption(tvOptionE, greenColor, tvOptionELabel, tfLatoBlack, greenColor);
                    llOptionELayout.setSelected(true);
                    tvOptionEStatus.setText(R.string.correct_answer_without_emoji);
                    tvOptionEStatus.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2: {
                int blue_bg_selector2 = R.drawable.green_border;
                String correctAnswer = question.getCorrectAnswer();
                if (correctAnswer.contains("A") || correctAnswer.contains("a")) {
                    llOptionALayout.setBackgroundResource(blue_bg_selector2);
                    tvOptionA.setTypeface(pickOptionTypeface(question.getOptionA()));
                    androidx.compose.ui.node.y.styleOption(tvOptionA, greenColor, tvOptionALabel, tfLatoBlack, greenColor);
                    llOptionALayout.setSelected(true);
                    tvOptionAStatus.setText(R.string.correct_answer_without_emoji);
                    tvOptionAStatus.setVisibility(View.VISIBLE);
                }
                if (correctAnswer.contains("B") || correctAnswer.contains("b")) {
                    llOptionBLayout.setBackgroundResource(blue_bg_selector2);
                    tvOptionB.setTypeface(pickOptionTypeface(question.getOptionB()));
                    androidx.compose.ui.node.y.styleOption(tvOptionB, greenColor, tvOptionBLabel, tfLatoBlack, greenColor);
                    llOptionBLayout.setSelected(true);
                    tvOptionBStatus.setText(R.string.correct_answer_without_emoji);
                    tvOptionBStatus.setVisibility(View.VISIBLE);
                }
                if (correctAnswer.contains("C") || correctAnswer.contains("c")) {
                    llOptionCLayout.setBackgroundResource(blue_bg_selector2);
                    tvOptionC.setTypeface(pickOptionTypeface(question.getOptionC()));
                    androidx.compose.ui.node.y.styleOption(tvOptionC, greenColor, tvOptionCLabel, tfLatoBlack, greenColor);
                    llOptionCLayout.setSelected(true);
                    tvOptionCStatus.setText(R.string.correct_answer_without_emoji);
                    tvOptionCStatus.setVisibility(View.VISIBLE);
                }
                if (correctAnswer.contains("D") || correctAnswer.contains("d")) {
                    llOptionDLayout.setBackgroundResource(blue_bg_selector2);
                    tvOptionD.setTypeface(pickOptionTypeface(question.getOptionD()));
                    androidx.compose.ui.node.y.styleOption(tvOptionD, greenColor, tvOptionDLabel, tfLatoBlack, greenColor);
                    llOptionDLayout.setSelected(true);
                    tvOptionDStatus.setText(R.string.correct_answer_without_emoji);
                    tvOptionDStatus.setVisibility(View.VISIBLE);
                }
                if (correctAnswer.contains("E") || correctAnswer.contains("e")) {
                    llOptionELayout.setBackgroundResource(blue_bg_selector2);
                    tvOptionE.setTypeface(pickOptionTypeface(question.getOptionE()));
                    androidx.compose.ui.node.y.styleOption(tvOptionE, greenColor, tvOptionELabel, tfLatoBlack, greenColor);
                    llOptionELayout.setSelected(true);
                    tvOptionEStatus.setText(R.string.correct_answer_without_emoji);
                    tvOptionEStatus.setVisibility(View.VISIBLE);
                }
                // For type 2, the user's own choices are then marked with the same call used to
                // restore answers, on top of the key's styling.
                String answer = question.getUserAnswer();
                if (answer.contains("A") || answer.contains("a")) {
                    tvOptionA.setTypeface(pickOptionTypeface(question.getOptionA()));
                    tvOptionALabel.setTypeface(tfLatoBlack);
                    android.support.v4.media.session.h.markSelected(activity, R.color.pure_black, tvOptionALabel, llOptionALayout, true);
                }
                if (answer.contains("B") || answer.contains("b")) {
                    tvOptionB.setTypeface(pickOptionTypeface(question.getOptionB()));
                    tvOptionBLabel.setTypeface(tfLatoBlack);
                    android.support.v4.media.session.h.markSelected(activity, R.color.pure_black, tvOptionBLabel, llOptionBLayout, true);
                }
                if (answer.contains("C") || answer.contains("c")) {
                    tvOptionC.setTypeface(pickOptionTypeface(question.getOptionC()));
                    tvOptionCLabel.setTypeface(tfLatoBlack);
                    android.support.v4.media.session.h.markSelected(activity, R.color.pure_black, tvOptionCLabel, llOptionCLayout, true);
                }
                if (answer.contains("D") || answer.contains("d")) {
                    tvOptionD.setTypeface(pickOptionTypeface(question.getOptionD()));
                    tvOptionDLabel.setTypeface(tfLatoBlack);
                    android.support.v4.media.session.h.markSelected(activity, R.color.pure_black, tvOptionDLabel, llOptionDLayout, true);
                }
                if (answer.contains("E") || answer.contains("e")) {
                    tvOptionE.setTypeface(pickOptionTypeface(question.getOptionE()));
                    tvOptionELabel.setTypeface(tfLatoBlack);
                    android.support.v4.media.session.h.markSelected(activity, R.color.pure_black, tvOptionELabel, llOptionELayout, true);
                }
                llOptionALayout.setOnClickListener(null);
                llOptionBLayout.setOnClickListener(null);
                llOptionCLayout.setOnClickListener(null);
                llOptionDLayout.setOnClickListener(null);
                llOptionELayout.setOnClickListener(null);
                break;
            }
        }


        // Same difficulty rule as in instantiateItem.
        if (isTimed && question.getDifficultyLevel() != 0) {
            tvDifficultyLevel.setVisibility(View.VISIBLE);
            tvDifficultyLevel.setText(CommonUtil.Companion.getDifficultyLabel(question.getDifficultyLevel()));
            switch (question.getDifficultyLevel()) {
                case 1:
                    tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_easy, 0, 0, 0);
                    break;
                case 2:
                    tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_medium, 0, 0, 0);
                    break;
                case 3:
                    tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_hard, 0, 0, 0);
                    break;
            }
        } else
            tvDifficultyLevel.setVisibility(View.GONE);


        // Repeated for every type, so no option on an answered page stays clickable.
        llOptionALayout.setOnClickListener(null);
        llOptionBLayout.setOnClickListener(null);
        llOptionCLayout.setOnClickListener(null);
        llOptionDLayout.setOnClickListener(null);
        llOptionELayout.setOnClickListener(null);

        // The main layout fades in from transparent to opaque over 400 ms, drawing attention to
        // the revealed answer.
        ObjectAnimator fadeInAnimation = ObjectAnimator.ofFloat(llMain1, "alpha", 0.0f, 1.0f);
        fadeInAnimation.setDuration(400);
        fadeInAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet s = new AnimatorSet();
        s.play(fadeInAnimation);
        s.start();
        // After one second the page scrolls back to the top of the question (offset 0).
        Runnable runnable = new ScrollRunnable(0, scrollView, llQuestionLayout);
        handler.postDelayed(runnable, 1000);
    }

    /** Takes the feedback toast off the screen once it has been seen. */
    static class ToastCanceller implements Runnable {
        @Override
        public void run() {
            // Cancels whatever toast the static field holds when this runs, which is the most
            // recent one created by any adapter.
            if (toast != null) toast.cancel();
        }
    }

    /**
     * The subclasses below add no behaviour. Each toast branch posts its own type, and the int
     * passed to two of them is ignored.
     */
    static final class CorrectToastRunnable extends ToastCanceller {
    }

    static final class FiveInRowToastRunnable extends ToastCanceller {
    }

    static final class GettingImpressiveToastRunnable extends ToastCanceller {
    }

    static final class GoodGoingToastRunnable extends ToastCanceller {
    }

    static final class HatTrickToastRunnable extends ToastCanceller {
    }

    static final class HiddenGeniusToastRunnable extends ToastCanceller {
    }

    static final class IncorrectToastRunnable extends ToastCanceller {
    }

    static final class LongStreakToastRunnable extends ToastCanceller {
    }

    static final class MasterToastRunnable extends ToastCanceller {
    }

    static final class NearPerfectionToastRunnable extends ToastCanceller {
    }

    static final class OnFireToastRunnable extends ToastCanceller {
    }

    static final class WinningStreakToastRunnable extends ToastCanceller {
    }

    static final class GoodStartToastRunnable extends ToastCanceller {
        GoodStartToastRunnable(int unused) {
        }
    }

    static final class GettingBetterToastRunnable extends ToastCanceller {
        GettingBetterToastRunnable(int unused) {
        }
    }

    /** After an option's right/wrong mark has shown, the option's letter comes back. */
    static class OptionFeedbackHider implements Runnable {
        /**
         * The option's letter label and its two animation views, set once in the constructor.
         */
        final View label, incorrect, correct;

        OptionFeedbackHider(View label, View incorrect, View correct) {
            this.label = label;
            this.incorrect = incorrect;
            this.correct = correct;
        }

        @Override
        public void run() {
            // Both marks are hidden, whichever one was shown, and the letter label comes back.
            incorrect.setVisibility(View.GONE);
            correct.setVisibility(View.GONE);
            label.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The per-option subclasses only forward to the base constructor.
     */
    static final class HideOptionAFeedback extends OptionFeedbackHider {
        HideOptionAFeedback(View label, View incorrect, View correct) {
            super(label, incorrect, correct);
        }
    }

    static final class HideOptionBFeedback extends OptionFeedbackHider {
        HideOptionBFeedback(View label, View incorrect, View correct) {
            super(label, incorrect, correct);
        }
    }

    static final class HideOptionCFeedback extends OptionFeedbackHider {
        HideOptionCFeedback(View label, View incorrect, View correct) {
            super(label, incorrect, correct);
        }
    }

    static final class HideOptionDFeedback extends OptionFeedbackHider {
        HideOptionDFeedback(View label, View incorrect, View correct) {
            super(label, incorrect, correct);
        }
    }

    static final class HideOptionEFeedback extends OptionFeedbackHider {
        HideOptionEFeedback(View label, View incorrect, View correct) {
            super(label, incorrect, correct);
        }
    }

    /** A long press on a question or option does nothing, so its text can't be selected and copied. */
    static class NoCopyLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            // Returning true marks the long press as handled, so the view's default long-press
            // handling, such as text selection in a WebView, does not start.
            return true;
        }
    }

    /**
     * Per-view subclasses with identical behaviour.
     */
    static final class QuestionLongClickListener extends NoCopyLongClickListener {
    }

    static final class OptionALongClickListener extends NoCopyLongClickListener {
    }

    static final class OptionBLongClickListener extends NoCopyLongClickListener {
    }

    static final class OptionCLongClickListener extends NoCopyLongClickListener {
    }

    static final class OptionDLongClickListener extends NoCopyLongClickListener {
    }

    static final class OptionELongClickListener extends NoCopyLongClickListener {
    }

    /** Scrolls the page so the part below the question (the solution) comes into view. */
    static final class ScrollToSolutionRunnable implements Runnable {
        final NestedScrollView scrollView;
        final View questionLayout;

        ScrollToSolutionRunnable(NestedScrollView scrollView, View questionLayout) {
            this.scrollView = scrollView;
            this.questionLayout = questionLayout;
        }

        @Override
        public void run() {
            // Smooth-scrolls until the bottom edge of the question layout meets the top of the
            // viewport, bringing the content below it into view.
            scrollView.smoothScrollTo(0, questionLayout.getBottom());
        }
    }

    /** Scrolls the page to y (0: back to the question). */
    static final class ScrollRunnable implements Runnable {
        final int y;
        final NestedScrollView scrollView;
        final View questionLayout;

        ScrollRunnable(int y, NestedScrollView scrollView, View questionLayout) {
            this.y = y;
            this.scrollView = scrollView;
            this.questionLayout = questionLayout;
        }

        @Override
        public void run() {
            // Scrolls to y pixels below the top of the question layout, so y = 0 puts the question
            // at the top of the viewport.
            scrollView.smoothScrollTo(0, questionLayout.getTop() + y);
        }
    }

    /** Shows the marks a right answer earns on the marks card for a moment. */
    static final class CorrectPointsClickListener implements View.OnClickListener {
        final TextView marksView;
        final Question question;
        final CardView marksCard;

        CorrectPointsClickListener(TextView marksView, Question question, CardView marksCard) {
            this.marksView = marksView;
            this.question = question;
            this.marksCard = marksCard;
        }

        @Override
        public void onClick(View v) {
            // For positive marks "4" this shows "+ 4 for correct", and hides the card 1200 ms
            // later through a new Handler on the calling thread.
            marksView.setText("+ " + question.getPositiveMarks() + " for correct");
            marksCard.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> marksCard.setVisibility(View.GONE), 1200L);
        }
    }

    /**
     * Callbacks the host implements. The adapter's own code calls onPageChanged when a page shows
     * its answered state and onSubmit from the submit card, each only when listener is set.
     */
    public interface QuizNavigationListener {
        void onQuestionSelected(int position);

        void onSubmit();

        void onPageChanged();

        void onTimerVisibilityChanged(boolean status);

        void onFinish();
    }
}
