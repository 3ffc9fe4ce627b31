/*
 * Shows a course's chapters so the user can pick some and start a dynamic test on them. onCreate
 * builds the views, reads the course from the intent, requests the chapter list through
 * SubCoursesCallback, and wires the proceed button. The click handler reads the fields
 * selectedCount, subCourses and position when the user taps, so they must be set before then. It
 * then either opens a bottom sheet or joins the checked chapter ids into a comma list for a
 * DynamicTestDialog. A local broadcast with action dynamic_test_started closes the screen, and
 * onResume requests a dynamic test count for a cached user who is not logged in.
 */
package com.valmerix.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.Course.ActionClickListener2;
import com.valmerix.R;
import com.valmerix.adapter.ChapterAdapter;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.DynamicTestBottomSheetBinding;
import com.valmerix.databinding.IncludeRewardBinding;
import com.valmerix.databinding.InfinityDialogBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.ChapterItem;
import com.valmerix.fragment.DynamicTestDialog;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import retrofit2.Call;

public class TestCourseActivity extends AppCompatActivity implements ChapterAdapter.ChapterSelectionListener {

    /**
     * selectedChapterIds is rebuilt from scratch on every proceed tap as a comma list of checked
     * chapter ids.
     */
    public String selectedChapterIds = "",catId,catName;
    /**
     * Only its size is read here, to tell whether position points at the last entry.
     */
    public ArrayList<String> chapterNames; // Chapter names
    /**
     * Scanned on proceed for checked items; its last index stands for the whole course, with no
     * chapter filter.
     */
    public ArrayList<ChapterItem> subCourses;
    public DynamicTestDialog dynamicTestDialog;
    /**
     * Taken from the intent extra bundleId, and 0 when that extra is absent.
     */
    public int bundleId=0;
    /**
     * Compared against the last index of both subCourses and chapterNames when proceed is tapped.
     */
    public int position = 0;

    /**
     * While this is zero or negative, proceed shows a toast and starts nothing.
     */
    public int selectedCount;
    public ChapterAdapter chapterAdapter;
    public String courseName;
    public FirebaseAnalytics analytics;
    public SharedPreferences prefs;
    public UserCacheManager userCacheManager;
    public IncludeRewardBinding binding;
    public BottomSheetDialog bottomSheet;
    /**
     * The same object as this, used to reach the activity from inside the anonymous listener.
     */
    public TestCourseActivity activityRef;
    public String courseId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.initWindow(this);

