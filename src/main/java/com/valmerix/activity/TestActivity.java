/*
 * Runs a quiz attempt as a ViewPager of questions. onCreate reads the intent to choose the source:
 * a fixed quiz by quizId/quizGuid, a generated test when a question count is given, or marked
 * questions passed as JSON and shown without any request. Each chosen answer goes through
 * handleItemClick, which posts it with saveAnswer and stores all answers under progressKey in
 * shared preferences. Page changes add per-page milliseconds to questionTimes. Submit runs
 * finishTest, which stops the timers and then calls endQuiz, except for marked-question practice.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.QuizPagerAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityTestBinding;
import com.valmerix.databinding.DialogOnetimeCountBinding;
import com.valmerix.datamodels.Question;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.SquareTextView;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Takes a test: a chapter test (quizGuid/quizId), a test built from chapters (count, quesLevel) or
 * the questions marked for review (markedQuesList). Each answer is saved as it is given; submit or
 * the end of the time ends the quiz and opens TestResultActivity.
 */
public class TestActivity extends BaseActivity {
    /** The views of the screen outside ActivityTestBinding. */
    public static final class ScreenViews {
        public TextView timerView;
        public View infoLayout;
        public View contentLayout;
    }

    /** The completion dialog's views. */
    public static final class CompletionViews {
        public View completionText;
        public View clearProgressText;
        public View celebrationAnimation;
    }

    /** The pager dialog's views. */
    public static final class PagerDialogViews {
        public View dialogPager;
    }

    public ActivityTestBinding testBinding;
    /**
     * Named binding but holds only the ScreenViews fields; the inflated layout is testBinding.
     */
    public final ScreenViews binding = new ScreenViews();
    public final CompletionViews completionBinding = new CompletionViews();
    public final PagerDialogViews dialogBinding = new PagerDialogViews();
    public DialogOnetimeCountBinding countBinding;
    public Dialog completionDialog, pagerDialog;
    public PagerAdapter dialogPagerAdapter;

    /**
     * Both names point to the same ViewPager, assigned together in onCreate; slidingLayout and
     * slidingPanel below work the same way.
     */
    public ViewPager questionPager, viewPager;
    public SlidingUpPanelLayout slidingLayout, slidingPanel;
    public QuizPagerAdapter questionAdapter;
    public ReviewAdapter reviewAdapter;
    public SectionAdapter sectionAdapter;
    public RecyclerView reviewRecyclerView;
    /**
     * Maps a string key to its section's questions in insertion order; SectionAdapter relies on
     * that order to compute where each section starts in questionList.
     */
    public LinkedHashMap<String, ArrayList<Question>> sectionMap;
    public LottieAnimationView loadingAnimation;
    public View contentLayout, errorLayout, noInternetLayout, limitLayout, timerLayout, pauseLayout, bottomLayout,
            progressLayout, joinButton, submitButton;
    public TextView errorText, retryButton, limitMessageText, limitTitleText, titleText, timerText;
    public Chronometer stopwatch;

    public FirebaseAnalytics firebaseAnalytics;
    public AppEventsLogger eventLogger;
    public final AttemptTracker attemptTracker = new AttemptTracker();
    public SharedPreferences preferences;
    public UserCacheManager userCache;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Auto-finish goes through the submit button's listener, so it logs and ends the quiz just as
     * a manual submit does; onDestroy removes any pending post of it.
     */
    public final Runnable finishRunnable = () -> submitButton.performClick();
    public CountDownTimer countDownTimer;

