/*
 * Shows the questions a user marked for review, or saved questions when opened with
 * isFromSavedList. onCreate checks and binds the layout, wires the list, filter and retry
 * controls, then calls fetchMarkedQuestions, whose request MarkedQuestionsResolver answers.
 * Tapping the test filter sends a separate request through MarkedTestListResolver while tests is
 * empty; once tests has entries, the same tap opens a bottom-sheet filter backed by testsAdapter.
 * The marked questions can be handed to TestActivity as JSON.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.ColorRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.CancelSubmitBinding;
import com.valmerix.databinding.FilterViewBinding;
import com.valmerix.databinding.PlanPriceBinding;
import com.valmerix.databinding.ReferralBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.Question;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;

public class MarkedForReviewActivity extends BaseActivity {
    /**
     * Adapter for the on-screen question list, built over markedQuestions.
     */
    public com.valmerix.adapter.MarkedQuestionAdapter adapter;
    /**
     * Built over testNames; refresh and try-again reset its selectedPosition to 0 to return to all
     * tests.
     */
    public com.valmerix.adapter.TestNameAdapter adapter1;
    public ReferralBinding binding;
    /**
     * Backing list of the question adapter, also serialized whole when TestActivity is started.
     */
    public ArrayList<Question> markedQuestions;
    /**
     * Hidden at the start of every fetchMarkedQuestions call.
     */
    public LinearLayout noInternetLayout;
    public TextView placeholderText;
    /**
     * Index last chosen in the filter sheet; it is set only for indexes inside testNames.
     */
    public int selectedPosition = 0;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView testNameText;
    /**
     * Given to both adapter1 and testsAdapter.
     */
    public ArrayList<String> testNames;
    /**
     * Its size decides what a filter tap does: when empty, the test-list request is sent;
     * otherwise the sheet opens.
     */
    public ArrayList<Test> tests;
    /**
     * Created once in onCreate; every filter sheet attaches this same adapter, so its selection
     * carries over between openings.
     */
    public com.valmerix.adapter.TestFilterAdapter testsAdapter;
    public UserCacheManager userCacheManager;

    /**
     * Sends the marked-test list request with the user's token and API key; MarkedTestListResolver
     * gets the activity and the parameter string for the reply.
     */
    public static void fetchMarkedTestList(MarkedForReviewActivity markedForReviewActivity) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(markedForReviewActivity.userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getMarkedForReviewTestList(params.toMap()).enqueue(new MarkedTestListResolver(markedForReviewActivity, markedForReviewActivity, params.toString()));
    }

    /**
     * Builds a new bottom sheet on each call, listing testNames through testsAdapter. Confirm is
     * handled by QuestionNavClickListener2 with the dialog, and Cancel by
     * CancelFilterClickListener. The sheet is shown only if the activity is neither finishing nor
     * destroyed, and an exception from show() is printed.
     */
    public static void showTestFilterDialog(MarkedForReviewActivity markedForReviewActivity) {
        BottomSheetDialog dialog = new BottomSheetDialog(markedForReviewActivity);
        FilterViewBinding inflateFilterDialog = FilterViewBinding.inflateFilterDialog(markedForReviewActivity.getLayoutInflater());
        dialog.setContentView((NestedScrollView) inflateFilterDialog.rootView);
        // A transparent window lets the sheet's own layout background show through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        inflateFilterDialog.recyclerView.setLayoutManager(new LinearLayoutManager(markedForReviewActivity));
        inflateFilterDialog.recyclerView.setAdapter(markedForReviewActivity.testsAdapter);
        // Nested scrolling is turned off so the NestedScrollView root does the scrolling for the
        // list.
        inflateFilterDialog.recyclerView.setNestedScrollingEnabled(false);
        CancelSubmitBinding cancelSubmitBinding = (CancelSubmitBinding) inflateFilterDialog.secondary;
        ((TextView) cancelSubmitBinding.tvSubmit).setText(markedForReviewActivity.getResources().getString(StringRes.confirm));
        // The adapter is refreshed so its rows and selection match testNames before the sheet
        // opens.
        if (markedForReviewActivity.testsAdapter != null) {
            markedForReviewActivity.testsAdapter.notifyDataSetChanged();
        }
        ((TextView) cancelSubmitBinding.tvSubmit).setOnClickListener(new QuestionNavClickListener2(markedForReviewActivity, dialog));
        cancelSubmitBinding.tvCancel.setOnClickListener(new CancelFilterClickListener(dialog));
        try {
            if (!(markedForReviewActivity.isFinishing() || markedForReviewActivity.isDestroyed())) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the screen into its loading state before the request: list and placeholder gone,
     * shimmer shown, and a fresh quote set.
     */
    public final void fetchMarkedQuestions() {
        ((RecyclerView) this.binding.tvStatement).setVisibility(View.GONE);
        CommonUtil.Companion.showShimmer((ShimmerFrameLayout) this.binding.viewSeparator3);
        this.binding.tvRefer.setText(CommonUtil.Companion.getQuote(this));
        ((ConstraintLayout) ((PlanPriceBinding) this.binding.clReferralLayout).rootView).setVisibility(8);
        this.noInternetLayout.setVisibility(View.GONE);
        // The request carries the token and API key; MarkedQuestionsResolver gets both the
        // activity and the parameter string.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(this.userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getAllMarkedForReviewQuestions(params.toMap()).enqueue(new MarkedQuestionsResolver(this, this, params.toString()));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CommonUtil.Companion.initActivity(this);
        View view = getLayoutInflater().inflate(LayoutIds.activity_marked_for_review, null, false);
        // Bind the layout; any missing required view ends in a NullPointerException naming it.
        int missingId = ViewIds.cvTestName;
        // Each check stores the id it is about to look up in missingId before a failed lookup
        // breaks out, so the exception below names exactly the first absent view. Several views
        // are only checked for presence here and fetched again later with findViewById.
        bindLayout:
        {
            if ((CardView) ViewBindings.findChildViewById(view, missingId) == null) {
                break bindLayout;
            }
            missingId = ViewIds.mSwipeRefreshLayout;
            if ((SwipeRefreshLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break bindLayout;
            }
            missingId = ViewIds.placholder;
            View placeholderView = ViewBindings.findChildViewById(view, missingId);
            if (placeholderView == null) {
                break bindLayout;
            }
            int missingChildId = ViewIds.cvViewDownloads;
            // Children of the placeholder are checked in an inner block with their own id
            // variable. Breaking that block throws using the placeholder's resources and
            // missingChildId, while a break of bindLayout from inside it skips that throw and
            // reaches the outer one.
            bindPlaceholder:
            {
                if ((CardView) ViewBindings.findChildViewById(placeholderView, missingChildId) == null) {
                    break bindPlaceholder;
                }
                missingChildId = ViewIds.fire_animation;
                if ((LottieAnimationView) ViewBindings.findChildViewById(placeholderView, missingChildId) == null) {
                    break bindPlaceholder;
                }
                missingChildId = ViewIds.ivIcon;
                ImageView ivIcon = ViewBindings.findChildViewById(placeholderView, missingChildId);
                if (ivIcon == null) {
                    break bindPlaceholder;
                }
                missingChildId = ViewIds.llNoInternet;
                if ((LinearLayout) ViewBindings.findChildViewById(placeholderView, missingChildId) == null) {
                    break bindPlaceholder;
                }
                missingChildId = ViewIds.pbtryagain;
                if ((ProgressBar) ViewBindings.findChildViewById(placeholderView, missingChildId) == null) {
                    break bindPlaceholder;
                }
                missingChildId = ViewIds.tvAttemptTest;
                TextView tvAttemptTest = ViewBindings.findChildViewById(placeholderView, missingChildId);
                if (tvAttemptTest == null) {
                    break bindPlaceholder;
                }
                missingChildId = ViewIds.tvDownload;
                if ((TextView) ViewBindings.findChildViewById(placeholderView, missingChildId) == null) {
                    break bindPlaceholder;
                }
                missingChildId = ViewIds.tvNoInternet;
                if ((TextView) ViewBindings.findChildViewById(placeholderView, missingChildId) == null) {
                    break bindPlaceholder;
                }
                missingChildId = ViewIds.tvSubTitle;
                if ((TextView) ViewBindings.findChildViewById(placeholderView, missingChildId) == null) {
                    break bindPlaceholder;
                }
                missingChildId = ViewIds.tvTitle;
                if ((TextView) ViewBindings.findChildViewById(placeholderView, missingChildId) == null) {
                    break bindPlaceholder;
                }
                missingChildId = ViewIds.tvTryAgain;
                if ((TextView) ViewBindings.findChildViewById(placeholderView, missingChildId) == null) {
                    break bindPlaceholder;
                }
                // Only the placeholder root, the icon and tvAttemptTest are kept; the other
                // children were checked just to confirm they exist.
                PlanPriceBinding placeholderBinding = new PlanPriceBinding((ConstraintLayout) placeholderView, ivIcon, tvAttemptTest);
                missingId = ViewIds.rlshowTest;
                RelativeLayout rlShowTest = ViewBindings.findChildViewById(view, missingId);
                if (rlShowTest == null) {
                    break bindLayout;
                }
                missingId = ViewIds.rvCustomList;
                RecyclerView rvCustomList = ViewBindings.findChildViewById(view, missingId);
                if (rvCustomList == null) {
                    break bindLayout;
                }
                missingId = ViewIds.shimmerLayout;
                ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(view, missingId);
                if (shimmerLayout == null) {
                    break bindLayout;
                }
                missingId = ViewIds.toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, missingId);
                if (toolbarView == null) {
                    break bindLayout;
                }
                // The binding returned for the toolbar is not kept.
                ToolbarBinding.bind(toolbarView);
                missingId = ViewIds.tvAccessCount;
                if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                    break bindLayout;
                }
                missingId = ViewIds.tvAllTests;
                TextView tvAllTests = ViewBindings.findChildViewById(view, missingId);
                if (tvAllTests == null) {
                    break bindLayout;
                }
                missingId = ViewIds.tvAttempt;
                TextView tvAttempt = ViewBindings.findChildViewById(view, missingId);
                if (tvAttempt == null) {
                    break bindLayout;
                }
                missingId = ViewIds.tvQuotes;
                TextView tvQuotes = ViewBindings.findChildViewById(view, missingId);
                if (tvQuotes == null) {
                    break bindLayout;
                }
                missingId = ViewIds.tvSubtitle;
                TextView tvSubtitle = ViewBindings.findChildViewById(view, missingId);
                if (tvSubtitle == null) {
                    break bindLayout;
                }
                missingId = ViewIds.tvTestName;
                if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                    break bindLayout;
                }
                // The inflated root must be a RelativeLayout for this cast to succeed.
                RelativeLayout root = (RelativeLayout) view;
                this.binding = new ReferralBinding(root, placeholderBinding, rlShowTest, rvCustomList, shimmerLayout, tvAllTests, tvAttempt, tvQuotes, tvSubtitle);
                setContentView(root);
                // tests and testNames are created before the adapters that take them and before
                // any listener can read them.
                this.tests = new ArrayList<>();
                this.testNames = new ArrayList<>();
                this.adapter1 = new com.valmerix.adapter.TestNameAdapter(this, this.testNames, true);
                ImageView backButton = (ImageView) findViewById(ViewIds.ivBackButton);
                // The back button ends the activity.
                backButton.setVisibility(View.VISIBLE);
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        MarkedForReviewActivity.this.finish();
                    }
                });
                TextView textView = (TextView) findViewById(ViewIds.tvTitle);
                // The isFromSavedList extra switches the title and shows tvShareCode; without it
                // the marked-for-review title is used and tvShareCode is hidden.
                if (getIntent().getBooleanExtra("isFromSavedList", false)) {
                    textView.setText("Saved Test questions");
                    this.binding.tvShareCode.setVisibility(View.VISIBLE);
                } else {
                    textView.setText(StringRes.marked_for_review_questions);
                    this.binding.tvShareCode.setVisibility(View.GONE);
                }
                this.userCacheManager = new UserCacheManager(this);
                this.markedQuestions = new ArrayList<>();
                // Nested scrolling is off for the question list too, leaving scrolling to its
                // parent.
                RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.rvCustomList);
                recyclerView.setNestedScrollingEnabled(false);
                this.adapter = new com.valmerix.adapter.MarkedQuestionAdapter(this, this.markedQuestions);
                androidx.compose.ui.modifier.f.setLinearLayoutManager(1, recyclerView);
                recyclerView.setAdapter(this.adapter);
                this.noInternetLayout = (LinearLayout) findViewById(ViewIds.llNoInternet);
                this.placeholderText = (TextView) findViewById(ViewIds.tvPlaceholder);
                this.testNameText = (TextView) findViewById(ViewIds.tvTestName);
                this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById(ViewIds.mSwipeRefreshLayout);
                // Pull to refresh first resets the filter to all tests, both position 0 and the
                // label, then reloads, so the label matches a full reload.
                this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public final void onRefresh() {
                        MarkedForReviewActivity.this.adapter1.selectedPosition = 0;
                        MarkedForReviewActivity.this.testNameText.setText(StringRes.all_tests);
                        MarkedForReviewActivity.this.fetchMarkedQuestions();
                    }
                });
                this.testsAdapter = new com.valmerix.adapter.TestFilterAdapter(this, this.testNames, new ItemClickCallback() {
                    @Override
                    public final void onItemClick(int i, View view) {
                        // Indexes outside testNames, such as -1 or a position past the end, are
                        // ignored. A valid tap updates both this activity's selectedPosition and
                        // the adapter's before redrawing.
                        if (i > -1 && i < MarkedForReviewActivity.this.testNames.size()) {
                            MarkedForReviewActivity.this.selectedPosition = i;
                            com.valmerix.adapter.TestFilterAdapter testsAdapter = MarkedForReviewActivity.this.testsAdapter;
                            testsAdapter.selectedPosition = i;
                            testsAdapter.notifyDataSetChanged();
                        }
                    }
                });
                this.swipeRefreshLayout.setColorSchemeResources(ColorRes.colorPrimary, ColorRes.red);
                ((CardView) findViewById(ViewIds.cvTestName)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Until tests has entries, every tap resends the list request; after that,
                        // the filter sheet opens. The ivRefer listener below behaves the same.
                        if (MarkedForReviewActivity.this.tests.size() == 0) {
                            MarkedForReviewActivity.fetchMarkedTestList(MarkedForReviewActivity.this);
                        } else {
                            MarkedForReviewActivity.showTestFilterDialog(MarkedForReviewActivity.this);
                        }
                    }
                });
                this.binding.ivRefer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (MarkedForReviewActivity.this.tests.size() == 0) {
                            MarkedForReviewActivity.fetchMarkedTestList(MarkedForReviewActivity.this);
                        } else {
                            MarkedForReviewActivity.showTestFilterDialog(MarkedForReviewActivity.this);
                        }
                    }
                });
                ((TextView) findViewById(ViewIds.tvTryAgain)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Try again behaves like pull to refresh: the filter goes back to all
                        // tests, then the list reloads.
                        MarkedForReviewActivity.this.adapter1.selectedPosition = 0;
                        MarkedForReviewActivity.this.testNameText.setText(StringRes.all_tests);
                        MarkedForReviewActivity.this.fetchMarkedQuestions();
                    }
                });
                this.binding.tvApplyCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Opens TestActivity in marked-questions mode with whatever
                        // markedQuestions holds at tap time, including an empty list, as JSON.
                        Intent intent = new Intent(MarkedForReviewActivity.this, TestActivity.class);
                        intent.putExtra("isForMarkedQuestions", true);
                        intent.putExtra("markedQuesList", new Gson().toJson(MarkedForReviewActivity.this.markedQuestions));
                        MarkedForReviewActivity.this.startActivity(intent);
                    }
                });
                // The first load runs last because fetchMarkedQuestions reads noInternetLayout and
                // userCacheManager, which are only set above.
                fetchMarkedQuestions();
                return;
            }
            // Reached only by breaking bindPlaceholder; it names the missing child using the
            // placeholder view's resources.
            throw new NullPointerException("Missing required view with ID: ".concat(placeholderView.getResources().getResourceName(missingChildId)));
        }
        // Reached by any break of bindLayout, from either block.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
