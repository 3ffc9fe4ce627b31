/*
 * Builds and refreshes a store screen inside HomeActivity that lists top courses, study packages
 * and bundles bought together, with an offer banner and a prompt for users who are not subscribed.
 * onCreateView binds every required view and wires the click handlers. onResume, the retry button
 * and a delayed reaction to the "enrolled_partner_course" local broadcast all call loadContent.
 * loadContent either serves cached lists through DiscussTabViewModel LiveData or makes fresh
 * network calls, then the static show methods fill the adapters and toggle section visibility. The
 * public lists, adapters and binding are shared state that those static methods and the click
 * handlers read and change, so binding must exist before loadContent runs.
 */
package com.valmerix.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.adapter.BundleAdapter;
import com.valmerix.adapter.CourseAdapter;
import com.valmerix.adapter.EducatorAdapter;
import com.valmerix.adapter.InfinityPackageAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.CategoryResultCardBinding;
import com.valmerix.databinding.CourseItemBinding2;
import com.valmerix.databinding.CurrencyOptionBinding;
import com.valmerix.databinding.PartnerFragmentBinding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.datamodels.BundleResponse;
import com.valmerix.datamodels.CourseEntry;
import com.valmerix.datamodels.PackageItem;
import com.valmerix.datamodels.StudyPackage;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Only two views send their clicks through onClick: the top-course "view more" card and the
 * package "see all" label. Every other view gets a lambda in onCreateView. The host context is
 * cast to HomeActivity in onCreateView and loadContent, and to LifecycleOwner in loadContent, so
 * the fragment only works inside that activity.
 */
public class PartnerFragment extends Fragment implements View.OnClickListener{

    public FirebaseAnalytics analytics;
    /**
     * Supplies the auth token for every request built here and the subscription flag that decides
     * whether the watermark prompt appears.
     */
    public UserCacheManager userCache;
    public SharedPreferences prefs;
    /**
     * Read from the "catId" preference, defaulting to "0". It is sent as the catId request
     * parameter and, after Integer.parseInt, compared with the user's subscribed category ids.
     */
    public String categoryId;
    public FragmentActivity activity;
    /**
     * Starts true. The only other assignment is in loadContent, which sets it to false when the
     * current category is subscribed. No shown code sets it back, so once false it stays false for
     * this fragment instance. showStudyPackages reads it when it runs.
     */
    public boolean showStoreHeader = true;
    public NestedScrollView scrollView;
    /**
     * Backing list for studyPackagesAdapter in rvTopEducators. The "see all" toggle in onClick
     * switches that adapter between this list's full size and five visible rows.
     */
    public ArrayList<StudyPackage> studyPackages;
    public EducatorAdapter studyPackagesAdapter;
    /**
     * Backing list handed to topCoursesAdapter once. showTopCourses clears and refills this same
     * list in place, so the adapter keeps seeing current data without being recreated.
     */
    public ArrayList<Course> topCourses;
    public CourseAdapter topCoursesAdapter;
    public PartnerFragmentBinding binding;
    public BottomSheetDialog bottomSheet;
    public DiscussTabViewModel viewModel;
    /**
     * Final list refilled by showBundles on every load. Each refill also builds a new
     * BundleAdapter over this same list, and the "view all" handler reads its size.
     */
    public final ArrayList<BundleItem> bundles = new ArrayList<>();
    public BundleAdapter bundlesAdapter;
    public Context context;
    /**
     * Updated in loadContent only when the stored category name differs, ignoring case, from the
     * value already held.
     */
    public String catName;

