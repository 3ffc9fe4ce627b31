/*
 * Screen shown before a test starts. onCreate checks the layout, binds views, reads the launching
 * intent and sends the startQuiz request through startQuiz2. StartQuizResolver then fills the
 * views via bindQuizDetails, or moves on to payment or the test. Most state sits in public fields
 * that the listener and resolver classes read and write directly. The calendar button either calls
 * addToCalendar or first requests a web URL through fetchWebUrl, and fetchUnattemptedTests feeds
 * the practice sheet. A RESULT_OK under request code 200, as used by every payment launch, reruns
 * startQuiz2.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.ChapterListAdapter;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.InfinityBannerBinding3;
import com.valmerix.databinding.NestedInfinityActivity;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.ActivityLifecycleHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateFormatUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Shows the instructions of a test before it is started.
 */
public class TestInstructionsActivity extends BaseActivity implements ActivityLifecycleHelper.ActivityCallbacks {

    public static final int DEFAULT_ZERO = 0;

    public TextView totalQuestionsView, timeView, titleView, quizTitleView, startQuizButton, placeholderView,
            totalMarksView, startingOnView, endingOnView, tryAgainView;
    public CheckBox skipCheckBox;
    public RecyclerView courseList;
    public RecyclerView chapterList;
    /**
     * Its binding field holds the scheduledTest banner, which is cast to InfinityBannerBinding3
     * wherever banner views are used.
     */
    public NestedInfinityActivity binding;
    public FirebaseAnalytics analytics;
    public RelativeLayout startQuizLayout, startingOnLayout, endingOnLayout, placeholderLayout;
    public LinearLayout noInternetLayout;
    public ProgressWheel progressWheel;
    public Button okButton;
    public String quizId;
    public String quizGuid;
    public String courseId;
    /**
     * position is -1 when the intent has none, and only then is docsVideosList left out of the
     * bundles passed on.
     */
    public int position, bundleId;
    public String source;
    public String subCourseId;
    public ArrayList<ContentPageList> docsVideosList;
    public ArrayList<Course> unattemptedCourses;
    public String sourceId;
    public int sourceType;
    public String sourceUrl;
    public boolean isInfinity;
    public UserCacheManager userCache;
    public SharedPreferences prefs;
    public String catId, catName;
    public ChapterListAdapter chapterAdapter;

    /**
     * Set to this in onCreate; it is used where the activity is passed to the attempt-again sheet
     * and the special offer.
     */
    public TestInstructionsActivity selfActivity;

    /**
     * Elapsed-realtime milliseconds of the last course tap in the practice sheet, used for
     * CourseItemClickListener's one-second debounce.
     */
    public long lastClickTime;
    /**
     * Null until StartQuizResolver.success runs. While it is null, the start click only logs and
     * saves the skip choice.
     */
    public StartQuiz quiz;
    /**
     * Replaced with new instances each time the practice sheet opens.
     */
    public ArrayList chapterItems = new ArrayList<>();
    public HashMap<String, ArrayList<Test>> testsByCourse;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public final ActivityLifecycleHelper lifecycleHelper = new ActivityLifecycleHelper(this, this);

