/*
 * A Learn tab fragment whose state lives in public fields that separate resolver and observer
 * classes fill. onAttach keeps the host activity, and onCreate opens analytics and three
 * preference stores and reads the chosen category. onCreateView inflates the binding and loads the
 * cached user. The load methods start token-only requests or observe saved banners, handing
 * results to RecommendationsResolver, RecentlyViewedResolver and LearnBannerObserver. clearData
 * and resetSections empty the lists and hide sections before a reload.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.valmerix.databinding.FragmentLearnBinding;
import com.valmerix.datamodels.BannerItem;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.datamodels.LearnFragmentData;
import com.valmerix.adapter.CategoryFilterAdapter;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import java.util.ArrayList;

/**
 * The earlier Learn tab (fragment_learn): banners, recently viewed, recommendations, the level and
 * streak cards and the seven-day challenge. Its response handlers in this package fill it.
 */
public class LearnFragment extends Fragment {
    /**
     * Null until onCreateView; showStreak and showWeakTopicTests check for that before touching
     * views.
     */
    public FragmentLearnBinding binding;
    public androidx.fragment.app.FragmentActivity hostActivity;
    public FirebaseAnalytics firebaseAnalytics;
    public final Gson gson = new Gson();
    public SharedPreferences sharedPreferences;
    /**
     * onCreate points sharedPreferences at this same default store, so savePreference writes where
     * catId and the activation flags are read.
     */
    public SharedPreferences defaultPreferences;
    /**
     * The separate "user_stats" store, which holds the level and test_count that updateLevelCard
     * reads.
     */
    public SharedPreferences statsPrefs;
    public SharedPreferences streakPrefs;
    public String catId;
    public String catName;
    public String playStoreUrl, bundleCatId, bundleId;
    public android.app.Dialog exitDialog;
    public int challengeMinutes = 5;
    /**
     * testCount, levelCount and correctAnswers start at -1; updateLevelCard sets the first two
     * from user_stats, using 0 when a key is absent.
     */
    public int testCount = -1;
    public int levelCount = -1;
    public int correctAnswers = -1;
    public boolean activationDismissed;
    public boolean isCourseClickEnabled = true;
    /**
     * Preference keys of the checklist steps; a step counts as done when its stored boolean is
     * true.
     */
    public final ArrayList<String> activationSteps = new ArrayList<>();
    public final ArrayList<BannerItem> bannerList = new ArrayList<>();
    public final ArrayList<Content> recentlyViewed = new ArrayList<>();
    public final ArrayList<Content> recommendedContents = new ArrayList<>();
    public final ArrayList<FeedItem> staticContentList = new ArrayList<>();
    public ListAdapter<BannerItem, ?> bannerAdapter;
    public RecyclerView.Adapter<?> recentlyViewedAdapter;
    public RecyclerView.Adapter<?> staticContentAdapter;
    public RecyclerView.LayoutManager recentLayoutManager;
    public android.app.Dialog promoDialog;
    public UserCacheManager userCacheManager;
    public UserProfile userData;
    public CategoryFilterAdapter filterAdapter;
    public final CourseFilter courseFilter = new CourseFilter();
    public View scrollView;

    /** The course filter picked in the filter row; "all" shows every course. */
    public static final class CourseFilter {
        public String filterType = "all";
    }

    /** Holds the fragment whose offer (promo) dialog a click closes. */
    public static final class OfferClickHandler {
        public final LearnFragment hostFragment;