    public ArrayList<Question> questionList = new ArrayList<>();
    public HashMap<String, Question> reviewMode = new HashMap<>();
    /**
     * Maps a page index to the milliseconds spent on that page, summed over every visit.
     */
    public final HashMap<Integer, Long> questionTimes = new HashMap<>();
    public StartQuiz testDetails;
    public String quizId = "", quizGuid = "", courseId = "", subCourseId = "", courseName = "", quizName = "", testId = "",
            testTitle = "", catId, catName, timeText = "", progressKey = "", chapterId = "";
    public ArrayList<ContentPageList> docsVideosList = new ArrayList<>();
    public int docPosition = -1, questionCount, quesLevel, bundleId, currentPosition, resumePosition, viewPagerPosition,
            endQuizRetryCount, saveRetryCount, quizTime;
    public long startTime, finishTime, remainingMillis, elapsedSeconds, questionStartTime, questionEndTime, testStartTime;
    public boolean isTimed, showTimer, attemptMode, isIncorrect, isInfinity, questionsLoaded, questionsFetched,
            retryOnEmpty = true, isGridMode, hasSections, needsSync, isDynamic, isForMarkedQuestions, secondAttempt;

    /** Counts the attempt's answered questions from the first question shown. */
    public final class AttemptTracker {
        public long startedAt;

