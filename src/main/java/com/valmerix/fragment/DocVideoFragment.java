/*
 * Shows a user's viewed, rated and saved docs and videos as three tabs that take turns on one
 * list, binding.headerLayout, and fetches each tab's pages from the REST client on an IO thread,
 * applying them on the main thread. onCreateView wires the views and click handlers and registers
 * two local broadcast receivers. It then seeds the viewed list from a view model's cached copy and
 * calls loadViewedContent. The static selectedTab and the needsReload flag are shared state: tab
 * clicks and receivers set them, the loaders read and clear needsReload, and showEmptyState picks
 * its texts by selectedTab. Viewed results are written to a content provider by saveDocVideoList
 * under the same key the view model loads.
 */
package com.valmerix.fragment;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.StudyActivity;
import com.valmerix.adapter.SavedDocVidListAdapter;
import com.valmerix.adapter.ViewedContentAdapter;
import com.valmerix.databinding.FragmentDocVideoBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.SavedDocVid;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.ViewedContent;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.ContentPageContract;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.WrapContentLinearLayoutManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the click listener for the three tab labels; onClick tells them apart by view id.
 */
public class DocVideoFragment extends Fragment implements View.OnClickListener {
    public FragmentDocVideoBinding binding;
    public RecyclerView recyclerView;
    /**
     * Each list backs its own ViewedContentAdapter; the error handlers treat a null last entry as
     * a loading row and remove it.
     */
    public ArrayList<ViewedContent> viewedList, ratedList;
    ArrayList<SavedDocVid> savedList;

    ProgressWheel progressWheel;
    private ViewedContentAdapter viewedAdapter, ratedAdapter;
    public SavedDocVidListAdapter savedAdapter;
    private LinearLayout checkBoxLayout, noInternetLayout;

    private Context context;
    FirebaseAnalytics analytics;
    private RelativeLayout placeholderLayout;
    /**
     * Set back to 1 on a reload and raised by one on each response; the page sent to the server is
     * viewedPage.
     */
    private int viewedNextPage = 1;
    private TextView placeholderText;
    /**
     * Zero means the first page: on a non-empty first-page response the loader puts that tab's
     * adapter on headerLayout.
     */
    public int viewedPage = 0, ratedPage = 0;
    /**
     * Copied from isHasMore of the latest response for each tab.
     */
    public boolean viewedHasMore = true, ratedHasMore = true;
    /**
     * When true, the next loadViewedContent clears viewedList and restarts at page 0; both loaders
     * set it back to false after a response or an error.
     */
    private boolean needsReload = false;

    /**
     * Static, so it is shared by every instance; 0 is viewed, 1 rated and 2 saved, matching the
     * switch in showEmptyState, and onCreateView resets it to 0.
     */
    public static int selectedTab = 0;
    /**
     * Written by DocVideoPracticeCourseCallback on each course tap, to ignore taps less than 1000
     * ms apart.
     */
    long lastClickTime;
    UserCacheManager userCache;
    private Handler handler = new Handler();