        public OfferClickHandler(LearnFragment hostFragment) {
            this.hostFragment = hostFragment;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from attach so the load methods can hand the host activity to the resolvers.
        hostActivity = requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences = defaultPreferences;
        statsPrefs = context.getSharedPreferences("user_stats", Context.MODE_PRIVATE);
        streakPrefs = context.getSharedPreferences("streak_prefs", Context.MODE_PRIVATE);
        // Empty string when no category is stored; resetHeader rereads the same two keys.
        catId = defaultPreferences.getString("catId", "");
        catName = defaultPreferences.getString("catName", "");
        activationDismissed = defaultPreferences.getBoolean("activation_dismissed", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment attaches the returned root itself.
        binding = FragmentLearnBinding.inflate(inflater);
        scrollView = binding.mScroll;
        userCacheManager = new UserCacheManager(requireContext());
        userData = userCacheManager.getUserData();
        return binding.getRoot();
    }

    /** Fills the up-next card: the course to continue, its next content and its image. */
    public static void showUpNextCourse(LearnFragment fragment, com.valmerix.datamodels.CourseDetailsObject details,
            android.widget.TextView nameText, android.widget.TextView infoText, android.widget.ImageView image, View card) {
        com.valmerix.datamodels.Course course = details.getCourse();
        String title = details.getUpNextMainCourseTitle();
        // The course name is the fallback when the up-next title is null or empty; with no course,
        // the title stays as given.
        if (android.text.TextUtils.isEmpty(title) && course != null) title = course.getName();
        nameText.setText(title);
        ArrayList<com.valmerix.datamodels.ContentItem3> next = details.getUpNextList();
        // Shows the first upcoming item's title, or an empty string when the list is null or
        // empty.
        infoText.setText(next != null && !next.isEmpty() ? next.get(0).getTitle() : "");
        // Picasso loads only when an image view, a course and a non-empty URL all exist; otherwise
        // the image keeps what it shows.
        if (image != null && course != null && !android.text.TextUtils.isEmpty(course.getImageUrl()))
            com.squareup.picasso.Picasso.get().load(course.getImageUrl()).into(image);
        card.setVisibility(View.VISIBLE);
    }

    public void savePreference(String key, String value) {
        // apply writes to disk in the background, while reads through the same preferences see the
        // new value at once.
        sharedPreferences.edit().putString(key, value).apply();
    }

    /** Steps of the activation checklist already done. */
    public int getCompletedActivationCount() {
        int done = 0;
        for (String step : activationSteps) {
            // A step with no stored value counts as not done; for example, three steps with one
            // true flag give 1.
            if (defaultPreferences.getBoolean(step, false)) done++;
        }
        return done;
    }

    /** Shows the streak card, or the level card when show is false. */
    public void showStreak(boolean show) {
        // Does nothing before the view exists.
        if (binding == null) return;
        // The two cards are exclusive, so exactly one is visible after each call when both exist.
        if (binding.streakCard != null) binding.streakCard.rootView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (binding.levelCard != null) binding.levelCard.rootView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public void updateLevelCard() {
        // statsPrefs is null before onCreate, and then the counters keep their -1 start values.
        if (statsPrefs == null) return;
        levelCount = statsPrefs.getInt("level", 0);
        testCount = statsPrefs.getInt("test_count", 0);
    }

    /** Keeps the weak-topic tests for the weak-topics card. */
    public void showWeakTopicTests(LearnFragmentData data) {
        // The whole data object is stored as JSON under "weak_topic_tests" before the card is
        // shown.
        savePreference("weak_topic_tests", gson.toJson(data));
        if (binding != null && binding.llWeakTopics != null) binding.llWeakTopics.getRoot().setVisibility(View.VISIBLE);
    }

    /** Empties the loaded lists before a refresh. */
    public void clearData() {
        bannerList.clear();
        recentlyViewed.clear();
        recommendedContents.clear();
        staticContentList.clear();
        // Adapters still null are skipped.
        if (recentlyViewedAdapter != null) recentlyViewedAdapter.notifyDataSetChanged();
        if (staticContentAdapter != null) staticContentAdapter.notifyDataSetChanged();
    }

    public void resetHeader() {
        catId = defaultPreferences.getString("catId", "");
        catName = defaultPreferences.getString("catName", "");
    }

    /** Hides the sections that the reload fills again. */
    public void resetSections() {
        // Stops the pull-to-refresh spinner; binding is read without a null check, so this needs a
        // created view.
        binding.mainSwipeRefresh.setRefreshing(false);
        binding.llRecentlyViewed.setVisibility(View.GONE);
        binding.llRecommendedContent.setVisibility(View.GONE);
    }

    /**
     * Builds parameters holding only the cached token under "token"; each load method builds its
     * own copy.
     */
    private CommonParams tokenParams() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        return new CommonParams(builder);
    }

    public void loadCourses() {
        CommonParams params = tokenParams();
        // The text form of the parameters goes to the resolver, and results arrive through
        // RecommendationsResolver rather than here.
        RestClient.getApiService().getRecommendations(params.getMap()).enqueue(new RecommendationsResolver(this, hostActivity, params.toString()));
    }

    public void loadRecentContent() {
        CommonParams params = tokenParams();
        RestClient.getApiService().getClassRecentlyViewedContent(params.getMap()).enqueue(new RecentlyViewedResolver(this, hostActivity, params.toString()));
    }

    /** The saved learn-tab banners (offers) fill the banner row. */
    public void loadOffers() {
        // The provider is scoped to this fragment, so repeated calls reach the same model
        // instance.
        DiscussTabViewModel model = new ViewModelProvider(this).get(DiscussTabViewModel.class);
        // Observing with this ties delivery to the fragment's lifecycle rather than its view's.
        model.getSavedBannerAdLearn().observe(this, new LearnBannerObserver(this));
        model.loadData("saved_banner_ad_learn");
    }

    /** The activation checklist's exit popup; its Quit button finishes the host. */
    public static final class ExitPopupHandler {
        public final LearnFragment fragment;

        public ExitPopupHandler(LearnFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** Learn feed rows: a tap on a row's card goes to itemClickListener. */
    public static class LearnAdapter {
        public com.valmerix.callback.ItemClickCallback itemClickListener;

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public final View cardView;

            public ViewHolder(View itemView) {
                super(itemView);
                // findViewById returns null when the row layout has no view with that id.
                cardView = itemView.findViewById(com.valmerix.R.id.cardView);
            }
        }
    }
}