        activityRef = this;
        // Inflated without a parent, and each required child is looked up in turn. The id variable
        // keeps the last id tried, so the exception at the end names the view that was missing.
        View view = getLayoutInflater().inflate(R.layout.activity_test_course, null, false);
        int id = R.id.cvProceed;
        LinearLayout cvProceed = ViewBindings.findChildViewById(view, id);
        if (cvProceed != null) {
            id = R.id.rvTestsChapter;
            RecyclerView rvTestsChapter = ViewBindings.findChildViewById(view, id);
            if (rvTestsChapter != null) {
                id = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, id);
                if (toolbarView != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                    id = R.id.tvPopularTestTitle;
                    // The popular-test title is only checked for presence and is not kept in the
                    // binding.
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        RelativeLayout rootLayout = (RelativeLayout) view;
                        // couponCodeView holds the proceed layout and learnEarnView holds the
                        // toolbar binding, which is why both are cast back below.
                        binding = new IncludeRewardBinding(0, cvProceed, rvTestsChapter, rootLayout, toolbarBinding);
                        setContentView(rootLayout);

                        userCacheManager = new UserCacheManager(this);
                        prefs = PreferenceManager.getDefaultSharedPreferences(this);
                        ((ToolbarBinding) binding.learnEarnView).titleText.setText(R.string.select_a_chapter);
                        ((ToolbarBinding) binding.learnEarnView).backButton.setVisibility(View.VISIBLE);
                        ((ToolbarBinding) binding.learnEarnView).backButton.setOnClickListener(new ActionClickListener2(this, 4));


                        catId = prefs.getString("catId", "0");  // get the selected category id
                        // Both category values fall back to "0" when the preference is missing.
                        catName = prefs.getString("catName", "0");
                        analytics = FirebaseAnalytics.getInstance(this);
                        bottomSheet = new BottomSheetDialog(activityRef);
                        DynamicTestBottomSheetBinding.inflate(activityRef.getLayoutInflater());

                        userCacheManager.isLoggedIn();

                        // With no intent the method returns here, so no chapter request, broadcast
                        // receiver or proceed listener is set up.
                        if (getIntent() == null) {
                            return;
                        }

                        courseId = getIntent().getStringExtra("courseId");
                        courseName = getIntent().getStringExtra("name");
                        bundleId = getIntent().getIntExtra("bundleId",0);

                        // The request carries apiKey, the cached token and courseId. The chapter
                        // list arrives asynchronously in SubCoursesCallback, which also gets the
                        // request's string form.
                        CommonParams.Builder commonParams = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
                        commonParams.addParam(userCacheManager.getToken(), "token");
                        commonParams.addParam(courseId, "courseId");
                        CommonParams params = new CommonParams(commonParams);
                        Call<ArrayList<ChapterItem>> callObj = RestClient.getApi().getSubCoursesListWithCourseId(params.toMap());
                        callObj.enqueue(new SubCoursesCallback(this, this, params.toString()));

                        // Matches only broadcasts whose action is dynamic_test_started, and is
                        // removed again in onDestroy.
                        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter("dynamic_test_started"));
                        ((LinearLayout) binding.couponCodeView).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                analytics.logEvent("DynamicTest_select_chapter_proceed", null);
                                // The check uses selectedCount, not the items' checked flags, so
                                // the two have to agree.
                                if (selectedCount <= 0) {
                                    Toast.makeText(activityRef, "Select atleast one chapter.", Toast.LENGTH_SHORT).show();
                                } else {
                                    // When AppConstants.selectedIndex is above 4, a bottom sheet
                                    // whose button uses DynamicTestClickListener is shown instead
                                    // of the test dialog.
                                    if(AppConstants.selectedIndex>4) {
                                        InfinityDialogBinding binding = InfinityDialogBinding.inflateTestBottomSheet(activityRef.getLayoutInflater());

                                        DynamicTestClickListener listener = new DynamicTestClickListener(TestCourseActivity.this);
                                        ((TextView) binding.tertiaryView).setOnClickListener(listener);
                                        bottomSheet.setContentView((LinearLayout) binding.root);
                                        // Showing a dialog window on a finishing or destroyed
                                        // activity fails, so the sheet only appears while the
                                        // activity is alive.
                                        if (!activityRef.isFinishing() && !activityRef.isDestroyed()) {
                                            bottomSheet.show();
                                        }
                                    } else {
                                        // Reset first so that ids from an earlier tap don't carry
                                        // over. For example, checked ids 12 and 15 give "12,15",
                                        // with no leading comma because the first id replaces the
                                        // empty string.
                                        selectedChapterIds = "";
                                        for (ChapterItem item : subCourses) {
                                            if (item.isChecked()) {
                                                if (selectedChapterIds.equalsIgnoreCase(""))
                                                    selectedChapterIds = item.getId();
                                                else
                                                    selectedChapterIds = selectedChapterIds + ',' + item.getId();
                                            }
                                        }

                                        // Example: with 5 sub-courses and position 4, any checked
                                        // ids are dropped and the test covers the whole course.
                                        if (position == subCourses.size() - 1) { // Last position: no chapter filter
                                            selectedChapterIds = "";
                                        }
                                        if (TextUtils.isEmpty(selectedChapterIds)) {
                                        }

                                        String chapterName = "";
                                        // The dialog gets the course name only in that same
                                        // last-position case; otherwise chapterName stays empty.
                                        if (position == chapterNames.size() - 1) {
                                            chapterName = courseName;
                                        }
                                        String[] reasonOptionsArray = AppConstants.reasonOptions;
                                        // courseId fills both the second and the fourth argument.
                                        dynamicTestDialog = new DynamicTestDialog(
                                                chapterName,
                                                courseId,
                                                selectedChapterIds,
                                                courseId,
                                                false
                                        );
                                        // Same guard as for the bottom sheet: the fragment is
                                        // shown only while the activity is alive.
                                        if (!isFinishing() && !isDestroyed()) {
                                            dynamicTestDialog.show(getSupportFragmentManager(), "DynamicDialog");
                                        }
                                    }
                                }
                            }
                        });
                        // This is the normal exit; reaching the throw below means one of the
                        // lookups above returned null.
                        return;
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Initialized as a field, so it already exists when onCreate registers it.
     */
    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish(); // Close this screen once a dynamic test has started
        }
    };

    @Override
    public final void onDestroy() {
        // Unregistered before super.onDestroy so that the closing activity receives no further
        // broadcasts.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The count is requested only for a cached user whom isLoggedIn reports as not logged in.
        // The response goes to DynamicTestCountCallback, and the null check covers an onCreate
        // that never assigned userCacheManager.
        if (userCacheManager != null && userCacheManager.getUser() != null && !userCacheManager.isLoggedIn()) {
            CommonParams.Builder commonParams = new CommonParams.Builder();
            commonParams.addParam(userCacheManager.getToken(), "token");
            commonParams.addParam("YOUR_API_KEY", "apiKey");
            CommonParams params = new CommonParams(commonParams);
            RestClient.getApi().getUserDynamicTestCount(params.toMap())
                    .enqueue(new DynamicTestCountCallback(this, activityRef, params.toString()));
        }
    }
}