    @Override
    public void onDestroyView() {
        // Undoes both registerReceiver calls made in onCreateView; without an activity nothing is
        // unregistered.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(questionDeletedReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(profileReceiver);
        }
        super.onDestroyView();
    }
    /**
     * Bound to the "question_deleted" action; it forces a fresh viewed list from page 0.
     */
    private final BroadcastReceiver questionDeletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reload viewed content when question is deleted
            needsReload = true;
            loadViewedContent();
        }
    };

    /**
     * Bound to the "profile_updated" action; it refreshes the cached profile when one exists, then
     * reloads the viewed list from page 0.
     */
    private final BroadcastReceiver profileReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reload user data when profile is updated
            if (userCache.getProfileCache() != null) {
                 userCache.getProfileCache().refresh();
            }
            needsReload = true;
            loadViewedContent();
        }
    };
    /**
     * These fields, together with practiceTitle, chapterTests and chapterList, are filled by
     * DocVideoPracticeSheetClickListener each time the practice sheet opens.
     */
    RecyclerView enrolledCoursesView, chapterListView;
    ArrayList<Course> unattemptedCourses;
    SharedPreferences prefs;

    TextView practiceTitle;
    HashMap<String, ArrayList<Test>> chapterTests;
    ArrayList<String> chapterList = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and ignores container, so the root is not
        // attached here and is returned to the framework.
        binding = FragmentDocVideoBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        prefs= PreferenceManager.getDefaultSharedPreferences(getActivity());
        Bundle args = getArguments();

        if (args != null) {
            String userId = args.getString("userId", "");
            String dateJoined = args.getString("joining_date", "");
        }
        userCache = new UserCacheManager(getActivity());
        viewedList = new ArrayList<>();
        savedList = new ArrayList<>();
        ratedList = new ArrayList<>();
        checkBoxLayout = root.findViewById(ViewIds.llCheckBox);
        noInternetLayout = root.findViewById(ViewIds.llNoInternet);
        recyclerView = root.findViewById(ViewIds.mRecyclerView);
        TextView tvTryAgain = root.findViewById(ViewIds.tvTryAgain);
        // Try-again marks a reload and selects the viewed label, so the viewed list is fetched
        // again from page 0.
        tvTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                needsReload = true;
                binding.tvViewed.setSelected(true);
                loadViewedContent();
            }
        });

        // The saved label starts hidden, though its click branch in onClick stays wired.
        binding.tvSaved.setVisibility(View.GONE);

        progressWheel = root.findViewById(ViewIds.progress_wheel);
        placeholderLayout = root.findViewById(ViewIds.rlPlaceholder);
        placeholderText = root.findViewById(ViewIds.tvPlaceholder);
        placeholderText.setText(getString(StringIds.no_more_feed_for_today));
        binding.tvViewed.setOnClickListener(this);
        binding.tvRated.setOnClickListener(this);
        binding.tvSaved.setOnClickListener(this);

        analytics = FirebaseAnalytics.getInstance(getActivity());

        // Uses the context kept by onAttach to open StudyActivity.
        binding.titleText.setOnClickListener(v -> {
            analytics.logEvent("MyProfile_DocsVid_study_activity", null);
            startActivity(new Intent(context, StudyActivity.class));
        });

        // Reset because the static value may still hold the tab chosen in an earlier instance.
        selectedTab = 0;
        binding.tvViewed.setSelected(true);
        // recyclerView gets the viewed adapter, while the loaders and tab clicks swap adapters on
        // binding.headerLayout.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL));
        viewedAdapter = new ViewedContentAdapter(getActivity(), viewedList);
        ratedAdapter = new ViewedContentAdapter(getActivity(), ratedList);
        // savedAdapter is handed headerLayout as well as the saved list.
        savedAdapter = new SavedDocVidListAdapter(getActivity(), savedList, binding.headerLayout);
        recyclerView.setAdapter(viewedAdapter);

        // Both registrations pair with the unregister calls in onDestroyView.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                questionDeletedReceiver, new IntentFilter("question_deleted"));


        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                profileReceiver, new IntentFilter("profile_updated"));

        // The cast needs headerLayout to already have a LinearLayoutManager; any other manager
        // type throws ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.headerLayout.getLayoutManager();

        // The listener gets this fragment and headerLayout's layout manager.
        binding.headerLayout.addOnScrollListener(new ViewedScrollListener(this, layoutManager));


        // viewedList was just created, so this holds on each new view; the cached list, if
        // non-empty, fills viewedList, and loadViewedContent runs whether or not a cache was
        // found.
        if (viewedList.size() == 0) {
            DiscussTabViewModel discussTabViewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
            discussTabViewModel.loadData("viewed_doc_video_data_list");
            // The observer is tied to this view's lifecycle.
            discussTabViewModel.getViewedDocVideos().observe(getViewLifecycleOwner(), list -> {
                if (list != null && list.size() != 0) {
                    viewedList.clear();
                    viewedList.addAll(list);
                }
                loadViewedContent();
            });
        }

        // Opens the course browser showing all courses and category courses, with no default
        // selection.
        binding.explore.exploreCourse.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            analytics.logEvent("MyProfile_DocVidTab_explrCrs", null);
            bundle.putBoolean("default_selection", false);
            bundle.putBoolean("show_all_courses", true);
            bundle.putBoolean("show_category_courses", true);
            Intent intent = new Intent(getActivity(), JoinNewCourseActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // Opens RecommendedDocActivity with the "recommended" flag.
        binding.explore.viewDoc.setOnClickListener(view1 -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("recommended", true);
            analytics.logEvent("MyProfile_DocVidTab_viewDoc", null);
            Intent intent = new Intent(requireActivity(), RecommendedDocActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // Opens the practice bottom sheet built by DocVideoPracticeSheetClickListener.
        binding.explore.attemptTest.setOnClickListener(new DocVideoPracticeSheetClickListener(this));

        // Opens the same RecommendedDocActivity with the "viewed" flag.
        binding.explore.watchVid.setOnClickListener(view13 -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("viewed", true);
            analytics.logEvent("MyProfile_DocVidTab_viewVid", null);
            Intent intent = new Intent(requireActivity(), RecommendedDocActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // A TypeToken keeps the generic element type that Gson needs at runtime; when the
        // preference is absent Gson returns null, so unattemptedCourses can be null.
        Type type = new TypeToken<ArrayList<Course>>() {
        }.getType();
        unattemptedCourses = new Gson().fromJson(prefs.getString("unattemptedTestCourses", null), type);
        return root;
    }


    /**
     * Upserts one JSON string under a list name: it queries the provider URI with the name
     * appended, updates that row if the query finds one, and otherwise inserts into the base URI.
     * It does nothing when the fragment has no activity, and any exception is printed and
     * swallowed.
     */
    public static void saveDocVideoList(DocVideoFragment docVideoFragment, String uniqueId, String s) {
        try {
            ContentValues values = new ContentValues();
            values.put("list_name", uniqueId);
            values.put("list_data", s);
            // Only existence is checked, so one column is enough.
            String[] PROJECTION = {
                    "list_name"};
            Uri contentUri = Uri.withAppendedPath(
                    ContentPageContract.DiscussOfflineContract.CONTENT_URI,
                    uniqueId);
            if (docVideoFragment.getActivity() != null) {
                Cursor cursor = docVideoFragment.getActivity().getContentResolver().query(contentUri, PROJECTION, null, null, null);
                // The cursor is closed on both paths before the write is made.
                if (cursor != null && cursor.getCount() != 0) {
                    cursor.close();
                    docVideoFragment.getActivity().getContentResolver().update(contentUri, values, null, null);
                } else {
                    if (cursor != null) cursor.close();
                    docVideoFragment.getActivity().getContentResolver().insert(ContentPageContract.DiscussOfflineContract.CONTENT_URI, values);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one page of viewed content using viewedPage plus the API key and token, and appends
     * the results to viewedList. When needsReload is set it first clears the list and paging. The
     * empty state is hidden up front, and each response decides again whether to show it.
     */
    void loadViewedContent() {
        showEmptyState(false);

        if (needsReload) {
            viewedNextPage = 1;
            viewedList.clear();
            viewedPage = 0;
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add(viewedPage, "page");
        CommonParams commonParams = builder.build();
        // The request runs on the IO scheduler and every callback below runs on the main thread,
        // so it may touch views.
        RestClient.getInstance().getViewedContent(commonParams.toQueryString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer() {
                    public void onSubscribe(Disposable d) {

                    }
                    // A null data list counts as an empty page.
                    public void onNext(Object response1) {
                        CommonResponse response = (CommonResponse) response1;
                        viewedNextPage++;
                        int size = response.getData() != null ? response.getData().size() : 0;

                        // Hides the loading views and shows the explore section, whatever the
                        // result.
                        binding.contentView.setVisibility(View.GONE);

                        binding.explore.rootView.setVisibility(View.VISIBLE);
                        binding.contentLayout.setVisibility(View.GONE);
                        viewedHasMore = response.isHasMore();

                        // Non-empty page: append it, show the list and hide the placeholder.
                        if (response.getData() !=null && response.getData().size() > 0) {
                            showEmptyState(false);
                            viewedList.addAll(response.getData());

                            binding.headerLayout.setVisibility(View.VISIBLE);
                            placeholderLayout.setVisibility(View.GONE);
                            // On the first page the viewed adapter is attached, since the rated or
                            // saved adapter may still be on headerLayout.
                            if (viewedPage == 0) binding.headerLayout.setAdapter(viewedAdapter);
                            viewedAdapter.notifyDataSetChanged();
                        } else if (viewedList.size() == 0) {
                            showEmptyState(true);
                        }
                        // The whole list, not just this page, is saved as JSON under the key
                        // loadData reads in onCreateView.
                        saveDocVideoList(DocVideoFragment.this, "viewed_doc_video_data_list", new Gson().toJson(viewedList));
                        needsReload = false;
                        if (viewedList.size() > 0) {
                            binding.titleText.setVisibility(View.VISIBLE);
                        }
                    }

                    // If the fragment is detached the handler stops after hiding contentView. For
                    // a list of 5 whose last entry is null, the entry at index 4 is removed, then
                    // notifyItemRemoved(4) and notifyItemRangeChanged(3, 4) are sent.
                    public void onError(Throwable e) {
                        binding.contentView.setVisibility(View.GONE);
                        if (!isAdded()) return;
                        if (viewedAdapter == null) {
                            checkBoxLayout.setVisibility(View.GONE);
                        }
                        if (viewedList.size() != 0) {
                            placeholderLayout.setVisibility(View.GONE);
                        }

                        // Drop the trailing loading item
                        if (viewedList.size() > 0 && viewedList.get(viewedList.size() - 1) == null) {
                            viewedList.remove(viewedList.size() - 1);
                            viewedAdapter.notifyItemRemoved(viewedList.size());
                            viewedAdapter.notifyItemRangeChanged(viewedList.size() - 1, viewedList.size());

                        }

                        // Cleared so the next call appends instead of restarting.
                        needsReload = false;
                    }

                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches one page of rated content using ratedPage and appends it to ratedList, updating
     * views like loadViewedContent does. Unlike that method, it does not read needsReload, never
     * clears ratedList and saves nothing offline.
     */
    void loadRatedContent() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add(ratedPage, "page");
        CommonParams commonParams = builder.build();
        userCache.getToken();
        RestClient.getInstance().getRatedContent(commonParams.toQueryString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer() {
                    public void onSubscribe(Disposable d) {

                    }
                    public void onNext(Object response1) {
                        CommonResponse response = (CommonResponse) response1;
                        viewedNextPage++;

                        int size = response.getData() != null ? response.getData().size() : 0;

                        binding.explore.rootView.setVisibility(View.VISIBLE);

                        binding.contentView.setVisibility(View.GONE);
                        binding.contentLayout.setVisibility(View.GONE);

                        ratedHasMore = response.isHasMore();

                        // On a non-empty page the rated list is shown, with its adapter attached
                        // on page 0.
                        if (response.getData() !=null && response.getData().size() > 0) {
                            ratedList.addAll(response.getData());
                            showEmptyState(false);

                            placeholderLayout.setVisibility(View.GONE);
                            if (ratedPage == 0) binding.headerLayout.setAdapter(ratedAdapter);
                            ratedAdapter.notifyDataSetChanged();
                            binding.headerLayout.setVisibility(View.VISIBLE);
                        } else if (ratedList.size() == 0) {
                            showEmptyState(true);
                        }

                        needsReload = false;
                        if (ratedList.size() > 0) {
                            binding.titleText.setVisibility(View.VISIBLE);
                        }
                    }

                    // On error the trailing null loading row is removed, as in loadViewedContent.
                    public void onError(Throwable e) {
                        if (!isAdded()) return;
                        binding.contentView.setVisibility(View.GONE);
                        if (ratedAdapter == null) {
                            checkBoxLayout.setVisibility(View.GONE);
                        }

                        // Drop the trailing loading item
                        if (ratedList.size() > 0 && ratedList.get(ratedList.size() - 1) == null) {
                            ratedList.remove(ratedList.size() - 1);
                            ratedAdapter.notifyItemRemoved(ratedList.size());
                            ratedAdapter.notifyItemRangeChanged(ratedList.size() - 1, ratedList.size());
                        }

                        needsReload = false;
                    }

                    public void onComplete() {

                    }
                });
    }

    /**
     * With true, hides the title, the loading view and the list, and shows webContainer with the
     * explore options and texts for selectedTab. With false, hides webContainer and shows the
     * list, leaving the title alone. Texts are set only while a context is held. With selectedTab
     * 1 the button reads continue_learning and the rated texts are used; values outside 0–2 keep
     * start_learning and the earlier texts.
     */
    void showEmptyState(boolean empty) {
        if (empty) {
            binding.titleText.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);

            binding.webContainer.setVisibility(View.VISIBLE);
            binding.explore.topSection.setVisibility(View.GONE);
            binding.explore.exploreOptions.setVisibility(View.VISIBLE);
            // The start-learning button stays hidden, though its text and click listener are still
            // set below.
            binding.explore.startLearning.setVisibility(View.GONE);
            binding.explore.secondaryAction.setVisibility(View.GONE);
            if (context != null) {
                binding.explore.startLearning.setText(context.getString(StringIds.start_learning));
                switch (selectedTab) {
                    case 0:
                        // Logic for viewed tab
                        binding.explore.tvEmptyTitle.setText("No viewed doc or video yet");
                        binding.explore.tvEmptyMessage.setText("Your viewed docs and videos will appear over here.");
                        break;
                    case 1:
                        // Logic for rated tab
                        binding.explore.startLearning.setText(context.getString(StringIds.continue_learning));
                        binding.explore.tvEmptyTitle.setText("No rated doc or video yet");
                        binding.explore.tvEmptyMessage.setText("Your rated docs and videos will appear over here.");
                        break;
                    case 2:
                        // Logic for saved tab
                        binding.explore.startLearning.setText(context.getString(StringIds.continue_learning));
                        binding.explore.tvEmptyTitle.setText("No saved doc or video yet");
                        binding.explore.tvEmptyMessage.setText("Your saved docs and videos will appear over here.");
                        break;
                }
            }
            // The listener is set even when no context is held.
            binding.explore.startLearning.setOnClickListener(new EmptyStateClickListener(this));
        } else {
            binding.webContainer.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        if (!isAdded() || getActivity() == null) return;
        analytics.logEvent("MyProfile_DocsVids_filter_click", null);
        if (view.getId() == ViewIds.tvRated) {
            binding.titleText.setVisibility(View.GONE);
            selectedTab = 1;
            needsReload = true;
            binding.tvRated.setSelected(true);
            binding.tvViewed.setSelected(false);
            binding.tvSaved.setSelected(false);

            // No rated items yet: show the loading layout, hide the explore section without
            // freeing its space, and fetch.
            if (ratedList.size() == 0) {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.headerLayout.setVisibility(View.GONE);
                binding.explore.rootView.setVisibility(View.INVISIBLE);
                loadRatedContent();
            } else {
                showEmptyState(false);
                binding.titleText.setVisibility(View.VISIBLE);
                binding.headerLayout.setAdapter(ratedAdapter);
                ratedAdapter.notifyDataSetChanged();
            }
        }

        if (view.getId() == ViewIds.tvViewed) {
            binding.titleText.setVisibility(View.GONE);
            selectedTab = 0;
            // With viewedList empty here, the following load restarts at page 0 with a cleared
            // list.
            needsReload = true;
            binding.tvRated.setSelected(false);
            binding.tvViewed.setSelected(true);
            binding.tvSaved.setSelected(false);

            if (viewedList.size() > 0) {
                showEmptyState(false);
                binding.titleText.setVisibility(View.VISIBLE);
                binding.headerLayout.setAdapter(viewedAdapter);
                viewedAdapter.notifyDataSetChanged();
            } else {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.explore.rootView.setVisibility(View.INVISIBLE);
                binding.headerLayout.setVisibility(View.GONE);
                loadViewedContent();
            }
        }

        if (view.getId() == ViewIds.tvSaved) {
            selectedTab = 2;
            binding.titleText.setVisibility(View.GONE);
            binding.tvRated.setSelected(false);
            binding.tvViewed.setSelected(false);
            binding.tvSaved.setSelected(true);

            // The saved adapter is notified before it is attached to headerLayout.
            if (savedList.size() > 0) {
                showEmptyState(false);
                binding.titleText.setVisibility(View.VISIBLE);
                savedAdapter.notifyDataSetChanged();
                binding.headerLayout.setAdapter(savedAdapter);
            } else {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.explore.rootView.setVisibility(View.INVISIBLE);
                binding.headerLayout.setVisibility(View.GONE);
                if (savedList.size() == 0) {
                    // The progress wheel starts before the request, and the callback gets the
                    // fragment.
                    progressWheel.start();
                    progressWheel.setVisibility(View.VISIBLE);
                }
                // The saved request has no page parameter and goes through getApiInstance() with
                // an enqueued callback, not the Rx chain the other tabs use.
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add(userCache.getToken(), "token");
                CommonParams commonParams = builder.build();
                RestClient.getApiInstance().getDocAndVideoSavedContent(commonParams.toQueryString()).enqueue(new SavedContentCallback(this, getActivity(), commonParams.toString()));
            }
        }
    }
}
