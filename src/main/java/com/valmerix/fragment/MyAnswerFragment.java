/*
 * Lists the cached user's answered questions as a paged timeline. onCreateView binds the layout,
 * wires the adapter, registers local broadcast receivers and observes DiscussTabViewModel; the
 * view model's cached answered-question data seeds the list, and each emission calls loadTimeline.
 * loadTimeline requests one page of the user's forum timeline, merges it into timelineItems, saves
 * the whole list through the offline content provider and may insert a banner item for
 * unsubscribed users. The reloadAll, replaceItems and pendingRefresh flags decide whether a load
 * starts over, replaces cached rows or waits for onResume.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.activity.OfflineContentActivity;
import com.valmerix.adapter.TimelineAdapter;
import com.valmerix.databinding.ChaptersBinding;
import com.valmerix.databinding.NoDataLayoutBinding;
import com.valmerix.datamodels.FeatureListResponse;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.DiscussOfflineContract;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.WrapContentLinearLayoutManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

public class MyAnswerFragment extends Fragment {

  public Context context;
  public UserCacheManager userCache;
  public SharedPreferences prefs;
  public Handler handler;
  public ProgressWheel progressWheel;
  public LinearLayout noInternetLayout;
  /**
   * Set when cached rows came from the view model; the next non-empty server page then replaces
   * them instead of being appended.
   */
  public boolean replaceItems = false;
  public RelativeLayout placeholderLayout;
  public TextView placeholderText;
  public RecyclerView recyclerView;
  /**
   * When true, the next loadTimeline clears the list and restarts at page 0; both response
   * callbacks reset it.
   */
  public boolean reloadAll = false;
  public TimelineAdapter timelineAdapter;
  public String userName, userId;
  public ArrayList<FeedItem> timelineItems;
  public ChaptersBinding binding;
  public int pageNumber = 0;
  /**
   * bannerAdded stays true for the rest of this instance, including after reloads, so the banner
   * goes in at most once.
   */
  public boolean isPaidUser, bannerAdded = false;
  /**
   * Set by an answer_deleted broadcast and consumed in onResume, so the reload waits until the
   * screen resumes.
   */
  public boolean pendingRefresh;

  /**
   * Removes banner items (type 1006, as loadTimeline creates them) and items of type 59; removing
   * through the iterator allows removal during traversal.
   */
  public final BroadcastReceiver removedItemsReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (timelineItems!=null && timelineItems.size()!=0) {
        Iterator<FeedItem> iterator = timelineItems.iterator();
        while (iterator.hasNext()) {
          FeedItem feedItem = iterator.next();
          if (feedItem.getType() == 1006 || feedItem.getType() == 59) {
            iterator.remove();
          }
        }
        timelineAdapter.notifyDataSetChanged();
      }
    }
  };
  public final BroadcastReceiver profileUpdatedReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Falls back to "ValmeRix User" when there is no cached profile, the same fallback used in
      // onCreateView.
      userName = userCache.getUserProfile()==null ? "ValmeRix User" : userCache.getUserProfile().getName();
      loadTimeline();
    }
  };

  public final BroadcastReceiver answerDeletedReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      pendingRefresh = true;
    }
  };

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = getLayoutInflater().inflate(R.layout.fragment_my_answer, null, false);
    // The layout must contain these views; the first missing one is reported.
    int missingId = R.id.fab;
    View noDataView = null;
    // Only fab, mRecyclerView and nodataView are required; noDataView stays null unless both
    // earlier views exist, so one null test covers all three.
    if ((FloatingActionButton) ViewBindings.findChildViewById(view, missingId) != null) {
      missingId = R.id.mRecyclerView;
      if ((RecyclerView) ViewBindings.findChildViewById(view, missingId) != null) {
        missingId = R.id.nodataView;
        noDataView = ViewBindings.findChildViewById(view, missingId);
      }
    }
    if (noDataView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources().getResourceName(missingId)));
    }
    binding = new ChaptersBinding(1, (RelativeLayout) view, NoDataLayoutBinding.bind(noDataView));

    userCache = new UserCacheManager(getActivity());
    UserProfile profile = userCache.getUserProfile();
    isPaidUser = userCache.getUserProfile()!=null && userCache.getUserProfile().isSubscribed();
    if (getActivity()!=null) {
      prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
    }
    if (profile!=null && !TextUtils.isEmpty(profile.getProfileImage()))
      profile.getClass();
    if (profile!=null) {
      // userId stays null without a cached profile; it is sent as the userid parameter and given
      // to the adapter.
      userId = String.valueOf(userCache.getUserId());
    }
    // Created on the main thread, so it posts to the main looper; the worker thread in
    // loadTimeline uses it for adapter refreshes.
    handler = new Handler();
    timelineItems = new ArrayList<>();

    noInternetLayout = view.findViewById(R.id.llNoInternet);
    recyclerView = view.findViewById(R.id.mRecyclerView);
    TextView tvTryAgain = view.findViewById(R.id.tvTryAgain);
    CardView cvViewDownloads = view.findViewById(R.id.cvViewDownloads);
    tvTryAgain.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view)
      {
        reloadAll = true;
        loadTimeline();
      }
    });

    cvViewDownloads.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view)
      {
        startActivity(new Intent(getActivity(), OfflineContentActivity.class));
      }
    });

    progressWheel = view.findViewById(R.id.progress_wheel);
    placeholderLayout = view.findViewById(R.id.rlPlaceholder);
    placeholderText = view.findViewById(R.id.tvPlaceholder);
    placeholderText.setText(getString(R.string.no_more_feed_for_today));
    recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL));
    userName = userCache.getUserProfile()==null ? "ValmeRix User" : userCache.getUserProfile().getName();
    timelineAdapter = new TimelineAdapter(getActivity(), timelineItems, recyclerView, userId, userName, true);
    recyclerView.setAdapter(timelineAdapter);

    // Registered only with an activity present and unregistered in onDestroyView under the same
    // check. Two receivers share the profile_updated action, so that broadcast both removes banner
    // and type 59 items and refreshes the name and the list.
    if (getActivity()!=null) {
      IntentFilter intentFilter = new IntentFilter("answer_deleted");
      LocalBroadcastManager.getInstance(getActivity()).registerReceiver(answerDeletedReceiver, intentFilter);
      IntentFilter intentFilter2 = new IntentFilter("profile_updated");
      LocalBroadcastManager.getInstance(getActivity()).registerReceiver(profileUpdatedReceiver, intentFilter2);
      IntentFilter intentFilter3 = new IntentFilter("profile_updated");
      LocalBroadcastManager.getInstance(getActivity()).registerReceiver(removedItemsReceiver, intentFilter3);
    }

    // Scoped to this fragment, so the view model outlives view recreation; it loads the same list
    // name that successful responses save under.
    DiscussTabViewModel model = new ViewModelProvider(this).get(DiscussTabViewModel.class);
    model.loadData("answered_question_data");
    // Observed with the view lifecycle owner, so the observer ends with the view. Every emission
    // triggers loadTimeline, even a null or empty one; only a non-empty emission replaces the list
    // and marks it for replacement.
    model.getAnsweredQuestions().observe(getViewLifecycleOwner(), new Observer<ArrayList<FeedItem>>() {
      @Override
      public void onChanged(ArrayList<FeedItem> listData) {
        if (listData!=null && listData.size()!=0) {
          timelineItems.clear();
          timelineItems.addAll(listData);
          replaceItems = true;
        }
        loadTimeline();
      }
    });

    return view;//rootView
  }

  public void loadTimeline()
  {
    // The empty state is hidden at the start of each load and reappears only if the first page
    // comes back empty.
    showNoAnswers(false);
    // A full reload clears the list, resets to page 0 and drops replaceItems, since no cached rows
    // remain to replace.
    if (reloadAll) {
      timelineItems.clear();
      if (timelineAdapter != null)
        timelineAdapter.notifyDataSetChanged();
      // The worker thread only posts one more adapter refresh to the main thread; the list is
      // already cleared synchronously above.
      new Thread(new Runnable() {
        @Override
        public void run() {
          handler.post(new Runnable() {
            @Override
            public void run() {
              if (timelineAdapter != null)
                timelineAdapter.notifyDataSetChanged();
            }
          });
        }
      }).start();
      pageNumber = 0;
      replaceItems = false;
    }

    CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
    builder.add(userCache.getToken(), "token");
    builder.add(userId, "userid");
    builder.add(pageNumber, "page");
    builder.add(20, "type");
    CommonParams params = new CommonParams(builder);
    RestClient.getService().getUserProfileTimelineForum(params.getMap()).enqueue(new ResponseResolver<FeatureListResponse>(getActivity(),"UserProfile_TimeLine_Pagination",params.toString()) {
      @Override
      public void success(FeatureListResponse listResponse)
      {
        // pageNumber counts from 0 and advances on every success, even an empty page, so the next
        // call asks for the following page.
        pageNumber++;
        // Cached rows are replaced only when the server returns items; an empty page keeps them
        // and leaves replaceItems set.
        if (timelineItems.size()!=0 && replaceItems && listResponse.getList().size()!=0) {
          timelineItems.clear();
          timelineAdapter.notifyDataSetChanged();
          replaceItems = false;
        }
        // An empty list takes the first-page path: the page becomes the whole list, and if the
        // list is still empty the no-answers view is shown.
        if (timelineItems.size()==0)
        {
          timelineItems.addAll(listResponse.getList());
          if (timelineItems.size()==0) {
            placeholderLayout.setVisibility(View.GONE);
            showNoAnswers(true);
          }
          else {
            showNoAnswers(false);
            placeholderLayout.setVisibility(View.GONE);
            timelineAdapter.notifyDataSetChanged();
            // loadMoreListener is set only on this branch, after a first page that has items.
            timelineAdapter.loadMoreListener = new androidx.compose.foundation.text.P(MyAnswerFragment.this);
          }
        }
        else
        {
          if (androidx.appcompat.view.menu.d.itemFromEnd(1, timelineItems) == null) {
            androidx.appcompat.widget.O.removeFromEnd(1, timelineItems);
            timelineAdapter.notifyItemRemoved(timelineItems.size());
          }
          // Appends the page in order; startIndex and stopIndex only bound the loop, while j
          // indexes the page. Example: 20 items plus a 20-item page runs i from 20 to 39 and j
          // from 0 to 19.
          if (listResponse.getList().size()!=0) {
            int startIndex = timelineItems.size();
            int stopIndex = timelineItems.size() + listResponse.getList().size();
            int j = 0;
            for (int i = startIndex; i < stopIndex; i++) {
              timelineItems.add(listResponse.getList().get(j));
              j++;
            }
            timelineAdapter.notifyDataSetChanged();
            timelineAdapter.isLoading = false;
          }
        }

        // The whole merged list, not just this page, is saved as JSON: an existing
        // answered_question_data row is updated, otherwise a new one is inserted. Provider errors
        // are printed and ignored, so the UI update below still runs.
        String dataString = new Gson().toJson(timelineItems);
        try {
          ContentValues values = new ContentValues();
          values.put("list_name", "answered_question_data");
          values.put("list_data", dataString);
          String[] PROJECTION = {"list_name"};
          String SELECTION = null;
          Uri uris = Uri.withAppendedPath(DiscussOfflineContract.DiscussOfflineEntry.CONTENT_URI, "answered_question_data");
          String[] SELECTION_ARGS = null;
          if (getActivity()!=null) {
            Cursor cursor = getActivity().getContentResolver().query(uris, PROJECTION, SELECTION, SELECTION_ARGS, null);
            if (cursor != null && cursor.getCount() != 0) {
              cursor.close();
              getActivity().getContentResolver().update(uris, values, SELECTION, SELECTION_ARGS);
            } else {
              if (cursor != null)
                cursor.close();
              getActivity().getContentResolver().insert(DiscussOfflineContract.DiscussOfflineEntry.CONTENT_URI, values);
            }
          }
        }
        catch (Exception e){
          e.printStackTrace();
        }
        // For unsubscribed users with cached banner_data, one type 1006 item is inserted: at index
        // 2 when the list has more than 3 items, at the end when it has 1 to 3, and not at all
        // when it is empty. Example: with 5 items the banner lands third; with 3 items it lands
        // fourth.
        if(!isPaidUser)
        {
          String banner = prefs.getString("banner_data","");
          FeedItem data = new FeedItem();
          data.setType(1006);
          if (!bannerAdded && !TextUtils.isEmpty(banner)) {
            if (timelineItems.size()>3)
              timelineItems.add(2, data);
            else if (timelineItems.size()!=0)
              timelineItems.add(data);
            // Set even when an empty list received nothing, so no later page inserts the banner.
            bannerAdded = true;
          }
        }

        timelineAdapter.notifyDataSetChanged();
        reloadAll = false;
        progressWheel.stopSpinning();
        progressWheel.setVisibility(View.GONE);
      }

      @Override
      public void onFailure(APIError error)
      {
        // Errors show only on an empty list: network errors reveal the no-internet view, and other
        // errors put their message in the placeholder text and hide that view.
        if (timelineItems.size()==0) {
          if (error.isNetworkError()) {
            noInternetLayout.setVisibility(View.VISIBLE);
          }
          else {
            placeholderText.setText(error.getMessage());
            noInternetLayout.setVisibility(View.GONE);
          }

        } else
          placeholderLayout.setVisibility(View.GONE);

        if (timelineItems.size()>0 && androidx.appcompat.view.menu.d.itemFromEnd(1, timelineItems) == null) {
          androidx.appcompat.widget.O.removeFromEnd(1, timelineItems);
          timelineAdapter.notifyItemRemoved(timelineItems.size());
          timelineAdapter.notifyItemRangeChanged(timelineItems.size() - 1, timelineItems.size());
          timelineAdapter.isLoading = false;
        }
        reloadAll = false;
        progressWheel.stopSpinning();
        progressWheel.setVisibility(View.GONE);
      }
    });
  }

  /**
   * Shows or hides the empty state; when showing it, it sets the question icon, the texts only
   * while context is set, and a button that opens DiscusQuestionsActivity through
   * OpenQuestionClickListener.
   */
  public void showNoAnswers(boolean flag)
  {
    if(flag)
    {
      ((NoDataLayoutBinding) binding.childView).rootView.setVisibility(View.VISIBLE);
      ((NoDataLayoutBinding) binding.childView).ivEmpty.setImageResource(R.drawable.ic_question);
      if (context != null) {
        ((NoDataLayoutBinding) binding.childView).tvNoData.setText(context.getString(R.string.you_havnt_answered_any_q));
        ((NoDataLayoutBinding) binding.childView).tvButton.setText(context.getString(R.string.view_recent_questions));
      }
      ((NoDataLayoutBinding) binding.childView).tvButton.setVisibility(View.VISIBLE);
      ((NoDataLayoutBinding) binding.childView).tvButton.setOnClickListener(new OpenQuestionClickListener(this));
    }
    else
      ((NoDataLayoutBinding) binding.childView).rootView.setVisibility(View.GONE);
  }

  @Override
  public void onDestroyView() {
    if (getActivity()!=null) {
      LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(answerDeletedReceiver);
      LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(profileUpdatedReceiver);
      LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(removedItemsReceiver);
    }
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getView() == null || !isAdded())
      return;
    // A deletion seen earlier triggers one full reload here; when the view is missing or the
    // fragment is detached, the early return leaves the flag set for a later resume.
    if (pendingRefresh) {
      this.reloadAll = true;
      loadTimeline();
      pendingRefresh = false;
    }
  }

}
