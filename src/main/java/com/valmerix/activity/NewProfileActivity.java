/*
 * Shows a user profile screen, for either another user or the signed-in user. It binds the layout,
 * reads the target user id and source URL from the launching intent, and sends a basic-counts
 * request. For a positive numeric id it also sends a user-info request. When user info arrives,
 * the success callback fills the header, sets the follow and more buttons, and builds the
 * view-pager tabs. Which tabs appear depends on whether the profile is the viewer's own and on the
 * viewed user's teacher status. Click handlers, the page-change listener and the callbacks share
 * the fields userId, viewedUser and loggedInUser, so anything reading viewedUser sees null until a
 * load has succeeded.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.DrawableIds;
import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityNewProfileBinding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.datamodels.OtherProfileCounts;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.fragment.CreatedCoursesFragment;
import com.valmerix.fragment.DocumentListFragment;
import com.valmerix.fragment.OtherUserComparisonFragment;
import com.valmerix.fragment.ProfileAnalysisFragment;
import com.valmerix.fragment.TimelineFragment;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CircleImageTransform;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ContextLocaleWrapper;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.ToastUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.makeramen.roundedimageview.RoundedImageView;
import com.truecaller.android.sdk.TruecallerSDK;

import retrofit2.Call;

/**
 * Screen state is kept in public fields. loadUserInfo can run again through retry or onNewIntent,
 * and each successful run builds a fresh pager adapter, tab set and tab views.
 */
public class NewProfileActivity extends AppCompatActivity {

    public boolean isInitialized = true;
    /**
     * Read once in onCreate from the default shared preferences, falling back to "0" when a key is
     * absent. The infinity-label click forwards them to the payment screen.
     */
    public String categoryId, categoryName;
    /**
     * userId is the profile being shown, or "" when the intent carries no "user_id" extra, and
     * onNewIntent overwrites it. sourceUrl is sent along with getUserInfo. profileImageUrl holds
     * the last loaded image address after its scheme is rewritten.
     */
    public String userId, profileImageUrl, sourceUrl;
    public FirebaseAnalytics analytics;
    public ImageView moreButton;
    public UserCacheManager userCacheManager;
    public static final int defaultValue = 0;
    public boolean isTeacher = false;
    /**
     * viewedUser stays null until a getUserInfo success with a non-null body. loggedInUser is read
     * from the cache once in onCreate, whereas the follow handler reads the cache afresh on each
     * click.
     */
    public UserProfile viewedUser, loggedInUser;
    public ActivityNewProfileBinding binding;
    /**
     * Passed through Long.parseLong when the level row is clicked, so it must hold a decimal
     * number; it starts as "0".
     */
    public String learningMinutes = "0";

