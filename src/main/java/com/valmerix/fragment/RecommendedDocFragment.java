/*
 * Builds the recommended-documents page hosted by RecommendedDocActivity's view pager. The first
 * onCreateView inflates the layout, checks each required view and keeps the resulting binding;
 * later calls reuse that binding and only rebuild adapters, layout managers and listeners. Lists
 * that start empty trigger Retrofit or RxJava requests whose handler classes receive this
 * fragment, while lists already present are shown at once through adapters that open a viewer,
 * course or payment screen on click. Default SharedPreferences supply the not-viewed courses and
 * the category that, with the user's subscription state, decides which promotional banner shows.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.activity.BuyTogetherSubscriber;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.MultiCallbackListener;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.adapter.BundleAdapter;
import com.valmerix.adapter.ContentAdapter5;
import com.valmerix.adapter.CourseAdapter;
import com.valmerix.adapter.CourseListAdapter2;
import com.valmerix.adapter.IncorrectQuestionAdapter;
import com.valmerix.adapter.TestAdapter;
import com.valmerix.adapter.WeakTopicAdapter;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.CourseDetailBinding;
import com.valmerix.databinding.InfinityBannerBinding2;
import com.valmerix.databinding.InfinityBannerBinding3;
import com.valmerix.databinding.WeakTopicsBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.LearnFragmentData;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Acts as the click listener for the viewed and saved cards itself. All state sits in public
 * fields, and the response handlers and callbacks built below are constructed with this fragment
 * as an argument.
 */
public class RecommendedDocFragment extends Fragment implements View.OnClickListener {

    /**
     * Backing lists for the two horizontal weak-topic rows. Being final, every adapter built in
     * onCreateView refers to these same two list objects.
     */
    public final ArrayList<LearnFragmentData.CategoryItem> firstTopicItems = new ArrayList<>();
    public final ArrayList<LearnFragmentData.CategoryItem> secondTopicItems = new ArrayList<>();

    public FirebaseAnalytics firebaseAnalytics;
    public ArrayList<Content> recommendedContent;
    public ArrayList<Content> popularContent;
    public ArrayList<Test> popularTests;
    public ArrayList<Test> recommendedTests;
    /**
     * Raw list whose size becomes expandableAdapter's visibleCount when the buy-together "view
     * all" text is tapped.
     */
    public final ArrayList extraItems = new ArrayList<>();
    public UserCacheManager userCacheManager;
    /**
     * Stays null until the first onCreateView finds every required view; once set, later
     * onCreateView calls skip inflation and the one-time setup.
     */
    public CourseDetailBinding binding;
    public WeakTopicAdapter firstTopicAdapter;
    public SharedPreferences preferences;
    public BundleAdapter expandableAdapter;
    /**
     * Parsed from default SharedPreferences in onCreateView; it stays an empty list when nothing
     * is stored.
     */
    public ArrayList<Course> courseNotViewed;
    /**
     * Replaced by a new empty list on every onCreateView, and that same object is handed to
     * topCoursesAdapter.
     */
    public ArrayList<Course> topCourses;
    public CourseAdapter topCoursesAdapter;
    public IncorrectQuestionAdapter secondTopicAdapter;

