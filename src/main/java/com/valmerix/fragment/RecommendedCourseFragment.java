/*
 * Shows a paged, vertically scrolling list of courses for one category, with a horizontal strip
 * for switching between the user's categories and a bottom sheet for picking a course filter.
 * onCreateView binds the layout by hand, wires the scroll view so that reaching its bottom
 * requests the next page, and then calls onCategorySelected(0) to start the first load. Two
 * loaders fetch pages over RxJava: loadCategoryCourses for any filterType other than 2 and
 * loadPartnerCourses for type 2, each with its own page counter, and both deliver on the main
 * thread into the shared courses list behind the adapter. The isLoading and hasMore flags gate the
 * scroll trigger, and the CompositeDisposable collects every request so that a category change or
 * view destruction drops pending ones. Page 0 of the category list is cached in default shared
 * preferences together with its category id.
 */
package com.valmerix.fragment;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.Course.ActionClickListener2;
import com.valmerix.Course.SwitchClickListener;
import com.valmerix.R;
import com.valmerix.activity.RecommendedCourseActivity;
import com.valmerix.adapter.CategoryAdapter2;
import com.valmerix.adapter.CourseAdapter2;
import com.valmerix.databinding.CourseCardBinding;
import com.valmerix.databinding.InfinityBannerBinding2;
import com.valmerix.databinding.InfinityBannerBinding3;
import com.valmerix.databinding.LevelIncreasedToastBinding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.CoursesResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Every list refresh in this class calls notifyDataSetChanged rather than a range notification, so
 * the lint warning for it is suppressed for the whole class.
 */
@SuppressLint("NotifyDataSetChanged")
public class RecommendedCourseFragment extends Fragment implements View.OnClickListener {

    /**
     * Assigned in each onCreateView; every method that touches views goes through it, so they
     * assume the view hierarchy exists.
     */
    public CourseCardBinding binding;
    public SharedPreferences prefs;
    /**
     * Handed to CourseAdapter2 when it is built and afterwards only cleared and appended to in
     * place, so the instance the adapter was given is the one that changes.
     */
    public ArrayList<Course> courses;
    /**
     * isLoading is set when the scroll trigger fires and is cleared when a page is shown or a
     * request ends with nothing; hasMore comes from the last response, and either flag alone is
     * enough to stop the trigger.
     */
    public boolean isLoading = false, hasMore = true;
    public CourseAdapter2 courseAdapter;
    /**
     * Time in milliseconds of the last time the filter sheet was actually shown; taps within the
     * next 1000 ms are ignored.
     */
    public long lastFilterClickTime = 0;
    public BottomSheetDialog filterDialog;
    /**
     * Matches the radio buttons in the filter sheet: 0 all, 1 infinity, 2 partner. In this class
     * only 2 changes the loader; 0 and 1 both use the category request.
     */
    public int filterType = 0;
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics analytics;
    public String categoryName,categoryId;

