/*
 * Shows a finished quiz as two tabs, Scorecard and Solutions, and offers the next item of a course
 * list. onCreate binds the layout, reads the quiz, course and list extras, publishes result
 * listeners through static fields on QuizScoreFragment and sets up the pager. It then either uses
 * the passed list or asks the server for the next content through UpNextCallback. updateUpNextBar
 * derives the bottom bar from contentPageList and position, and a tap on the bar opens the next
 * quiz, video or document. onDestroy clears the static listeners only when they still point at
 * this instance's objects, so a newer result screen keeps its own.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityTestResultBinding;
import com.valmerix.datamodels.CourseEntry;
import com.valmerix.datamodels.Question;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.fragment.QuizResultFragment;
import com.valmerix.fragment.QuizScoreFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@SuppressWarnings({"unchecked", "rawtypes"})
public class TestResultActivity extends GeneratedComponentActivity2 {

  // Held statically, so it is shared by every instance and outlives any single screen.
  public static ArrayList<Question> quizResultList;
  public TabPagerAdapter pagerAdapter;
  // Both come from the extras. courseId controls the Done button and the next-content request.
  // quizId is sent with shares and passed as the source of next-content navigation.
  public String courseId, quizId;
  // Index of this quiz in contentPageList, or -1 when the extra is missing; the next item is
  // always read at position + 1.
  public int position;
  // noNextItem mirrors whether the bottom bar is hidden, so the scorecard tab can restore the bar.
  // nextQuizViewLogged limits the view event to once per screen.
  public boolean noNextItem, nextQuizViewLogged;
  // Starts empty, so the size checks below work when no list extra is given.
  public ArrayList<ContentPageList> contentPageList = new ArrayList<>();
  // When true, the bottom bar click, the share button and the next-content fetch are never wired.
  public boolean isDynamic;
  public ActivityTestResultBinding binding;
  public UserCacheManager userCacheManager;
  public FirebaseAnalytics firebaseAnalytics;
  // Remembered only for comparison against the static fields in onDestroy.
  private TestResultScoreListener boundScoreListener;
  private com.payu.india.Payu.a boundScoreCallback;
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CommonUtil.Companion.applyScreenSettings(this);
    View root = getLayoutInflater().inflate(R.layout.activity_test_result, null, false);
    // every view of the layout must be found, else the id of the missing one is reported
    int id = R.id.ivBackButton;
    // Labeled block: a missing view breaks out early and leaves binding null.
    bind:
    {
      ImageView ivBackButton = ViewBindings.findChildViewById(root, id);
      if (ivBackButton == null) break bind;
      id = R.id.ivIconImage;
      ImageView ivIconImage = ViewBindings.findChildViewById(root, id);
      if (ivIconImage == null) break bind;
      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(root, id);
      if (ivShare == null) break bind;
      id = R.id.ivShowMore;
      ImageView ivShowMore = ViewBindings.findChildViewById(root, id);
      if (ivShowMore == null) break bind;
      id = R.id.line;
      View line = ViewBindings.findChildViewById(root, id);
      if (line == null) break bind;
      id = R.id.rlBottomBar;
      RelativeLayout rlBottomBar = ViewBindings.findChildViewById(root, id);
      if (rlBottomBar == null) break bind;
      id = R.id.rlLeftSideIcon;
      // These views are checked for presence but are not stored in the binding.
      if ((RelativeLayout) ViewBindings.findChildViewById(root, id) == null) break bind;
      id = R.id.rlRightSideIcon;
      if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) break bind;
      id = R.id.tabs;
      CustomTabLayout tabs = ViewBindings.findChildViewById(root, id);
      if (tabs == null) break bind;
      id = R.id.toolbar;
      if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) break bind;
      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(root, id);
      if (tvDone == null) break bind;
      id = R.id.tvNextItem;
      TextView tvNextItem = ViewBindings.findChildViewById(root, id);
      if (tvNextItem == null) break bind;
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) break bind;
      id = R.id.tvUpNext;
      TextView tvUpNext = ViewBindings.findChildViewById(root, id);
      if (tvUpNext == null) break bind;
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(root, id);
      if (viewPager == null) break bind;
      // Reached only when every required view was found.
      binding = new ActivityTestResultBinding((RelativeLayout) root, ivBackButton, ivIconImage, ivShare, ivShowMore,
          line, rlBottomBar, tabs, tvDone, tvNextItem, tvTitle, tvUpNext, viewPager);
    }
    if (binding == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    setContentView(root);
    firebaseAnalytics= FirebaseAnalytics.getInstance(this);
    firebaseAnalytics.logEvent("TestResult_Screen_View",null);
    userCacheManager = new UserCacheManager(this);

    Bundle b = this.getIntent().getExtras();
    String quizName = null;
    if (b != null) {
      // courseId is assigned inside the condition. Done is shown only for a non-empty id other
      // than "0"; for example, "0" or "" hides it.
      if(!TextUtils.isEmpty(courseId = this.getIntent().getExtras().getString("courseId", ""))&&!TextUtils.isEmpty(courseId)&&!courseId.equalsIgnoreCase("0"))
        binding.tvDone.setVisibility(View.VISIBLE);
      else
        binding.tvDone.setVisibility(View.GONE);
      this.getIntent().getExtras().getString("subCourseId", "");
      quizId = this.getIntent().getExtras().getString("quizId", "");
      quizName = this.getIntent().getExtras().getString("quizName", "");
      position = this.getIntent().getExtras().getInt("position", -1);
      isDynamic = this.getIntent().getExtras().getBoolean("isDynamic", false);
      Gson gson = new Gson();
      // A serialized empty list is the default, so a missing extra still parses to an empty list
      // rather than null.
      String list = gson.toJson(new ArrayList<ContentPageList>());
      String finalString = this.getIntent().getExtras().getString("docsVideosList", list);
      // An explicitly empty string skips parsing and keeps the initial empty list.
      if(!TextUtils.isEmpty(finalString))
        contentPageList = gson.fromJson(finalString, new TypeToken<ArrayList<ContentPageList>>() {
        }.getType());
    }

    // check if user is enrolled or not
    if (userCacheManager.getUserData() != null && userCacheManager.isLoggedIn()) {
      List<CourseEntry> enrollList = userCacheManager.getUserData().getEnrolledCourses();
      for (int i = 0; i < enrollList.size(); i++) {
        if (String.valueOf(enrollList.get(i).getCourseId()).equals(courseId) || String.valueOf(enrollList.get(i).getCourseId()).equals(courseId)) {
          break;
        }
      }
    }
    binding.ivBackButton.setVisibility(View.VISIBLE);
    binding.ivBackButton.setOnClickListener(v->finish());

    // For example, with quizName "Algebra" the title is the result string followed by ": Algebra".
    if (!TextUtils.isEmpty(quizName))
      binding.tvTitle.setText(String.format(getString(R.string.result) + ": %s", quizName));
    else
      binding.tvTitle.setText(getString(R.string.test_result));
    ViewPager mViewPager = binding.viewPager;
    pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

    Bundle arg = this.getIntent().getExtras();
    // The listener and callback are published through static fields before the fragment is
    // created, and are also kept in instance fields for cleanup in onDestroy.
    TestResultScoreListener scoreListener = new TestResultScoreListener(this);
    com.payu.india.Payu.a scoreCallback = new com.payu.india.Payu.a(this);
    QuizScoreFragment.resultListener = boundScoreListener = scoreListener;
    QuizScoreFragment.resultCallback = boundScoreCallback = scoreCallback;
    QuizScoreFragment fragment0 = new QuizScoreFragment();
    // Both fragments receive the activity's extras bundle as their arguments.
    fragment0.setArguments(arg);
    pagerAdapter.addFragment(fragment0, "Scorecard");

    Bundle arg1 = this.getIntent().getExtras();
    Fragment fragment1 = new QuizResultFragment();
    fragment1.setArguments(arg1);
    pagerAdapter.addFragment(fragment1, "Solutions");

    mViewPager.setAdapter(pagerAdapter);
    // A limit of 5 exceeds the two pages, so neither fragment is destroyed when the user switches
    // tabs.
    mViewPager.setOffscreenPageLimit(5);
    mViewPager.setPageTransformer(false, new TabPageTransformer());
    binding.tabs.setupWithViewPager(binding.viewPager);
    binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

      @Override
      public void onPageSelected(int position) {
        // Page 1 is Solutions and refreshes the bar. Page 0 restores the bar's visibility from
        // noNextItem, as set by the last refresh.
        if (position == 1) {
          updateUpNextBar();
          firebaseAnalytics.logEvent("TestResultScr_solution_tab_click",null);
        } else {
          firebaseAnalytics.logEvent("TestResultScr_scorecard_tab_click",null);
          binding.rlBottomBar.setVisibility(noNextItem ? View.GONE : View.VISIBLE);
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {}
    });

    if(!isDynamic) {
      binding.rlBottomBar.setOnClickListener(v->{
        firebaseAnalytics.logEvent("TestResultScr_next_quiz_float_click",null);

        // The position must be set and must not be the last index. With 3 items and position 1 the
        // item at index 2 opens; with position 2 the tap does nothing.
        if (position != -1 && position < contentPageList.size() - 1) {
          ContentPageList contentPage = contentPageList.get(position + 1);
          // An entry with conId 0 is opened through CourseNavigator.openQuiz with source type 4
          // and this quiz as the source; every other entry goes to a content screen.
          if (contentPage.getConId() == 0) {
            // finish runs before the next screen starts, so this result screen leaves the back
            // stack.
            finish();
            CourseNavigator.openQuiz(TestResultActivity.this, contentPage.getQuizId(), "", contentPage.getCourseId(), new Gson().toJson(contentPageList), contentPageList.indexOf(contentPage), 4, quizId);
          } else {

            finish();
            // Turns off the exit transition for the switch to the next screen.
            overridePendingTransition(0, 0);
            Intent intent = new Intent(TestResultActivity.this, ContentDisplayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("conId", contentPage.getConId());
            // Content types "t" and "p" are sent to DocViewerActivity, and every other type to
            // ContentDisplayActivity, with the same bundle.
            if (contentPage.getContentType().equals("t") || contentPage.getContentType().equals("p")) {
              intent = new Intent(TestResultActivity.this, DocViewerActivity.class);
            }
            bundle.putString("contentType", contentPage.getContentType());
            // The entry's duration value travels under the pageNo key.
            bundle.putString("pageNo", contentPage.getDuration());
            bundle.putString("docsVideosList", new Gson().toJson(contentPageList));
            bundle.putInt("position", contentPageList.indexOf(contentPage));
            bundle.putString("click_src", "Test Results");
            bundle.putString("click_src_name", "Test Results");
            bundle.putInt("sourceType", 4);
            bundle.putString("sourceId", quizId);

            intent.putExtras(bundle);
            TestResultActivity.this.startActivity(intent);
            CommonUtil.Companion.logContentClick(this, "TestResultActivity", contentPage.getContentType());
          }
        }
      });
      binding.ivShare.setOnClickListener(new ShareClickListener(this));

      // With a passed list, the bar is set up at once, and the scorecard fragment at index 0
      // receives the list and position directly through the adapter. The cast holds because
      // QuizScoreFragment was added first.
      if (contentPageList != null && contentPageList.size() > 0) {
        updateUpNextBar();
        TabPagerAdapter adapter = (TabPagerAdapter) binding.viewPager.getAdapter();
        if (adapter != null) {
          QuizScoreFragment fragment = (QuizScoreFragment) adapter.getFragment(0);
          fragment.contentPageList = contentPageList;
          fragment.position = position;
        }
      }
      else if (!TextUtils.isEmpty(courseId) && !courseId.equalsIgnoreCase("0") && !courseId.equalsIgnoreCase("-1")) {
        if (contentPageList == null || contentPageList.isEmpty()) {
          CommonParams.Builder builder = new CommonParams.Builder();
          androidx.appcompat.widget.O.o(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
          builder.add(courseId, "CourseId");
          CommonParams commonParams = androidx.compose.foundation.V.addParamAndBuild(builder, "ContentId", quizId, builder);
          Call<ArrayList<ContentPageList>> api = androidx.privacysandbox.ads.adservices.java.internal.a.m(commonParams).getUpNextContent(commonParams.getMap());
          api.enqueue(new UpNextCallback(this, this, commonParams.toString()));
        }
      }
    }
    binding.tvDone.setOnClickListener(v->{
      firebaseAnalytics.logEvent("TestResultScr_view_course_btn_click",null);
      // A course id stored in default preferences under testResultCourseId takes priority; the
      // intent's courseId is used only as the fallback.
      CourseNavigator.openCourse(this, androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).getString("testResultCourseId", courseId));
    });
  }

  @Override
  public final void onDestroy() {
    // Closes any loading dialog still open, for example one shown for a share request that is
    // still in flight.
    ProgressDialogHelper.dismiss();
    // Drops the static listeners only if they still belong to this screen.
    if (QuizScoreFragment.resultListener == boundScoreListener) QuizScoreFragment.resultListener = null;
    if (QuizScoreFragment.resultCallback == boundScoreCallback) QuizScoreFragment.resultCallback = null;
    super.onDestroy();
  }

  // Needs at least two items and a next index. For example, with 4 items and position 2 the bar
  // shows item 3, while position 3 or -1 hides the bar and sets noNextItem.
  public final void updateUpNextBar() {
    if (contentPageList != null && contentPageList.size() > 1 && position != -1 && position < contentPageList.size() - 1) {
      if(!nextQuizViewLogged) {
        nextQuizViewLogged=true;
        firebaseAnalytics.logEvent("TestResultScr_next_quiz_float_view",null);
      }
      // Hands the next entry to prepareNextContent before its title is shown.
      CommonUtil.Companion.prepareNextContent(this, contentPageList.get(position + 1));
      binding.tvNextItem.setText(contentPageList.get(position + 1).getTitle());
      ContentPageList bean = contentPageList.get(position + 1);
      // Type "q" gets icon_test_new with the start-next-quiz text, "p" or "t" get icon_doc_new
      // with the read-next-doc text, and every other type gets the video icon and text.
      if (bean.getContentType().equalsIgnoreCase("q"))
      {
        binding.ivIconImage.setImageResource(R.drawable.icon_test_new);
        binding.tvUpNext.setText(getString(R.string.start_next_quiz));
      }
      else if (bean.getContentType().equalsIgnoreCase("p") || bean.getContentType().equalsIgnoreCase("t") )
      {
        binding.ivIconImage.setImageResource(R.drawable.icon_doc_new);
        binding.tvUpNext.setText(getString(R.string.read_next_doc));
      }
      else
      {
        binding.ivIconImage.setImageResource(R.drawable.icon_vimeo_video);
        binding.tvUpNext.setText(getString(R.string.watch_next_video));
      }
      // noNextItem is kept in step with the bar's visibility, so the tab listener can restore the
      // bar correctly.
      noNextItem = false;
      binding.rlBottomBar.setVisibility(View.VISIBLE);
    } else {
      noNextItem = true;
      binding.rlBottomBar.setVisibility(View.GONE);
    }
  }
}