    /**
     * Requests recommendations with the cached token and the apiKey value, then returns at once;
     * RecommendationsResponseResolver handles the reply with this fragment, the current activity
     * and the parameters' string form. CommonParams.Builder.add takes the value first and the
     * parameter name second.
     */
    public final void loadRecommendations() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        RestClient.getApi().getRecommendations(params.getMap())
                .enqueue(new RecommendationsResponseResolver(this, getActivity(), params.toString()));
    }

    /**
     * Each call returns the root of the stored binding, so a recreated fragment view reuses the
     * first set of views instead of inflating a new layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, view checks, list parsing and banner setup run only on the first call.
        // Everything after this block runs on every call.
        if (binding == null) {
            // Inflated with no parent and attachToRoot false. The root is cast to RelativeLayout
            // further down, so the layout's root must be that type.
            View view = getLayoutInflater().inflate(R.layout.fragment_recommended_doc, null, false);

            // Resolve every required view of the layout; the first missing one is reported below
            int viewId = R.id.cvAttemptedTest;
            // viewId is assigned before each lookup, so a break bind leaves it on the id that
            // failed. The jump also skips the CourseDetailBinding constructor, which leaves
            // binding null.
            bind:
            {
                // Some ids, like this one, are only checked for presence; their views are never
                // passed to CourseDetailBinding.
                if (ViewBindings.findChildViewById(view, viewId) == null) break bind;
                viewId = R.id.cvDynamicTestOthers;
                CardView cvDynamicTestOthers = ViewBindings.findChildViewById(view, viewId);
                if (cvDynamicTestOthers == null) break bind;
                viewId = R.id.cvMarkedForReview;
                CardView cvMarkedForReview = ViewBindings.findChildViewById(view, viewId);
                if (cvMarkedForReview == null) break bind;
                viewId = R.id.cvOtherOptions;
                if (ViewBindings.findChildViewById(view, viewId) == null) break bind;
                viewId = R.id.cvSavedVideoDocs;
                CardView cvSavedVideoDocs = ViewBindings.findChildViewById(view, viewId);
                if (cvSavedVideoDocs == null) break bind;
                viewId = R.id.cvUnAttemptedTest;
                CardView cvUnAttemptedTest = ViewBindings.findChildViewById(view, viewId);
                if (cvUnAttemptedTest == null) break bind;
                viewId = R.id.cvViewMore1;
                CardView cvViewMore1 = ViewBindings.findChildViewById(view, viewId);
                if (cvViewMore1 == null) break bind;
                viewId = R.id.cvViewedVideoDocs;
                CardView cvViewedVideoDocs = ViewBindings.findChildViewById(view, viewId);
                if (cvViewedVideoDocs == null) break bind;
                viewId = R.id.infinityOld;
                View infinityOldView = ViewBindings.findChildViewById(view, viewId);
                if (infinityOldView == null) break bind;
                // Included layouts are wrapped in their own binding classes: infinityOld here,
                // llInfinityBanner and llWeakTopics below.
                InfinityBannerBinding2 infinityOld = InfinityBannerBinding2.bind(infinityOldView);
                viewId = R.id.llBuyTogether;
                LinearLayout llBuyTogether = ViewBindings.findChildViewById(view, viewId);
                if (llBuyTogether == null) break bind;
                viewId = R.id.llCourseNotViewed;
                LinearLayout llCourseNotViewed = ViewBindings.findChildViewById(view, viewId);
                if (llCourseNotViewed == null) break bind;
                viewId = R.id.llInfinityBanner;
                View infinityBannerView = ViewBindings.findChildViewById(view, viewId);
                if (infinityBannerView == null) break bind;
                InfinityBannerBinding3 llInfinityBanner = InfinityBannerBinding3.bind(infinityBannerView);
                viewId = R.id.llNoData;
                LinearLayout llNoData = ViewBindings.findChildViewById(view, viewId);
                if (llNoData == null) break bind;
                viewId = R.id.llParent;
                LinearLayout llParent = ViewBindings.findChildViewById(view, viewId);
                if (llParent == null) break bind;
                viewId = R.id.llPopularTests;
                LinearLayout llPopularTests = ViewBindings.findChildViewById(view, viewId);
                if (llPopularTests == null) break bind;
                viewId = R.id.llRecommendedContent;
                LinearLayout llRecommendedContent = ViewBindings.findChildViewById(view, viewId);
                if (llRecommendedContent == null) break bind;
                viewId = R.id.llRecommendedTests;
                LinearLayout llRecommendedTests = ViewBindings.findChildViewById(view, viewId);
                if (llRecommendedTests == null) break bind;
                viewId = R.id.llTopCourses;
                LinearLayout llTopCourses = ViewBindings.findChildViewById(view, viewId);
                if (llTopCourses == null) break bind;
                viewId = R.id.llTrendingContent;
                LinearLayout llTrendingContent = ViewBindings.findChildViewById(view, viewId);
                if (llTrendingContent == null) break bind;
                viewId = R.id.llWeakTopics;
                View weakTopicsView = ViewBindings.findChildViewById(view, viewId);
                if (weakTopicsView == null) break bind;
                WeakTopicsBinding llWeakTopics = WeakTopicsBinding.bind(weakTopicsView);
                // The cast comes before the remaining lookups. A root of any other type throws
                // ClassCastException rather than the missing-view error below.
                RelativeLayout root = (RelativeLayout) view;
                viewId = R.id.nScrollView;
                NestedScrollView nScrollView = ViewBindings.findChildViewById(view, viewId);
                if (nScrollView == null) break bind;
                viewId = R.id.rvBuyTogether;
                RecyclerView rvBuyTogether = ViewBindings.findChildViewById(view, viewId);
                if (rvBuyTogether == null) break bind;
                viewId = R.id.rvContent;
                if (ViewBindings.findChildViewById(view, viewId) == null) break bind;
                viewId = R.id.rvCourseNotViwed;
                RecyclerView rvCourseNotViwed = ViewBindings.findChildViewById(view, viewId);
                if (rvCourseNotViwed == null) break bind;
                viewId = R.id.rvPopularTests;
                RecyclerView rvPopularTests = ViewBindings.findChildViewById(view, viewId);
                if (rvPopularTests == null) break bind;
                viewId = R.id.rvRecommendedContent;
                RecyclerView rvRecommendedContent = ViewBindings.findChildViewById(view, viewId);
                if (rvRecommendedContent == null) break bind;
                viewId = R.id.rvRecommendedTests;
                RecyclerView rvRecommendedTests = ViewBindings.findChildViewById(view, viewId);
                if (rvRecommendedTests == null) break bind;
                viewId = R.id.rvTopCourses;
                RecyclerView rvTopCourses = ViewBindings.findChildViewById(view, viewId);
                if (rvTopCourses == null) break bind;
                viewId = R.id.rvTrendingContent;
                RecyclerView rvTrendingContent = ViewBindings.findChildViewById(view, viewId);
                if (rvTrendingContent == null) break bind;
                viewId = R.id.tvAttemptedTest;
                if (ViewBindings.findChildViewById(view, viewId) == null) break bind;
                viewId = R.id.tvCourseNotViewed;
                if (ViewBindings.findChildViewById(view, viewId) == null) break bind;
                viewId = R.id.tvDynamicTestOthers;
                if (ViewBindings.findChildViewById(view, viewId) == null) break bind;
                viewId = R.id.tvMarkedForReview;
                if (ViewBindings.findChildViewById(view, viewId) == null) break bind;
                viewId = R.id.tvNoData;
                if (ViewBindings.findChildViewById(view, viewId) == null) break bind;
                viewId = R.id.tvPopularTest;
                TextView tvPopularTest = ViewBindings.findChildViewById(view, viewId);
                if (tvPopularTest == null) break bind;
                viewId = R.id.tvRecommendedDoc;
                if (ViewBindings.findChildViewById(view, viewId) == null) break bind;
                viewId = R.id.tvRecommendedTest;
                if (ViewBindings.findChildViewById(view, viewId) == null) break bind;
                viewId = R.id.tvSavedVideoDocs;
                if (ViewBindings.findChildViewById(view, viewId) == null) break bind;
                viewId = R.id.tvTopCoursesLabel;
                if (ViewBindings.findChildViewById(view, viewId) == null) break bind;
                viewId = R.id.tvTrendingContent;
                if (ViewBindings.findChildViewById(view, viewId) == null) break bind;
                viewId = R.id.tvUnAttemptedTest;
                if (ViewBindings.findChildViewById(view, viewId) == null) break bind;
                viewId = R.id.tvViewMore1;
                TextView tvViewMore1 = ViewBindings.findChildViewById(view, viewId);
                if (tvViewMore1 == null) break bind;
                viewId = R.id.tvViewallBuyTogether;
                TextView tvViewallBuyTogether = ViewBindings.findChildViewById(view, viewId);
                if (tvViewallBuyTogether == null) break bind;
                viewId = R.id.tvViewedVideoDocs;
                if (ViewBindings.findChildViewById(view, viewId) == null) break bind;
                // Arguments are positional, and several share a type (RecyclerView, LinearLayout,
                // TextView). A swapped pair would still compile but would wire the wrong view into
                // the binding.
                binding = new CourseDetailBinding(root, cvDynamicTestOthers, cvMarkedForReview, cvSavedVideoDocs,
                        cvUnAttemptedTest, cvViewMore1, cvViewedVideoDocs, infinityOld, llBuyTogether,
                        llCourseNotViewed, llInfinityBanner, llNoData, llParent, llPopularTests,
                        llRecommendedContent, llRecommendedTests, llTopCourses, llTrendingContent, llWeakTopics,
                        nScrollView, rvBuyTogether, rvCourseNotViwed, rvPopularTests, rvRecommendedContent,
                        rvRecommendedTests, rvTopCourses, rvTrendingContent, tvPopularTest, tvViewMore1,
                        tvViewallBuyTogether);
            }
            // A null binding here means one of the breaks fired. getResourceName turns the numeric
            // viewId into its full resource name for the exception message.
            if (binding == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(viewId)));
            }

            // These objects and the two empty test lists are created only on the first call. Later
            // calls keep whatever the lists hold by then.
            firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

            userCacheManager = new UserCacheManager(getActivity());
            popularTests = new ArrayList<>();
            recommendedTests = new ArrayList<>();


            Gson gson = new Gson();
            // Resets the outer scroll container to the top of the page.
            binding.nScrollView.scrollTo(0, 0);
            ArrayList<LearnFragmentData.CategoryItem> topics = new ArrayList<>();

            gson.toJson(topics);

            // responseString is the JSON of an empty list, so popularContent parsed from it below
            // is an empty list.
            String responseString = gson.toJson(new ArrayList<>());
            // Reads the host activity's pendingCourse string. requireActivity throws if the
            // fragment is detached, and the cast fails with ClassCastException under any other
            // host. Gson returns null for a null string, which the check below treats as empty.
            recommendedContent = gson.fromJson(((RecommendedDocActivity) requireActivity()).pendingCourse, new TypeToken<ArrayList<Content>>() {
            }.getType());
            popularContent = gson.fromJson(responseString, new TypeToken<ArrayList<Content>>() {
            }.getType());

            // With nested scrolling off, these lists move with the outer NestedScrollView instead
            // of scrolling on their own.
            binding.rvRecommendedContent.setNestedScrollingEnabled(false);
            binding.rvTrendingContent.setNestedScrollingEnabled(false);
            binding.rvCourseNotViwed.setNestedScrollingEnabled(false);

            preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(requireActivity());
            // An empty default skips parsing, so courseNotViewed stays the empty list created just
            // below.
            String courseNotVwdJson = preferences.getString(AppConstants.notAccessedCoursesListKey, "");
            courseNotViewed = new ArrayList<>();

            if (!TextUtils.isEmpty(courseNotVwdJson)) {
                courseNotViewed = new Gson().fromJson(courseNotVwdJson, new TypeToken<ArrayList<Course>>() {
                }.getType());
            }
            // The not-viewed section is shown only when at least one course was parsed; otherwise
            // the whole block is removed from layout with GONE.
            if (courseNotViewed.size() > 0) {
                binding.llCourseNotViewed.setVisibility(View.VISIBLE);
                binding.rvCourseNotViwed.setLayoutManager(new LinearLayoutManager(getActivity()));

                CourseListAdapter2 courseAdapter = new CourseListAdapter2(requireActivity(), courseNotViewed, "", new MultiCallbackListener(this, 6));
                binding.rvCourseNotViwed.setAdapter(courseAdapter);
            } else {
                binding.llCourseNotViewed.setVisibility(View.GONE);
            }

            // A null or empty list sends the recommendations request. loadRecommendations is also
            // called from the test section below when popularTests is empty, so one onCreateView
            // can send it from both places.
            if (recommendedContent == null || recommendedContent.size() == 0) {
                loadRecommendations();
            } else {
                binding.llRecommendedContent.setVisibility(View.VISIBLE);

                binding.rvRecommendedContent.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The click handler indexes this captured reference, so it uses the same list the
                // adapter received even if the field is reassigned later.
                ArrayList<Content> recommendedContentSaved = recommendedContent;
                if (getActivity() != null) {
                    binding.rvRecommendedContent.setAdapter(new ContentAdapter5(getActivity(), (pos, v) -> {
                        firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_recommend_click", null);

                        Content content = recommendedContentSaved.get(pos);
                        // A content type of "t" or "p", in any letter case, opens
                        // DocViewerActivity; any other type opens ContentDisplayActivity. For
                        // example, "P" opens DocViewerActivity.
                        Intent intent = (content.getContentType()
                                .equalsIgnoreCase("t") || content.getContentType().equalsIgnoreCase("p")) ?
                                new Intent(getActivity(), DocViewerActivity.class) :
                                new Intent(getActivity(), ContentDisplayActivity.class);

                        // Both target activities receive the same extras: the content id, its
                        // type, and "Learn" as the click source.
                        Bundle bundle = new Bundle();
                        bundle.putLong("conId", content.getConId());
                        bundle.putString("contentType", content.getContentType());
                        bundle.putString("click_src_name", "Learn");

                        intent.putExtras(bundle);
                        startActivity(intent);
                    }, recommendedContent));
                }
            }

            // Since popularContent is parsed from an empty list above, this condition holds on the
            // first call and the trending request is sent.
            if (popularContent == null || popularContent.size() == 0) {
                CommonParams.Builder builder1 = new CommonParams.Builder();
                builder1.add("YOUR_API_KEY", "apiKey");
                builder1.add(userCacheManager.getToken(), "token");
                CommonParams trendingParams = new CommonParams(builder1);
                Call<ArrayList<Content>> call1 = RestClient.getApi().getTrendingContent(trendingParams.getMap());
                // Trending handles the reply with this fragment, the activity and the parameter
                // string.
                call1.enqueue(new Trending(this, getActivity(), trendingParams.toString()));
            } else {
                binding.llTrendingContent.setVisibility(View.VISIBLE);
                binding.rvTrendingContent.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Same capture as for recommended content, so clicks index the list the trending
                // adapter was given.
                ArrayList<Content> popularContentSaved = popularContent;
                if (getActivity() != null) {
                    binding.rvTrendingContent.setAdapter(new ContentAdapter5(getActivity(), (pos, v) -> {
                        firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_popular", null);

                        Content content = popularContentSaved.get(pos);
                        Intent intent = (content.getContentType()
                                .equalsIgnoreCase("t") || content.getContentType().equalsIgnoreCase("p")) ?
                                new Intent(getActivity(), DocViewerActivity.class) :
                                new Intent(getActivity(), ContentDisplayActivity.class);

                        Bundle bundle = new Bundle();
                        bundle.putLong("conId", content.getConId());
                        bundle.putString("contentType", content.getContentType());
                        bundle.putString("click_src_name", "Learn");

                        intent.putExtras(bundle);
                        startActivity(intent);
                    }, popularContent));
                }
            }

            SharedPreferences sharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getActivity());

            // Both defaults are "0", which is not empty. With no keys stored the banner then
            // depends only on a cached, unsubscribed user, and "0" is passed on as the category
            // name.
            String catId = sharedPreferences.getString("catId", "0");
            String catName = sharedPreferences.getString("catName", "0");

            // getUser is called twice. The banner needs a cached user who is not subscribed; a
            // subscribed or missing user falls to the final else, which hides both banners.
            if (!TextUtils.isEmpty(catId) && !TextUtils.isEmpty(catName) && userCacheManager.getUser() != null && !userCacheManager.getUser().isSubscribed()) {
                if (!TextUtils.isEmpty(catName)) {

                    // A message_index of 2 or 5 selects the older banner, infinityOld, and hides
                    // the new one. Any other value, including the default 0, hides infinityOld's
                    // container and fills llInfinityBanner. For example, an index of 3 shows the
                    // new banner and logs the "_v" event.
                    int position = sharedPreferences.getInt("message_index", 0);
                    if (position == 2 || position == 5) {
                        binding.llInfinityBanner.root.setVisibility(View.GONE);

                        // Several infinityOld fields are cast to LinearLayout, TextView or
                        // ImageView here. The views behind them must be those types at run time,
                        // or a ClassCastException is thrown.
                        CommonUtil.Companion.setInfinityBanner(getActivity(), binding.infinityOld.cardView,
                                (LinearLayout) binding.infinityOld.llContent, binding.infinityOld.tvAdText,
                                binding.infinityOld.tvSubText, (TextView) binding.infinityOld.tvExtraText,
                                (ImageView) binding.infinityOld.ivIcon, (ImageView) binding.infinityOld.ivImage,
                                (TextView) binding.infinityOld.tvLabel, catName);

                        Bundle mBundle = new Bundle();
                        // The ad text is read after setInfinityBanner, so the logged value is
                        // whatever that view holds once setup is done.
                        mBundle.putString("Ad_Text_old", binding.infinityOld.tvAdText.getText().toString());
                        firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_Infinity_Ad_v_o", mBundle);
                    } else {
                        binding.infinityOld.container.setVisibility(View.GONE);
                        binding.llInfinityBanner.root.setVisibility(View.VISIBLE);

                        CommonUtil.Companion.setInfinityBanner(getActivity(), binding.llInfinityBanner.cardView,
                                binding.llInfinityBanner.llContent, binding.llInfinityBanner.tvAdText,
                                binding.llInfinityBanner.tvSubText, binding.llInfinityBanner.tvExtraText,
                                binding.llInfinityBanner.ivIcon, binding.llInfinityBanner.ivImage,
                                binding.llInfinityBanner.tvLabel, catName);

                        Bundle mBundle = new Bundle();
                        mBundle.putString("Ad_Text", binding.llInfinityBanner.tvAdText.getText().toString());
                        firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_Infinity_Ad_v", mBundle);
                    }
                } else {
                    binding.llInfinityBanner.tvAdText.setText(R.string.all_that_you_need_to_study);
                    binding.llInfinityBanner.tvSubText.setText(R.string.all_tests_all_videos_all_notes);
                }

                // Both banners get click listeners whenever the outer condition holds, including
                // the one hidden above. catId and catName are the values read when the view was
                // created, not at click time.
                binding.llInfinityBanner.cardView.setOnClickListener(v -> {
                    CommonUtil.Companion.logPaymentSource(getActivity(), "LearnTab Header Document");

                    Bundle bundle = new Bundle();
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putString("courseId", "0");
                    bundle.putString("source", "LearnTab Header Document");
                    // The new banner passes its text under "ad_text"; the older banner's listener
                    // below uses "ad_text_old" instead.
                    bundle.putString("ad_text", binding.llInfinityBanner.tvAdText.getText().toString());

                    Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    Bundle mBundle1 = new Bundle();
                    mBundle1.putString("Ad_Text", binding.llInfinityBanner.tvAdText.getText().toString());
                    firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_Infinity_Ad_c", mBundle1);
                });

                // Mirrors the listener above for the older banner and differs only in the extras
                // key and the "_c_o" analytics event.
                binding.infinityOld.cardView.setOnClickListener(v -> {
                    CommonUtil.Companion.logPaymentSource(getActivity(), "LearnTab Header Document");

                    Bundle bundle = new Bundle();
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putString("courseId", "0");
                    bundle.putString("source", "LearnTab Header Document");
                    bundle.putString("ad_text_old", binding.infinityOld.tvAdText.getText().toString());

                    Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    Bundle mBundle1 = new Bundle();
                    mBundle1.putString("Ad_Text", binding.infinityOld.tvAdText.getText().toString());
                    firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_Infinity_Ad_c_o", mBundle1);
                });

            } else {
                // A subscribed or missing user removes both banner variants from layout.
                binding.infinityOld.container.setVisibility(View.GONE);
                binding.llInfinityBanner.root.setVisibility(View.GONE);
            }

            // Both cards are handled by this fragment's onClick, which tells them apart by view
            // id.
            binding.cvViewedVideoDocs.setOnClickListener(this);

            binding.cvSavedVideoDocs.setOnClickListener(this);
        }

        // From here on the code runs on every onCreateView, including calls that reuse the stored
        // binding. Both adapters take the shared final topic lists and the value 4.
        firstTopicAdapter = new WeakTopicAdapter(getActivity(), firstTopicItems, 4);
        secondTopicAdapter = new IncorrectQuestionAdapter(getActivity(), secondTopicItems, 4);
        binding.llWeakTopics.rvFirstTopics.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.llWeakTopics.rvFirstTopics.setAdapter(firstTopicAdapter);


        binding.rvRecommendedTests.setNestedScrollingEnabled(false);
        binding.rvPopularTests.setNestedScrollingEnabled(false);
        binding.llWeakTopics.rvSecondTopics.setNestedScrollingEnabled(false);
        binding.llWeakTopics.rvFirstTopics.setNestedScrollingEnabled(false);
        firstTopicAdapter = new WeakTopicAdapter(getActivity(), firstTopicItems, 4);
        binding.llWeakTopics.rvFirstTopics.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.llWeakTopics.rvSecondTopics.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.llWeakTopics.rvFirstTopics.setAdapter(firstTopicAdapter);
        binding.llWeakTopics.rvSecondTopics.setAdapter(secondTopicAdapter);
        // overridePendingTransition is called after startActivity so the fade animations apply to
        // the transition just started, and only while an activity is attached.
        binding.cvDynamicTestOthers.setOnClickListener(view -> {
            firebaseAnalytics.logEvent("LearnScr_headerTestScr_createOwnTest", null);
            startActivity(new Intent(getActivity(), DynamicPopularTestActivity.class));
            if (getActivity() != null) {
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        // Opens the marked-for-review list and logs the click.
        binding.cvMarkedForReview.setOnClickListener(view -> {
            firebaseAnalytics.logEvent("LearnScr_headerTestScr_mark_for_review", null);
            startActivity(new Intent(getActivity(), MarkedForReviewActivity.class));
        });
        // Switches the host's pager to page index 2. Only a RecommendedDocActivity host works
        // here, because of the cast.
        binding.cvUnAttemptedTest.setOnClickListener(view -> {
            firebaseAnalytics.logEvent("LearnScr_headerTestScr_unattempted_tests", null);
            if (getActivity() != null) {
                ((RecommendedDocActivity) getActivity()).binding.viewPager.setCurrentItem(2);

            }
        });

        // The popularTests list fills the recommended-tests section (llRecommendedTests,
        // rvRecommendedTests). When it is empty, a recommendations request is sent instead.
        if (popularTests.size() == 0) {
            loadRecommendations();
        } else {
            binding.llRecommendedTests.setVisibility(View.VISIBLE);

            binding.rvRecommendedTests.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The click callback comes from a constructor taking this fragment and 6.
            binding.rvRecommendedTests.setAdapter(new TestAdapter(getActivity(), popularTests, new androidx.compose.ui.graphics.K(this, 6)));
        }

        // The recommendedTests list fills the popular-tests section. When it is empty, the older
        // recommendations endpoint is requested with the token and apiKey.
        if (recommendedTests.size() == 0) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(userCacheManager.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            CommonParams params = new CommonParams(builder);

            Bundle mBundle = new Bundle();
            mBundle.putString("apiname", "apiCallForOldRecommendations");
            mBundle.putString("params", params.getMap().toString());

            Call<RecommendationsResponse> call2 = RestClient.getApi().getOldRecommendations(params.getMap());
            // RecommendedDocResponseResolver handles the reply with this fragment, the activity
            // and the parameter string.
            call2.enqueue(new RecommendedDocResponseResolver(this, getActivity(), params.toString()));
        } else {
            binding.llPopularTests.setVisibility(View.VISIBLE);
            binding.rvPopularTests.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The click callback comes from a constructor taking this fragment and 9.
            binding.rvPopularTests.setAdapter(new TestAdapter(getActivity(), recommendedTests, new androidx.compose.ui.graphics.L(this, 9)));
        }


        // Hides the "view all" text and raises the adapter's visibleCount to the size of
        // extraItems, so every buy-together item shows. If expandableAdapter is still null, for
        // example before buy-together data arrives, the NullPointerException is caught and
        // printed, and the text stays hidden.
        binding.tvViewallBuyTogether.setOnClickListener(view -> {
            try {
                binding.tvViewallBuyTogether.setVisibility(View.GONE);
                expandableAdapter.visibleCount = extraItems.size();
                expandableAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Both requests run only while the fragment is attached to an activity.
        if (isAdded()) {
            CommonParams.Builder builder2 = new CommonParams.Builder();
            builder2.add("YOUR_API_KEY", "apiKey");
            builder2.add(userCacheManager.getToken(), "token");
            CommonParams topClasses = new CommonParams(builder2);
            // Top classes come from the data API as a Retrofit Call, and
            // TopClassesPreviewResponseResolver handles the reply.
            Call<ArrayList<Course>> call2 = RestClient.getDataApi().getDataTopClasses(topClasses.getMap());
            call2.enqueue(new TopClassesPreviewResponseResolver(this, getActivity(), topClasses.toString()));

            CommonParams.Builder builderBuy = new CommonParams.Builder();
            builderBuy.add("YOUR_API_KEY", "apiKey");
            builderBuy.add(userCacheManager.getToken(), "token");
            // The buy-together request also sends the stored category id, defaulting to "0".
            builderBuy.add(preferences.getString("catId", "0"), "catId");
            CommonParams buyTogetherRequest = new CommonParams(builderBuy);
            buyTogetherRequest.toString();
            // This request is an RxJava stream. observeOn puts BuyTogetherSubscriber's callbacks
            // on the Android main thread, where views can be touched.
            RestClient.getDataApi().getDataBuyTogethrContent(buyTogetherRequest.getMap())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new BuyTogetherSubscriber(this, 1));
        }

        // Hides the "view more" card, marks the course at index 4 as expanded and shows every
        // course. topCourses is read at click time and must hold at least five items, or get(4)
        // throws IndexOutOfBoundsException.
        binding.cvViewMore1.setOnClickListener(view -> {
            binding.cvViewMore1.setVisibility(View.GONE);
            topCourses.get(4).setExpanded(true);
            topCoursesAdapter.visibleCount = (topCourses.size());
            topCoursesAdapter.notifyDataSetChanged();
        });

        binding.rvTopCourses.setNestedScrollingEnabled(false);
        binding.rvTopCourses.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fresh empty list on each call. The adapter and both click lambdas work with this
        // object, because the lambdas read the field when they run.
        topCourses = new ArrayList<>();
        topCoursesAdapter = new CourseAdapter(getActivity(), (position, v) -> {

            // Without a network connection, the activity is passed to j.E and the click does
            // nothing else.
            if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
                androidx.appcompat.widget.j.E(requireActivity());
                return;
            }
            // Ignores positions outside the list, such as RecyclerView's NO_POSITION value of -1.
            if (position > -1 && position < topCourses.size()) {
                firebaseAnalytics.logEvent("Store_TopCourse_click", null);

                Course directCourse = topCourses.get(position);
                // A non-zero bundleId opens the payment screen for that bundle with courseId "0"
                // and the stored category. A zero bundleId opens the course directly through
                // CourseNavigator.
                if (directCourse.getBundleId() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("catId", preferences.getString("catId", "0"));
                    bundle.putString("catName", preferences.getString("catName", "0"));
                    bundle.putInt("bundleId", directCourse.getBundleId());
                    bundle.putString("courseId", "0");
                    Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    firebaseAnalytics.logEvent("PackageScr_BuyPackage", null);
                } else {
                    CourseNavigator.openCourse(getActivity(), directCourse.getCourseId());
                }
            }
        }, topCourses);
        binding.rvTopCourses.setAdapter(topCoursesAdapter);

        // The popular-tests heading reflects the cached subscription state and is reapplied on
        // every call.
        if (userCacheManager.isSubscribedUser()) {
            binding.tvPopularTest.setText("Popular Tests on StudyNest");
        } else {
            binding.tvPopularTest.setText("Free Tests on StudyNest");
        }

        // On later calls this is the same root view built the first time.
        return binding.rootView;
    }

    /**
     * The viewed and saved cards switch the host's pager to pages 3 and 4. The ids differ, so at
     * most one of the two checks matches a click.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cvViewedVideoDocs) {
            firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_recomm_viewed", null);
            // The pager is reached only while an activity is attached, and it must be a
            // RecommendedDocActivity for the cast to succeed.
            if (getActivity() != null) {
                ((RecommendedDocActivity) getActivity()).binding.viewPager.setCurrentItem(3);
            }
        }
        if (view.getId() == R.id.cvSavedVideoDocs) {
            firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_recomm_saved", null);
            if (getActivity() != null) {
                ((RecommendedDocActivity) getActivity()).binding.viewPager.setCurrentItem(4);
            }
        }
    }
}