    public final ArrayList<ContentPageList> contentPages = new ArrayList<>();
    /**
     * Becomes the calendar event's description. While it is empty, the calendar button requests a
     * web URL instead of opening the calendar.
     */
    public String calendarDescription;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.initActivity(this);
        // Inflated without a parent so the root can be cast to RelativeLayout and set as the
        // content view.
        View view = getLayoutInflater().inflate(LayoutIds.activity_test_instructions, null, false);
        // Every one of these views must be in the layout, the first missing one is reported
        int[] requiredIds = {ViewIds.cbSkip, ViewIds.imageView61, ViewIds.imageView62, ViewIds.ivAddToCal,
                ViewIds.ivBackButton, ViewIds.ivShare2, ViewIds.rlEndingOn, ViewIds.rlLeftSideIcon,
                ViewIds.rlRightSideIcon, ViewIds.rlStartQuiz, ViewIds.rlStartingOn, ViewIds.scheduledTest};
        for (int id : requiredIds) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // scheduledTest is the banner root, so its children are checked within it rather than the
        // whole layout.
        View scheduledTest = ViewBindings.findChildViewById(view, ViewIds.scheduledTest);
        int[] scheduledTestIds = {ViewIds.attemptTest, ViewIds.cvBackToHome, ViewIds.cvView, ViewIds.exploreCourse,
                ViewIds.ivIcon, ViewIds.llBackToHome, ViewIds.llOr, ViewIds.llUnlockTests, ViewIds.rvDocsImprove,
                ViewIds.tvBackToHome, ViewIds.tvDate, ViewIds.tvDocVids, ViewIds.tvUnlockQues, ViewIds.viewDoc,
                ViewIds.watchVid};
        for (int id : scheduledTestIds) {
            if (ViewBindings.findChildViewById(scheduledTest, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(scheduledTest.getResources().getResourceName(id)));
            }
        }
        // The banner binding is built from the children checked above and then wrapped in
        // NestedInfinityActivity.
        InfinityBannerBinding3 bannerBinding = new InfinityBannerBinding3((NestedScrollView) scheduledTest,
                (CardView) ViewBindings.findChildViewById(scheduledTest, ViewIds.attemptTest),
                (CardView) ViewBindings.findChildViewById(scheduledTest, ViewIds.cvBackToHome),
                (CardView) ViewBindings.findChildViewById(scheduledTest, ViewIds.exploreCourse),
                (ImageView) ViewBindings.findChildViewById(scheduledTest, ViewIds.ivIcon),
                (LinearLayout) ViewBindings.findChildViewById(scheduledTest, ViewIds.llOr),
                (LinearLayout) ViewBindings.findChildViewById(scheduledTest, ViewIds.llUnlockTests),
                (RecyclerView) ViewBindings.findChildViewById(scheduledTest, ViewIds.rvDocsImprove),
                (TextView) ViewBindings.findChildViewById(scheduledTest, ViewIds.tvDate),
                (TextView) ViewBindings.findChildViewById(scheduledTest, ViewIds.tvDocVids),
                (CardView) ViewBindings.findChildViewById(scheduledTest, ViewIds.viewDoc),
                (CardView) ViewBindings.findChildViewById(scheduledTest, ViewIds.watchVid));
        int[] remainingIds = {ViewIds.textView91, ViewIds.textView94, ViewIds.textView97, ViewIds.toolbar,
                ViewIds.tvContentTitle, ViewIds.tvEndingOn, ViewIds.tvEndingOnLabel, ViewIds.tvFour, ViewIds.tvOne,
                ViewIds.tvStartQuiz, ViewIds.tvStartingOn, ViewIds.tvStartingOnLabel, ViewIds.tvTestName,
                ViewIds.tvThree, ViewIds.tvTime, ViewIds.tvTotalMarks, ViewIds.tvTotalQuestions, ViewIds.tvTwo};
        for (int id : remainingIds) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        RelativeLayout root = (RelativeLayout) view;
        binding = new NestedInfinityActivity(root,
                (ImageView) ViewBindings.findChildViewById(view, ViewIds.imageView61),
                (ImageView) ViewBindings.findChildViewById(view, ViewIds.imageView62),
                (ImageView) ViewBindings.findChildViewById(view, ViewIds.ivAddToCal),
                (ImageView) ViewBindings.findChildViewById(view, ViewIds.ivBackButton),
                bannerBinding, 0);
        setContentView(root);
        selfActivity = this;
        lifecycleHelper.register();
        analytics = FirebaseAnalytics.getInstance(this);
        userCache = new UserCacheManager(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // catId and catName default to "0" when the preferences do not have them.
        catId = prefs.getString("catId", "0");
        catName = prefs.getString("catName", "0");

        // Without extras, position stays -1 and the list empty. The method shows an error toast
        // and returns before any listener is set or any request is sent.
        if (getIntent().getExtras() == null) {
            position = -1;
            docsVideosList = new ArrayList<>();
            Toast.makeText(this, StringRes.something_went_wrong, Toast.LENGTH_LONG).show();
            return;
        }
        Bundle extras = getIntent().getExtras();
        // Launches from in-app notifications also log the notification's title, description and
        // type.
        if (extras.get("source") != null && extras.get("source").toString().equalsIgnoreCase("Infinity In-App Notifications")) {
            CommonUtil.Companion.logNotificationClick(this,
                    extras.getString("notiTitle"), extras.getString("notiDes"),
                    extras.getString("notificationType"), extras.getString("notificationTypeName"));
        }
        // Missing extras default to empty strings, -1 for position and 0 for sourceType.
        quizId = getIntent().getExtras().getString("quizId", "");
        quizGuid = getIntent().getExtras().getString("quizGuid", "");
        courseId = getIntent().getExtras().getString("courseId", "");
        position = getIntent().getExtras().getInt("position", -1);
        source = getIntent().getExtras().getString("source", "");
        subCourseId = getIntent().getExtras().getString("subCourseId", "");
        sourceType = getIntent().getExtras().getInt("sourceType", 0);
        sourceId = getIntent().getExtras().getString("sourceId", "");
        sourceUrl = getIntent().getExtras().getString("sourceUrl", "");
        getIntent().getExtras().getBoolean("isActiveSubscription", false);
        Gson gson = new Gson();
        // docsVideosList arrives as a JSON string. When it is absent, the default is the JSON of
        // an empty list, so parsing yields an empty ArrayList instead of null.
        docsVideosList = gson.fromJson(getIntent().getExtras().getString("docsVideosList", gson.toJson(new ArrayList<ContentPageList>())), new TypeToken<ArrayList<ContentPageList>>() {
        }.getType());

        ImageView ivBackButton = (ImageView) findViewById(ViewIds.ivBackButton);
        totalQuestionsView = (TextView) findViewById(ViewIds.tvTotalQuestions);
        quizTitleView = (TextView) findViewById(ViewIds.tvTestName);
        startQuizButton = (TextView) findViewById(ViewIds.tvStartQuiz);
        timeView = (TextView) findViewById(ViewIds.tvTime);
        startingOnView = (TextView) findViewById(ViewIds.tvStartingOn);
        endingOnView = (TextView) findViewById(ViewIds.tvEndingOn);
        placeholderView = (TextView) findViewById(ViewIds.tvPlaceholder);
        tryAgainView = (TextView) findViewById(ViewIds.tvTryAgain);
        totalMarksView = (TextView) findViewById(ViewIds.tvTotalMarks);
        startingOnLayout = (RelativeLayout) findViewById(ViewIds.rlStartingOn);
        endingOnLayout = (RelativeLayout) findViewById(ViewIds.rlEndingOn);
        placeholderLayout = (RelativeLayout) findViewById(ViewIds.rlPlaceholder);
        startQuizLayout = (RelativeLayout) findViewById(ViewIds.rlStartQuiz);
        progressWheel = (ProgressWheel) findViewById(ViewIds.progress_wheel);
        okButton = (Button) findViewById(ViewIds.btnOk);
        skipCheckBox = (CheckBox) findViewById(ViewIds.cbSkip);
        noInternetLayout = (LinearLayout) findViewById(ViewIds.llNoInternet);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping start logs the displayed question count, then acts on the loaded quiz.
        startQuizLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("QuestionCount", totalQuestionsView.getText().toString());
                analytics.logEvent("TestScr_instruction_start_test_btn", bundle);

                // The branches are tested in order: an unpurchased paid quiz goes to payment, a
                // quiz not started and not schedule-ignored shows a dialog, a quiz not expired (or
                // schedule-ignored) opens TestActivity, and anything left shows the expired
                // dialog.
                if (quiz != null) {
                    if (!quiz.isPurchased() && quiz.isPaid()) {
                        CommonUtil.Companion.logPaymentSource(TestInstructionsActivity.this, "Test Instructions paid test");
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("courseId", quiz.getCourseId());
                        bundle1.putString("catId", catId);
                        bundle1.putString("catName", catName);
                        bundle1.putString("source", "Paid Test");
                        bundle1.putString("id", "qid=" + quiz.getQuizId());
                        bundle1.putString("loader", "Locked Test \nPart of ValmeRix Infinity Package");
                        bundle1.putInt("bundleId", bundleId);
                        bundle1.putBoolean("isInfinity", isInfinity);
                        Intent intent = new Intent(TestInstructionsActivity.this, PaymentBaseActivity.class);
                        intent.putExtras(bundle1);
                        startActivityForResult(intent, 200);
                        finish();
                    } else if (!quiz.isStarted() && !quiz.isScheduleIgnored()) {
                        new CommonDialog(TestInstructionsActivity.this).showDialog(null, "This test has not started yet!", getString(StringRes.ok), true, new NoOpDialogCallback2());
                    } else if (!quiz.isExpired() || quiz.isScheduleIgnored()) {
                        // finish() only schedules the close, so the intent built below still
                        // launches from this activity.
                        finish();
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("sourceType", sourceType);
                        bundle1.putString("sourceId", sourceId);
                        bundle1.putString("quizGuid", quiz.getQuizGuid());
                        bundle1.putString("courseId", quiz.getCourseId());
                        bundle1.putString("QuestionCount", totalQuestionsView.getText().toString());
                        bundle1.putString("subCourseId", !TextUtils.isEmpty(subCourseId) && !subCourseId.equalsIgnoreCase("0") ? subCourseId : quiz.getSubCourseId());
                        if (position != -1) {
                            bundle1.putInt("position", position);
                            bundle1.putString("docsVideosList", new Gson().toJson(docsVideosList));
                        }
                        Intent intent = new Intent(TestInstructionsActivity.this, TestActivity.class);
                        intent.putExtras(bundle1);
                        startActivity(intent);
                    } else {
                        new CommonDialog(TestInstructionsActivity.this).showDialog(null, "This test has expired!", getString(StringRes.ok), true, new ExpiredDialogCallback());
                    }
                }
                // The skip preference is saved whichever branch ran, even when quiz is still null.
                if (skipCheckBox.isChecked()) {
                    prefs.edit().putBoolean("skip_test_instructions", true).apply();
                }
            }
        });
        // The calendar button opens the calendar directly only once calendarDescription has text;
        // before that it calls fetchWebUrl with 1.
        binding.llUpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent("test_calendar_click", null);
                if (TextUtils.isEmpty(calendarDescription)) {
                    fetchWebUrl(1);
                } else {
                    addToCalendar(TestInstructionsActivity.this);
                }
            }
        });
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // With neither an id nor a guid there is nothing to request, so the dialog's dismiss
        // closes the screen.
        if (TextUtils.isEmpty(quizId) && TextUtils.isEmpty(quizGuid)) {
            new CommonDialog(this).showDialog(null,
                    getString(StringRes.test_removed),
                    "OK",
                    false,
                    new CommonDialog.DialogCallback() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
        } else {
            startQuiz2(quizId, quizGuid, courseId);
        }

        SharedPreferences.Editor editor = prefs.edit();
        // Counts visits under special_offer_iteration_TEST starting from 0; the third visit, for
        // example, stores 3.
        editor.putInt("special_offer_iteration_TEST", prefs.getInt("special_offer_iteration_TEST", 0) + 1);
        editor.apply();
        CommonUtil.Companion.showSpecialOffer(selfActivity, 2);

        ((CardView) ((InfinityBannerBinding3) binding.binding).mainLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper builds the starting bundle, and show_category_courses is added to it.
                Bundle b = androidx.appcompat.view.menu.d.bundleOfBooleans("default_selection", "show_all_courses", false, true);
                b.putBoolean("show_category_courses", true);
                Intent intent = new Intent(TestInstructionsActivity.this, JoinNewCourseActivity.class);
                intent.putExtras(b);
                TestInstructionsActivity.this.startActivity(intent);
            }
        });
        ((CardView) ((InfinityBannerBinding3) binding.binding).separator1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("recommended", true);
                analytics.logEvent("MyProfile_DocVidTab_viewDoc", null);
                Intent intent = new Intent(TestInstructionsActivity.this, RecommendedDocActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        ((InfinityBannerBinding3) binding.binding).infinityBanner.setOnClickListener(new PracticeSheetClickListener(this));
        ((CardView) ((InfinityBannerBinding3) binding.binding).separator2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("viewed", true);
                Intent intent = new Intent(TestInstructionsActivity.this, RecommendedDocActivity.class);
                intent.putExtras(bundle);
                TestInstructionsActivity.this.startActivity(intent);
            }
        });
        ((CardView) ((InfinityBannerBinding3) binding.binding).logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TestInstructionsActivity.this, HomeActivity.class);
                // SINGLE_TOP with CLEAR_TOP returns to an existing HomeActivity and removes the
                // screens above it instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                TestInstructionsActivity.this.startActivity(intent);
            }
        });
        ((LinearLayout) ((InfinityBannerBinding3) binding.binding).start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This payment launch uses the intent's course id and, unlike the other launches,
                // sends no id extra.
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                bundle.putString("catId", catId);
                bundle.putString("catName", catName);
                bundle.putString("source", !TextUtils.isEmpty(source) ? source : "Paid Test");

                bundle.putInt("bundleId", bundleId);
                bundle.putBoolean("isInfinity", isInfinity);
                Intent intent = new Intent(TestInstructionsActivity.this, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 200);
            }
        });
        Type type = new TypeToken<ArrayList<Course>>() {}.getType();
        // The practice sheet's courses come from JSON in preferences; Gson returns null when the
        // key is absent.
        unattemptedCourses = new Gson().fromJson(prefs.getString("unattemptedTestCourses", null), type);

        // Sent after startQuiz2, with callingId 2.
        fetchWebUrl(2);
    }

    /**
     * Sends createWebUrl for the current quizId. callingId is passed on to CreateWebUrlResolver
     * unchanged: 1 from the calendar button, 2 from onCreate.
     */
    public final void fetchWebUrl(int callingId) {
        CommonUtil.Companion.logScreenView(TestInstructionsActivity.this, "Test Instructions Screen");
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(quizId, "Id");
        builder.add(3, "type");
        builder.add(userCache.getUserId(), "userId");
        // This reads the preferences again, with the same "0" defaults as the catId and catName
        // fields.
        builder.add(prefs.getString("catId", "0"), "catId");
        builder.add(prefs.getString("catName", "0"), "catName");
        builder.add(30, "linkType");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getApi().createWebUrl(commonParams.getParams()).enqueue(
                new CreateWebUrlResolver(this, this, commonParams.toString(), callingId));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every PaymentBaseActivity launch on this screen uses 200, so a successful payment
        // reloads the quiz with the intent's original ids.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            startQuiz2(quizId, quizGuid, courseId);
        }
    }

    /**
     * Puts the screen into its loading state, hides the OK and no-internet views, then sends
     * startQuiz. StartQuizResolver receives the same ids so a retry repeats this exact call.
     */
    public final void startQuiz2(String quizId, String quizGuid, String courseId) {
        placeholderLayout.setVisibility(View.VISIBLE);
        placeholderView.setText(CommonUtil.Companion.getLoadingMessage(this));
        progressWheel.spin();
        progressWheel.setVisibility(View.VISIBLE);
        okButton.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add(quizId, "quizId");
        builder.add(quizGuid, "quizguid");
        // An empty course id is sent as "-1", which StartQuizResolver.onError treats as no course.
        builder.add(!TextUtils.isEmpty(courseId) ? courseId : "-1", "CourseID");
        builder.add(sourceUrl, "sourceUrl");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getApi().startQuiz(commonParams.getParams()).enqueue(new StartQuizResolver(this, this, commonParams.toString(), quizId, quizGuid, courseId));
    }

    /**
     * Opens the calendar's event editor filled with the quiz title and calendarDescription. The
     * event spans from now to 86,400,000 ms (24 hours) later.
     */
    public static void addToCalendar(TestInstructionsActivity instanceA) {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());

        Calendar tommorow = Calendar.getInstance();
        tommorow.setTimeInMillis(System.currentTimeMillis() + 86400000L);

        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra(CalendarContract.Events.TITLE, "Study Reminder: " + instanceA.quizTitleView.getText().toString());

        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, today.getTimeInMillis());
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, tommorow.getTimeInMillis());
        intent.putExtra(CalendarContract.Events.ALL_DAY, false);
        intent.putExtra(CalendarContract.Events.DESCRIPTION, instanceA.calendarDescription);

        // If no app can handle the edit intent, nothing happens.
        if (intent.resolveActivity(instanceA.getPackageManager()) != null) {
            instanceA.startActivity(intent);
        }
    }

    /**
     * Loads one course's unattempted tests with RxJava. The request runs on the io scheduler and
     * results reach TestsLoadObserver, with the course name and id, on the main thread. Errors go
     * to ActivityFailureListener first and are then replaced through onErrorResumeNext.
     */
    public static void fetchUnattemptedTests(TestInstructionsActivity instanceA, String courseID, String courseName) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(instanceA.userCache.getToken(), "token");
        builder.add(courseID, "courseId");
        CommonParams commonParams = new CommonParams(builder);
        commonParams.getParams().toString();

        BaseBundle bundle = new Bundle();
        bundle.putString("apiname", "getUnAttemptedTestWithCourseId");
        bundle.putString("userid", "" + instanceA.userCache.getUserId());
        RestClient.getRxApi().getUnAttemptedTestWithCourseId(commonParams.getParams())
                .doOnError(new ActivityFailureListener(instanceA))
                .onErrorResumeNext(e -> (io.reactivex.rxjava3.core.Observable) new androidx.activity.result.d(14).apply(e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TestsLoadObserver(instanceA, courseName, courseID));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        // Balances the register call made in onCreate.
        lifecycleHelper.unregister();
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
    }

    /**
     * Fills the instruction views from a quiz. StartQuizResolver calls it for both attempted and
     * not-yet-attempted quizzes.
     */
    public static void bindQuizDetails(TestInstructionsActivity activity, StartQuiz quiz) {
        activity.totalQuestionsView.setText(String.valueOf(quiz.getQuestionCount()));
        activity.quizTitleView.setText(quiz.getTitle());
        activity.quizTitleView.setOnClickListener(new ToggleMaxLinesClickListener(activity, quiz));
        activity.totalMarksView.setText(quiz.getTotalMarks());
        // Durations under 1440 minutes (24 hours) show as, for example, "90 min"; 1440 or more
        // shows the no-limit text.
        if (quiz.getDuration() < 1440) {
            activity.timeView.setText(String.format(Locale.ENGLISH, quiz.getDuration() + " min", new Object[0]));
        } else {
            activity.timeView.setText(StringRes.no_limit);
        }

        if (!TextUtils.isEmpty(quiz.getStartDate())) {
            activity.startingOnLayout.setVisibility(View.VISIBLE);
            // The start row stays visible only for a date that isPastDate does not flag and whose
            // getDaysDifference is under 365. Otherwise, or when the date is empty, the row is
            // hidden.
            if (DateFormatUtil.getDaysDifference(quiz.getStartDate()) < 365 && !DateFormatUtil.isPastDate(quiz.getStartDate())) {
                activity.startingOnView.setText(DateFormatUtil.formatDate(quiz.getStartDate()));
            } else {
                activity.startingOnLayout.setVisibility(View.GONE);
            }
        } else {
            activity.startingOnLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(quiz.getEndDate())) {
            activity.endingOnLayout.setVisibility(View.VISIBLE);
            // The end date follows the same rule as the start date.
            if (DateFormatUtil.getDaysDifference(quiz.getEndDate()) < 365 && !DateFormatUtil.isPastDate(quiz.getEndDate())) {
                activity.endingOnView.setText(DateFormatUtil.formatDate(quiz.getEndDate()));
            } else {
                activity.endingOnLayout.setVisibility(View.GONE);
            }
        } else
            activity.endingOnLayout.setVisibility(View.GONE);
        // A resumable quiz labels the button with the resume text instead of start.
        if (quiz.isResumable()) {
            activity.startQuizButton.setText(StringRes.resume_test);
        } else {
            activity.startQuizButton.setText(StringRes.start_quiz);
        }
    }
}
