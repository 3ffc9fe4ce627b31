/*
 * Shows the user's study history as a list that grows over time. onCreate binds the views, reads
 * the optional "sdate" and "edate" extras, and calls loadForRange(INITIAL, 0) if the network is
 * up. loadForRange turns a page number into a date window and calls fetchStudyContent. On the main
 * thread, that method either appends a whole page and requests streak data for the same range, or
 * merges one day into the item already at a position. The state shared with ConnectivityReceiver
 * and StudyScrollListener includes items, the date fields, hasMoreItems, requestCount and
 * offlineDialog. The receiver is registered in onResume and unregistered in onPause.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.StudyParentAdapter;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.ActivityStudyBinding;
import com.valmerix.databinding.QuotesBinding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.StudyItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class StudyActivity extends BaseActivity {
    /**
     * Page number for the range request; both loadForRange and fetchStudyContent treat it
     * differently from every other page number.
     */
    public static final int INITIAL = 0;
    public final ArrayList<StudyItem> items = new ArrayList<>();
    /**
     * hasMoreItems starts true so the first INITIAL load goes ahead, and each response with a
     * non-null list overwrites it. isLoading is never read or written here.
     */
    public boolean isLoading = false, hasMoreItems = true;
    /**
     * Incremented before every fetch. It caps the error retry, chooses the anchor offset in
     * loadForRange and triggers the fourth-request analytics event.
     */
    public int requestCount = 0;
    public SharedPreferences preferences;
    /**
     * The yyyy-MM-dd window for INITIAL requests. It comes from the extras at first and is
     * rewritten by each INITIAL loadForRange.
     */
    public String startDate, endDate;
    /**
     * The one-day window that loadForRange sets for non-INITIAL pages and that fetchStudyContent
     * reads when pageNumber is above zero.
     */
    public String selectedStartDate, selectedEndDate;
    public UserCacheManager cacheManager;
    public HashMap<String, Integer> dateIndexMap;
    public StudyParentAdapter studyAdapter;
    public LinearLayoutManager layoutManager;
    public int visibleItemCount, totalItemCount, firstVisibleItem;

    /**
     * Owned in practice by ConnectivityReceiver, which dismisses it and replaces it on each
     * matching broadcast.
     */
    public Dialog offlineDialog;

    /**
     * Running total of response counts. Once it reaches 20, the toolbar swaps its info button for
     * the search button.
     */
    public int itemCount = 0;
    /**
     * apiDateFormat formats request dates and displayDateFormat parses item dates. Both are
     * created in onCreate, so loadForRange must not run before that point.
     */
    public SimpleDateFormat apiDateFormat, displayDateFormat;
    SimpleDateFormat inputDate = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    public ActivityStudyBinding binding;
    public FirebaseAnalytics analytics;
    /**
     * Created with the activity but only registered between onResume and onPause.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_study, null, false);
        // bind each required view; a missing one ends in the exception below
        int id = ViewIds.llPlaceHolder;
        // Each required view is looked up in turn, with id updated before each lookup. The first
        // null falls through to the exception at the end, which names that id.
        View placeHolderView = ViewBindings.findChildViewById(rootView, id);
        if (placeHolderView != null) {
            RetryStateBinding retryState = RetryStateBinding.bind(placeHolderView);
            id = ViewIds.lrNoSTUDY;
            LinearLayout lrNoStudy = ViewBindings.findChildViewById(rootView, id);
            if (lrNoStudy != null) {
                id = ViewIds.progressbarsmallnew;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = ViewIds.rvStudyHistory;
                    RecyclerView rvStudyHistory = ViewBindings.findChildViewById(rootView, id);
                    if (rvStudyHistory != null) {
                        id = ViewIds.shimmerStudy;
                        View shimmerView = ViewBindings.findChildViewById(rootView, id);
                        if (shimmerView != null) {
                            QuotesBinding shimmer = QuotesBinding.bind(shimmerView);
                            id = ViewIds.toolbar;
                            View toolbarView = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarView != null) {
                                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                id = ViewIds.tvStartLearning;
                                TextView tvStartLearning = ViewBindings.findChildViewById(rootView, id);
                                if (tvStartLearning != null) {
                                    // The cast requires activity_study's root to be a
                                    // RelativeLayout.
                                    binding = new ActivityStudyBinding((RelativeLayout) rootView, retryState, lrNoStudy,
                                            progressBar, rvStudyHistory, shimmer, toolbar, tvStartLearning);
                                    CommonUtil.Companion.initActivity(this);
                                    setContentView(binding.getRoot());
                                    analytics = FirebaseAnalytics.getInstance(this);
                                    analytics.logEvent("StudyScr_view", null);
                                    apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                    displayDateFormat = new SimpleDateFormat("dd-MM-yy", Locale.US);
                                    dateIndexMap = new HashMap<>();

                                    ImageView backButton = findViewById(ViewIds.ivBackButton);
                                    backButton.setVisibility(View.VISIBLE);
                                    backButton.setOnClickListener(new com.valmerix.Course.CommonClickListener(this, 2));
                                    binding.toolbar.titleText.setText(StringRes.study_activity);
                                    binding.toolbar.infoButton.setVisibility(View.VISIBLE);
                                    binding.toolbar.notificationLayout.setVisibility(View.GONE);
                                    preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                    binding.toolbar.infoButton.setOnClickListener(view -> {
                                        CommonDialog cdd = new CommonDialog(StudyActivity.this);
                                        cdd.showDialog("Study Activity", getString(StringRes.study_info_message), getString(StringRes.okay), false, new android.support.v4.media.session.h());
                                    });
                                    binding.startLearningButton.setOnClickListener(view -> {
                                        Intent intProfile = new Intent(StudyActivity.this, HomeActivity.class);
                                        // CLEAR_TOP with SINGLE_TOP brings an existing
                                        // HomeActivity to the front, finishing the activities
                                        // above it, and delivers this intent to it instead of
                                        // creating a new instance.
                                        intProfile.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        // The flag is written before the activity starts, so
                                        // HomeActivity can read it when it handles the intent.
                                        preferences.edit().putBoolean("isfromstartlearning", true).apply();
                                        startActivity(intProfile);
                                    });
                                    binding.toolbar.searchButton.setOnClickListener(view -> {
                                        analytics.logEvent("StudyScr_search_click", null);
                                        Intent intProfile = new Intent(StudyActivity.this, SearchStudyAcivity.class);
                                        startActivity(intProfile);
                                    });
                                    cacheManager = new UserCacheManager(this);
                                    // getString returns null for a missing key, so these can end
                                    // up null; loadForRange checks startDate with
                                    // TextUtils.isEmpty, which accepts null.
                                    String startDate = "", endDate = "";

                                    if (getIntent().getExtras() != null) {
                                        startDate = getIntent().getExtras().getString("sdate");
                                        endDate = getIntent().getExtras().getString("edate");
                                    }
                                    this.startDate = startDate;
                                    this.endDate = endDate;
                                    layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                                    binding.recyclerView.setLayoutManager(layoutManager);
                                    binding.recyclerView.setHasFixedSize(true);
                                    // When offline at creation, the retry panel with its
                                    // no-internet view is shown instead. Try Again calls
                                    // loadForRange without rechecking the network.
                                    if (CommonUtil.Companion.isNetworkAvailable(this)) {
                                        loadForRange(INITIAL, 0);
                                    } else {
                                        binding.retryState.rootLayout.setVisibility(View.VISIBLE);
                                        binding.retryState.llNoInternet.setVisibility(View.VISIBLE);
                                    }
                                    binding.retryState.tryAgainText.setOnClickListener(view -> loadForRange(INITIAL, 0));
                                    binding.retryState.viewDownloadsCard.setOnClickListener(view -> startActivity(new Intent(StudyActivity.this, OfflineContentActivity.class)));
                                    binding.recyclerView.addOnScrollListener(new StudyScrollListener(this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // unregisterReceiver throws if the receiver is not registered, so the catch covers a
            // pause that had no matching registration.
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE");
        // This is an app-defined action registered as not exported, so only broadcasts sent from
        // within the app reach the receiver.
        ContextCompat.registerReceiver(this, connectivityReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public final void fetchStudyContent(int pageNumber, int position) {
        // requestCount is incremented just before each call, so this fires on exactly the fourth
        // request.
        if (requestCount == 4) {
            analytics.logEvent("StudyScr_scroll_4th_time", null);
        }
        String startDate = this.startDate;
        String endDate = this.endDate;
        // Non-INITIAL pages use the single-day window that loadForRange stored in the selected
        // fields, not the range fields.
        if (pageNumber > 0) {
            startDate = selectedStartDate;
            endDate = selectedEndDate;
        }

        CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
        androidx.appcompat.widget.O.o(cacheManager, builder, "token", "startDate", startDate);
        builder.add(endDate, "endDate");
        builder.add(pageNumber, "pageNumber");
        CommonParams commonParams = new CommonParams(builder);
        commonParams.toString();

        RestClient.getApiService().getStudyContent(commonParams.toMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object obj) {
                        CommonResponse commonResponse = (CommonResponse) obj;
                        binding.shimmer.rootView.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                        ArrayList<StudyItem> items = commonResponse.getList();
                        if (items != null) {
                            // Counts are summed across every response, including single-day
                            // merges, so the threshold check further down sees the running total.
                            itemCount += commonResponse.getCount();
                            StudyActivity.this.hasMoreItems = commonResponse.hasMore();
                            // A zero count shows the empty-state layout and leaves items
                            // unchanged.
                            if (commonResponse.getCount() == 0) {
                                binding.lrNoStudy.setVisibility(View.VISIBLE);
                            } else if (commonResponse.getList().size() > 0) {
                                if (pageNumber == INITIAL) {
                                    // The INITIAL page appends the whole list, then requests
                                    // streak data for the same startDate and endDate window.
                                    // StudyObserver receives that result.
                                    StudyActivity.this.items.addAll(commonResponse.getList());
                                    String startDate = StudyActivity.this.startDate;
                                    String endDate = StudyActivity.this.endDate;
                                    CommonParams.Builder builder = new CommonParams.Builder();
                                    androidx.appcompat.widget.O.o(cacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
                                    builder.add(startDate, "startDate");
                                    builder.add(endDate, "endDate");
                                    CommonParams commonParams = new CommonParams(builder);
                                    RestClient.getApiService().getStreakDataForDates(commonParams.toMap())
                                            .subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new StudyObserver(StudyActivity.this));
                                } else {
                                    // merge the loaded day into the item already shown at this position
                                    StudyItem item = commonResponse.getList().get(0);
                                    // position must still be a valid index into items. Example: an
                                    // item with docCount 3 merged with a loaded day with docCount
                                    // 2 ends with 5. Title and subtitle are replaced, and content
                                    // is appended after the existing entries.
                                    StudyActivity.this.items.get(position).setTitle(item.getTitle());
                                    StudyActivity.this.items.get(position).setSubtitle(item.getSubtitle());
                                    StudyActivity.this.items.get(position).setDocCount(StudyActivity.this.items.get(position).getDocCount() + item.getDocCount());
                                    StudyActivity.this.items.get(position).setVideoCount(StudyActivity.this.items.get(position).getVideoCount() + item.getVideoCount());
                                    StudyActivity.this.items.get(position).setTestCount(StudyActivity.this.items.get(position).getTestCount() + item.getTestCount());
                                    StudyActivity.this.items.get(position).getContentList().addAll(item.getContentList());
                                    // Only that one row is rebound. This requires studyAdapter to
                                    // have been set, which this class does not do.
                                    studyAdapter.notifyItemChanged(position);
                                }
                            }

                            // Any non-null list ends the retry state, whether or not it added
                            // rows.
                            binding.retryState.progressWheel.stopSpinning();
                            binding.retryState.rootLayout.setVisibility(View.GONE);
                        } else {
                            // A null list changes the placeholder text only when nothing has
                            // loaded yet, so rows already shown stay in view.
                            if (StudyActivity.this.items.size() == 0) {
                                binding.retryState.progressWheel.stopSpinning();
                                binding.retryState.tvPlaceholder.setText(getString(StringRes.no_study_activity));
                            }
                        }

                        if (itemCount >= 20) {
                            binding.toolbar.infoButton.setVisibility(View.GONE);
                            binding.toolbar.searchButton.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.shimmer.rootView.setVisibility(View.GONE);
                        // requestCount is 1 after the first request, so one failure triggers a
                        // single INITIAL retry. That retry brings the count to 2, and a second
                        // failure stops the retries.
                        if (requestCount < 2) {
                            loadForRange(INITIAL, 0);
                        }
                        throwable.getMessage();
                    }

                    @Override
                    public void onComplete() {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.shimmer.rootView.setVisibility(View.GONE);
                    }
                });
    }

    // The first page covers a range of dates; later pages load the single day of the item at position.
    public final void loadForRange(int pageNumber, int position) {
        // The calendar starts at the current time, and a parse failure below leaves it there.
        Calendar calendar = Calendar.getInstance();
        if (pageNumber == INITIAL) {
            if (TextUtils.isEmpty(startDate)) {
                calendar.setTime(new Date());
            } else {
                try {
                    calendar.setTime(apiDateFormat.parse(startDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            if (items.size() == 0) {
                // A repeat with nothing loaded restores the anchor the earlier request used.
                calendar.add(Calendar.DATE, requestCount > 0 ? 11 : 1);
                ((android.widget.TextView) binding.shimmer.quotesView).setText(CommonUtil.Companion.getQuote(StudyActivity.this));
            }

            endDate = apiDateFormat.format(calendar.getTime());
            calendar.add(Calendar.DATE, -11);
            startDate = apiDateFormat.format(calendar.getTime());
        } else {
            try {
                // Item dates are parsed as dd-MM-yy. For an item on day D, selectedStartDate
                // becomes D and selectedEndDate becomes D+1, both in yyyy-MM-dd.
                calendar.setTime(displayDateFormat.parse(items.get(position).getDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            selectedStartDate = apiDateFormat.format(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
            selectedEndDate = apiDateFormat.format(calendar.getTime());
        }

        // INITIAL pages are fetched only while the last response reported more items. Non-INITIAL
        // single-day pages are always fetched, and both paths count toward requestCount.
        if (hasMoreItems) {
            requestCount++;
            fetchStudyContent(pageNumber, position);
        } else {
            if (pageNumber != INITIAL) {
                requestCount++;
                fetchStudyContent(pageNumber, position);
            }
        }
    }

}