    /**
     * Filled alongside courses by showCourses only; the partner loader leaves it untouched.
     */
    public ArrayList<Course> allCourses;
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> userCategories;
    public CategoryAdapter2 categoryAdapter;
    public String defaultCatId,defaultCatName;
    /**
     * selectedCategoryPosition starts at -1 and the initial onCategorySelected(0) call does not
     * set it, so the first tap on any chip, position 0 included, runs a selection. The two page
     * counters are zero-based and sent as pageNumber.
     */
    public int selectedCategoryPosition = -1,categoryPage = 0,partnerPage = 0;
    /**
     * clear() disposes the added subscriptions but keeps the container usable, which lets
     * onCategorySelected drop old requests and immediately start new ones.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the returned root is handed back to the
        // fragment manager at the end of this method.
        View view = getLayoutInflater().inflate(R.layout.fragment_recommended_course, null, false);
        CourseCardBinding viewBinding = null;
        // Each required child is looked up in turn, and id is updated before each lookup so that,
        // if one is missing, id still names it for the exception below; for example a missing
        // llShimmer leaves id at R.id.llShimmer. cvFilterByCourseN, llFilt and llFilter are only
        // checked for presence and never stored.
        int id = R.id.cvFilterByCourseN;
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.infinityOld;
            View infinityOldView = ViewBindings.findChildViewById(view, id);
            if (infinityOldView != null) {
                InfinityBannerBinding2 infinityOld = InfinityBannerBinding2.bind(infinityOldView);
                id = R.id.llFilt;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.llFilter;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.llInfinityBanner;
                        View infinityBannerView = ViewBindings.findChildViewById(view, id);
                        if (infinityBannerView != null) {
                            InfinityBannerBinding3 infinityBanner = InfinityBannerBinding3.bind(infinityBannerView);
                            id = R.id.llShimmer;
                            LinearLayout llShimmer = ViewBindings.findChildViewById(view, id);
                            if (llShimmer != null) {
                                id = R.id.mscroll;
                                NestedScrollView mscroll = ViewBindings.findChildViewById(view, id);
                                if (mscroll != null) {
                                    id = R.id.placeholder;
                                    View placeholderView = ViewBindings.findChildViewById(view, id);
                                    if (placeholderView != null) {
                                        RetryStateBinding placeholder = RetryStateBinding.bind(placeholderView);
                                        id = R.id.progressbarsmallnew;
                                        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                        if (progressBar != null) {
                                            id = R.id.rvCategoryCourses;
                                            RecyclerView rvCategoryCourses = ViewBindings.findChildViewById(view, id);
                                            if (rvCategoryCourses != null) {
                                                id = R.id.rvCourseCategories;
                                                RecyclerView rvCourseCategories = ViewBindings.findChildViewById(view, id);
                                                if (rvCourseCategories != null) {
                                                    id = R.id.tvAllCourses;
                                                    TextView tvAllCourses = ViewBindings.findChildViewById(view, id);
                                                    if (tvAllCourses != null) {
                                                        // The root must be a RelativeLayout, and only the
                                                        // ten views passed here are reachable through
                                                        // binding.
                                                        viewBinding = new CourseCardBinding((RelativeLayout) view, infinityOld, infinityBanner,
                                                                llShimmer, mscroll, placeholder, progressBar, rvCategoryCourses,
                                                                rvCourseCategories, tvAllCourses);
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
        // viewBinding stays null only when some lookup failed, and the message is built from the
        // resource name of the last id tried.
        if (viewBinding == null) {
            String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(missingId);
        }
        binding = viewBinding;

        courses = new ArrayList<>();
        allCourses = new ArrayList<>();

        userCacheManager = new UserCacheManager(getActivity());
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // analytics is only created with an activity present; the later logEvent calls rely on
        // that having happened.
        if (getActivity() != null) analytics = FirebaseAnalytics.getInstance(getActivity());
        // The position from the adapter indexes courses directly, so it must still be valid in the
        // list at click time.
        courseAdapter = new CourseAdapter2(getActivity(),"Recommended", courses, position -> {
            Course course = courses.get(position);
            com.valmerix.util.CourseNavigator.openCourse(getActivity(), course.getCourseId(), course.getImage(), course.getTitle(), null);
        });
        binding.rvCategoryCourses.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCategoryCourses.setAdapter(courseAdapter);
        // Scrolling comes from the enclosing NestedScrollView rather than the RecyclerView, which
        // is why paging listens on mscroll instead of on the list.
        binding.rvCategoryCourses.setNestedScrollingEnabled(false);
        // loads the next page once the scroll view reaches its bottom
        binding.mscroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The last child is the scroll content; its measured height minus the viewport
                // height is the largest scrollY. With content 3000 px tall and a 1200 px viewport,
                // a downward scroll reaching 1800 fires the load.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if ((scrollY > oldScrollY) &&
                            (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()))
                            && !isLoading && hasMore) {
                        // Setting the flag before the request stops further scroll events from
                        // starting duplicate loads. The page counter is advanced first; each
                        // loader moves it back if no page arrives.
                        isLoading = true;
                        binding.progressbarsmallnew.setVisibility(View.VISIBLE);
                        if (filterType == 2){
                            partnerPage++;
                            loadPartnerCourses();
                        }else {
                            categoryPage++;
                            loadCategoryCourses();
                        }
                    }
                }
            }
        });

        // Both values default to "0" when the keys are absent, so the emptiness checks below only
        // pass on a value stored as an empty string.
        defaultCatId = prefs.getString("catId", "0");
        defaultCatName = prefs.getString("catName", "0");
        // Both banners stay hidden when no category is stored, when no cached user exists, or when
        // the user is subscribed.
        if (TextUtils.isEmpty(defaultCatId) || TextUtils.isEmpty(defaultCatName) || userCacheManager.getUserData() == null || userCacheManager.getUserData().isSubscribed()) {
            binding.llInfinityBanner.root.setVisibility(View.GONE);
            binding.infinityOld.container.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(defaultCatName)) {
                int message = prefs.getInt("message_index", 0);
                // message indexes 2 and 5 use the older banner layout
                if (message != 2 && message != 5) {
                    binding.infinityOld.container.setVisibility(View.GONE);
                    binding.llInfinityBanner.root.setVisibility(View.VISIBLE);
                    CommonUtil.Companion.setupInfinityBanner(getActivity(), binding.llInfinityBanner.cardView, binding.llInfinityBanner.llContent,
                            binding.llInfinityBanner.tvAdText, binding.llInfinityBanner.tvSubText, binding.llInfinityBanner.tvExtraText,
                            binding.llInfinityBanner.ivIcon, binding.llInfinityBanner.ivImage,
                            binding.llInfinityBanner.tvLabel, defaultCatName);
                    // The banner text is read after setupInfinityBanner has run and sent with the
                    // view event under Ad_Text.
                    Bundle bundle = new Bundle();
                    bundle.putString("Ad_Text", binding.llInfinityBanner.tvAdText.getText().toString());
                    analytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_v", bundle);
                } else {
                    binding.llInfinityBanner.root.setVisibility(View.GONE);
                    CommonUtil.Companion.setupInfinityBanner(getActivity(), binding.infinityOld.cardView, binding.infinityOld.llContent,
                            binding.infinityOld.tvAdText, binding.infinityOld.tvSubText, binding.infinityOld.tvExtraText,
                            binding.infinityOld.ivIcon, binding.infinityOld.ivImage, binding.infinityOld.tvLabel, defaultCatName);
                    Bundle bundle = new Bundle();
                    bundle.putString("Ad_Text_old", binding.infinityOld.tvAdText.getText().toString());
                    analytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_v_o", bundle);
                }
            } else {
                binding.llInfinityBanner.tvAdText.setText(R.string.all_that_you_need_to_study);
                binding.llInfinityBanner.tvSubText.setText(R.string.all_tests_all_videos_all_notes);
            }

            // Both cards get listeners whichever one is visible, each built with this fragment and
            // its own number.
            binding.llInfinityBanner.cardView.setOnClickListener(new ActionClickListener2(this,9));
            binding.infinityOld.cardView.setOnClickListener(new SwitchClickListener(this,11));
        }

        binding.tvAllCourses.setSelected(true);
        binding.tvAllCourses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Debounce by wall clock: with the last open at 10,000 ms, a tap at 10,600 is
                // ignored and one at 11,100 opens the sheet. The timestamp is only updated once
                // the sheet is shown.
                long now = System.currentTimeMillis();
                if (now - lastFilterClickTime > 1000) {
                    // A new dialog is built on each open and replaces the one held in
                    // filterDialog.
                    filterDialog = new BottomSheetDialog(requireActivity());

                    View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.filter_all_courses_bottom_sheet, null, false);
                    // Same lookup pattern as in onCreateView: i tracks the id being checked so the
                    // exception below can name a missing view; hadingBottom is only checked for
                    // presence.
                    int i = R.id.hadingBottom;
                    TextView hadingBottom = ViewBindings.findChildViewById(dialogView, i);
                    if (hadingBottom != null) {
                        i = R.id.radio_all_courses;
                        RadioButton radioButtonAll = ViewBindings.findChildViewById(dialogView, i);
                        if (radioButtonAll != null) {
                            i = R.id.radioGroup;
                            RadioGroup radioGroup = ViewBindings.findChildViewById(dialogView, i);
                            if (radioGroup != null) {
                                i = R.id.radio_infinity_courses;
                                RadioButton radioButtonInfinity = ViewBindings.findChildViewById(dialogView, i);
                                if (radioButtonInfinity != null) {
                                    i = R.id.radio_partner_courses;
                                    RadioButton radioButtonPartner = ViewBindings.findChildViewById(dialogView, i);
                                    if (radioButtonPartner != null) {
                                        // The binding wraps the sheet root and the three radio
                                        // buttons and is handed to each button's listener.
                                        LevelIncreasedToastBinding filterBinding = new LevelIncreasedToastBinding((ConstraintLayout) dialogView,
                                                radioButtonAll, radioButtonInfinity, radioButtonPartner, 0);

                                        filterDialog.setContentView(dialogView);
                                        // The bold font is applied only to the button matching the
                                        // current filterType, marking the active choice.
                                        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/lato_bold.ttf");
                                        // A filterType outside 0 to 2 matches no case and leaves
                                        // the buttons as the layout defines them.
                                        switch (filterType) {
                                            case 0:
                                                radioButtonPartner.setChecked(false);
                                                radioButtonInfinity.setChecked(false);
                                                radioButtonAll.setChecked(true);
                                                radioButtonAll.setTypeface(typeface);
                                                break;
                                            case 2:
                                                radioButtonPartner.setChecked(true);
                                                radioButtonInfinity.setChecked(false);
                                                radioButtonAll.setChecked(false);
                                                radioButtonPartner.setTypeface(typeface);
                                                break;
                                            case 1:
                                                radioButtonPartner.setChecked(false);
                                                radioButtonInfinity.setChecked(true);
                                                radioButtonAll.setChecked(false);
                                                radioButtonInfinity.setTypeface(typeface);
                                                break;
                                        }

                                        radioButtonAll.setOnClickListener(new AllCoursesFilterListener(RecommendedCourseFragment.this, filterBinding));

                                        radioButtonPartner.setOnClickListener(new PartnerCoursesClickListener(RecommendedCourseFragment.this, filterBinding));

                                        radioButtonInfinity.setOnClickListener(new InfinityCoursesClickListener(RecommendedCourseFragment.this, filterBinding));
                                        filterDialog.show();
                                        lastFilterClickTime = now;
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    String missingId = "Missing required view with ID: ".concat(dialogView.getResources().getResourceName(i));
                    throw new NullPointerException(missingId);
                }
            }
        });

        // The host must be a RecommendedCourseActivity, or this cast throws; its public categories
        // list is shared rather than copied here.
        userCategories = ((RecommendedCourseActivity) requireActivity()).categories;
        if (userCategories!=null && userCategories.size()!=0) {
            // Concatenating with "" turns the values into strings, so a null name or id becomes
            // the text "null".
            categoryName = userCategories.get(0).getCategoryName() + "";
            categoryId = userCategories.get(0).getCategoryId() + "";
        }
        else {
            categoryId = defaultCatId;
            categoryName = defaultCatName;
        }

        // The callback ignores a tap on the already selected position, so only a real change
        // resets the list and reloads.
        categoryAdapter = new CategoryAdapter2(userCategories,0, (pos, view1) -> {
            if (pos != selectedCategoryPosition) {
                selectedCategoryPosition = pos;
                analytics.logEvent("LearnScr_headercoursescr_exam_fltr_click", null);
                onCategorySelected(pos);
            }
        });
        binding.rvCourseCategories.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvCourseCategories.setAdapter(categoryAdapter);

        // The strip is hidden when the list is null, empty or has one entry, since there is
        // nothing to switch to.
        if (userCategories == null || userCategories.size() <= 1)  binding.rvCourseCategories.setVisibility(View.GONE);
        else  binding.rvCourseCategories.setVisibility(View.VISIBLE);
        // The first load goes through the same path as a chip tap but leaves
        // selectedCategoryPosition at -1.
        onCategorySelected(0);
        return binding.getRoot();
    }

    /**
     * Resets the list and both page counters, picks the category for the given position, starts
     * the loader for the current filter and retitles the first tab of the host activity. position
     * must be a valid index when userCategories is non-empty.
     */
    public final void onCategorySelected(int position) {
        // Disposing pending requests first keeps a late response for the previous category from
        // landing in the freshly cleared list.
        disposables.clear();
        courses.clear();
        courseAdapter.notifyDataSetChanged();
        categoryPage = 0;
        partnerPage = 0;
        // With a null list, categoryId keeps whatever onCreateView set; with an empty list the
        // stored defaults are used.
        if (userCategories != null) {
            if (userCategories.size() == 0) {
                categoryId = defaultCatId;
                categoryName = defaultCatName;
            } else {
                categoryId = userCategories.get(position).getCategoryId() + "";
                categoryName = "" + userCategories.get(position).getCategoryName();
            }
        }
        if (filterType == 2){
            binding.llShimmer.setVisibility(View.VISIBLE);
            loadPartnerCourses();
        }else{
            // shows the cached first page, when it is this category's, until the fresh one arrives
            Type type = new TypeToken<CoursesResponse>() {}.getType();
            // The cached page is used only when its stored id equals the current categoryId; on a
            // mismatch no cached response is produced and only the network load below fills the
            // list.
            String json = categoryId.equals(prefs.getString("GetCategoriesCoursesList_Pagination_categoryId", "")) ? prefs.getString("GetCategoriesCoursesList_Pagination","") : "";
            CoursesResponse value = new Gson().fromJson(json,type);
            new Gson().toJson(value);
            if (value!=null){
                binding.llShimmer.setVisibility(View.GONE);
                // categoryPage was just reset to 0, so showCourses replaces the list with the
                // cached page; the network page 0 then replaces it again.
                showCourses(value);
            }
            loadCategoryCourses();
        }
        // The fragment's context is its host activity; the first tab is titled with the category
        // name followed by the courses string, so the tab must exist.
        RecommendedCourseActivity activity = (RecommendedCourseActivity) requireContext();
        activity.categoryName = categoryName;
        TabLayout tabLayout = (TabLayout) activity.binding.textView;
        tabLayout.getTabAt(0).setText(activity.categoryName + " " + activity.getString(R.string.courses));
        // The network result is delivered later on the main thread, so at this point courses holds
        // at most the cached page.
        Log.d("final_courses", "onCategoryFilterClick: "+new Gson().toJson(courses));
    }
    /**
     * Shared by the cached path and the category loader. It reads categoryPage to decide between
     * replacing and appending: page 0 clears both lists first, later pages add to them, so two
     * pages of 10 give 20 entries. hasMore is taken from every response.
     */
    public final void showCourses(CoursesResponse response){
        isLoading = false;
        binding.llShimmer.setVisibility(View.GONE);
        hasMore = response.hasMore();
        if (categoryPage == 0) {
            courses.clear();
            allCourses.clear();
            courseAdapter.notifyDataSetChanged();
        }
        binding.progressbarsmallnew.setVisibility(View.GONE);
        binding.placeholder.progressWheel.setVisibility(View.GONE);

        // getCourses() must be non-null; an empty page leaves the list as it is and hides the
        // progress views.
        if (response.getCourses().size() != 0) {
            ArrayList<Course> filteredCourses = new ArrayList<>();
            courses.addAll(response.getCourses());
            allCourses.addAll(response.getCourses());
            courseAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Requests one page of the current category's courses using categoryPage as pageNumber,
     * alongside the token, apiKey and CategoryIds parameters. When offline it returns at once and
     * undoes the scroll increment, so page 3 falls back to 2 and the next scroll asks for 3 again.
     */
    public final void loadCategoryCourses() {

        if(!CommonUtil.Companion.isNetworkAvailable(requireContext())){
            isLoading = false;
            if (categoryPage > 0) categoryPage--;
            binding.progressbarsmallnew.setVisibility(View.GONE);
            return;
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(categoryId, "CategoryIds");
        CommonParams params = builder.add(categoryPage, "pageNumber").build();
        params.getParams().toString();
        // An error is logged as an analytics event and then replaced by an empty stream, so the
        // observer gets onComplete without onNext; this is why onComplete checks received. The
        // request runs on the io scheduler and results arrive on the main thread.
        RestClient.getApiService().getCategoriesCoursesList_Pagination(params.getParams())
                .doOnError(throwable -> analytics.logEvent("Er_atmptTest", null))
                .onErrorResumeNext(throwable -> Observable.empty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoursesResponse>() {
                    private boolean received;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CoursesResponse coursesResponse) {
                        // Marks that a page arrived so onComplete does not roll the page counter
                        // back.
                        received = true;
                        new Gson().toJson(coursesResponse);
                        // categoryPage is read when the response arrives, and only page 0 is
                        // written to the cache.
                        if(categoryPage==0)
                        {
                            // Only page 0 is stored, written synchronously with commit. One page
                            // is kept, together with the categoryId it belongs to.
                            prefs.edit().putString("GetCategoriesCoursesList_Pagination",new Gson().toJson(coursesResponse)).putString("GetCategoriesCoursesList_Pagination_categoryId", categoryId).commit();
                        }
                        showCourses(coursesResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Nothing was delivered, either from an error or an empty stream; the
                        // decrement undoes the scroll increment, while page 0 stays at 0.
                        if (!received) {
                            if (categoryPage > 0) categoryPage--;
                            isLoading = false;
                            binding.progressbarsmallnew.setVisibility(View.GONE);
                        }
                    }
                });
    }
    /**
     * Requests one page of partner courses using partnerPage as pageNumber. Unlike the category
     * loader it has no network check and no cache, and it handles the response inline instead of
     * through showCourses.
     */
    public final void loadPartnerCourses() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(categoryId, "CategoryIds");
        CommonParams params = builder.add(partnerPage, "pageNumber").build();
        params.getParams().toString();
        RestClient.getApiService().getRecommendedPartnerCoursesList(params.getParams())
                .doOnError(throwable -> analytics.logEvent("Er_atmptTest", null))
                .onErrorResumeNext(throwable -> Observable.empty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoursesResponse>() {
                    private boolean received;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CoursesResponse coursesResponse) {
                        received = true;
                        // A response arriving while the fragment is not added is dropped without
                        // touching the list.
                        if (isAdded()) {
                            int size = coursesResponse.getCourses().size();
                            binding.llShimmer.setVisibility(View.GONE);
                            // Page 0 replaces the list and later pages append to it; allCourses is
                            // not changed on this path.
                            if (partnerPage == 0)
                                courses.clear();
                            hasMore = coursesResponse.hasMore();
                            courses.addAll(coursesResponse.getCourses());
                            binding.progressbarsmallnew.setVisibility(View.GONE);
                            binding.placeholder.progressWheel.setVisibility(View.GONE);
                            if (coursesResponse.getCourses().size() != 0) {
                                isLoading = false;
                                int start = courses.size();
                                int count = courses.size();
                                courseAdapter.notifyDataSetChanged();
                                // Re-shows the list, which an earlier empty page-0 result may have
                                // hidden, and hides the placeholder.
                                updateEmptyState();
                            } else {
                                // An empty page stops paging through hasMore. The placeholder
                                // appears only for page 0, so an empty later page keeps the
                                // courses already shown.
                                hasMore = false;
                                if (partnerPage == 0) {
                                    binding.placeholder.rootLayout.setVisibility(View.VISIBLE);
                                    binding.placeholder.tvPlaceholder.setText("No Courses Found");
                                    binding.placeholder.tvPlaceholder.setVisibility(View.VISIBLE);
                                    binding.rvCategoryCourses.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                    }

                    @Override
                    public void onComplete() {
                        // Same rollback as the category loader; the shimmer is also hidden because
                        // onCategorySelected showed it before the partner load.
                        if (!received) {
                            if (partnerPage > 0) partnerPage--;
                            isLoading = false;
                            binding.progressbarsmallnew.setVisibility(View.GONE);
                            binding.llShimmer.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Called from the partner path: an empty list shows the placeholder with the no-courses text,
     * otherwise the list is shown and the placeholder hidden.
     */
    public final void updateEmptyState() {
        binding.llShimmer.setVisibility(View.GONE);
        if (courses.size() == 0) {
            binding.placeholder.rootLayout.setVisibility(View.VISIBLE);
            binding.placeholder.tvPlaceholder.setText(getString(R.string.no_courses_available));
        } else {
            binding.rvCategoryCourses.setVisibility(View.VISIBLE);
            binding.placeholder.rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early when the fragment is detached; otherwise it only logs the filter click event.
     */
    @Override
    public final void onClick(View view) {
        if(!isAdded()||getActivity()==null)return;
        FirebaseAnalytics.getInstance(getActivity()).logEvent("LearnScr_headerCourseScr_filter_click",null);

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Disposes pending requests so their callbacks do not reach the binding after the view is
     * gone, and resets isLoading so a recreated view can page again.
     */
    @Override
    public void onDestroyView() {
        disposables.clear();
        isLoading = false;
        super.onDestroyView();
    }
}
