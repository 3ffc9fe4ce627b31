/*
 * Shows the screen for creating one's own test: it binds the layout by hand, sets up the toolbar,
 * and fills three lists from the server and from saved preferences. onCreate starts two
 * asynchronous requests with the same parameters, one for top dynamic test and course data and one
 * for the user's enrolled courses. For a signed-in user who is not a guest, it also requests that
 * user's dynamic test count. The recently practiced row is built from two JSON string lists in the
 * default SharedPreferences. A receiver for the "dynamic_test_started" broadcast is registered in
 * onCreate and unregistered in onDestroy, and it closes the screen.
 */
package com.valmerix.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.Course.MultiActionClickListener;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.CourseAdapter;
import com.valmerix.adapter.PopularTestAdapter;
import com.valmerix.adapter.RecentlyPracticedAdapter;
import com.valmerix.databinding.ActivityDynamicPopularTestBinding;
import com.valmerix.databinding.DynamicTestBottomSheetBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.TopDynamicTestResponse;
import com.valmerix.datamodels.UserDynamicTestCount;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class DynamicPopularTestActivity extends AppCompatActivity implements PopularTestAdapter.OnItemClickListener {
    public static final int DEFAULT_VALUE = 0;
    public ActivityDynamicPopularTestBinding binding;
    public UserCacheManager userCache;
    public SharedPreferences prefs;
    public FirebaseAnalytics analytics;

    /**
     * Points at this activity, so anonymous classes and lambdas below can refer to it without the
     * qualified DynamicPopularTestActivity.this.
     */
    public DynamicPopularTestActivity activity;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        CommonUtil.Companion.initActivity(this);
        super.onCreate(savedInstanceState);
        activity = this;
        analytics = FirebaseAnalytics.getInstance(this);

        // bind the layout's views by hand; a missing one ends in the exception below
        View view = getLayoutInflater().inflate(LayoutIds.activity_dynamic_popular_test, null, false);
        // id always holds the view being checked, so if any lookup fails, the exception at the end
        // names exactly that view.
        int id = ViewIds.llOr;
        LinearLayout llOr = ViewBindings.findChildViewById(view, id);
        if (llOr != null) {
            id = ViewIds.lrpopulartest;
            // lrpopulartest, rvPopularTests and tvPopularTestTitle only have to exist; they are
            // not passed into the binding.
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.rvCourseTest;
                RecyclerView rvCourseTest = ViewBindings.findChildViewById(view, id);
                if (rvCourseTest != null) {
                    id = ViewIds.rvPopularTests;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.rvPracticeTest;
                        RecyclerView rvPracticeTest = ViewBindings.findChildViewById(view, id);
                        if (rvPracticeTest != null) {
                            id = ViewIds.toolbar;
                            View toolbarView = ViewBindings.findChildViewById(view, id);
                            if (toolbarView != null) {
                                // Wraps the included toolbar layout so its titleText, backButton
                                // and infoButton can be reached as fields below.
                                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                id = ViewIds.tvCourseTitle;
                                TextView tvCourseTitle = ViewBindings.findChildViewById(view, id);
                                if (tvCourseTitle != null) {
                                    id = ViewIds.tvPopularTestTitle;
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        id = ViewIds.tvPractice;
                                        TextView tvPractice = ViewBindings.findChildViewById(view, id);
                                        if (tvPractice != null) {
                                            // The layout's root must be a RelativeLayout, or this
                                            // cast throws ClassCastException.
                                            RelativeLayout root = (RelativeLayout) view;
                                            // The binding keeps only the views the rest of
                                            // onCreate uses.
                                            binding = new ActivityDynamicPopularTestBinding(root, llOr, rvCourseTest,
                                                    rvPracticeTest, toolbar, tvCourseTitle, tvPractice);
                                            setContentView(root);
                                            userCache = new UserCacheManager((activity));
                                            prefs = PreferenceManager.getDefaultSharedPreferences(this);
                                            String sCatName = prefs.getString("catName", "0");
                                            String sCatId = prefs.getString("catId", "0");

                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                                            // Left gravity with wrap-content size places the title
                                            // at the start of the toolbar instead of centring it.
                                            params.gravity = Gravity.LEFT;
                                            binding.toolbar.titleText.setLayoutParams(params);
                                            binding.toolbar.titleText.setText(StringRes.create_your_own_test);
                                            binding.toolbar.backButton.setVisibility(View.VISIBLE);
                                            binding.toolbar.backButton.setOnClickListener(
                                                    new MultiActionClickListener(this, 3)
                                            );
                                            binding.toolbar.infoButton.setVisibility(View.VISIBLE);
                                            binding.toolbar.infoButton.setOnClickListener(
                                                    new InfoClickListener(this)
                                            );
                                            CommonParams.Builder b = new CommonParams.Builder();
                                            b.add("YOUR_API_KEY", "apiKey");
                                            CommonParams p = androidx.compose.foundation.V.addTokenAndBuild(userCache, b, "token", b);
                                            // The same parameters p feed both this request and the
                                            // enrolled-courses request below, and p's string form
                                            // goes to each resolver.
                                            Call<TopDynamicTestResponse> call = RestClient.getApiService().getTopDynamicTestAndCourseData(p.toMap());
                                            String finalJsonInput = p.toString();
                                            // this and activity are the same object, so the
                                            // resolver gets this activity in both roles.
                                            call.enqueue(new DynamicCourseDataResolver(this, activity, finalJsonInput));
                                            // The user's courses: a tap chooses chapters of that course for a test of one's own.
                                            RestClient.getApi().getEnrolledCourses(p.getMap()).enqueue(new ResponseResolver<CourseDictionary>(this, "EnrolledCourses", finalJsonInput) {
                                                @Override
                                                public void success(CourseDictionary dictionary) {
                                                    // The click lambda captures this list, so the
                                                    // position it receives indexes the same list the
                                                    // adapter shows.
                                                    List<Course> courses = dictionary.getCourses();
                                                    androidx.compose.ui.modifier.f.setLinearLayoutManager(1, rvCourseTest);
                                                    // Tapping a course opens TestCourseActivity with
                                                    // that course's id under "courseId" and its title
                                                    // under "name".
                                                    rvCourseTest.setAdapter(new CourseAdapter(activity, courses, "", (position, v) -> startActivity(new Intent(activity, TestCourseActivity.class)
                                                            .putExtra("courseId", courses.get(position).getCourseId()).putExtra("name", courses.get(position).getTitle()))));
                                                }
                                            });

                                            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
                                            DynamicTestBottomSheetBinding dynamicTestBottomSheetBinding = DynamicTestBottomSheetBinding.inflate(activity.getLayoutInflater());
                                            IntentFilter intentFilter = new IntentFilter("dynamic_test_started");
                                            // RECEIVER_NOT_EXPORTED limits the receiver to
                                            // broadcasts from this app; it must be registered
                                            // before onDestroy unregisters it.
                                            ContextCompat.registerReceiver(this, finishReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                                            // Without a user, or for a guest, no count request is
                                            // sent; only a signed-in non-guest user triggers it.
                                            if (userCache.getUser() == null || userCache.isGuest()) {
                                            }
                                            else {
                                                CommonParams.Builder builder = new CommonParams.Builder();
                                                builder.add(userCache.getToken(), "token");
                                                builder.add("YOUR_API_KEY", "apiKey");

                                                // A separate parameter set, holding just the token
                                                // and API key, is built for the count request.
                                                CommonParams loginRequest = new CommonParams(builder);

                                                Call<UserDynamicTestCount> call2 = RestClient.getApiService().getUserDynamicTestCount(loginRequest.toMap());
                                                call2.enqueue(new UserDynamicTestCountCallback(this, activity, loginRequest.toString()));
                                            }

                                            Gson gson = new Gson();
                                            // A missing key gives null, and Gson turns a null
                                            // string into a null list; the check below handles
                                            // that case.
                                            String json = prefs.getString("recentchapterIds", null);
                                            Type type = new TypeToken<ArrayList<String>>() {
                                            }.getType();
                                            ArrayList<String> recentchapterIds = gson.fromJson(json, type);
                                            Gson gson5 = new Gson();
                                            String json5 = prefs.getString("recent5chapterNames", null);
                                            Type type5 = new TypeToken<ArrayList<String>>() {
                                            }.getType();
                                            ArrayList<String> recent5chapterNames = gson5.fromJson(json5, type5);
                                            // The row shows only when at least one chapter id is
                                            // stored; otherwise the list and its heading are both
                                            // hidden.
                                            if (recentchapterIds != null && recentchapterIds.size() > 0) {

                                                // Both lists are reversed together so that ids and
                                                // names stay paired by index. For example, stored
                                                // ids [a, b, c] are shown as c, b, a.
                                                Collections.reverse(recentchapterIds);
                                                Collections.reverse(recent5chapterNames);
                                                binding.rvPracticeTest.setVisibility(View.VISIBLE);
                                                // The analytics event is logged only when the
                                                // practice row is actually shown.
                                                analytics.logEvent("LearnScr_PrctRev_view", null);
                                                RecentlyPracticedAdapter recentPracticeAdapter = new RecentlyPracticedAdapter(this, recentchapterIds, recent5chapterNames);
                                                binding.rvPracticeTest.setAdapter(recentPracticeAdapter);
                                                // One span with horizontal orientation gives a
                                                // single row that scrolls sideways.
                                                binding.rvPracticeTest.setLayoutManager(
                                                        new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
                                            }
                                            else {
                                                binding.rvPracticeTest.setVisibility(View.GONE);
                                                binding.tvPractice.setVisibility(View.GONE);
                                            }
                                            // Returning here on the success path is the only way
                                            // onCreate avoids the exception below.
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
        // Reached when any required view is missing; getResourceName turns the last id tried into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Created with the activity object, before onCreate runs, so the same instance is available to
     * register in onCreate and to unregister in onDestroy.
     */
    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public final void onDestroy() {
        // Undoes the registration made in onCreate, so the receiver is not left registered after
        // the activity is gone.
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }
}