    public boolean isDataLoaded = false;
    public boolean pendingRefresh;
    /**
     * Created on the thread that builds the fragment, so the delayed reloads it posts run there.
     * onDestroy drops any that are still pending.
     */
    private final Handler reloadHandler = new Handler();
    /**
     * At most one countdown is kept here. loadContent cancels the previous timer before starting a
     * new one, and onDestroy cancels the last.
     */
    private CountDownTimer offerTimer;
    /**
     * Each matching broadcast posts its own reload two seconds later. Two broadcasts that arrive
     * within that window therefore cause two loadContent calls. It is registered in onCreate and
     * unregistered in onDestroy.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
        reloadHandler.postDelayed(() -> {
            loadContent();
        }, 2000L);

    }
};

    /**
     * Profile read from the user cache once in onCreateView. A null result is replaced with an
     * empty UserProfile, so loadContent can call getSubscribedCategories on it without first
     * checking the object for null.
     */
    public UserProfile purchaseData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored so loadContent can cast it to HomeActivity and LifecycleOwner and pass it to the
        // online checks and the cache writer. onAttach runs before onCreate and onCreateView, so
        // the field is set by the time those use it.
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The root is later cast to NestedScrollView, so the layout's
        // root element must be that type.
        View view = inflater.inflate(R.layout.fragment_partner, null, false);
        // i always holds the id of the view being looked up. If any lookup returns null, the
        // nested ifs fall through to the throw at the end of the method, which names that id.
        int i = R.id.cvViewMore1;
        LinearLayout linearLayout = view.findViewById(i);
        if (linearLayout != null) {
            i = R.id.ivIconImage;
            ImageView imageView = view.findViewById(i);
            if (imageView != null) {
                i = R.id.layoutDots;
                LinearLayout linearLayout1 = view.findViewById(i);
                if (linearLayout1 != null) {
                    i = R.id.layoutOfferBanner;
                    LinearLayout linearLayout2 = view.findViewById(i);
                    if (linearLayout2 != null) {
                        i = R.id.llBanner;
                        View v2 = view.findViewById(i);
                        if (v2 != null) {
                            // llBanner, placeholder and watermark are included layouts, so each is
                            // wrapped in its own binding class instead of being passed as a plain
                            // view.
                            CategoryResultCardBinding categoryResultCardBinding = CategoryResultCardBinding.bind(v2);
                            i = R.id.llBannerAd;
                            LinearLayout linearLayout3 = view.findViewById(i);
                            if (linearLayout3 != null) {
                                i = R.id.llBuyTogether;
                                LinearLayout linearLayout4 = view.findViewById(i);
                                if (linearLayout4 != null) {
                                    i = R.id.llContainer;
                                    LinearLayout linearLayout5 = view.findViewById(i);
                                    if (linearLayout5 != null) {
                                        i = R.id.llPackages;
                                        LinearLayout linearLayout6 = view.findViewById(i);
                                        if (linearLayout6 != null) {
                                            i = R.id.llTopCourses;
                                            LinearLayout linearLayout7 = view.findViewById(i);
                                            if (linearLayout7 != null) {
                                                i = R.id.llTopEducators;
                                                LinearLayout linearLayout8 = view.findViewById(i);
                                                if (linearLayout8 != null) {
                                                    i = R.id.lrShimmer;
                                                    LinearLayout linearLayout9 = view.findViewById(i);
                                                    if (linearLayout9 != null) {
                                                        // The root view serves as both the binding root and
                                                        // the nestedScrollView field, which is why it
                                                        // appears twice in the constructor call below.
                                                        NestedScrollView nestedScrollView = (NestedScrollView) view;
                                                        i = R.id.placeholder;
                                                        View v3 = view.findViewById(i);
                                                        if (v3 != null) {
                                                            RetryStateBinding retryStateBinding = RetryStateBinding.bind(v3);
                                                            i = R.id.rvBannerAd;
                                                            RecyclerView recyclerView = view.findViewById(i);
                                                            if (recyclerView != null) {
                                                                i = R.id.rvBuyTogether;
                                                                RecyclerView recyclerView1 = view.findViewById(i);
                                                                if (recyclerView1 != null) {
                                                                    i = R.id.rvStudyPackages;
                                                                    RecyclerView recyclerView2 = view.findViewById(i);
                                                                    if (recyclerView2 != null) {
                                                                        i = R.id.rvTopCourses;
                                                                        RecyclerView recyclerView3 = view.findViewById(i);
                                                                        if (recyclerView3 != null) {
                                                                            i = R.id.rvTopEducators;
                                                                            RecyclerView recyclerView4 = view.findViewById(i);
                                                                            if (recyclerView4 != null) {
                                                                                i = R.id.tvCouponCode;
                                                                                TextView textView = view.findViewById(i);
                                                                                if (textView != null) {
                                                                                    i = R.id.tvHeader;
                                                                                    TextView textView1 = view.findViewById(i);
                                                                                    if (textView1 != null) {
                                                                                        i = R.id.tvPackageLabel;
                                                                                        TextView textView2 = view.findViewById(i);
                                                                                        if (textView2 != null) {
                                                                                            i = R.id.tvPackageLabel1;
                                                                                            TextView textView3 = view.findViewById(i);
                                                                                            if (textView3 != null) {
                                                                                                i = R.id.tvSubHeader;
                                                                                                TextView textView4 = view.findViewById(i);
                                                                                                if (textView4 != null) {
                                                                                                    i = R.id.tvTopCoursesLabel;
                                                                                                    TextView textView5 = view.findViewById(i);
                                                                                                    if (textView5 != null) {
                                                                                                        i = R.id.tvViewAll4;
                                                                                                        TextView textView6 = view.findViewById(i);
                                                                                                        if (textView6 != null) {
                                                                                                            i = R.id.tvViewMore1;
                                                                                                            TextView textView7 = view.findViewById(i);
                                                                                                            if (textView7 != null) {
                                                                                                                i = R.id.tvViewallBuyTogether;
                                                                                                                TextView textView8 = view.findViewById(i);
                                                                                                                if (textView8 != null) {
                                                                                                                    i = R.id.vTopCourse;
                                                                                                                    View v4 = view.findViewById(i);
                                                                                                                    if (v4 != null) {
                                                                                                                        i = R.id.vTopCourse1;
                                                                                                                        View v5 = view.findViewById(i);
                                                                                                                        if (v5 != null) {
                                                                                                                            i = R.id.watermark;
                                                                                                                            View v6 = view.findViewById(i);
                                                                                                                            if (v6 != null) {
                                                                                                                                CurrencyOptionBinding currencyOptionBinding = CurrencyOptionBinding.bind(v6);
                                                                                                                                // Reached only when every lookup succeeded. The next
                                                                                                                                // statement casts the context to HomeActivity to
                                                                                                                                // show its bannerLayout, so hosting this fragment in
                                                                                                                                // any other activity throws ClassCastException here.
                                                                                                                                binding = new PartnerFragmentBinding(nestedScrollView, linearLayout, imageView, linearLayout2, categoryResultCardBinding, linearLayout4, linearLayout6, linearLayout7, linearLayout8, linearLayout9, nestedScrollView, retryStateBinding, recyclerView1, recyclerView2, recyclerView3, recyclerView4, textView5, textView6, textView7, textView8, v4, v5, currencyOptionBinding);
                                                                                                                                ((HomeActivity)context).bannerLayout.setVisibility(View.VISIBLE);
                                                                                                                                scrollView = binding.nestedScrollView;
                                                                                                                                studyPackages = new ArrayList<>();
                                                                                                                                topCourses = new ArrayList<>();
                                                                                                                                activity = getActivity();
                                                                                                                                if(getActivity()!=null) {
                                                                                                                                    // The analytics instance is created only when an
                                                                                                                                    // activity is attached. The click handlers below
                                                                                                                                    // call logEvent on it directly.
                                                                                                                                    analytics = FirebaseAnalytics.getInstance(getActivity());
                                                                                                                                }
                                                                                                                                userCache = new UserCacheManager(getActivity());
                                                                                                                                prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

                                                                                                                                // Scoped to this fragment. loadContent asks it to
                                                                                                                                // load cached lists by name and then observes its
                                                                                                                                // LiveData.
                                                                                                                                viewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
                                                                                                                                purchaseData = userCache.getUserData();
                                                                                                                                // Falls back to an empty profile so loadContent's
                                                                                                                                // subscribed-category check simply finds no
                                                                                                                                // categories.
                                                                                                                                if (purchaseData == null)
                                                                                                                                    purchaseData = new UserProfile();

                                                                                                                                // Tapping the label builds a new cancelable bottom
                                                                                                                                // sheet with an intro message. Its subtitle clicks
                                                                                                                                // go to an IntroSheetClickListener holding this
                                                                                                                                // fragment. The sheet is shown and the analytics
                                                                                                                                // event logged only while the activity is neither
                                                                                                                                // finishing nor destroyed. Any exception is printed
                                                                                                                                // rather than rethrown.
                                                                                                                                binding.tvTopCoursesLabel.setOnClickListener(v -> {
                                                                                                                                    CourseItemBinding2 sheet = CourseItemBinding2.inflatePartnerCourseDialog(getLayoutInflater());
                                                                                                                                    sheet.titleView.setText("Welcome! This is a Studyverse \n Partner Course");
                                                                                                                                    bottomSheet = new BottomSheetDialog(requireContext());
                                                                                                                                    bottomSheet.setContentView(sheet.getRoot());
                                                                                                                                    bottomSheet.setCancelable(true);
                                                                                                                                    View.OnClickListener onClickListener = new IntroSheetClickListener(this);
                                                                                                                                    sheet.subtitleView.setOnClickListener(onClickListener);
                                                                                                                                    try {
                                                                                                                                        if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
                                                                                                                                            analytics.logEvent("pt_tab_intro_popup",null);
                                                                                                                                            bottomSheet.show();
                                                                                                                                        }
                                                                                                                                    }catch (Exception e){
                                                                                                                                        e.printStackTrace();
                                                                                                                                    }
                                                                                                                                });

                                                                                                                                binding.tvTopCoursesLabel.setClickable(true);
                                                                                                                                // When the "walletIconVisible" preference is false,
                                                                                                                                // which is also its default, the label loses its
                                                                                                                                // compound drawables and stops being clickable. This
                                                                                                                                // must come after setOnClickListener, because
                                                                                                                                // setting a listener makes a View clickable again.
                                                                                                                                if(!prefs.getBoolean("walletIconVisible", false)) {
                                                                                                                                    binding.tvTopCoursesLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                                                                                                                    binding.tvTopCoursesLabel.setClickable(false);
                                                                                                                                }
                                                                                                                                prefs = PreferenceManager.getDefaultSharedPreferences(activity);
                                                                                                                                new ArrayList<>();

                                                                                                                                // The vertical top-course list scrolls with the
                                                                                                                                // outer NestedScrollView instead of on its own. The
                                                                                                                                // horizontal package list keeps nested scrolling.
                                                                                                                                binding.rvTopCourses.setNestedScrollingEnabled(false);
                                                                                                                                binding.rvStudyPackages.setNestedScrollingEnabled(true);
                                                                                                                                binding.rvTopCourses.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                                                                                                                                // When offline, the callback hands off to a helper
                                                                                                                                // and returns without navigating. Positions outside
                                                                                                                                // topCourses are ignored. A course with a nonzero
                                                                                                                                // bundle id opens PaymentBaseActivity with catId, a
                                                                                                                                // null catName, that bundleId and courseId "0". For
                                                                                                                                // example, bundle id 17 sends bundleId 17. A zero
                                                                                                                                // bundle id opens the course through CourseNavigator
                                                                                                                                // instead.
                                                                                                                                ItemClickCallback itemClickCallback = (pos, itemView) -> {
                                                                                                                                    if (!CommonUtil.Companion.isOnline(requireActivity())) {
                                                                                                                                        androidx.appcompat.widget.j.E(requireActivity());
                                                                                                                                        return;
                                                                                                                                    }
                                                                                                                                    if (pos > -1 && pos < topCourses.size()) {
                                                                                                                                        analytics.logEvent("Store_TopCourse_click",null);
                                                                                                                                        Course course = topCourses.get(pos);
                                                                                                                                        if (course.getBundleId() != 0) {
                                                                                                                                            Bundle extras = new Bundle();
                                                                                                                                            extras.putString("catId", categoryId);
                                                                                                                                            extras.putString("catName", null);
                                                                                                                                            extras.putInt("bundleId", course.getBundleId());
                                                                                                                                            extras.putString("courseId", "0");
                                                                                                                                            Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                                                                                                                                            intent.putExtras(extras);
                                                                                                                                            startActivity(intent);
                                                                                                                                            analytics.logEvent("PackageScr_BuyPackage",null);
                                                                                                                                        }
                                                                                                                                        else
                                                                                                                                            CourseNavigator.openCourse(getActivity(), course.getCourseId());
                                                                                                                                    }
                                                                                                                                };
                                                                                                                                // The adapter holds the topCourses reference.
                                                                                                                                // showTopCourses and onClick change its visibleCount
                                                                                                                                // and notify it.
                                                                                                                                topCoursesAdapter = new CourseAdapter(getActivity(), itemClickCallback, topCourses);
                                                                                                                                binding.rvTopCourses.setAdapter(topCoursesAdapter);

                                                                                                                                binding.rvTopEducators.setNestedScrollingEnabled(false);
                                                                                                                                binding.rvTopEducators.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                                                                                                                                // EducatorAdapter renders studyPackages in
                                                                                                                                // rvTopEducators, and onClick's "see all" toggle
                                                                                                                                // changes its visibleCount.
                                                                                                                                studyPackagesAdapter = new EducatorAdapter(getActivity(), studyPackages);
                                                                                                                                binding.rvTopEducators.setAdapter(studyPackagesAdapter);

                                                                                                                                binding.rvStudyPackages.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                                                                                                                                prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

                                                                                                                                // The retry button in the placeholder layout simply
                                                                                                                                // repeats the whole loadContent pass.
                                                                                                                                binding.nestedScrollView.setOnScrollChangeListener(new androidx.compose.ui.graphics.colorspace.o(this, 3));
                                                                                                                                binding.placeholder.tvTryAgain.setOnClickListener(v -> loadContent());

                                                                                                                                // Expanding the bundle list hides the link and sets
                                                                                                                                // visibleCount to the full bundle count before
                                                                                                                                // notifying the adapter. Any exception is printed
                                                                                                                                // rather than rethrown.
                                                                                                                                binding.tvViewallBuyTogether.setOnClickListener(v -> {
                                                                                                                                    try {
                                                                                                                                        binding.tvViewallBuyTogether.setVisibility(View.GONE);
                                                                                                                                        bundlesAdapter.visibleCount = bundles.size();
                                                                                                                                        bundlesAdapter.notifyDataSetChanged();
                                                                                                                                    }catch (Exception e){
                                                                                                                                        e.printStackTrace();
                                                                                                                                    }

                                                                                                                                });

                                                                                                                                // Both views send their clicks to onClick, which
                                                                                                                                // tells them apart by view id.
                                                                                                                                binding.cvViewMore1.setOnClickListener(this);
                                                                                                                                binding.tvViewAll4.setOnClickListener(this);

                                                                                                                                // The offer banner card opens the payment screen
                                                                                                                                // with bundleId 0 and an inviteCode extra, and logs
                                                                                                                                // a click event first.
                                                                                                                                binding.llBanner.rootCard.setOnClickListener(v -> {
                                                                                                                                    Intent intent1 = new Intent(getActivity(), PaymentBaseActivity.class);
                                                                                                                                    intent1.putExtra("bundleId", 0);
                                                                                                                                    intent1.putExtra("inviteCode", "VALMERIX200");
                                                                                                                                    analytics.logEvent("Store_offerAvailable_bnr_click",null);
                                                                                                                                    startActivity(intent1);
                                                                                                                                });
                                                                                                                                return binding.getRoot();
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. getResourceName turns the id left in i into a
        // readable resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity's LocalBroadcastManager, so only in-process intents with action
        // "enrolled_partner_course" reach the receiver. onDestroy undoes this registration.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("enrolled_partner_course"));
    }

    @Override
    public void onDestroy() {
        // Drops any delayed reload still queued. Otherwise a loadContent posted by the receiver
        // could run after destruction, where requireContext throws IllegalStateException.
        reloadHandler.removeCallbacksAndMessages(null);
        if (offerTimer != null)
            offerTimer.cancel();
        // getActivity can already be null here. The unregister call is skipped in that case.
        if (getActivity() != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the content, so returning from a payment or course screen shows
        // current data.
        loadContent();
    }

    /**
     * Reads the category from preferences, then chooses between cache and network for top classes
     * and bundles. Study packages come from the network when online and from the cache otherwise.
     * It then updates the offer banner, the store-header flag, the countdown and the watermark
     * prompt. The steps after the isAdded block use binding directly, so this must run only after
     * onCreateView.
     */
    public final void loadContent() {
        if (context != null)
            ((HomeActivity) context).bannerLayout.setVisibility(View.VISIBLE);
        // requireContext throws if the fragment is no longer attached, which also stops a late
        // reload early.
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        categoryId = prefs.getString("catId", "0");
        String catName1 = prefs.getString("catName", "0");
        // A null stored name leaves the previous catName untouched.
        if(catName1 != null && !catName1.equalsIgnoreCase(catName)){
            catName = catName1;
        }
        if (isAdded()) {
            // Age in milliseconds of the last successful bundle fetch, which only loadBundles
            // stamps. A week is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms. A stamp three days old
            // (259,200,000 ms) uses the cache. An eight-day-old stamp uses the network when online
            // and the cache when offline. A stamp of 0 means nothing was ever fetched, so the
            // network is used.
            long apiHitTimeDiff = System.currentTimeMillis() - prefs.getLong("store_api_hit_date", 0);
            long lastHitTime = prefs.getLong("store_api_hit_date", 0);
            // Cached data is used while it is younger than a week or while offline
            if (lastHitTime != 0 && (apiHitTimeDiff < 604800000 || !CommonUtil.Companion.isOnline(context))) {
                // Asks the ViewModel to load the two cached lists by name. The observers below
                // receive the results.
                viewModel.loadData("top_classes");
                viewModel.loadData("BundlesBoughtTogether");

                // Observers are bound to the host activity, not to the fragment view, and each
                // call to loadContent replaces the previous ones. The context must therefore be a
                // LifecycleOwner.
                viewModel.getBundlesBoughtTogether().removeObservers((LifecycleOwner) context);
                // Cached bundles are shown only when both the response and its data are non-null.
                // Otherwise loadBundles fetches them from the network.
                viewModel.getBundlesBoughtTogether().observe((LifecycleOwner) context, object -> {
                    if (object != null && object.data != null) {
                        showBundles(this, object);
                    } else {
                        loadBundles();
                    }
                });

                viewModel.getTopClasses().removeObservers((LifecycleOwner) context);
                // The observer is tied to the activity's lifecycle, so it can fire after this
                // fragment is detached. The isAdded check skips that case. A null or empty cached
                // list triggers a network fetch instead.
                viewModel.getTopClasses().observe((LifecycleOwner) context, object -> {
                    if(isAdded()) {
                        if (object == null || object.size() == 0)
                            loadTopClasses();
                        else
                            showTopCourses(this, object);
                    }
                });
            } else {
                // Reached when nothing was ever stamped, or the stamp is a week old or more and
                // the device is online. Both lists are fetched afresh.
                loadTopClasses();
                loadBundles();
            }

            // Online, the packages are always requested from the network, whatever the cache age.
            // The request runs on an RxJava background scheduler and is delivered on the main
            // thread to a ScoreDialogObserver built with this fragment and 1.
            if (CommonUtil.Companion.isOnline(context)) {
                // Each add call takes the value first and the parameter name second. The same
                // apiKey and token pair is built for every request in this class.
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add(userCache.getToken(), "token");
                CommonParams commonParams = new CommonParams(builder);
                RestClient.getApiService().getStudyPackages(commonParams.getMap())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.a.e)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ScoreDialogObserver(this, 1));
            }
            else{
                // Offline, the packages come from the ViewModel's cache. Earlier observers are
                // removed before a new one is added, so each loadContent call leaves a single
                // observer.
                viewModel.loadData("StudyPackages");
                viewModel.getStudyPackages().removeObservers((LifecycleOwner) context);
                viewModel.getStudyPackages().observe((LifecycleOwner) context, object -> {
                    if(object != null) {
                        // The list is copied because showStudyPackages may insert a header item at
                        // index 0. The copy keeps the LiveData's own list unchanged.
                        showStudyPackages(this, new ArrayList<>(object));
                    }
                });
            }
        }

        // The banner is hidden unless the "BANNER_VISIBLE_ON_LEARN" preference is true, and it
        // defaults to false.
        if (!prefs.getBoolean("BANNER_VISIBLE_ON_LEARN", false)) {
            binding.layoutOfferBanner.setVisibility(View.GONE);
            binding.vTopCourse1.setVisibility(View.GONE);
        } else {
            binding.layoutOfferBanner.setVisibility(View.VISIBLE);
            binding.vTopCourse1.setVisibility(View.VISIBLE);
            // The key is the category id followed by "includedCoursesSize". For example, catId
            // "12" reads "12includedCoursesSize", and a stored "40" shows "Includes 40+ Courses".
            // A missing value leaves only "Includes + Courses".
            String includedCourses = prefs.getString(prefs.getString("catId", "") + "includedCoursesSize", "");
            binding.llBanner.unlockCoursesText.setText("Includes " + includedCourses + "+ Courses");
        }

        // Re-read so the subscription check below uses the current preference value.
        categoryId = prefs.getString("catId", "0");
        prefs.getString("catName", "0");

        new ArrayList<>();

        // If any subscribed category id equals the current numeric category id, the store header
        // is suppressed and the loop stops at the first match. For example, catId "12" and an
        // entry with category id 12 set showStoreHeader to false. A null or empty categoryId skips
        // every comparison.
        if (purchaseData.getSubscribedCategories() != null && purchaseData.getSubscribedCategories().size() != 0) {
            List<CourseEntry> list = purchaseData.getSubscribedCategories();
            for (int i = 0; i < list.size(); i++) {
                if (!(categoryId == null || categoryId.isEmpty())) {
                    if (Integer.parseInt(categoryId) == list.get(i).getCategoryId()) {
                        showStoreHeader = false;
                        break;
                    }
                }
            }
        }

        // A nonzero flash-sale end time switches the banner icon. The offer check below runs after
        // it, so when both preferences are set the offer icon wins. On API 24 and later the
        // resource is set directly; older versions load it through AppCompatResources.
        if (prefs.getLong("timerForFlashSale", 0) != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.llBanner.categoryIcon.setImageResource(R.drawable.ic_flash_sale);
            } else {
                binding.llBanner.categoryIcon.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_flash_sale));
            }
        }
        // A nonzero "timerForLps" value is read as an end time in epoch milliseconds. It both
        // switches the icon and drives the countdown below.
        if (prefs.getLong("timerForLps", 0) != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.llBanner.categoryIcon.setImageResource(R.drawable.ic_lps);
            } else {
                binding.llBanner.categoryIcon.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_lps));
            }

            // The duration is the stored end time minus now, so an end time already passed gives a
            // non-positive duration and the timer finishes at once. A new timer replaces the previous
            // one on every loadContent call while the value is nonzero.
            if (offerTimer != null)
                offerTimer.cancel();
            // Ticks once a second. For example, an end time 3,725,000 ms away first shows
            // 01:02:05, then counts down to zero.
            offerTimer = new CountDownTimer(prefs.getLong("timerForLps", 0) - System.currentTimeMillis(),
                    1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    // Hours are not reduced modulo 24, so 26 hours left shows as "26:00:00".
                    // Minutes and seconds wrap at 60.
                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;

                    // Locale.ENGLISH keeps the digits ASCII, and Html.fromHtml turns the b tag
                    // into a bold span around the time. The next lines set the text and a timer
                    // icon on the banner's primary text.
                    Spanned timeStr = Html.fromHtml
                            (String.format(Locale.ENGLISH, "Offer ends in:<b> %02d:%02d:%02d</b>", hours,
                                    minutes, seconds));
                    ((TextView)binding.llBanner.primaryText).setText(timeStr);
                    ((TextView)binding.llBanner.primaryText).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timer_lps, 0,0,0);

                }

                // Leaves the last shown text in place when the countdown ends.
                @Override
                public void onFinish() {

                }
            }.start();
        }

        // Only users who are not subscribed see the watermark prompt. Its message depends on the
        // enrolled student count stored in preferences.
        if (!userCache.isSubscribed()){
            long count = prefs.getLong("enrolled_student_count", 0);
            // Counts of a hundred thousand or more round down to hundreds of thousands: 250,000
            // gives k = 2 and "200,000+". Smaller counts round down to thousands: 45,300 gives
            // "45,000+". Below 1,000 the count is set to 0, as the existing comment notes.
            long k = count / 100_000;
            String stuCount;
            if (k != 0) {
                stuCount = k + "00,000+";
            } else {
                stuCount = (count / 1000) + ",000+";
                // Fewer than a thousand students falls back to the generic message
                if ((count / 1000) == 0) {
                    count = 0;
                }
            }
            if(count > 0) {
                String str = Long.toString(count);
            }
            // The exam name comes from the "catName" preference, defaulting to empty. A zero count
            // swaps in the fixed generic message. The watermark then shows the message and title,
            // and its claim view gets a ClaimOfferClickListener holding this fragment.
            String examName = prefs.getString("catName", "");
            String msgSrt = stuCount + " students are preparing for " + examName + " exam using Studyverse Infinity.";
            if (count == 0) {
                msgSrt = "Studyverse stands for Study Universe. Trusted by 1.4 Crore+ students for exam preparation.";
            }
            ((TextView) binding.watermark.claimOfferView).setVisibility(View.VISIBLE);
            ((TextView) binding.watermark.tag).setText(msgSrt);
            ((TextView) binding.watermark.waterMarkTitle).setText(getString(R.string.off_valmerix_inifinity));
            ((TextView) binding.watermark.claimOfferView).setOnClickListener(new ClaimOfferClickListener(this));
        }

    }

    /**
     * Sends the apiKey and token through a Retrofit enqueue. The response goes to a
     * TopClassesResponseResolver, which receives this fragment, the activity and the parameters'
     * string form. Unlike loadBundles, this method does not stamp "store_api_hit_date".
     */
    public final void loadTopClasses() {

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().getDataTopClasses(commonParams.getMap()).enqueue(new TopClassesResponseResolver(this, getActivity(), commonParams.toString()));
    }

    /**
     * The shimmer is shown first, and every outcome below hides it again. The category id is added
     * to the usual apiKey and token.
     */
    public final void loadBundles() {
        binding.lrShimmer.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add(categoryId, "catId");
        CommonParams commonParams = new CommonParams(builder);
        commonParams.toString();
        RestClient.getApiService().getDataBuyTogethrContent(commonParams.getMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.a.c)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BundleResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BundleResponse bundleResponse) {
                        if (bundleResponse != null) {
                            // Only a successful bundle fetch writes the timestamp that loadContent
                            // uses to decide whether the cache is fresh. The response is shown and
                            // then saved as JSON under "BundlesBoughtTogether", the same name
                            // loadContent passes to viewModel.loadData for the cached path.
                            prefs.edit().putLong("store_api_hit_date", System.currentTimeMillis()).apply();
                            showBundles(PartnerFragment.this, bundleResponse);
                            CommonUtil.Companion.saveCache(context, "BundlesBoughtTogether", new Gson().toJson(bundleResponse));
                        }
                        else{
                            // A null response hides both the shimmer and the whole section, so no
                            // empty area is left on screen.
                            binding.lrShimmer.setVisibility(View.GONE);
                            binding.llBuyTogether.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        String err =e.getMessage();
                        // A failed request is handled the same way as a null response: the shimmer
                        // and the section are hidden.
                        binding.lrShimmer.setVisibility(View.GONE);
                        binding.llBuyTogether.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Takes a raw list and may change it by inserting a header PackageItem at index 0. With the
     * header on, even an empty list gets a header and a visible section. With the header off, an
     * empty list hides the section. A new InfinityPackageAdapter is set on each call. For example,
     * one package with the header off marks the adapter as singleItem, while one package with the
     * header on makes two items and does not.
     */
    public static void showStudyPackages(PartnerFragment fragment, ArrayList arrayList) {
        if (arrayList.size() != 0) {
            if (fragment.showStoreHeader) {
                PackageItem item = new PackageItem();
                item.setHeaderTitle();
                item.setHeaderSubtitle();
                item.setHeaderFlag();
                arrayList.add(0, item);
                fragment.binding.llPackages.setVisibility(View.VISIBLE);
                InfinityPackageAdapter packsAdapter = new InfinityPackageAdapter("Store", fragment.getActivity(), arrayList, fragment.showStoreHeader);
                fragment.binding.rvStudyPackages.setAdapter(packsAdapter);
                // A single-item list sets singleItem. When the top-course section is also hidden,
                // the package section gets a 26sdp top margin instead of the spacing it would
                // otherwise have.
                if (arrayList.size() == 1) {
                    packsAdapter.singleItem = true;
                    if (fragment.binding.llTopCourses.getVisibility() == View.GONE) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fragment.binding.llPackages.getLayoutParams();
                        params.setMargins(0, (int) fragment.getResources().getDimension(com.intuit.sdp.R.dimen._26sdp), 0, 0);
                        fragment.binding.llPackages.setLayoutParams(params);
                    }
                }
            } else {
                // Same adapter setup without a header, so the list passed in is shown exactly as
                // given.
                fragment.binding.llPackages.setVisibility(View.VISIBLE);
                InfinityPackageAdapter packsAdapter = new InfinityPackageAdapter("Store", fragment.getActivity(), arrayList, fragment.showStoreHeader);
                fragment.binding.rvStudyPackages.setAdapter(packsAdapter);
                if (arrayList.size() == 1) {
                    packsAdapter.singleItem = true;
                    if (fragment.binding.llTopCourses.getVisibility() == View.GONE) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fragment.binding.llPackages.getLayoutParams();
                        params.setMargins(0, (int) fragment.getResources().getDimension(com.intuit.sdp.R.dimen._26sdp), 0, 0);
                        fragment.binding.llPackages.setLayoutParams(params);
                    }
                }
            }
        } else {
            // An empty list with the header on ends up holding only the header. Its size is then
            // 1, so the single-item path below always applies.
            if (fragment.showStoreHeader) {
                PackageItem item = new PackageItem();
                item.setHeaderTitle();
                item.setHeaderSubtitle();
                item.setHeaderFlag();
                arrayList.add(0, item);
                fragment.binding.llPackages.setVisibility(View.VISIBLE);
                InfinityPackageAdapter packsAdapter = new InfinityPackageAdapter("Store", fragment.getActivity(), arrayList, fragment.showStoreHeader);
                fragment.binding.rvStudyPackages.setAdapter(packsAdapter);
                if (arrayList.size() == 1) {
                    packsAdapter.singleItem = true;
                    if (fragment.binding.llTopCourses.getVisibility() == View.GONE) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fragment.binding.llPackages.getLayoutParams();
                        params.setMargins(0, (int) fragment.getResources().getDimension(com.intuit.sdp.R.dimen._26sdp), 0, 0);
                        fragment.binding.llPackages.setLayoutParams(params);
                    }
                }
            } else {
                // No packages and no header leave nothing to show, so the section is hidden.
                fragment.binding.llPackages.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills topCourses from the given list and shows at most five rows at first. An empty list
     * hides the section, its "view more" card and the divider.
     */
    public static void showTopCourses(PartnerFragment fragment, ArrayList<Course> arrayList) {
        if (arrayList.size() != 0) {
            HashMap<String, Integer> pairCountHM = new HashMap<>();
            ArrayList<String> listOfCat = new ArrayList<String>();
            for (Course course : arrayList) {
                if (!TextUtils.isEmpty(course.getCategoryName()) && !listOfCat.contains(course.getCategoryName())){
                    listOfCat.add(course.getCategoryName());
                }
                if (TextUtils.isEmpty(course.getCategoryName()) || TextUtils.isEmpty(course.getCategoryId())) {
                    continue;
                }

                Integer elemCount = pairCountHM.get(course.getCategoryName());
                pairCountHM.put(course.getCategoryName(),
                        (elemCount == null) ?  1 : ++elemCount);
            }

            Map.Entry<String, Integer> maxEntry = null;
            for(Map.Entry<String,Integer> entry : pairCountHM.entrySet()) {
                if(maxEntry == null || entry.getValue().compareTo(maxEntry.getValue()) > 0) {
                    maxEntry = entry;
                }
            }

            if(maxEntry != null){
                String mostRepeatedCartegory = maxEntry.getKey();
                String mostRepeatedCartegory1 = mostRepeatedCartegory.split("\\+")[0];
            }

            // The shared list is cleared and refilled with every course, while visibleCount limits
            // what shows. For example, 8 courses show 5, the card reads "View 3 more", and item 4
            // loses its divider until onClick restores it. With 5 or fewer, all show and the card
            // is hidden.
            fragment.topCourses.clear();
            int iterationCount;
            if (arrayList.size() > 5) {
                iterationCount = 5;
                int i = arrayList.size() - 5;
                arrayList.get(iterationCount - 1).setShowDivider(false);
                fragment.binding.tvViewMore1.setText("View " + i + " more");
                fragment.binding.cvViewMore1.setVisibility(View.VISIBLE);
            } else {
                iterationCount = arrayList.size();
                fragment.binding.cvViewMore1.setVisibility(View.GONE);
            }

            // Adding every course, not only the visible ones, lets onClick expand the list without
            // another fetch.
            fragment.topCourses.addAll(arrayList);
            fragment.topCoursesAdapter.visibleCount = iterationCount;
            fragment.topCoursesAdapter.notifyDataSetChanged();
            fragment.binding.llTopCourses.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.cvViewMore1.setVisibility(View.GONE);
            fragment.binding.llTopCourses.setVisibility(View.GONE);
            fragment.binding.vTopCourse.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the shimmer, then refills the shared bundles list, assigning the three colors in turn.
     * For example, four bundles get colors 1, 2, 3, 1. A new BundleAdapter is built on every call.
     */
    public static void showBundles(PartnerFragment fragment, BundleResponse bundleResponse){
        fragment.binding.lrShimmer.setVisibility(View.GONE);
        fragment.bundles.clear();
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(R.color.infinityColor1);
        colors.add(R.color.infinityColor2);
        colors.add(R.color.infinityColor3);
        int colorPos = 0;
        // A null response, null data or empty data all hide the section instead of showing an
        // empty list.
        if (bundleResponse != null && bundleResponse.data != null && bundleResponse.data.size() != 0) {
            androidx.compose.ui.modifier.f.setLinearLayoutManager(1, fragment.binding.rvBuyTogether);
            for (BundleItem item : bundleResponse.data) {
                if (colorPos > 2)
                    colorPos = 0;
                item.setColor(colors.get(colorPos));
                colorPos++;
                fragment.bundles.add(item);
            }
            // The adapter uses the activity field set in onCreateView, so onCreateView must run
            // before this.
            fragment.bundlesAdapter = new BundleAdapter(fragment.activity, fragment.bundles, new androidx.work.impl.utils.k(fragment));
            // More than five bundles show five plus the "view all" link. For example, 7 bundles
            // show 5, and the link later expands the list to 7.
            if (fragment.bundles.size() > 5) {
                fragment.binding.tvViewallBuyTogether.setVisibility(View.VISIBLE);
                fragment.bundlesAdapter.visibleCount = 5;
            } else {
                fragment.binding.tvViewallBuyTogether.setVisibility(View.GONE);
                fragment.bundlesAdapter.visibleCount = fragment.bundles.size();
            }
            fragment.binding.rvBuyTogether.setAdapter(fragment.bundlesAdapter);
            if (fragment.bundles.size() == 0) {
                fragment.binding.llBuyTogether.setVisibility(View.GONE);
            }
        } else {
            fragment.binding.llBuyTogether.setVisibility(View.GONE);
        }
    }
    /**
     * Tells the two routed views apart by id. Both checks run on every click, but a view matches
     * at most one of them.
     */
    @Override
    public void onClick(View view) {
        // The card is only made visible by showTopCourses when there are more than five courses,
        // so index 4 exists whenever it can be tapped. Expanding restores that item's divider,
        // shows every course and hides the card.
        if (view.getId() == R.id.cvViewMore1 && !topCourses.isEmpty()) {
            analytics.logEvent("Store_TopCourse_viewMore",null);
            binding.cvViewMore1.setVisibility(View.GONE);
            topCourses.get(4).setShowDivider(true);
            topCoursesAdapter.visibleCount = topCourses.size();
            topCoursesAdapter.notifyDataSetChanged();
        }
        if (view.getId() == R.id.tvViewAll4) {
            // The current state is read from the label text. "See all" expands to the full list
            // and relabels it "see less"; otherwise the list goes back to five rows.
            if (binding.tvViewAll4.getText().equals(getString(R.string.see_all))) {
                binding.tvViewAll4.setText(R.string.see_less);
                studyPackagesAdapter.visibleCount = studyPackages.size();
            } else {
                binding.tvViewAll4.setText(R.string.see_all);
                studyPackagesAdapter.visibleCount = 5;
            }
            studyPackagesAdapter.notifyDataSetChanged();
        }
    }
}
