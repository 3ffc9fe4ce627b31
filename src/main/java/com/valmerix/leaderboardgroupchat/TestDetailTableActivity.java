/*
 * Shows a test's details for a class: a summary card of averages, a tabbed pager, and a toolbar
 * titled with the test name. onCreate binds the views and reads the test GUID, name and class id
 * from the intent. It then sends a details request whose TestDetailsCallback stores the reply in
 * the TestDetailsViewModel's LiveData, which the LiveDataObserver registered right after observes.
 * Both the toolbar back button and the system back finish with RESULT_OK.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.ActivityTestDetailTableBinding;
import com.valmerix.databinding.GiftActivationDialogBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout_Stolzl;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Call;

public class TestDetailTableActivity extends AppCompatActivity implements View.OnClickListener {

    public ActivityTestDetailTableBinding binding;
    /**
     * Comes from the intent, is -1 when the extra is absent, and is sent as-is in the request.
     */
    public int classId;
    public String testGuid, testName;

    public final String[] tabTitles = new String[]{"Top Scorers", "Top Accuracy", "Low Performing"};
    public ClassTestDetails testDetails;
    public TestDetailsViewModel viewModel;
    public static final int DEFAULT_VALUE = 0;
    @Override
    public final void onBackPressed() {
        // The caller sees success even after a plain back press.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only a view with id ViewIds.ivBackButton reacts. The user layout and more button are
        // registered too, but any other id falls through with no effect.
        if(v.getId() == (ViewIds.ivBackButton))
            onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.initActivity(this);
        // Logged on every onCreate, including recreation after a configuration change.
        FirebaseAnalytics.getInstance(this).logEvent("gp_test_view", null);
        View view = getLayoutInflater().inflate(LayoutIds.activity_test_detail_table, null, false);
        // Top-level lookups track their id in id. Children of ll_avgTestData are searched inside
        // that view and tracked in avgDataId, so each throw below can name the view that was
        // missing.
        int id = ViewIds.label_leaderboard;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = ViewIds.ll_avgTestData;
            View avgTestDataView = ViewBindings.findChildViewById(view, id);
            if (avgTestDataView != null) {
                int avgDataId = ViewIds.mCardViewStudents;
                CardView mCardViewStudents = ViewBindings.findChildViewById(avgTestDataView, avgDataId);
                if (mCardViewStudents != null) {
                    avgDataId = ViewIds.tvAvgAccuracy;
                    TextView tvAvgAccuracy = ViewBindings.findChildViewById(avgTestDataView, avgDataId);
                    if (tvAvgAccuracy != null) {
                        avgDataId = ViewIds.tvAvgTime;
                        TextView tvAvgTime = ViewBindings.findChildViewById(avgTestDataView, avgDataId);
                        if (tvAvgTime != null) {
                            avgDataId = ViewIds.tvQuestions;
                            TextView tvQuestions = ViewBindings.findChildViewById(avgTestDataView, avgDataId);
                            if (tvQuestions != null) {
                                avgDataId = ViewIds.tvStudent;
                                TextView tvStudent = ViewBindings.findChildViewById(avgTestDataView, avgDataId);
                                if (tvStudent != null) {
                                    GiftActivationDialogBinding avgTestDataBinding = new GiftActivationDialogBinding((LinearLayout) avgTestDataView, tvAvgAccuracy, tvAvgTime, tvQuestions, tvStudent, 2);
                                    id = ViewIds.mViewPager;
                                    ViewPager viewPager = ViewBindings.findChildViewById(view, id);
                                    if (viewPager != null) {
                                        id = ViewIds.tabs;
                                        CustomTabLayout_Stolzl tabs = ViewBindings.findChildViewById(view, id);
                                        if (tabs != null) {
                                            id = ViewIds.toolbar;
                                            View toolbarView = ViewBindings.findChildViewById(view, id);
                                            if (toolbarView != null) {
                                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                RelativeLayout relativeLayout = (RelativeLayout) view;
                                                this.binding = new ActivityTestDetailTableBinding(relativeLayout, avgTestDataBinding, viewPager, tabs, toolbarBinding);
                                                setContentView(relativeLayout);
                                                // Either extra may be null when absent; a null test
                                                // name leaves the toolbar title blank.
                                                this.testGuid = getIntent().getStringExtra("TestGuid");
                                                this.testName = getIntent().getStringExtra("testName");
                                                this.classId = getIntent().getIntExtra("classId", -1);
                                                // ViewModelProvider returns the same
                                                // TestDetailsViewModel across configuration changes,
                                                // but the request below is sent on every onCreate,
                                                // so a recreated activity fetches again.
                                                this.viewModel = new ViewModelProvider(this).get(TestDetailsViewModel.class);
                                                this.binding.toolbar.backButton.setVisibility(View.VISIBLE);
                                                this.binding.toolbar.userLayout.setVisibility(View.GONE);
                                                this.binding.toolbar.titleText.setText(this.testName);
                                                this.binding.toolbar.userLayout.setOnClickListener(this);
                                                this.binding.toolbar.backButton.setOnClickListener(this);
                                                this.binding.toolbar.moreButton.setOnClickListener(this);
                                                TestDetailsViewModel viewModel = this.viewModel;
                                                int classId = this.classId;
                                                String testGuid = this.testGuid;
                                                // cacheManager must be assigned here, before the
                                                // parameter builder is given it on the next lines.
                                                viewModel.cacheManager = new UserCacheManager(this);
                                                CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
                                                androidx.appcompat.widget.O.o(viewModel.cacheManager, builder, "token", "TestGuid", testGuid);
                                                builder.add(classId, "classId");
                                                CommonParams commonParams = new CommonParams(builder);
                                                String.valueOf(classId);
                                                viewModel.cacheManager.getToken();
                                                Call<ClassTestDetails> call = RestClient.getApiService().getClassTestDetails(commonParams.toMap());
                                                // The callback writes the reply into
                                                // viewModel.testDetails. Nothing is written on
                                                // failure, so the observer is not called then.
                                                call.enqueue(new TestDetailsCallback(viewModel, this, commonParams.toString()));
                                                // Registering after enqueue is still in time:
                                                // LiveData delivers its latest value to an observer
                                                // once the observer's lifecycle owner becomes
                                                // active.
                                                viewModel.testDetails.observe(this, new com.valmerix.fragment.LiveDataObserver(this, 1));
                                                this.binding.tabs.setupWithViewPager(this.binding.viewPager);
                                                return;
                                            }
                                        }
                                    }
                                    // Reached when the pager, the tabs or the toolbar is missing.
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                }
                            }
                        }
                    }
                }
                // Reached when any of the five views inside the averages card is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(avgTestDataView.getResources().getResourceName(avgDataId)));
            }
        }
        // Reached when label_leaderboard or ll_avgTestData is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
