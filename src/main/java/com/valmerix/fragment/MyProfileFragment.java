/*
 * Shows a user's profile screen: a collapsing header with the cached profile, correct-answer and
 * learning-time stats and membership state, above four tabs in a ViewPager. onCreateView inflates
 * the layout, checks and binds its views, reads the category name from default preferences, and
 * registers a preference listener and four broadcast receivers that patch the header when profile,
 * purchase, subscription or answer events arrive. onResume rebinds the header from
 * UserCacheManager, starts two RestClient requests, rereads catId and catName, and builds the tab
 * pager the first time a view has none. onClick sends header taps to other activities, and
 * onDestroyView removes the listener and receivers. onResume, the receivers and onClick all use
 * the binding and fields set in onCreateView, so that method must run first.
 */
package com.valmerix.fragment;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.j;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.ColorRes;
import com.valmerix.DrawableRes;
import com.valmerix.Drawables;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.LeaveCategoryActivity;
import com.valmerix.activity.LevelActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.StreakDetailActivityNew;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.FragmentMyProfileBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.util.CircleImageTransform;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Acts as the single click listener for the header's stat rows and buttons. Its public fields are
 * filled in onCreateView and onResume, then read by the receivers, the tab-scrolling code and the
 * click handler.
 */
public class MyProfileFragment extends Fragment implements View.OnClickListener {
    public Context context;
    /**
     * Both come from default preferences with "0" as the fallback. catName is first read in
     * onCreateView and catId only in onResume. Both are reread on every resume and passed to the
     * payment and category screens from onClick.
     */
    public String catId, catName;
    public SharedPreferences sharedPreferences;
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Taken from the "data" argument, with "" as the default. It stays null when the fragment has
     * no arguments. It is sent to the tab fragments, to LevelActivity and as the userId of the
     * profile-counts request.
     */
    public String userId;
    public AppBarLayout appBar;
    /**
     * Found by id in onCreateView. Together with the binding fields, they are the views that
     * bindUserProfile and the receivers rewrite.
     */
    public TextView userNameView,designationView,instituteView,levelView,aboutView,infinityView,seeMoreView;
    public ViewPager viewPager;
    public FirebaseAnalytics firebaseAnalytics;
    public Vibrator vibrator;
    public FragmentMyProfileBinding binding;
    public UserCacheManager userCacheManager;
    public boolean initialLoad = true;

