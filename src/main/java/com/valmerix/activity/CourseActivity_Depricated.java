/*
 * Shows one course screen. onCreate fills the header from intent extras, observes course details
 * only to show or hide the no-internet view, and posts a runnable that adds the course
 * sub-fragment and may pass on an in-app notification. Three local broadcast receivers are
 * registered in onCreate and unregistered in onDestroy. They react to purchases and test attempts
 * by hiding buy views, dismissing the fragment's purchase dialog and asking the fragment to reload
 * or refresh. onNewIntent reads a new course id, scrolls to the top and observes fresh details,
 * storing them in courseDetails, which the test receiver later clears the last-updated value of.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.valmerix.StringRes;
import com.valmerix.ColorRes;
import com.valmerix.ViewIds;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityCourseBinding;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.fragment.CourseSubFragment;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.CourseDetailsViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CourseActivity_Depricated extends HiltInjectedActivity {

  /**
   * Created with the activity and final, so the one instance added by the posted runnable is the
   * same one every receiver and onNewIntent reaches into, through its binding, once its view
   * exists.
   */
  public final CourseSubFragment courseSubFragment = new CourseSubFragment();
  public UserCacheManager userCacheManager;
  public ActivityCourseBinding binding;

  public String courseId;
  public boolean isEnrolled;
  public boolean isFromLeaveActivity;
  public final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Set only by testAttemptedReceiver, to -1 when the broadcast carries no "ViewedContentID".
   */
  public long viewedContentId;

  public CourseActivity_Depricated() {
    // Objects created at construction but never kept.
    new DecimalFormat("#.#");
    new DecimalFormat("##,##,###");
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new Bundle();
    new Bundle();
    new com.payu.payuui.Widget.a();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CommonUtil.Companion.setupActivity(this);
    binding = ActivityCourseBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    PreferenceManager.getDefaultSharedPreferences(this);
    userCacheManager = new UserCacheManager(this);

    // Without extras, courseId stays null, and that null is what the details view model below
    // receives. The header keeps its layout defaults.
    if (getIntent().getExtras() != null) {
      String sourceUrl = getIntent().getExtras().getString("sourceUrl", "");
      // Defaults to "0" only when extras exist but lack the key.
      courseId = getIntent().getExtras().getString("courseId", "0");
      boolean courseType = getIntent().getExtras().getBoolean("COURSETYPE");
      // The tag is hidden here, yet its text and colour are still chosen from COURSETYPE, so
      // showing it later needs only a visibility change.
      binding.tvCourseTypeTag2.setVisibility(View.GONE);
      if (courseType) {
        binding.tvCourseTypeTag2.setText(StringRes.infinity_course);
        binding.tvCourseTypeTag2.setTextColor(
            ContextCompat.getColor(this, ColorRes.golden_banner));
      } else {
        binding.tvCourseTypeTag2.setTextColor(
            ContextCompat.getColor(this, ColorRes.colorPrimaryOnly));
        binding.tvCourseTypeTag2.setText(StringRes.partner_course);
      }
      binding.tvCourseTitle.setText(getIntent().getExtras().getString("TITLE"));
      // The image loads only for a non-empty URL while the activity is alive. fit() waits for the
      // view to be measured and scales to its size, and noFade() skips Picasso's fade-in.
      if (!TextUtils.isEmpty(getIntent().getExtras().getString("IMAGE"))
          && !isFinishing()
          && !isDestroyed()) {
        com.squareup.picasso.RequestCreator requestCreator =
            com.squareup.picasso.Picasso.get().load(getIntent().getExtras().getString("IMAGE"));
        requestCreator.noFade();
        requestCreator.fit();
        requestCreator.into(binding.ivCourseImage, null);
      }
    }

    String[] reasonOptions = AppConstants.reasonOptions;
    String imgUrl = getIntent().getStringExtra("IMAGE");
    String courseTitle = getIntent().getStringExtra("TITLE");

    // The observer is bound to this activity's lifecycle. A null result shows the no-internet
    // view, and details with a course hide it.
    new CourseDetailsViewModel(this, courseId)
        .getDetailsLiveData()
        .observe(
            this,
            detailsObject -> {
              if (detailsObject == null) {
                binding.noInternet.setVisibility(View.VISIBLE);
              } else if (detailsObject.getCourse() != null) {
                // With course info present, the no-internet view is hidden. Details without course
                // info leave its visibility unchanged.
                binding.noInternet.setVisibility(View.GONE);
              }
            });
    // Runs on the main looper, because the handler is built from Looper.getMainLooper().
    Runnable myRunnable =
        () -> {
          if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // The source is compared case-insensitively, and only that one value triggers the
            // notification handler, with the four notification extras, any of which may be null.
            if (extras != null && extras.get("source") != null) {
              if (extras
                  .get("source")
                  .toString()
                  .equalsIgnoreCase("Infinity In-App Notifications")) {
                String notiTitle = extras.getString("notiTitle");
                String notiDes = extras.getString("notiDes");
                String notificationType = extras.getString("notificationType");
                String notificationTypeName = extras.getString("notificationTypeName");
                CommonUtil.Companion.handleInAppNotification(
                    CourseActivity_Depricated.this,
                    notiTitle,
                    notiDes,
                    notificationType,
                    notificationTypeName);
              }
            }
          }
          // commitAllowingStateLoss lets the add go through even if state was already saved. Any
          // exception is only printed, and the fragment is then not added.
          try {
            getSupportFragmentManager()
                .beginTransaction()
                .add(ViewIds.your_placeholder, courseSubFragment)
                .commitAllowingStateLoss();

          } catch (Exception e) {
            e.printStackTrace();
          }
        };
    // With a 1 ms delay, the fragment is added after onCreate returns, so the receivers below are
    // registered before the fragment is attached.
    handler.postDelayed(myRunnable, 1);
    if (courseSubFragment != null) {
      // Registered with LocalBroadcastManager, so only broadcasts sent in this process through the
      // same manager reach these receivers.
      LocalBroadcastManager.getInstance(CourseActivity_Depricated.this)
          .registerReceiver(testAttemptedReceiver, new IntentFilter("test_attempted"));
      LocalBroadcastManager.getInstance(CourseActivity_Depricated.this)
          .registerReceiver(contentPurchasedReceiver, new IntentFilter("content_purchased"));
      LocalBroadcastManager.getInstance(CourseActivity_Depricated.this)
          .registerReceiver(
              partnerCoursePurchasedReceiver, new IntentFilter("partner_course_purchased"));
    }
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
  }

  public final BroadcastReceiver contentPurchasedReceiver =
      new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
          // Enrolment is re-read from the user cache for the current courseId. Buy views are
          // hidden either way, and the enroll layout only when enrolled.
          isEnrolled =
              CommonUtil.Companion.isCourseEnrolled(
                  userCacheManager, courseId);
          binding.llBuyNow.setVisibility(View.GONE);
          if (isEnrolled) {
            courseSubFragment.binding.enrollLayout.getRoot().setVisibility(View.GONE);
          }
          binding.viewBlured.setVisibility(View.GONE);
          courseSubFragment.binding.buyNowLayout.setVisibility(View.GONE);
          courseSubFragment.binding.viewPlansLayout.setVisibility(View.GONE);
          // The dialog is made cancelable before dismissing, and the step is skipped while the
          // activity is finishing.
          if (courseSubFragment.purchaseDialog != null && !isFinishing()) {
            courseSubFragment.purchaseDialog.setCancelable(true);
            courseSubFragment.purchaseDialog.dismiss();
          }
          // Passing true asks the fragment for a full reload after the purchase.
          courseSubFragment.reloadCourse(true);
        }
      };

  public final BroadcastReceiver partnerCoursePurchasedReceiver =
      new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
          // Does the same steps as contentPurchasedReceiver, kept separate so each action string
          // has its own receiver to register and unregister.
          if (courseSubFragment != null) {
            isEnrolled =
                CommonUtil.Companion.isCourseEnrolled(
                    userCacheManager, courseId);
            binding.llBuyNow.setVisibility(View.GONE);
            if (isEnrolled) {
              courseSubFragment.binding.enrollLayout.getRoot().setVisibility(View.GONE);
            }
            binding.viewBlured.setVisibility(View.GONE);
            courseSubFragment.binding.buyNowLayout.setVisibility(View.GONE);
            courseSubFragment.binding.viewPlansLayout.setVisibility(View.GONE);
            if (courseSubFragment.purchaseDialog != null && !isFinishing()) {
              courseSubFragment.purchaseDialog.setCancelable(true);
              courseSubFragment.purchaseDialog.dismiss();
            }
            courseSubFragment.reloadCourse(true);
          }
        }
      };
  /**
   * Set only by the onNewIntent observer, and reset to null when that observer gets null.
   */
  public CourseDetailsObject courseDetails;

  public final BroadcastReceiver testAttemptedReceiver =
      new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
          // Falls back to -1 when the extra is absent.
          viewedContentId = intent.getLongExtra("ViewedContentID", -1);
          long attemptedTestId = viewedContentId;
          if (intent.getStringExtra("AttemptedTestID") != null) {
            // The attempted test id is read but not used.
            intent.getStringExtra("AttemptedTestID");
          }
          // Clears the cached details' last-updated value before the fragment refreshes its
          // content list. Nothing is cleared when no details have arrived through onNewIntent.
          if (courseDetails != null) {
            courseDetails.setLastUpdated("");
          }
          courseSubFragment.refreshContentList();
        }
      };

  @SuppressLint("ApplySharedPref")
  @Override
  public final void onPause() {
    super.onPause();
  }

  @Override
  public final void onStop() {
    super.onStop();
  }

  @Override
  public final void onStart() {
    super.onStart();
  }

  @Override
  public final void onResume() {
    super.onResume();
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // With no extras, courseId becomes "0" while isFromLeaveActivity keeps its earlier value.
    if (intent.getExtras() != null) {
      courseId = intent.getExtras().getString("courseId", "0");
      isFromLeaveActivity = intent.getExtras().getBoolean("isFromLeaveActivity", false);
    } else {
      courseId = "0";
    }
    // Scrolls back to the top so the new course starts at its header.
    if (binding.mScroll != null) ((androidx.core.widget.NestedScrollView) binding.mScroll).smoothScrollTo(0, 0);

    // Each new intent creates another view model and observer. Observers tied to this lifecycle
    // stay attached until the activity is destroyed.
    CourseDetailsViewModel cdViewModel = new CourseDetailsViewModel(this, courseId);
    cdViewModel
        .getDetailsLiveData()
        .observe(
            this,
            courseDetailsObject -> {
              if (courseDetailsObject == null) {
                courseDetails = null;
                courseSubFragment.reloadCourse(true);

              } else if (courseDetailsObject.getCourse() != null) {
                courseDetails = courseDetailsObject;
                courseSubFragment.setCourseDetails(courseDetailsObject);
                // When arriving from the leave flow, the fragment reloads with false instead of
                // showing the received details directly.
                if (isFromLeaveActivity) {
                  courseSubFragment.reloadCourse(false);
                } else {
                  courseSubFragment.showCourseDetails(courseDetails);
                }
              }
            });
  }

  @Override
  public final void onDestroy() {
    // Unregistration mirrors the three registrations in onCreate, before the superclass tears
    // down.
    LocalBroadcastManager.getInstance(CourseActivity_Depricated.this)
        .unregisterReceiver(contentPurchasedReceiver);
    LocalBroadcastManager.getInstance(CourseActivity_Depricated.this)
        .unregisterReceiver(testAttemptedReceiver);
    LocalBroadcastManager.getInstance(CourseActivity_Depricated.this)
        .unregisterReceiver(partnerCoursePurchasedReceiver);
    // Any progress dialog shown through the helper is dismissed before the activity is destroyed.
    ProgressDialogHelper.dismiss();
    super.onDestroy();
  }
}
