/*
 * Shows a quiz's details before it starts and lets the user choose between practice and test mode.
 * onCreate binds the views and reads the quiz and source details from the intent extras. It then
 * either shows a removal notice, when neither a quiz id nor a guid is given, or sends a startQuiz
 * request whose StartQuizCallback receives this activity. showQuizDetails is static and takes the
 * activity as a parameter; it hides the shimmer placeholders and fills in question count, title,
 * marks and time limit. The start button is handled by TestModeClickListener, which is handed the
 * activity.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.databinding.ActivityTestModeChooseBinding;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;

public class TestModeChooseActivity extends AppCompatActivity {

    public ActivityTestModeChooseBinding binding;
    public StartQuiz quiz;
    /**
     * position defaults to -1 and sourceType to 0 when their extras are absent.
     */
    public int sourceType,position, count;
    /**
     * String extras default to empty strings, so these stay null only when the intent or its
     * extras are missing.
     */
    public String quizId, courseId, quizGuid, source, sourceId, sourceUrl, subCourseId;
    public FirebaseAnalytics analytics;
    public boolean isLoggedIn, isSet;
    public UserCacheManager userCacheManager;
    /**
     * Parsed from the docsVideosList JSON extra; an absent extra gives an empty list.
     */
    public ArrayList<ContentPageList> quizContentPages;

    /**
     * Swaps the loading placeholders for the detail views and fills them from quiz. It touches
     * views, so it must run on the main thread and after onCreate has built binding.
     */
    public static void showQuizDetails(TestModeChooseActivity activity, StartQuiz quiz) {
        activity.binding.lrQuestionTimeShimmer.setVisibility(View.GONE);
        activity.binding.vStartQuizShimmer.setVisibility(View.GONE);
        activity.binding.tvStartQuiz.setVisibility(View.VISIBLE);
        activity.binding.lrTestDetail.setVisibility(View.VISIBLE);
        activity.binding.tvTotalQuestions.setText(String.valueOf(quiz.getQuestionCount()));
        activity.binding.tvTestName.setText(quiz.getTitle());
        // Tapping the title passes the same quiz object to QuizTitleClickListener.
        activity.binding.tvTestName.setOnClickListener(new QuizTitleClickListener(activity, quiz));
        activity.binding.tvTotalMarks.setText(quiz.getTotalMarks());
        // A time limit of a full day (in minutes) or more is shown as no limit
        if (quiz.getTimeLimit() < 1440) {
            TextView tvTime = activity.binding.tvTime;
            Locale locale = Locale.ENGLISH;
            // Example: a limit of 90 takes this branch and is passed on with the " min" suffix,
            // while 1440 or more takes the no_limit branch below.
            androidx.appcompat.view.menu.d.i(quiz.getTimeLimit(), " min", tvTime);
        } else {
            activity.binding.tvTime.setText(R.string.no_limit);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.initWindow(this);
        // Inflated without a parent. id always holds the last view looked up, so the exception at
        // the end names whichever one is missing.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_test_mode_choose, null, false);
        int id = R.id.ivDecide;
        ImageView ivDecide = ViewBindings.findChildViewById(view, id);
        if (ivDecide != null) {
            id = R.id.lrQuestionTimeShimmer;
            LinearLayout lrQuestionTimeShimmer = ViewBindings.findChildViewById(view, id);
            if (lrQuestionTimeShimmer != null) {
                id = R.id.lrTestDetail;
                LinearLayout lrTestDetail = ViewBindings.findChildViewById(view, id);
                if (lrTestDetail != null) {
                    id = R.id.rbPractice;
                    RadioButton rbPractice = ViewBindings.findChildViewById(view, id);
                    if (rbPractice != null) {
                        id = R.id.rbTest;
                        // The rbTest radio button is only checked for presence; the binding does
                        // not keep it.
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.tvStartQuiz;
                            TextView tvStartQuiz = ViewBindings.findChildViewById(view, id);
                            if (tvStartQuiz != null) {
                                id = R.id.tvTestName;
                                TextView tvTestName = ViewBindings.findChildViewById(view, id);
                                if (tvTestName != null) {
                                    id = R.id.tvTime;
                                    TextView tvTime = ViewBindings.findChildViewById(view, id);
                                    if (tvTime != null) {
                                        id = R.id.tvTotalMarks;
                                        TextView tvTotalMarks = ViewBindings.findChildViewById(view, id);
                                        if (tvTotalMarks != null) {
                                            id = R.id.tvTotalQuestions;
                                            TextView tvTotalQuestions = ViewBindings.findChildViewById(view, id);
                                            if (tvTotalQuestions != null) {
                                                id = R.id.vStartQuizShimmer;
                                                ShimmerFrameLayout vStartQuizShimmer = ViewBindings.findChildViewById(view, id);
                                                if (vStartQuizShimmer != null) {
                                                    LinearLayout rootLayout = (LinearLayout) view;
                                                    binding = new ActivityTestModeChooseBinding(rootLayout, ivDecide,
                                                            lrQuestionTimeShimmer, lrTestDetail, rbPractice, tvStartQuiz,
                                                            tvTestName, tvTime, tvTotalMarks, tvTotalQuestions,
                                                            vStartQuizShimmer);
                                                    setContentView(rootLayout);

                                                    analytics = FirebaseAnalytics.getInstance(this);
                                                    userCacheManager = new UserCacheManager(this);
                                                    // Login state is read once here and is not refreshed
                                                    // later in this class.
                                                    isLoggedIn = userCacheManager.isLoggedIn();
                                                    // finish() does not end this method. The ids stay
                                                    // null, TextUtils.isEmpty treats null as empty, and
                                                    // the removal dialog below is shown before the
                                                    // screen closes.
                                                    if (getIntent() != null && getIntent().getExtras() != null) {
                                                        quizId = getIntent().getExtras().getString("quizId", "");
                                                        quizGuid = getIntent().getExtras().getString("quizGuid", "");
                                                        courseId = getIntent().getExtras().getString("courseId", "");
                                                        position = getIntent().getExtras().getInt("position", -1);
                                                        source = getIntent().getExtras().getString("source", "");
                                                        subCourseId = getIntent().getExtras().getString("subCourseId", "");
                                                        sourceType = getIntent().getExtras().getInt("sourceType", 0);
                                                        sourceId = getIntent().getExtras().getString("sourceId", "");
                                                        sourceUrl = getIntent().getExtras().getString("sourceUrl","");
                                                        Gson gson = new Gson();
                                                        // The default is the JSON of an empty list, "[]", so
                                                        // parsing gives an empty ArrayList rather than null.
                                                        String quizContentString = getIntent().getExtras().getString("docsVideosList", gson.toJson(new ArrayList<>()));
                                                        quizContentPages = gson.fromJson(quizContentString, new TypeToken<ArrayList<ContentPageList>>() {
                                                        }.getType());
                                                    } else {
                                                        finish();
                                                    }

                                                    // The start button is wired before the quiz request
                                                    // is sent, so its listener holds the activity rather
                                                    // than any quiz data.
                                                    binding.tvStartQuiz.setOnClickListener(new TestModeClickListener(this));

                                                    // Either identifier is enough to request the quiz.
                                                    // With both empty the user sees test_removed, with
                                                    // TestModeDismissListener passed as the dialog's
                                                    // listener.
                                                    if (TextUtils.isEmpty(quizId) && TextUtils.isEmpty(quizGuid)) {
                                                        CommonDialog dialog = new CommonDialog(this);
                                                        dialog.show(null, getString(R.string.test_removed), "OK", false, new TestModeDismissListener(this));
                                                    } else {
                                                        // Local copies fix the ids used to build this
                                                        // request and the one handed to the callback.
                                                        String a_quizId = quizId;
                                                        String a_quizGuid = quizGuid;
                                                        String a_courseId = courseId;

                                                        CommonParams.Builder organization = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
                                                        androidx.appcompat.widget.O.o(userCacheManager, organization, "token", "quizId", a_quizId);
                                                        // The guid is sent under the key quizguid, alongside
                                                        // quizId.
                                                        organization.addParam(a_quizGuid, "quizguid");
                                                        // An empty course id is sent as "-1"; for example,
                                                        // courseId "" becomes CourseID=-1.
                                                        organization.addParam(TextUtils.isEmpty(a_courseId) ? "-1" : a_courseId, "CourseID");

                                                        // The final parameter set also includes sourceUrl,
                                                        // which is empty when its extra was missing.
                                                        CommonParams commonParams = androidx.compose.foundation.V.addParamAndBuild(organization, "sourceUrl", sourceUrl, organization);

                                                        Call<StartQuiz> callObj = RestClient.getApi().startQuiz(commonParams.toMap());
                                                        // The call is asynchronous: onCreate returns before
                                                        // the quiz arrives, so the shimmer placeholders
                                                        // remain until the callback handles the response.
                                                        callObj.enqueue(new StartQuizCallback(this, this, commonParams.toString(), a_quizId));
                                                    }
                                                    // This is the normal exit; reaching the throw below
                                                    // means a required view lookup returned null.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