        public void startTracking() {
            startedAt = System.currentTimeMillis();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testBinding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(testBinding.getRoot());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        eventLogger = AppEventsLogger.newLogger(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        userCache = new UserCacheManager(this);
        // catId and catName come from shared preferences, not from the intent.
        catId = preferences.getString("catId", "0");
        catName = preferences.getString("catName", "0");

        questionPager = viewPager = testBinding.viewPager;
        slidingLayout = slidingPanel = testBinding.slidingPanel;
        reviewRecyclerView = testBinding.gridView;
        loadingAnimation = testBinding.animationView;
        // timerText and binding.timerView are the same view.
        timerText = binding.timerView = testBinding.timeLeftText;
        titleText = testBinding.correctIncorrectText;
        submitButton = testBinding.submitTestText;
        timerLayout = testBinding.timeLeftOptionLayout;
        bottomLayout = testBinding.cvContinue;
        contentLayout = binding.contentLayout = testBinding.mainLayout;
        binding.infoLayout = testBinding.secLayout;
        pauseLayout = testBinding.resumeTestText;
        // progressLayout and loadingAnimation refer to the same view.
        progressLayout = testBinding.animationView;
        errorLayout = findViewById(ViewIds.rlPlaceholder);
        noInternetLayout = findViewById(ViewIds.llNoInternet);
        limitLayout = findViewById(ViewIds.llUnlockTests);
        limitMessageText = findViewById(ViewIds.tvUnlockQues);
        limitTitleText = findViewById(ViewIds.tvTitle);
        joinButton = findViewById(ViewIds.exploreCourse);
        errorText = findViewById(ViewIds.tvPlaceholder);
        retryButton = findViewById(ViewIds.tvTryAgain);
        // A Chronometer built in code and not added to the layout here; finishTest stops it.
        stopwatch = new Chronometer(this);

        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        quizId = extras.getString("quizId", "");
        quizGuid = extras.getString("quizGuid", "");
        courseId = extras.getString("courseId", "");
        subCourseId = extras.getString("subCourseId", "");
        // chapterId falls back to ChapterIdPracticeTest, then to an empty string; testTitle below
        // does the same with ChapterNamePracticeTest.
        chapterId = extras.getString("chapterId", extras.getString("ChapterIdPracticeTest", ""));
        courseName = extras.getString("courseName", "");
        isIncorrect = extras.getBoolean("isIncorrect", false);
        secondAttempt = extras.getBoolean("secondAttempt", false);
        quizTime = extras.getInt("quizTime", 0);
        // A chapter's practice test is built like a dynamic one, from its questions.
        questionCount = extras.getInt("count", extras.getBoolean("isFromPracticeTest", false) ? 10 : 0);
        quesLevel = extras.getInt("quesLevel", 0);
        // Example: count 25 gives a dynamic test; no count and isFromPracticeTest false gives 0,
        // which means a fixed quiz fetched by its ids.
        isDynamic = questionCount > 0;
        // Unless isTestMode is given, dynamic tests are untimed and fixed quizzes are timed;
        // isTimed also stops handleItemClick from auto-advancing.
        isTimed = extras.getBoolean("isTestMode", !isDynamic);
        showTimer = isTimed;
        isForMarkedQuestions = extras.getBoolean("isForMarkedQuestions", false);
        testTitle = extras.getString("name", extras.getString("ChapterNamePracticeTest", ""));
        docPosition = extras.getInt("position", -1);
        Gson gson = new Gson();
        // The document list is parsed only when a position was passed; otherwise it stays empty.
        if (docPosition != -1) {
            docsVideosList = gson.fromJson(extras.getString("docsVideosList", "[]"), new TypeToken<ArrayList<ContentPageList>>() {
            }.getType());
        }
        // The guid is preferred: quizGuid "" and quizId "42" give test_progress_42, and the page
        // position is stored under that key plus " page_position".
        progressKey = "test_progress_" + (TextUtils.isEmpty(quizGuid) ? quizId : quizGuid);
        // Read once here; onPageSelected overwrites the stored value on every page change.
        resumePosition = preferences.getInt(progressKey + " page_position", 0);

        submitButton.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("TestScr_submit_btn_click", null);
            // Elapsed time is measured from testStartTime, and the current page becomes
            // lastQuestionIndex in endQuiz.
            finishTest(System.currentTimeMillis() - testStartTime, getString(StringRes.loading), questionPager.getCurrentItem());
        });
        testBinding.nextText.setOnClickListener(v -> {
            // The bounds checks keep next and previous from moving past the last or first
            // question.
            if (questionPager.getCurrentItem() < questionList.size() - 1) {
                questionPager.setCurrentItem(questionPager.getCurrentItem() + 1);
            }
        });
        testBinding.ivPrevious.setOnClickListener(v -> {
            if (questionPager.getCurrentItem() > 0) questionPager.setCurrentItem(questionPager.getCurrentItem() - 1);
        });
        testBinding.ivBackButton.setOnClickListener(v -> finish());
        // Retry refetches from the start. loadDynamicQuestions picks the endpoint itself, so this
        // retry also serves fixed quizzes.
        retryButton.setOnClickListener(v -> loadDynamicQuestions(0, false));
        questionPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page being left is credited before viewPagerPosition changes. For example,
                // on page 2 from 1000 ms to 6000 ms, questionTimes[2] grows by 5000 and the clock
                // restarts at 6000.
                questionEndTime = System.currentTimeMillis();
                saveQuestionTime(viewPagerPosition, questionEndTime - questionStartTime);
                questionStartTime = questionEndTime;
                viewPagerPosition = position;
                // Storing every page change lets the position be read back as resumePosition the
                // next time this quiz opens.
                preferences.edit().putInt(progressKey + " page_position", position).apply();
                refreshQuestionStatus();
            }
        });
        // Both layout managers are built once and shared by the scroll and tab listeners, which
        // switch the review list between them; the list layout is used first.
        GridLayoutManager grid = new GridLayoutManager(this, 5);
        LinearLayoutManager list = new LinearLayoutManager(this);
        reviewRecyclerView.setLayoutManager(list);
        reviewRecyclerView.addOnScrollListener(new ScrollTouchToggleListener(grid, list, this));
        testBinding.gridListTabs.addOnTabSelectedListener(new TabModeChangeListener(grid, list, this));

        if (isForMarkedQuestions) {
            ArrayList<Question> marked = gson.fromJson(extras.getString("markedQuesList", "[]"), new TypeToken<ArrayList<Question>>() {
            }.getType());
            // Each question is reset so that answers from the screen that sent them do not show as
            // given.
            for (Question q : marked) q.reset();
            quizName = testTitle = getString(com.valmerix.R.string.marked_for_review);
            // No request is made on this path; the title comes from the marked-for-review string.
            showQuestions(marked);
        } else {
            loadDynamicQuestions(0, false);
        }
    }

    /** The questions of the test: a built test from its chapters, else the chapter test by its ids. */
    public final void loadDynamicQuestions(int position, boolean advanceToNext) {
        loadingAnimation.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add(courseId, "courseId");
        // A generated test is described by chapter, count, level and name; a fixed quiz by its ids
        // and the isIncorrect flag sent as 1 or 0.
        if (isDynamic) {
            builder.add(quizId, "quizId");
            // A chapter id takes precedence over subCourseId as the source of questions.
            builder.add(!TextUtils.isEmpty(chapterId) ? chapterId : subCourseId, "subCourseIds");
            builder.add(questionCount, "questionCount");
            builder.add(quesLevel, "quesLevel");
            builder.add(testTitle, "testName");
        } else {
            builder.add(quizId, "quizId");
            builder.add(quizGuid, "quizguid");
            builder.add(isIncorrect ? 1 : 0, "isIncorrect");
        }
        CommonParams params = new CommonParams(builder);
        (isDynamic ? RestClient.getApi().getAllQuestionsListDynamic(params.getMap()) : RestClient.getApi().getQuizQuestions(params.getMap()))
                .enqueue(new QuestionsFetchResolver(this, this, params.toString(), advanceToNext, position));
    }

    /** Shows questions that need no fetch (the marked-for-review ones) as QuestionsFetchResolver shows fetched ones. */
    public final void showQuestions(ArrayList<Question> questions) {
        loadingAnimation.setVisibility(View.GONE);
        // Appends to questionList, which is still empty when onCreate makes this call.
        questionList.addAll(questions);
        // Both loaded flags are set at once, because the questions are already in hand.
        questionsLoaded = questionsFetched = true;
        // The item callback calls handleItemClick(true), so each answer saves state and may move
        // on to the next page.
        questionAdapter = new QuizPagerAdapter(true, this, questionList, false, testId, attemptMode, false, reviewMode, false, false, (p, v) -> handleItemClick(true));
        questionPager.setAdapter(questionAdapter);
        titleText.setText(testTitle);
        // The per-question, whole-test and start clocks share one timestamp, so the first page's
        // time counts from when it is shown.
        questionStartTime = testStartTime = startTime = System.currentTimeMillis();
    }

    /** Called by QuestionsFetchResolver once the test's details have arrived. */
    public final void applyTestDetails() {
        // Nothing is applied until the details have arrived.
        if (testDetails == null) return;
        quizId = testDetails.getQuizId();
        quizGuid = testDetails.getQuizGuid();
        testId = quizId;
        // Ids from the intent win; the response only fills the ones left empty.
        if (TextUtils.isEmpty(courseId)) courseId = testDetails.getCourseId();
        if (TextUtils.isEmpty(subCourseId)) subCourseId = testDetails.getSubCourseId();
        // A title passed in the intent is kept; otherwise the server's title is used for both
        // quizName and testTitle.
        quizName = testTitle = TextUtils.isEmpty(testTitle) ? testDetails.getTitle() : testTitle;
    }

    /** An answer was chosen on the current page: it is saved, and the pager moves on when asked. */
    public final void handleItemClick(boolean advance) {
        int position = questionPager.getCurrentItem();
        // Ignores clicks when the pager points outside the list, for example before any questions
        // have loaded.
        if (position < 0 || position >= questionList.size()) return;
        Question question = questionList.get(position);
        // Answers in marked-question practice are not sent to the server, but they are still
        // stored locally.
        if (!isForMarkedQuestions) saveAnswer(question, question.getUserAnswer());
        saveQuestionState();
        // Only untimed attempts move on automatically, and only when the current page is not the
        // last one.
        if (advance && position < questionList.size() - 1 && !isTimed) {
            questionPager.setCurrentItem(position + 1);
        }
    }

    public final void saveAnswer(Question question, String answer) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add(quizId, "quizId");
        builder.add(question.getId(), "questionId");
        builder.add(answer, "answer");
        // timeTaken is in whole seconds: the stored time for the current page plus the time since
        // it was shown. For example, 4000 ms stored plus 2500 ms gives 6500 / 1000 = 6; negative
        // spans count as 0.
        builder.add(((questionTimes.containsKey(questionPager.getCurrentItem()) ? questionTimes.get(questionPager.getCurrentItem()) : 0L)
                + Math.max(0, System.currentTimeMillis() - questionStartTime)) / 1000, "timeTaken");
        CommonParams params = new CommonParams(builder);
        RestClient.getApi().saveQuestionsAnswer(params.getMap()).enqueue(new SaveAnswerResolver(this, this, params.toString(), question, answer));
    }

    /** Ends the attempt: the marked-for-review practice just closes, a test is ended on the server. */
    public final void finishTest(long timeElapsed, String message, int index) {
        // Both timers stop before either branch runs, so no time keeps counting after submit.
        if (countDownTimer != null) countDownTimer.cancel();
        stopwatch.stop();
        // Marked-question practice has no server attempt to end, so the screen just closes.
        if (isForMarkedQuestions) {
            finish();
            return;
        }
        endQuiz(timeElapsed, message, index);
    }

    public final void endQuiz(long requestTime, String message, int attemptIndex) {
        // The loading dialog shows the caller's message; the submit button passes the loading
        // string.
        ProgressDialogHelper.showLoadingWithMessage(this, message);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add(quizId, "quizId");
        // Milliseconds are sent as whole seconds.
        builder.add(requestTime / 1000, "timeTaken");
        builder.add(attemptIndex, "lastQuestionIndex");
        CommonParams params = new CommonParams(builder);
        // Saved answers and page position are removed when the request goes out, not when it
        // succeeds, so reopening this quiz starts at page 0 with nothing restored.
        preferences.edit().remove(progressKey).remove(progressKey + " page_position").apply();
        RestClient.getApi().endQuiz(params.getMap()).enqueue(new EndQuizResolver(this, this, params.toString(), requestTime, attemptIndex));
    }

    public static void startCountDown(TestActivity activity, long millis) {
        // The limit is quizTime minutes from the intent if that is positive, else the test's
        // duration if it is between 1 and 1439 minutes, else the millis argument. For example,
        // quizTime 0 with duration 30 gives 1,800,000 ms, while duration 1440 falls back to
        // millis.
        long limit = activity.quizTime > 0 ? activity.quizTime * 60000L
                : activity.testDetails != null && activity.testDetails.getDuration() > 0 && activity.testDetails.getDuration() < 1440
                ? activity.testDetails.getDuration() * 60000L : millis;
        // startTime is reset to the moment the countdown begins, not when the questions appeared.
        activity.startTime = System.currentTimeMillis();
        activity.countDownTimer = new ExamCountDownTimer(activity, limit).start();
    }

    /** Clears every answer and starts again from the first question. */
    public static void resetTest(TestActivity activity) {
        // Clears answers and per-page times, redraws the pages and returns to the first one; the
        // completion dialog closes if it exists.
        for (Question q : activity.questionList) q.reset();
        activity.questionTimes.clear();
        if (activity.questionAdapter != null) activity.questionAdapter.notifyDataSetChanged();
        activity.questionPager.setCurrentItem(0);
        if (activity.completionDialog != null) activity.completionDialog.dismiss();
    }

    /** Comprehension questions (types 5 and 55) keep the panel collapsed so the passage stays in view. */
    public static void handleSpecialQuestion(TestActivity activity) {
        activity.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        activity.testBinding.nextText.setVisibility(View.VISIBLE);
    }

    public final void saveQuestionTime(int position, long millis) {
        Long before = questionTimes.get(position);
        // A missing entry counts as 0 and negative spans are clamped to 0, so a clock going
        // backwards cannot reduce a page's total.
        questionTimes.put(position, (before == null ? 0 : before) + Math.max(0, millis));
    }

    /**
     * Behaves exactly like saveQuestionTime under a second name.
     */
    public final void recordTimeSpent(int position, long millis) {
        saveQuestionTime(position, millis);
    }

    /** Keeps the answers given so far, so a test left midway can be resumed. */
    public final void saveQuestionState() {
        Map<String, String> answers = new HashMap<>();
        // Only non-empty answers are kept, keyed by question id and written as one JSON object
        // under progressKey, replacing the previous one.
        for (Question q : questionList) if (!TextUtils.isEmpty(q.getUserAnswer())) answers.put(q.getId(), q.getUserAnswer());
        preferences.edit().putString(progressKey, new Gson().toJson(answers)).apply();
        // Only sectioned tests are flagged; syncQuestionState refreshes the section list and
        // clears the flag.
        needsSync = hasSections;
    }

    public final void refreshQuestionStatus() {
        // Saves first, then redraws the review list so that answered numbers show as selected.
        saveQuestionState();
        if (reviewAdapter != null) reviewAdapter.notifyDataSetChanged();
    }

    public final void syncQuestionState() {
        updateSectionView();
        needsSync = false;
    }

    public final void updateSectionView() {
        if (sectionAdapter != null) sectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // The countdown and any pending auto-finish are cancelled so that neither runs against a
        // destroyed screen.
        if (countDownTimer != null) countDownTimer.cancel();
        handler.removeCallbacks(finishRunnable);
        super.onDestroy();
    }

    /** One question number in the review list or grid; a tap opens that question. */
    public final class QuestionGridHolder extends RecyclerView.ViewHolder {
        /**
         * outer and testActivity are the same activity reference.
         */
        public final TestActivity outer = TestActivity.this;
        public final TestActivity testActivity = TestActivity.this;
        public final boolean isListMode, isListView;
        public final SquareTextView label;

        public QuestionGridHolder(SquareTextView label, boolean isListMode) {
            super(label);
            this.label = label;
            // isListMode and isListView always hold the same value.
            this.isListMode = this.isListView = isListMode;
            // Each holder sets its click listener once, when it is created.
            label.setOnClickListener(new QuestionNavClickListener(this, label));
        }
    }

    /** The questions from start to end as numbers, answered ones marked. */
    public final class ReviewAdapter extends RecyclerView.Adapter<QuestionGridHolder> {
        /**
         * Covers the window [start, end) of the full question list, so sections share one list
         * without copying it.
         */
        public final List<Question> questions;
        public final boolean isList;
        public final int start, end;

        public ReviewAdapter(List<Question> questions, boolean isList, boolean unused, int start, int end) {
            this.questions = questions;
            this.isList = isList;
            this.start = start;
            this.end = end;
        }

        @Override
        public QuestionGridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new QuestionGridHolder(new SquareTextView(parent.getContext()), isList);
        }

        @Override
        public void onBindViewHolder(QuestionGridHolder holder, int position) {
            // Positions are offset by start, so the numbers shown are absolute: the first row of a
            // section that starts at 10 reads 11.
            Question q = questions.get(start + position);
            holder.label.setText(String.valueOf(start + position + 1));
            // The selected state marks questions that have an answer.
            holder.label.setSelected(!TextUtils.isEmpty(q.getUserAnswer()));
        }

        @Override
        public int getItemCount() {
            // end is capped at the list size: start 10, end 20 and 15 questions give 5 rows.
            return Math.min(end, questions.size()) - start;
        }
    }

    /** The review list grouped by section: one ReviewAdapter per section. */
    public final class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Cleared on every bind.
         */
        public boolean layoutChanged;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a nested RecyclerView holding one section's question numbers.
            RecyclerView list = new RecyclerView(parent.getContext());
            return new RecyclerView.ViewHolder(list) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RecyclerView list = (RecyclerView) holder.itemView;
            // Walks the sections in insertion order, adding up sizes until it reaches the row's
            // section. With sections of 10 and 15 questions, row 1 gets start 10 and end 25.
            int start = 0, index = 0;
            for (ArrayList<Question> section : sectionMap.values()) {
                if (index++ == position) {
                    // A new layout manager on each bind reflects the current isGridMode: 5 columns
                    // in grid mode, otherwise a vertical list.
                    list.setLayoutManager(isGridMode ? new GridLayoutManager(TestActivity.this, 5) : new LinearLayoutManager(TestActivity.this));
                    list.setAdapter(new ReviewAdapter(questionList, !isGridMode, false, start, start + section.size()));
                    break;
                }
                start += section.size();
            }
            layoutChanged = false;
        }

        @Override
        public int getItemCount() {
            // With no sections there are no rows.
            return sectionMap == null ? 0 : sectionMap.size();
        }
    }
}