    @Override
    public final void attachBaseContext(Context newBase) {
        // The base context is wrapped before any resource is read, so every resource lookup made
        // by this activity goes through the ContextLocaleWrapper context.
        super.attachBaseContext(ContextLocaleWrapper.wrap(newBase));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 100 reach the Truecaller SDK; every result still goes to
        // the superclass first.
        if (requestCode == 100) {
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inflate the layout and bind its views, failing on the first missing one
        View root = getLayoutInflater().inflate(LayoutIds.activity_new_profile, null, false);
        // Views whose result is discarded are checked only for presence. If any is missing from
        // the layout, requireView throws before setContentView runs.
        requireView(root, ViewIds.appBarLayout);
        RoundedImageView ivUserImage = (RoundedImageView) requireView(root, ViewIds.ivUserImage);
        LinearLayout llAbout = (LinearLayout) requireView(root, ViewIds.llAbout);
        LinearLayout llAnswers = (LinearLayout) requireView(root, ViewIds.llAnswers);
        requireView(root, ViewIds.llCorrectAnswer);
        LinearLayout llCourses = (LinearLayout) requireView(root, ViewIds.llCourses);
        LinearLayout llDocVideo = (LinearLayout) requireView(root, ViewIds.llDocVideo);
        requireView(root, ViewIds.llFollowingLayout);
        requireView(root, ViewIds.llLearningTime);
        LinearLayout llLevel = (LinearLayout) requireView(root, ViewIds.llLevel);
        LinearLayout llStudents = (LinearLayout) requireView(root, ViewIds.llStudents);
        LinearLayout llTeacherStats = (LinearLayout) requireView(root, ViewIds.llTeacherStats);
        LinearLayout llTests = (LinearLayout) requireView(root, ViewIds.llTests);
        requireView(root, ViewIds.llUserInfo);
        LinearLayout llUserStats = (LinearLayout) requireView(root, ViewIds.llUserStats);
        // The placeholder subtree gets its own RetryStateBinding, which loadUserInfo uses for the
        // loading spinner and the no-internet view.
        RetryStateBinding rlPlaceholder = RetryStateBinding.bind(requireView(root, ViewIds.rlPlaceholder));
        requireView(root, ViewIds.rlUserInfo);
        CustomTabLayout tabLayout = (CustomTabLayout) requireView(root, ViewIds.tabLayout);
        TextView tvAbout = (TextView) requireView(root, ViewIds.tvAbout);
        TextView tvAnswers = (TextView) requireView(root, ViewIds.tvAnswers);
        TextView tvBlocked = (TextView) requireView(root, ViewIds.tvBlocked);
        TextView tvCorrectAnswer = (TextView) requireView(root, ViewIds.tvCorrectAnswer);
        TextView tvCourses = (TextView) requireView(root, ViewIds.tvCourses);
        TextView tvDocVideo = (TextView) requireView(root, ViewIds.tvDocVideo);
        TextView tvFollow = (TextView) requireView(root, ViewIds.tvFollow);
        TextView tvInfinity = (TextView) requireView(root, ViewIds.tvInfinity);
        requireView(root, ViewIds.tvLabelCorrectAnswer);
        requireView(root, ViewIds.tvLabelLearningTime);
        requireView(root, ViewIds.tvLabelLevel);
        TextView tvLearningTime = (TextView) requireView(root, ViewIds.tvLearningTime);
        TextView tvLevel = (TextView) requireView(root, ViewIds.tvLevel);
        TextView tvSeeMore = (TextView) requireView(root, ViewIds.tvSeeMore);
        TextView tvStudents = (TextView) requireView(root, ViewIds.tvStudents);
        TextView tvTests = (TextView) requireView(root, ViewIds.tvTests);
        TextView tvUserName = (TextView) requireView(root, ViewIds.tvUserName);
        ViewPager viewPager = (ViewPager) requireView(root, ViewIds.viewPager);
        // The binding is assembled by hand from the views found above. The inflated root is cast
        // to LinearLayout, so the layout's root element must be one.
        binding = new ActivityNewProfileBinding((LinearLayout) root, ivUserImage, llAbout, llAnswers, llCourses,
                llDocVideo, llLevel, llStudents, llTeacherStats, llTests, llUserStats, rlPlaceholder, tabLayout,
                tvAbout, tvAnswers, tvBlocked, tvCorrectAnswer, tvCourses, tvDocVideo, tvFollow, tvInfinity,
                tvLearningTime, tvLevel, tvSeeMore, tvStudents, tvTests, tvUserName, viewPager);
        // The content view is set only after every required view was found, so a broken layout
        // fails before anything appears.
        setContentView(root);
        CommonUtil.Companion.prepareActivity(this);
        userCacheManager = new UserCacheManager(this);
        analytics = FirebaseAnalytics.getInstance(this);
        loggedInUser = userCacheManager.getUserData();
        // A missing extras bundle and a missing key both give "". An empty userId later skips the
        // user-info load entirely.
        userId = (getIntent().getExtras() == null) ? "" : getIntent().getExtras().getString("user_id", "");
        sourceUrl = (getIntent().getExtras() == null) ? "" : getIntent().getExtras().getString("sourceUrl", "");
        SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
        categoryId = prefs.getString("catId", "0");
        categoryName = prefs.getString("catName", "0");
        // These two views are looked up through the content view rather than the binding, which is
        // why this lookup has to come after setContentView.
        ImageView back = (ImageView) findViewById(ViewIds.ivBackButton);
        moreButton = (ImageView) findViewById(ViewIds.ivMore);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Analytics are logged by page position, which only holds because it mirrors the
                // tab order built in the success callback. On one's own profile, position 0 is
                // Analysis. On another user's profile with teacher status 0, position 0 is
                // Comparison and 1 is Timeline. Before viewedUser loads, the second branch never
                // matches.
                if (loggedInUser != null && loggedInUser.getUserId() > 0 && !TextUtils.isEmpty(userId) && userId.equalsIgnoreCase(String.valueOf(loggedInUser.getUserId()))) {
                    if (position == 0) {
                        analytics.logEvent("My_Profile_Analysis_Click", null);
                    }
                } else if (loggedInUser != null && loggedInUser.getUserId() > 0 && !TextUtils.isEmpty(userId) && !userId.equalsIgnoreCase(String.valueOf(loggedInUser.getUserId())) && viewedUser != null && viewedUser.getTeacherStatus() == 0){
                    if (position == 0) { //comparison
                        analytics.logEvent("Other_Profile_Comparison_Click", null);
                    } else if (position == 1) { //timeline
                        analytics.logEvent("Other_Profile_Timeline_Click", null);
                    }
                }
            }
        });
        //init the more button
        moreButton.setVisibility(View.VISIBLE);
        moreButton.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), DrawableIds.ic_dotss_hollow, null));
        // Opens the user's full profile, which offers comparison, block and report.
        moreButton.setOnClickListener(v -> startActivity(new Intent(this, com.valmerix.ui.activities.NewCompProfileActivity.class).putExtra("user_id", userId)));

        //init the back button
        back.setVisibility(View.VISIBLE);
        // Closes this screen only; the previous activity in the back stack shows again.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //init follow button
        binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is logged before any check, so attempts that are rejected below are
                // counted too.
                analytics.logEvent("OtherProfile_follow_btn_click", null);
                // Re-reading the cached user on each click means a sign-in that happened after
                // onCreate is honoured here.
                UserProfile tmp = userCacheManager.getUserData();
                // A request needs both a loaded profile and a signed-in cached user. Otherwise a
                // toast is shown and nothing is sent.
                if (viewedUser == null || tmp == null || !tmp.isLoggedIn()) {
                    ToastUtil.show(NewProfileActivity.this, "");
                    return;
                }
                CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
                // builder.add takes the value first and the key second, the same order used in
                // every request this activity builds.
                builder.add(userCacheManager.getToken(), "token");
                CommonParams commonParams = androidx.compose.foundation.V.addParamAndBuild(builder, "PeopleUserId", userId, builder);
                Bundle bundle = androidx.appcompat.widget.O.bundleOfString("apiname", "followUnFollow");
                bundle.putString("useridd", userCacheManager.getUserId() + "");
                analytics.logEvent("NewProfileActivity", bundle);
                // The reply is handled by FollowResolver, which receives this activity twice plus
                // the request parameters rendered as a string.
                RestClient.getApiService().followUnFollow(commonParams.getMap())
                        .enqueue(new FollowResolver(NewProfileActivity.this, NewProfileActivity.this, commonParams.toString()));

            }
        });

        //init the infinity user
        binding.tvInfinity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.Companion.logPurchaseIntent(NewProfileActivity.this, "Other Profile Infinity Text");

                // Category id and name come from the preferences read in onCreate. courseId "0"
                // and the "Other User Profile" source label tell the payment screen where the flow
                // began.
                final Bundle bundle = new Bundle();
                bundle.putString("catId", categoryId);
                bundle.putString("catName", categoryName);
                bundle.putString("courseId", "0");
                bundle.putString("source", "Other User Profile");
                bundle.putString("ad_text", getString(StringRes.valmerix_infinity_member));

                Intent intent = new Intent(NewProfileActivity.this, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

                analytics.logEvent("OtherProfile_infinity_user_text", null);
            }
        });

        binding.llLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("OtherProfile_level_click", null);

                Intent intent = new Intent(NewProfileActivity.this, LevelActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                // isSubscribed is false whenever the profile has not loaded yet, because
                // viewedUser is still null.
                bundle.putBoolean("isSubscribed", viewedUser != null && viewedUser.isSubscribed());
                bundle.putBoolean("isFromOtherProfile", true);
                // With the initial learningMinutes of "0" this passes 0L to the level screen.
                bundle.putLong("LearningMinutes", Long.parseLong(learningMinutes));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // The basic-counts request goes out on every launch, independent of the userId check
        // below, even when userId is empty.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userId, "userId");
        CommonParams commonParams = androidx.compose.foundation.V.addTokenAndBuild(userCacheManager, builder, "token", builder);
        Bundle bundle = androidx.appcompat.widget.O.bundleOfString("apiname", "getOtherProfileBasicCounts");
        bundle.putString("useridd", userCacheManager.getUserId() + "");
        analytics.logEvent("NewProfileActivity", bundle);
        Call<OtherProfileCounts> call = RestClient.getApiService().getOtherProfileBasicCounts(commonParams.getMap());
        // The counts reply is handled by ProfileBasicCountsResolver with this activity and the
        // parameter string.
        call.enqueue(new ProfileBasicCountsResolver(this, this, commonParams.toString()));

        // Worked cases: "42" parses to 42 and loads the profile. "abc", or a number beyond int
        // range, throws and falls back to 0, which shows the deleted/blocked dialog, as do "0" and
        // "-5". "" skips both branches, so no profile load happens at all.
        int userID = 0;
        if (!TextUtils.isEmpty(userId)) {
            try {
                userID = Integer.parseInt(userId);
            } catch (Exception e) {
                userID = 0;
            }
            if (userID > 0)
                loadUserInfo();
            else {
                CommonDialog commonDialog = new CommonDialog(this);
                // The dialog's only action closes the screen, so an invalid id never reaches
                // loadUserInfo.
                commonDialog.show(null, "This user has been deleted/blocked", getString(StringRes.okay), false, new CommonDialog.DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        finish();
                    }
                });
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Whatever ProgressDialogHelper is showing is dismissed before the activity is torn down.
        ProgressDialogHelper.dismiss();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only userId is refreshed from the new intent; sourceUrl and the category values keep
        // what onCreate read. An empty id still overwrites userId but triggers no reload, so the
        // earlier profile stays on screen.
        String id = (intent.getExtras() == null) ? "" : intent.getExtras().getString("user_id", "");
        userId = id;
        if (!TextUtils.isEmpty(id)) {
            loadUserInfo();
        }
        // Storing the new intent makes later getIntent calls see its extras.
        setIntent(intent);
    }

    public final void loadUserInfo() {
        // The placeholder appears with a spinning wheel and the no-internet view hidden. Both the
        // failure and the success paths hide it again before doing anything else.
        binding.rlPlaceholder.rootLayout.setVisibility(View.VISIBLE);
        binding.rlPlaceholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(this));
        binding.rlPlaceholder.progressWheel.spin();
        binding.rlPlaceholder.progressWheel.setVisibility(View.VISIBLE);
        binding.rlPlaceholder.llNoInternet.setVisibility(View.GONE);

        // Unlike the counts requests, this one uses the key "userid" in lower case and also
        // carries sourceUrl.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userId, "userid");
        builder.add(userCacheManager.getToken(), "token");
        CommonParams params = androidx.compose.foundation.V.addParamAndBuild(builder, "sourceUrl", sourceUrl, builder);
        userCacheManager.getToken();
        Bundle bundle = new Bundle();
        bundle.putString("apiname", "getUserInfo");
        bundle.putString("useridd", userCacheManager.getUserId() + "");
        analytics.logEvent("NewProfileActivity", bundle);
        Call<UserProfile> call2 = RestClient.getApiService().getUserInfo(params.getMap());
        call2.enqueue(new ResponseResolver<UserProfile>(this, "GetUserInfo", params.toString()) {
            @Override
            public void failure(APIError error) {
                // On failure, the dialog shows the error's message. Retry calls loadUserInfo
                // again, which brings the placeholder back. Cancel finishes the activity, so a
                // user can retry as many times as they tap.
                binding.rlPlaceholder.rootLayout.setVisibility(View.GONE);
                binding.rlPlaceholder.progressWheel.stopSpinning();
                binding.rlPlaceholder.progressWheel.setVisibility(View.GONE);
                CommonDialog2 dialog2 = new CommonDialog2(NewProfileActivity.this);
                dialog2.show(null, error.getMessage(),
                        NewProfileActivity.this.getString(StringRes.retry), NewProfileActivity.this.getString(StringRes.cancel), false, new CommonDialog2.CommonDialogListener() {
                            @Override
                            public void onNegativeClick() {
                                NewProfileActivity.this.finish();
                            }

                            @Override
                            public void onPositiveClick() {
                                loadUserInfo();
                            }
                        });
            }

            @Override
            public void success(UserProfile userProfile) {
                binding.rlPlaceholder.rootLayout.setVisibility(View.GONE);
                binding.rlPlaceholder.progressWheel.stopSpinning();
                binding.rlPlaceholder.progressWheel.setVisibility(View.GONE);
                // A null body falls to the final else, which shows the same retry/cancel dialog
                // with a generic message.
                if (userProfile != null) {
                    // isTeacher comes from isActive and decides tvFollow versus tvBlocked here.
                    // The logged-in check below sets tvFollow again, so that later check wins for
                    // the follow button, while tvBlocked keeps the value chosen here.
                    isTeacher = userProfile.isActive();
                    viewedUser = userProfile;
                    String displayName = CommonUtil.Companion.truncate(30, userProfile.getFullName());
                    binding.tvUserName.setText(displayName);
                    if (isTeacher) {
                        binding.tvFollow.setVisibility(View.VISIBLE);
                        binding.tvBlocked.setVisibility(View.GONE);
                    } else {
                        binding.tvFollow.setVisibility(View.GONE);
                        binding.tvBlocked.setVisibility(View.VISIBLE);
                    }
                    binding.tvLevel.setText(CommonUtil.Companion.formatLevel(userProfile.getLevel()));

                    // The bio row shows only for non-empty text. The tag on tvAbout is cleared
                    // before the new text is set, and the layout listener and the See more handler
                    // both receive this activity to work on the bio views.
                    if (!TextUtils.isEmpty(userProfile.getAbout())) {
                        binding.llAbout.setVisibility(View.VISIBLE);
                        binding.tvAbout.setTag(null);
                        binding.tvAbout.setText(userProfile.getAbout());
                        binding.tvAbout.getViewTreeObserver().addOnGlobalLayoutListener(new BioLayoutListener(NewProfileActivity.this));
                        binding.tvSeeMore.setOnClickListener(new ProfileBioToggleListener(NewProfileActivity.this));
                    } else
                        binding.llAbout.setVisibility(View.GONE);

                    // Subscribed users get the infinity label and an end-side badge on their name.
                    // Otherwise both are cleared, which matters when a reload shows a different
                    // user.
                    if(userProfile.isSubscribed()) {
                        binding.tvInfinity.setVisibility(View.VISIBLE);
                        binding.tvUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableIds.ic_infinity_user_18dp, 0);
                    } else {
                        binding.tvInfinity.setVisibility(View.GONE);
                        binding.tvUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }

                    // Example: a viewer with id 7 opening userId "7" sees neither the more nor the
                    // follow button; opening "12" shows both and chooses the follow label.
                    if (loggedInUser == null || loggedInUser.getUserId() <= 0 || userId.equalsIgnoreCase(String.valueOf(loggedInUser.getUserId()))) {
                        // not logged in, or it is the same user
                        moreButton.setVisibility(View.GONE);
                        binding.tvFollow.setVisibility(View.GONE);
                    } else {
                        // Label priority: if already following, the label is Following. Otherwise,
                        // if the viewed user follows the viewer, it is Follow back. Otherwise it
                        // is Follow.
                        binding.tvFollow.setVisibility(View.VISIBLE);
                        moreButton.setVisibility(View.VISIBLE);

                        //populate the follow button
                        if (userProfile.isFollowing())
                            binding.tvFollow.setText(StringRes.following);
                        else if (viewedUser.isFollower())
                            binding.tvFollow.setText(StringRes.follow_back);
                        else
                            binding.tvFollow.setText(StringRes.follow);
                        CommonUtil.Companion.logScreenView(NewProfileActivity.this, "Other Profile: " + displayName);
                    }

                    // With no image URL, nothing is loaded and the view keeps whatever it showed
                    // before. Every "http:" becomes "https:", and each space becomes "+" only in
                    // the URL handed to Picasso, so profileImageUrl keeps its spaces.
                    if (!TextUtils.isEmpty(userProfile.getImageUrl())) {
                        profileImageUrl=userProfile.getImageUrl();
                        profileImageUrl = profileImageUrl.replace("http:", "https:");
                        com.squareup.picasso.RequestCreator creator = com.squareup.picasso.Picasso.get().load(profileImageUrl.replace(" ", "+"));
                        // The circle transform crops the image, and the placeholder drawable shows
                        // until loading finishes. A null callback means load errors are not
                        // reported here.
                        creator.transform(new CircleImageTransform(0));
                        creator.placeholder(DrawableRes.user_icon_placeholder);
                        creator.into(binding.ivUserImage, null);
                    }

                    // Set up the tabs of the view pager.
                    ViewPager viewPager = binding.viewPager;
                    // This bundle is shared by the Analysis, Courses and Timeline fragments.
                    // Comparison and Documents get their own bundles with different keys.
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", userId);
                    bundle.putString("joining_date", viewedUser.getJoiningDate());
                    bundle.putBoolean("isFromNewActivity", true);

                    // Tab order: Analysis (own profile) or Comparison (other profile with teacher
                    // status 0), then Courses and Documents (teacher status not 0), with Timeline
                    // always last. That gives at most four tabs.
                    TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
                    // This condition must stay in step with the one in the page-change listener,
                    // or the logged tab names would no longer match the positions.
                    if (loggedInUser != null && loggedInUser.getUserId() > 0 && !TextUtils.isEmpty(userId) && userId.equalsIgnoreCase(String.valueOf(loggedInUser.getUserId()))) {
                        Fragment fragment = new ProfileAnalysisFragment();
                        fragment.setArguments(bundle);
                        adapter.addFragment(fragment, "Analysis");

                    } else if (loggedInUser != null && loggedInUser.getUserId() > 0 && !TextUtils.isEmpty(userId) && !userId.equalsIgnoreCase(String.valueOf(loggedInUser.getUserId()))){
                        if(viewedUser.getTeacherStatus() == 0) {
                            // The local userId shadows the field but holds the same value, so
                            // comparisonBundle carries the viewed user's id.
                            String userId = NewProfileActivity.this.userId;
                            String other_user_name = viewedUser.getFullName();
                            int other_user_follower_count = viewedUser.getFollowerCount();
                            int other_user_following_count = viewedUser.getFollowingCount();

                            Bundle comparisonBundle = androidx.privacysandbox.ads.adservices.java.internal.a.l("user_id", userId,
                                    "other_user_name", other_user_name);
                            comparisonBundle.putInt("followers", other_user_follower_count);
                            comparisonBundle.putInt("following", other_user_following_count);

                            Fragment fragment = new OtherUserComparisonFragment();
                            fragment.setArguments(comparisonBundle);
                            adapter.addFragment(fragment, "Comparison");
                        }
                    }

                    // Profiles with teacher status not 0 add Courses and Documents. They also send
                    // a teacher-counts request on every successful load, handled by
                    // ProfileTeacherCountsResolver.
                    if(viewedUser != null && viewedUser.getTeacherStatus() != 0) {
                        Fragment fragment1 = new CreatedCoursesFragment();
                        fragment1.setArguments(bundle);
                        adapter.addFragment(fragment1, "Courses");

                        // The documents the teacher uploaded (api_type 0), by "user_id".
                        Bundle documentsBundle = new Bundle();
                        documentsBundle.putString("user_id", userId);
                        documentsBundle.putInt("api_type", 0);
                        Fragment documents = new DocumentListFragment();
                        documents.setArguments(documentsBundle);
                        adapter.addFragment(documents, "Documents");

                        //feed count for created courses
                        CommonParams.Builder builder2 = new CommonParams.Builder();
                        builder2.add("YOUR_API_KEY", "apiKey");
                        builder2.add(userId, "userId");
                        CommonParams param = androidx.compose.foundation.V.addTokenAndBuild(userCacheManager, builder2, "token", builder2);
                        Bundle bundle2 = androidx.appcompat.widget.O.bundleOfString("apiname", "getTeacherProfileBasicCounts");
                        bundle2.putString("useridd", userCacheManager.getUserId() + "");
                        analytics.logEvent("NewProfileActivity", bundle2);
                        RestClient.getApiService().getTeacherProfileBasicCounts(param.getMap())
                                .enqueue(new ProfileTeacherCountsResolver(NewProfileActivity.this, NewProfileActivity.this, param.toString()));

                        analytics.logEvent("TeacherProfile_view", null);
                    }

                    Fragment timelineFragment = new TimelineFragment();
                    timelineFragment.setArguments(bundle);
                    adapter.addFragment(timelineFragment, "Timeline");
                    // Setting a new adapter replaces the pages left by any earlier load of this
                    // screen.
                    viewPager.setAdapter(adapter);
                    // At most four pages are built, so a limit of 5 keeps every page alive when
                    // switching tabs.
                    viewPager.setOffscreenPageLimit(5);
                    //setuping tab layout
                    binding.tabLayout.setupWithViewPager(binding.viewPager);
                    // setupWithViewPager creates one tab per page, named from the adapter's
                    // titles. Each tab then gets a custom TextView in the Lato font, and the font
                    // is read from assets once per tab.
                    androidx.viewpager.widget.PagerAdapter pagerAdapter = binding.viewPager.getAdapter();
                    if (pagerAdapter != null) {
                        //custom view for tabs
                        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                            if (tab != null) {
                                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
                                TextView tabView = (TextView) LayoutInflater.from(NewProfileActivity.this).inflate(LayoutIds.custom_tab_textview, null);
                                tabView.setText(pagerAdapter.getPageTitle(i));
                                tabView.setTypeface(typeface);
                                tab.setCustomView(tabView);
                            }
                        }
                    }
                    // Tabs scroll only past four; with at most four tabs built here, the mode is
                    // always fixed.
                    if (binding.tabLayout.getTabCount() > 4)
                        binding.tabLayout.setTabMode(CustomTabLayout.MODE_SCROLLABLE);
                    else
                        binding.tabLayout.setTabMode(CustomTabLayout.MODE_FIXED);

                    // Each tab's container, the parent of its custom view, gets 10dp side margins.
                    // The cast requires that parent's layout params to be MarginLayoutParams.
                    for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                        TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                        if (tab != null) {
                            View tabView = tab.getCustomView();
                            if (tabView != null) {
                                View view = (View) tabView.getParent();
                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                                params.leftMargin = ViewUtil.dpToPx(NewProfileActivity.this, 10);
                                params.rightMargin = ViewUtil.dpToPx(NewProfileActivity.this, 10);
                                view.setLayoutParams(params);
                            }
                        }
                    }
                } else {
                    //showing dialog
                    CommonDialog2 dialog2 = new CommonDialog2(NewProfileActivity.this);
                    // Same retry/cancel behaviour as the failure path, with a fixed message
                    // because there is no error to show.
                    dialog2.show(null, NewProfileActivity.this.getString(StringRes.something_went_wrong),
                            NewProfileActivity.this.getString(StringRes.retry), NewProfileActivity.this.getString(StringRes.cancel), false, new CommonDialog2.CommonDialogListener() {
                                @Override
                                public void onNegativeClick() {
                                    NewProfileActivity.this.finish();
                                }

                                @Override
                                public void onPositiveClick() {
                                    loadUserInfo();
                                }
                            });
                }
            }
        });
    }

    /**
     * Finds a child by id and throws NullPointerException naming the missing resource entry, so a
     * layout without a required view fails at startup with a readable name.
     */
    private static View requireView(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

}