    /**
     * -1 marks a missing "CorrectAnswer" extra, so such a broadcast leaves the number unchanged.
     * An extra of 42 shows "42".
     */
    public final BroadcastReceiver correctAnswerReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            int correctAnswer = intent.getIntExtra("CorrectAnswer", -1);
            if (correctAnswer != -1) {
                binding.tvCorrectAnswer.setText(String.valueOf(correctAnswer));
            }
        }
    };

    /** Shows the stored correct answers and learning time in the header whenever either is stored. */
    public final SharedPreferences.OnSharedPreferenceChangeListener statsListener = (prefs, key) -> {
        // Every preference change reaches this listener, but only these two keys update the
        // header. Both texts are refreshed together even when only one key changed. It is
        // registered in onCreateView and removed in onDestroyView, so it only writes into a live
        // binding.
        if ("CorrectAnswer".equals(key) || "learningTime".equals(key)) {
            binding.tvCorrectAnswer.setText(String.valueOf(prefs.getInt("CorrectAnswer", 0)));
            binding.tvLearningTime.setText(prefs.getString("learningTime", "0m"));
        }
    };

    /**
     * Redraws the header from the cached profile. bindUserProfile itself skips the work when the
     * fragment is no longer added.
     */
    public final BroadcastReceiver profileUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            bindUserProfile();
        }
    };


    /**
     * Switches the header to member state without waiting for a resume: shows the infinity label,
     * puts the infinity icon at the end of the name and replaces the button text. Once the text is
     * no longer the "upgrade" string, a tap on the button takes onClick's category-change branch.
     */
    public final BroadcastReceiver contentPurchasedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            infinityView.setVisibility(View.VISIBLE);
            userNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, Drawables.ic_infinity_user_18dp, 0);
            binding.tvUpgrade.setText(StringRes.infinity);
        }
    };

    /**
     * Hides the infinity label and puts back the "upgrade" text, so the next button tap goes to
     * the upgrade branch of onClick again.
     */
    public final BroadcastReceiver subscriptionExpiredReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            infinityView.setVisibility(View.GONE);
            binding.tvUpgrade.setText(StringRes.upgrade);
        }
    };

    /**
     * Scrolls the visible tab back to its start. The index-to-class casts depend on the tab order
     * set in setupViewPager (0 analysis, 1 tests, 2 doubts, 3 docs/videos), so reordering the tabs
     * means changing these casts as well. The method does nothing before the pager or its adapter
     * exists; the adapter is first set in onResume.
     */
    public final void scrollToTop() {
        if (viewPager != null) {
            int currentFragmentIndex = viewPager.getCurrentItem();
            TabPagerAdapter adapter = (TabPagerAdapter) viewPager.getAdapter();
            if (adapter != null) {
                switch (currentFragmentIndex) {
                    case 0:
                        // The tab fragment's view fields may still be null if its view has not
                        // been created yet, which is why every scroll target is null-checked.
                        ProfileAnalysisFragment analysisFragment = (ProfileAnalysisFragment) adapter.getItem(currentFragmentIndex);
                        NestedScrollView scrollView = analysisFragment.scrollView;
                        if (scrollView != null) {
                            scrollView.smoothScrollTo(0, 0);
                        }
                        break;
                    case 1:
                        AttemptedTestFragment attemptedTestFragment = (AttemptedTestFragment) adapter.getItem(currentFragmentIndex);
                        RecyclerView recyclerView = attemptedTestFragment.testRec;
                        if (recyclerView != null) {
                            // scrollToPosition jumps without animation, unlike smoothScrollTo. The
                            // tests tab resets both its list and the scroll view that wraps it.
                            if (recyclerView.getLayoutManager() != null) {
                                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPosition(0);
                            }
                        }
                        NestedScrollView scrollView1 = attemptedTestFragment.scrollView;
                        if (scrollView1 != null) {
                            scrollView1.smoothScrollTo(0, 0);
                        }
                        break;
                    case 2:
                        ProfileDoubtsFragment profileDoubtsFragment = (ProfileDoubtsFragment) adapter.getItem(currentFragmentIndex);
                        RecyclerView recyclerView1 = profileDoubtsFragment.recyclerView;
                        if (recyclerView1 != null) {
                            if (recyclerView1.getLayoutManager() != null) {
                                ((LinearLayoutManager) recyclerView1.getLayoutManager()).scrollToPosition(0);
                            }
                        }
                        break;
                    case 3:
                        DocVideoFragment docVideoFragment = (DocVideoFragment) adapter.getItem(currentFragmentIndex);
                        RecyclerView recyclerView2 = docVideoFragment.recyclerView;
                        if (recyclerView2 != null) {
                            if (recyclerView2.getLayoutManager() != null) {
                                ((LinearLayoutManager) recyclerView2.getLayoutManager()).scrollToPosition(0);
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Fills the header only from UserCacheManager's cached profile and does no network work. It
     * returns early when the fragment is detached or when nothing is cached, which makes it safe
     * to call from receivers at any time. onResume calls it before starting the two requests.
     */
    public final void bindUserProfile() {
        if (isAdded()) {
            UserProfile userProfile = userCacheManager.getUserProfile();
            if (userProfile == null)
                return;

            // setOnClickListener replaces any earlier listener, so binding again does not stack
            // image click handlers.
            binding.userImage.setOnClickListener(new ProfileImageClickListener(this));

            userNameView.setText(userProfile.getName());

            if (!TextUtils.isEmpty(userProfile.getImageUrl())) {
                String imageUrl = userProfile.getImageUrl();
                // Spaces in the URL become "+" (for example "a b.jpg" becomes "a+b.jpg"). fit()
                // waits for the image view to be measured, the placeholder shows while loading,
                // and the result is cropped by CircleImageTransform. With an empty URL no load is
                // made, and the view keeps whatever image it already shows.
                com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(imageUrl.replace(" ", "+"));
                request.noFade();
                request.fit();
                request.placeholder(DrawableRes.user_icon_placeholder);
                request.transform(new CircleImageTransform(0));
                request.into(binding.userImage, null);
            }

            if (!TextUtils.isEmpty(userProfile.getDesignation())) {
                designationView.setText(userProfile.getDesignation());
                designationView.setVisibility(View.VISIBLE);
            } else {
                designationView.setVisibility(View.GONE);
            }

            // Examples: institute "Inst" and city "Town" show "Inst, Town"; only one of them shows
            // that one alone; neither hides the view. The separate tvCity view is always hidden in
            // onCreateView.
            instituteView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(userProfile.getInstitute()) && !TextUtils.isEmpty(userProfile.getCity())) {
                instituteView.setText(userProfile.getInstitute() + ", " + userProfile.getCity());
            } else if (!TextUtils.isEmpty(userProfile.getInstitute())) {
                instituteView.setText(userProfile.getInstitute());
            } else if (!TextUtils.isEmpty(userProfile.getCity())) {
                instituteView.setText(userProfile.getCity());
            } else {
                instituteView.setVisibility(View.GONE);
            }

            // The level text is formatted by CommonUtil instead of being shown raw.
            levelView.setText(CommonUtil.Companion.formatLevel(userProfile.getLevel()));

            // Members get a gold label, the infinity icon next to the name and a grey change-exam
            // button. Non-members get a visible primary-coloured upgrade button. onClick decides
            // its branch from this button text.
            if (userCacheManager.isInfinityMember()) {
                infinityView.setText(getString(StringRes.valmerix_infinity_member));
                infinityView.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.goldeb_text));
                userNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, Drawables.ic_infinity_user_18dp, 0);
                binding.tvUpgrade.setTextColor(ContextCompat.getColor(getActivity(), ColorRes.textColorDarkGrey));
                binding.tvUpgrade.setBackground(ContextCompat.getDrawable(getActivity(), Drawables.selector_grey_blue_round_rect));
                binding.tvUpgrade.setText(getString(StringRes.change_exam));
            } else {
                binding.tvUpgrade.setVisibility(View.VISIBLE);
                infinityView.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.gray_text2));
                androidx.compose.ui.modifier.f.setAppendedText(new StringBuilder().append(getString(StringRes.valmerix)).append(" "), catName, infinityView);
                binding.tvUpgrade.setTextColor(ContextCompat.getColor(getActivity(), ColorRes.colorPrimary));
                binding.tvUpgrade.setBackground(ContextCompat.getDrawable(getActivity(), Drawables.selector_blue_white_rounded_rect));
                binding.tvUpgrade.setText(getString(StringRes.upgrade));
            }

            // The about block is shown only when the text is not empty. A global-layout listener
            // is added so DescriptionLayoutListener runs after the text has been laid out, and the
            // see-more view gets its click handler here.
            if (!TextUtils.isEmpty(userProfile.getAboutMe())) {
                binding.llAbout.setVisibility(View.VISIBLE);
                aboutView.setText(userProfile.getAboutMe());
                aboutView.getViewTreeObserver().addOnGlobalLayoutListener(new DescriptionLayoutListener(this));
                seeMoreView.setOnClickListener(new SeeMoreClickListener(this));
            } else {
                binding.llAbout.setVisibility(View.GONE);
            }
        }
    }

    public final void setupViewPager(ViewPager viewPager) {
        UserProfile userProfile = userCacheManager.getUserProfile();
        String about = userProfile != null && !TextUtils.isEmpty(userProfile.getAboutMe()) ? userProfile.getAboutMe() : "";
        String joiningDate = userProfile != null && !TextUtils.isEmpty(userProfile.getJoiningDate()) ? userProfile.getJoiningDate() : "";
        String userImage = userProfile != null && !TextUtils.isEmpty(userProfile.getImageUrl()) ? userProfile.getImageUrl() : "";
        String userImageSsl = userImage.replace("http:", "https:");
        String userName = userProfile != null && !TextUtils.isEmpty(userProfile.getName()) ? userProfile.getName() : "";

        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("about", about);
        bundle.putString("joining_date", joiningDate);
        bundle.putString("user_image", userImageSsl);
        bundle.putString("user_name", userName);
        bundle.putBoolean("isFromNewActivity", false);
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

        // The order of addFragment calls sets the page indices that scrollToTop and the
        // page-change analytics switch on.
        ProfileAnalysisFragment analysisFragment = new ProfileAnalysisFragment();
        analysisFragment.setArguments(bundle);
        adapter.addFragment(analysisFragment, "Analysis");

        adapter.addFragment(AttemptedTestFragment.newInstance(1), "Tests");

        ProfileDoubtsFragment profileQuestionFragment = new ProfileDoubtsFragment();
        profileQuestionFragment.setArguments(bundle);
        adapter.addFragment(profileQuestionFragment, "Doubts");

        DocVideoFragment docVideoFragment = new DocVideoFragment();
        docVideoFragment.setArguments(bundle);
        adapter.addFragment(docVideoFragment, "Docs/Videos");

        viewPager.setAdapter(adapter);
        // false keeps the normal drawing order of pages while ScalePageTransformer is applied.
        viewPager.setPageTransformer(false, new ScalePageTransformer());
        // A limit of 5 is more than the four pages, so ViewPager keeps every page alive instead of
        // destroying pages away from the current one.
        viewPager.setOffscreenPageLimit(5);
    }

    /**
     * Views are told apart by id. Because a view has one id, at most one of these if blocks runs,
     * even though they are not chained with else. The edit, infinity and upgrade branches check
     * connectivity first and return after calling j.E when the device is offline.
     */
    @Override
    public final void onClick(View v) {

        if (v.getId() == ViewIds.llLevel) {
            firebaseAnalytics.logEvent("MyProfile_levels_click", null);
            startActivity(new Intent(getActivity(), LevelActivity.class)
                    .putExtra("userId", userId)
                    .putExtra("LearningMinutes", 0L));
        }
        if (v.getId() == ViewIds.llLearningMinutes) {
            firebaseAnalytics.logEvent("MyProfile_learning_minutes_click", null);
            startActivity(new Intent(getContext(), StreakDetailActivityNew.class));
        }
        if (v.getId() == ViewIds.llCorrectAnswers) {
            firebaseAnalytics.logEvent("MyProfile_correct_answers_click", null);
            startActivity(new Intent(getContext(), RecommendedTestActivity.class));
        }
        if (v.getId() == ViewIds.tvEditProfile) {
            if (!CommonUtil.Companion.isOnline(getActivity())) {
                j.E(getActivity());
                return;
            }
            firebaseAnalytics.logEvent("MyProfile_Edit_Profile", null);
            // Gives a 70 ms buzz before opening the editor.
            vibrator.vibrate(70);
            // Request code 1500 marks the result of the edit-profile screen.
            startActivityForResult(new Intent(getActivity(), EditProfileActivityKot.class), 1500);
        }
        if (v.getId() == ViewIds.tvInfinity) {
            if (!CommonUtil.Companion.isOnline(getActivity())) {
                j.E(getActivity());
                return;
            }
            CommonUtil.Companion.trackClick(getActivity(), "My Profile Infinity Text");
            // Opens PaymentBaseActivity with the current category, courseId "0" and the member
            // text as ad_text.
            Bundle bundle = new Bundle();
            bundle.putString("catId", catId);
            bundle.putString("catName", catName);
            bundle.putString("courseId", "0");
            bundle.putString("source", "My Profile Screen");
            bundle.putString("ad_text", getString(StringRes.valmerix_infinity_member));
            Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        if (v.getId() == ViewIds.tvUpgrade) {
            if (!CommonUtil.Companion.isOnline(getActivity())) {
                j.E(getActivity());
                return;
            }
            // The button's text decides its action. bindUserProfile and the two subscription
            // receivers set that text, and only the "upgrade" string leads to the purchase path;
            // any other text leads to LeaveCategoryActivity.
            if (binding.tvUpgrade.getText().equals(getString(StringRes.upgrade))) {
                androidx.appcompat.graphics.drawable.d.q(new StringBuilder("onClick: catId--").append(catId), catName, "My_PROFILE");
                boolean isMatchFromVideo = CommonUtil.Companion.hasCategoryAccess(userCacheManager, catId);

                // Purchases are shown only to a user who is an infinity member or has a premium
                // cached profile and who also has access to catId. A premium user without access
                // to catId still goes to payment.
                if ((userCacheManager.isInfinityMember() || (userCacheManager.getUserProfile() != null && userCacheManager.getUserProfile().isPremium())) && isMatchFromVideo) {
                    startActivity(new Intent(getActivity(), MyPurchasesActivityK.class));
                } else {
                    if (!CommonUtil.Companion.isOnline(getActivity())) {
                        j.E(getActivity());
                        return;
                    }
                    CommonUtil.Companion.trackClick(getActivity(), "My Profile Upgrade Button");
                    Bundle bundle = new Bundle();
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    // The stored "bundleId_primary_cat" string is parsed as an int, defaulting to
                    // "0", which becomes 0. A non-numeric stored value makes Integer.parseInt
                    // throw NumberFormatException.
                    bundle.putInt("bundleId", Integer.parseInt(sharedPreferences.getString("bundleId_primary_cat", "0")));
                    bundle.putString("courseId", "0");
                    bundle.putString("source", "My Profile Screen");
                    bundle.putString("ad_text", "Upgrade");
                    Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    // Scene-transition options from the host activity animate the move into the
                    // payment screen.
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
                    firebaseAnalytics.logEvent("MyProfile_upgrade_btn", null);
                }
            } else {
                // The check is case-sensitive on two spellings only. "Class 10" logs the
                // change-class event, and any catName without them logs change-exam. Both then
                // open LeaveCategoryActivity.
                if (catName.contains("Class") || catName.contains("class")) {
                    firebaseAnalytics.logEvent("MyProfile_Change_class", null);
                } else {
                    firebaseAnalytics.logEvent("MyProfile_Change_exam", null);
                }
                startActivity(new Intent(getActivity(), LeaveCategoryActivity.class));
            }
        }
    }

    // Builds the error thrown when a required view of the layout is missing
    private static NullPointerException missingView(View rootView, int id) {
        // getResourceName gives the full "package:type/entry" name and throws
        // Resources.NotFoundException for an unknown id.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the layout without a parent, checks every required view, builds the binding, then
     * sets up fields, listeners and receivers. onResume depends on the binding, viewPager,
     * userCacheManager and sharedPreferences set here.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = getLayoutInflater().inflate(LayoutIds.fragment_my_profile, null, false);

        // Bind the layout's views, failing on the first required view that is missing
        int id = ViewIds.appBarLayout;
        AppBarLayout appBarView = ViewBindings.findChildViewById(rootView, id);
        if (appBarView == null) throw missingView(rootView, id);
        id = ViewIds.ivUserImage;
        RoundedImageView userImageView = ViewBindings.findChildViewById(rootView, id);
        if (userImageView == null) throw missingView(rootView, id);
        id = ViewIds.llAbout;
        LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
        if (llAbout == null) throw missingView(rootView, id);
        id = ViewIds.llCorrectAnswers;
        LinearLayout llCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
        if (llCorrectAnswers == null) throw missingView(rootView, id);
        id = ViewIds.llLearningMinutes;
        LinearLayout llLearningMinutes = ViewBindings.findChildViewById(rootView, id);
        if (llLearningMinutes == null) throw missingView(rootView, id);
        id = ViewIds.llLevel;
        LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
        if (llLevel == null) throw missingView(rootView, id);
        id = ViewIds.llUserInfo;
        // Some views are only checked for presence and not kept. The ones that are needed later
        // are looked up again by findViewById further down.
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) throw missingView(rootView, id);
        id = ViewIds.llUserStats;
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) throw missingView(rootView, id);
        id = ViewIds.rlUserInfo;
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) throw missingView(rootView, id);
        id = ViewIds.tabs;
        CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
        if (tabs == null) throw missingView(rootView, id);
        id = ViewIds.tvAbout;
        if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) throw missingView(rootView, id);
        id = ViewIds.tvCity;
        if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) throw missingView(rootView, id);
        id = ViewIds.tvCorrectAnswer;
        TextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
        if (tvCorrectAnswer == null) throw missingView(rootView, id);
        id = ViewIds.tvDesignation;
        if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) throw missingView(rootView, id);
        id = ViewIds.tvEditProfile;
        TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
        if (tvEditProfile == null) throw missingView(rootView, id);
        id = ViewIds.tvInfinity;
        TextView tvInfinity = ViewBindings.findChildViewById(rootView, id);
        if (tvInfinity == null) throw missingView(rootView, id);
        id = ViewIds.tvInstitute;
        if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) throw missingView(rootView, id);
        id = ViewIds.tvLabelAbout;
        if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) throw missingView(rootView, id);
        id = ViewIds.tvLabelCorrectAnswer;
        if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) throw missingView(rootView, id);
        id = ViewIds.tvLabelLearningTime;
        if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) throw missingView(rootView, id);
        id = ViewIds.tvLabelLevel;
        if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) throw missingView(rootView, id);
        id = ViewIds.tvLearningTime;
        TextView tvLearningTime = ViewBindings.findChildViewById(rootView, id);
        if (tvLearningTime == null) throw missingView(rootView, id);
        id = ViewIds.tvLevel;
        if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) throw missingView(rootView, id);
        id = ViewIds.tvSeeMore;
        if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) throw missingView(rootView, id);
        id = ViewIds.tvUpgrade;
        TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
        if (tvUpgrade == null) throw missingView(rootView, id);
        id = ViewIds.tvUserName;
        if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) throw missingView(rootView, id);
        id = ViewIds.viewPager;
        ViewPager pager = ViewBindings.findChildViewById(rootView, id);
        if (pager == null) throw missingView(rootView, id);

        // The layout's root must be a CoordinatorLayout, because the cast throws
        // ClassCastException otherwise.
        binding = new FragmentMyProfileBinding((CoordinatorLayout) rootView, appBarView, userImageView, llAbout,
                llCorrectAnswers, llLearningMinutes, llLevel, tabs, tvCorrectAnswer, tvEditProfile, tvInfinity,
                tvLearningTime, tvUpgrade, pager);
        if (getActivity() != null)
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Only catName is read here, with "0" as the fallback. catId stays null until the first
        // onResume.
        catName = sharedPreferences.getString("catName", "0");
        context = getContext();
        View view = binding.getRoot();
        appBar = view.findViewById(ViewIds.appBarLayout);
        userCacheManager = new UserCacheManager(getActivity());
        if (getActivity() != null)
            firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        // The profile id comes in under the key "data".
        if (getArguments() != null) {
        userId = getArguments().getString("data", "");
        }

        userNameView = view.findViewById(ViewIds.tvUserName);
        // The city is shown inside the institute text by bindUserProfile, so its own view is
        // always hidden.
        view.findViewById(ViewIds.tvCity).setVisibility(View.GONE);
        designationView = view.findViewById(ViewIds.tvDesignation);
        instituteView = view.findViewById(ViewIds.tvInstitute);
        levelView = view.findViewById(ViewIds.tvLevel);
        aboutView = view.findViewById(ViewIds.tvAbout);
        infinityView = view.findViewById(ViewIds.tvInfinity);

        // The offset is 0 when the bar is fully expanded and grows negative as it collapses. Once
        // it passes -280 px (for example -300), the host's header title shows the user's name;
        // otherwise the title is hidden. Nothing happens unless the host's retryCount is 1, and
        // the context must be a HomeActivity for the cast to work.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (((HomeActivity) MyProfileFragment.this.context).retryCount != 1)
                    return;
                    if (verticalOffset < -280) {
                    ((HomeActivity) MyProfileFragment.this.context).headerTitle.setVisibility(View.VISIBLE);
                    ((HomeActivity) MyProfileFragment.this.context).headerTitle.setText("" + userNameView.getText());
                } else {
                    ((HomeActivity) MyProfileFragment.this.context).headerTitle.setVisibility(View.GONE);
                }
            }
        });


        seeMoreView = view.findViewById(ViewIds.tvSeeMore);

        viewPager = view.findViewById(ViewIds.viewPager);

        // Cached stats are shown at once, defaulting to 0 and "0m", and again whenever the
        // analysis or a server response stores new ones.
        binding.tvCorrectAnswer.setText(String.valueOf(sharedPreferences.getInt("CorrectAnswer", 0)));
        binding.tvLearningTime.setText(sharedPreferences.getString("learningTime", "0m"));
        sharedPreferences.registerOnSharedPreferenceChangeListener(statsListener);

        // Logs one analytics event per tab the user moves to, using the same indices as
        // setupViewPager. It does not fire for the page shown at first.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        firebaseAnalytics.logEvent("My_Profile_Analysis_Click", null);
                        break;
                    case 1:
                        firebaseAnalytics.logEvent("My_Profile_Tests_Click", null);
                        break;
                    case 2:
                        firebaseAnalytics.logEvent("MyProfile_Questions_Click", null);
                        break;
                    case 3:
                        firebaseAnalytics.logEvent("MyProfile_DocsVids_Click", null);
                        break;
                }
            }
        });

        // Fetched on every API level because onDestroyView always unregisters through it.
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());

        // From API 33 the receivers are registered on the activity as not exported, so they hear
        // only broadcasts sent through a Context from inside the app. Below 33 they sit on
        // LocalBroadcastManager, which delivers only intents sent through that manager. A sender
        // of these four actions reaches them only by the route that matches the device's API
        // level.
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.registerReceiver(
                    requireActivity(),
                    profileUpdatedReceiver,
                    new IntentFilter("profile_updated"),
                    ContextCompat.RECEIVER_NOT_EXPORTED
            );

            ContextCompat.registerReceiver(
                    requireActivity(),
                    contentPurchasedReceiver,
                    new IntentFilter("content_purchased"),
                    ContextCompat.RECEIVER_NOT_EXPORTED
            );

            ContextCompat.registerReceiver(
                    requireActivity(),
                    subscriptionExpiredReceiver,
                    new IntentFilter("subscription_expired"),
                    ContextCompat.RECEIVER_NOT_EXPORTED
            );

            ContextCompat.registerReceiver(
                    requireActivity(),
                    correctAnswerReceiver,
                    new IntentFilter("correct_answer"),
                    ContextCompat.RECEIVER_NOT_EXPORTED
            );
        } else {
            localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
            localBroadcastManager.registerReceiver(profileUpdatedReceiver, new IntentFilter("profile_updated"));
            localBroadcastManager.registerReceiver(contentPurchasedReceiver, new IntentFilter("content_purchased"));
            localBroadcastManager.registerReceiver(subscriptionExpiredReceiver, new IntentFilter("subscription_expired"));
            localBroadcastManager.registerReceiver(correctAnswerReceiver, new IntentFilter("correct_answer"));
        }

        // Set click listeners
        binding.tvEditProfile.setOnClickListener(this);
        binding.tvInfinity.setOnClickListener(this);
        binding.llCorrectAnswers.setOnClickListener(this);
        binding.llLearningMinutes.setOnClickListener(this);
        binding.llLevel.setOnClickListener(this);
        binding.tvUpgrade.setOnClickListener(this);

        // The vibrator is used only by the edit-profile tap.
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        return view;
    }

    /**
     * Undoes onCreateView's registrations. LocalBroadcastManager ignores receivers it does not
     * hold, so the four calls below are harmless on API 33+. Context.unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, so it is only called on API
     * 33+, where the activity holds them.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(statsListener);

        localBroadcastManager.unregisterReceiver(profileUpdatedReceiver);
        localBroadcastManager.unregisterReceiver(contentPurchasedReceiver);
        localBroadcastManager.unregisterReceiver(subscriptionExpiredReceiver);
        localBroadcastManager.unregisterReceiver(correctAnswerReceiver);
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33+ the receivers were registered on the activity
            requireActivity().unregisterReceiver(profileUpdatedReceiver);
            requireActivity().unregisterReceiver(contentPurchasedReceiver);
            requireActivity().unregisterReceiver(subscriptionExpiredReceiver);
            requireActivity().unregisterReceiver(correctAnswerReceiver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each button gets its own AnimatorSet, because setTarget points every child animation of
        // a set at one view. Both play each time the screen resumes.
        AnimatorSet animation = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), Drawables.anim_up_to_down);
        AnimatorSet animation2 = (AnimatorSet) AnimatorInflater.loadAnimator(com.facebook.FacebookSdk.getApplicationContext(), Drawables.anim_up_to_down);
        animation2.setTarget(binding.tvUpgrade);
        animation.setTarget(binding.tvEditProfile);
        animation2.start();
        animation.start();

        // Jumps to the analysis tab once when the host's analysisType is 0, then sets it to 1 so
        // later resumes keep the tab the user chose.
        if (getActivity() != null && ((HomeActivity) getActivity()).analysisType == 0) {
            binding.viewPager.setCurrentItem(0);
            ((HomeActivity) getActivity()).analysisType = 1;
        }
        if (getActivity() != null) {
            // The header is first drawn from the cache, then the two requests below start without
            // waiting on each other.
            bindUserProfile();

            CommonParams.Builder builder = new CommonParams.Builder();
            // Builder.add takes the value first and the key second, as the userId entry shows.
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(userId, "userId");
            CommonParams commonParams = androidx.compose.foundation.V.addTokenAndBuild(userCacheManager, builder, "token", builder);

            // The call is queued asynchronously. ProfileCountsResolver gets this fragment, the
            // activity and the parameters' string form.
            RestClient.getApi().getOtherProfileBasicCounts(commonParams.build())
                    .enqueue(new ProfileCountsResolver(MyProfileFragment.this, getActivity(), commonParams.toString()));

            // The user-info request is built without the userId field. Its result goes to
            // UserInfoCallback.
            CommonParams.Builder builder2 = new CommonParams.Builder();
            builder2.add("YOUR_API_KEY", "apiKey");
            androidx.compose.ui.node.y.addUserId(userCacheManager, builder2, "userId");

            CommonParams commonParams2 = androidx.compose.foundation.V.addTokenAndBuild(userCacheManager, builder2, "token", builder2);
            RestClient.getApi().getUserInfo(commonParams2.build())
                    .enqueue(new UserInfoCallback(MyProfileFragment.this, getActivity(), commonParams2.toString()));

            // Rereading here means a category stored while the screen was paused is used by the
            // next click, but bindUserProfile above has already used the previous catName.
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            catId = sharedPreferences.getString("catId", "0");
            catName = sharedPreferences.getString("catName", "0");
        }
        // The pager is built only when the view exists and has no adapter, so it happens once per
        // created view, and a recreated view gets new tabs.
        if (getView() != null && viewPager.getAdapter() == null) {
            if (!isAdded())
                return;
            setupViewPager(viewPager);
            binding.tabs.setupWithViewPager(viewPager);

            androidx.viewpager.widget.PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                for (int i = 0; i < binding.tabs.getTabCount(); i++) {
                    TabLayout.Tab tab = binding.tabs.getTabAt(i);
                    if (tab != null) {
                        // Each tab gets an inflated text view holding its page title in place of
                        // the default tab label.
                        TextView textViewTemp = (TextView) LayoutInflater.from(getActivity()).inflate(LayoutIds.custom_tab_textview, null);
                        textViewTemp.setText(adapter.getPageTitle(i));
                        tab.setCustomView(textViewTemp);

                        if (tab.getCustomView() != null) {
                            // The custom view's parent is the tab's own view. Its margin params
                            // get 5 dp on each side, converted to pixels by ViewUtil.dpToPx.
                            View view = (View) tab.getCustomView().getParent();
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                            layoutParams.leftMargin = ViewUtil.dpToPx(getActivity(), 5);
                            layoutParams.rightMargin = ViewUtil.dpToPx(getActivity(), 5);
                            view.setLayoutParams(layoutParams);
                        }
                    }
                }
            }
        }
    }
}
