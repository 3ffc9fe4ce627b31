/*
 * Shows a sub-course's test tab: a list of content items decoded from the course_content JSON
 * argument, plus personal-practice, dynamic-test and difficulty-level sections. onCreateView reads
 * the arguments and decides subscription by matching the user's subscribed course ids against the
 * sub-course or base course id. It then builds the adapter and wires the listeners.
 * onContentClicked branches on item type (1 to 4) and on price and subscription, and either opens
 * a viewer or test screen or opens the payment screen. Payment openings are capped through the
 * infinityOpenCount preference, and a content_purchased local broadcast redraws the list.
 */
package com.valmerix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.j;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableRes2;
import com.valmerix.StringRes;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.MultiActionClickListener2;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.PurchaseCardClickListener;
import com.valmerix.activity.SubCourseActivity__;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.adapter.ContentAdapter3;
import com.valmerix.callback.ContentStateListener;
import com.valmerix.databinding.DynamicTestBottomSheetBinding;
import com.valmerix.databinding.FragmentTestBinding;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.CourseEntry;
import com.valmerix.datamodels.QuestionTypeCount;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;

public class TestFragment extends Fragment implements ContentStateListener {

  public UserCacheManager cacheManager;
  public FragmentActivity activity;
  public FragmentTestBinding binding;
  public DynamicTestDialog dynamicDialog;
  public boolean isInfinity;
  public int bundleId = 0;
  /**
   * Set only in onCreateView, before the adapter is built. The adapter and every click path
   * therefore share the value decided at view creation.
   */
  public boolean isSubscribed = false;
  public ArrayList<ContentItem3> contentItems;
  /**
   * Up-next items, cleared and rebuilt on each content click. The same list instance is handed to
   * courseDetails.setUpNextList.
   */
  public final ArrayList<ContentItem3> selectedItems = new ArrayList<>();
  public String subCourseId, baseCourseId, hierarchy, catId, catName;
  public FirebaseAnalytics analytics;
  /**
   * Recently opened sub-course ids, newest first. The list is trimmed to three before being cached
   * as JSON through the activity.
   */
  public ArrayList<String> courseIds = new ArrayList<>();
  public SharedPreferences preferences;
  public ContentAdapter3 contentAdapter;
  public ArrayList contentIds;
  public CourseDetailsObject courseDetails;
  /**
   * Searched on each click to find the position passed to viewers and test instructions, and
   * serialised whole into those intents. The index stays -1 when the clicked item is not found.
   */
  public final ArrayList<ContentPageList> contentPages = new ArrayList<>();
  public HashMap<Integer, ContentItem3> contentMap;
  /**
   * Registered in onCreateView for content_purchased and unregistered in onDestroyView. It only
   * redraws existing rows and does nothing when there was no content, because then no adapter
   * exists.
   */
  public final BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (contentAdapter != null) {
        contentAdapter.notifyDataSetChanged();
      }
    }
  };
  public boolean isScrolled = false;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    binding = FragmentTestBinding.inflate(getLayoutInflater());
    activity = getActivity();
    View root = binding.getRoot();
    binding.rvCourseContents.setNestedScrollingEnabled(false);
    cacheManager = new UserCacheManager(activity);
    preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
    UserCacheManager cacheManager1 = new UserCacheManager(getActivity());
    String accessToken = cacheManager1.getAccessToken();
    BottomSheetDialog closeDialog = new BottomSheetDialog(activity);
    cacheManager.hasSubscription();
    DynamicTestBottomSheetBinding binding_BS = DynamicTestBottomSheetBinding.inflate(activity.getLayoutInflater());
    analytics = FirebaseAnalytics.getInstance(activity);

    // Missing string keys default to empty strings, so later equality checks and intent extras see
    // "" rather than null. bundleId defaults to 0.
    if (getArguments() != null) {
      subCourseId = getArguments().getString("courseId", "");
      baseCourseId = getArguments().getString("baseCourseId", "");
      catId = getArguments().getString("catId", "");
      catName = getArguments().getString("catName", "");
      hierarchy = getArguments().getString("hierarchy", "");
      bundleId = getArguments().getInt("bundleId");
      isInfinity = getArguments().getBoolean("isInfinity", false);
      courseDetails = getArguments().getParcelable("courseDetailsObject");
    }

    // Subscription holds only when the user has one and one of its course ids, as a string, equals
    // the sub-course id or the base course id. For example, subscribed course 42 with baseCourseId
    // "42" sets the flag even if subCourseId differs.
    if (cacheManager.getUserData() != null) {
      ArrayList<String> courseIds = new ArrayList<>();
      if (cacheManager.hasSubscription()) {
        List<CourseEntry> getInfinityCourseIds = cacheManager.getUserData().getSubscribedCourses();
        for (int i = 0; i < getInfinityCourseIds.size(); i++) {
          if (String.valueOf(getInfinityCourseIds.get(i).getCourseId()).equals(subCourseId) || String.valueOf(getInfinityCourseIds.get(i).getCourseId()).equals(baseCourseId)) {
            isSubscribed = true;
            break;
          }
        }
      }
    }

    // The fallback passed to getString is the JSON of an empty list ("[]"), so a missing
    // course_content argument decodes to an empty list and takes the empty branch below.
    Gson gson = new Gson();
    String json = gson.toJson(new ArrayList<ContentItem3>());
    Type type = new TypeToken<ArrayList<ContentItem3>>() {
    }.getType();
    ArrayList<ContentItem3> filteredItems = gson.fromJson(getArguments().getString("course_content", json), type);
    contentItems = filteredItems;
    // Gson yields null for a JSON null value, so both null and an empty list hide the list and the
    // personal-practice card.
    if (contentItems == null || contentItems.size() == 0) {
      binding.rvCourseContents.setVisibility(View.GONE);
      binding.cvPersonalPractice.setVisibility(View.GONE);
    } else {
      binding.rvCourseContents.setVisibility(View.VISIBLE);
      // The adapter receives isSubscribed as it stands now, so the subscription loop above must
      // run first. Row taps reach onContentClicked by adapter position.
      contentAdapter = new ContentAdapter3(isSubscribed, requireActivity(), contentItems, (position, view) -> onContentClicked(position));
      // Posted 10 ms later, after the adapter has been attached a few lines down, and reads
      // totalQuestions at that point. Personal practice shows only with at least 10 questions and
      // access allowed; for example, 9 questions keep it hidden.
      new Handler().postDelayed(() -> {
        if (contentAdapter.totalQuestions < 10 || !CommonUtil.Companion.isAccessAllowed(getActivity())) {
          binding.cvPersonalPractice.setVisibility(View.GONE);
        } else {
          binding.cvPersonalPractice.setVisibility(View.VISIBLE);
        }
      }, 10L);
      binding.rvCourseContents.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
      contentIds = new ArrayList<>();
      for (ContentItem3 item : contentItems) {
        contentIds.add(item.getQuizId());
      }
      binding.rvCourseContents.setAdapter(contentAdapter);
    }
    // Users with cached data but no subscription first ask the server for their dynamic test
    // count, and DynamicTestCountCallback handles the reply. Subscribers, and users with no cached
    // data, get the dialog straight away.
    binding.dynamicTest.tvStartTest.setOnClickListener(v -> {
      if (!isAdded()) return;
      FirebaseAnalytics.getInstance(activity).logEvent("SubCourseScr_testsTab_dynamic_test_click", null);
      if (cacheManager.getUserData() != null && !cacheManager.hasSubscription()) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(cacheManager.getUserData().getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().getUserDynamicTestCount(commonParams.getMap())
            .enqueue(new DynamicTestCountCallback(TestFragment.this, activity, commonParams.toString()));
      } else {
        showDynamicDialog();
      }
    });
    // Paired with the unregister call in onDestroyView so the receiver does not outlive this view.
    if (getActivity() != null) LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("content_purchased"));

    if (getActivity() != null) {
      SharedPreferences sharedPreferences1 = PreferenceManager.getDefaultSharedPreferences(getActivity());
      String perMonthCost = sharedPreferences1.getString("per_month_cost", "99");
      String currencySymbol = sharedPreferences1.getString("total_emoney_currency", "\u20b9");
    }

    binding.mScroll.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(TestFragment.this));

    binding.nodataView.llNoData.setVisibility(View.GONE);

    // the adapter only exists when there is content to show
    if (contentAdapter != null) {
      // Makes this fragment the adapter's ContentStateListener, whose showEmptyState switches
      // between the list and the no-data view.
      contentAdapter.countListener = this;
    }

    binding.tvAttempted.setOnClickListener(new MultiActionClickListener2(TestFragment.this, 8));

    binding.tvNotAttempted.setOnClickListener(new PurchaseCardClickListener(TestFragment.this, 8));

    // The no-data action reuses the not-attempted tab's behaviour by simulating a tap on it.
    binding.nodataView.tvNoDataAction.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        binding.tvNotAttempted.performClick();
      }
    });

    // Read once when the view is created. Preference changes made later are not seen by the
    // listener until the view is rebuilt.
    final int[] openCount = {preferences.getInt("practiceOpenCount", 0)};
    binding.practiceRevise.tvStartTest.setOnClickListener(new AttemptClickListener(TestFragment.this, openCount));

    contentMap = new HashMap<>();
    // The difficulty-level counts are requested only when an access token is stored. The three
    // lock icons are hidden before the request, and QuestionTypeCallback handles the reply.
    if (!TextUtils.isEmpty(accessToken)) {
      CommonParams.Builder builder = new CommonParams.Builder();
      builder.add(accessToken, "token");
      builder.add("YOUR_API_KEY", "apiKey");
      builder.add(this.subCourseId, "subCourseId");
      CommonParams commonParams = new CommonParams(builder);
      binding.easyMediumHard.ivHardLock.setVisibility(View.GONE);
      binding.easyMediumHard.ivEasyLock.setVisibility(View.GONE);
      binding.easyMediumHard.ivMediumLock.setVisibility(View.GONE);
      Call<QuestionTypeCount> typeCountResponse = RestClient.getApiService().getQuestionTypeCount(commonParams.getMap());
      typeCountResponse.enqueue(new QuestionTypeCallback(TestFragment.this, getActivity(), commonParams.toString()));

    }
    ((android.widget.TextView) binding.title.tvTitle).setText(hierarchy);
    return root;
  }

  /**
   * Builds a fresh dialog for the current sub-course each time. It is shown only while the
   * activity is neither finishing nor destroyed and the fragment is attached, because the child
   * fragment manager needs a live host.
   */
  public void showDynamicDialog() {
    dynamicDialog = new DynamicTestDialog("", "", "", subCourseId, false);
    if (!activity.isFinishing() && isAdded() && !activity.isDestroyed())
      dynamicDialog.show(getChildFragmentManager(), "DynamicDialog");
  }

  @Override
  public void showEmptyState(int questions) {
    // Zero questions replaces the list with the no-data view and the not-attempted message. Any
    // other count restores the list and hides the no-data view.
    if (questions == 0) {
      binding.rvCourseContents.setVisibility(View.GONE);
      binding.nodataView.llNoData.setVisibility(View.VISIBLE);
      binding.nodataView.ivNoData.setImageResource(DrawableRes2.ic_oops_icon);
      binding.nodataView.tvNoDataTitle.setText(getString(StringRes.you_havnt_attempted_tests));
      binding.nodataView.tvNoDataAction.setText(getString(StringRes.continue_learning));
    } else {
      binding.rvCourseContents.setVisibility(View.VISIBLE);
      binding.nodataView.llNoData.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDestroyView() {
    if (getActivity() != null) LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Empty or missing content leaves nothing to group, so the header is hidden.
    if (contentItems == null || contentItems.isEmpty()) {
      binding.llHeader.setVisibility(View.GONE);
      return;
    }
    // The header shows only when attempted and unattempted items are mixed. The first item's state
    // is compared with each later one, stopping at the first mismatch. For example, attempted,
    // attempted, not attempted shows it, while a single item or a uniform list hides it.
    boolean previous = contentItems.get(0).hasAttempted();
    for (int i = 1; i < contentItems.size(); i++) {
      if (contentItems.get(i).hasAttempted() != previous) {
        binding.llHeader.setVisibility(View.VISIBLE);
        return;
      }
    }
    binding.llHeader.setVisibility(View.GONE);
  }

  /**
   * Static version of the type 3 branch of onContentClicked that works on the given fragment's
   * fields. Non-subscribers are routed to payment or the fail dialog, and subscribers start a
   * dynamic test at the item's difficulty.
   */
  public static void openDynamicTest(TestFragment fragment, ContentItem3 content) {
    if (!fragment.isSubscribed) {
      int bundleId = fragment.preferences.getInt("payment_bundle_id", 0);
      int infinityOpenCount = fragment.preferences.getInt("infinityOpenCount", 0);
      Bundle params = new Bundle();
      params.putString("Type", content.getContentType());
      fragment.analytics.logEvent("SubCourseScr_content_dynamic_test_click", params);
      // Payment openings are capped. Once more than three are recorded and the fragment's bundle
      // id equals the saved payment_bundle_id, the activity's payment-fail dialog is shown
      // instead. For example, a count of 4 with matching ids blocks, while 3 still opens payment.
      if (infinityOpenCount > 3 && fragment.bundleId == bundleId) {
        ((SubCourseActivity__) fragment.requireActivity()).startPaymentFailDialog(content.getType(), content.getContentType());
      } else {
        if (!CommonUtil.Companion.isAccessAllowed(fragment.activity)) {
          j.E(fragment.activity);
        } else {
          CommonUtil.Companion.trackPaymentSource(fragment.requireActivity(), "Paid Test");
          Bundle args = new Bundle();
          args.putString("courseId", fragment.baseCourseId);
          args.putString("catId", fragment.catId);
          args.putString("catName", fragment.catName);
          args.putString("source", "Paid Test");
          args.putString("loader", "Locked Dynamic Test \nPart of Learnova Infinity Package");
          args.putInt("bundleId", fragment.bundleId);
          args.putString("id", "qid=" + content.getQuizId());
          args.putBoolean("isInfinity", fragment.isInfinity);

          Intent intent = new Intent(fragment.requireActivity(), PaymentBaseActivity.class);
          intent.putExtras(args);
          fragment.requireActivity().startActivityForResult(intent, 200);

          // Incremented only after the payment screen has actually been started, so denied access
          // or the fail dialog leaves the counter unchanged.
          fragment.preferences.edit().putInt("infinityOpenCount", infinityOpenCount + 1).apply();
        }
      }
    } else {
      // Content types other than Easy, Medium and Hard leave quesLevel at 0. A null content type
      // throws from the string switch.
      int quesLevel = 0;
      switch (content.getContentType()) {
        case "Easy":
          quesLevel = 1;
          break;
        case "Medium":
          quesLevel = 2;
          break;
        case "Hard":
          quesLevel = 3;
          break;
      }
      Bundle params = new Bundle();
      params.putString("Type", content.getContentType());
      fragment.analytics.logEvent("SubCourseScr_content_dynamic_test_click", params);
      Intent intent = new Intent(fragment.requireActivity(), TestActivity.class);
      intent.putExtra("courseId", fragment.baseCourseId);
      intent.putExtra("subCourseId", fragment.subCourseId);
      // getQues must hold a decimal integer; anything else makes parseInt throw
      // NumberFormatException.
      intent.putExtra("count", Integer.parseInt(content.getQues()));
      intent.putExtra("name", fragment.hierarchy);
      intent.putExtra("quesLevel", quesLevel);
      fragment.requireActivity().startActivity(intent);
    }
  }

  public void onContentClicked(int position) {
    // Re-read from the adapter so that the position indexes the same list the adapter is showing.
    contentItems = contentAdapter.items;
    ContentItem3 content = contentItems.get(position);
    int bundleId = preferences.getInt("payment_bundle_id", 0);
    // collect the items following the clicked one as up-next content
    selectedItems.clear();
    // Up to three following items are considered, depending on how many exist after the clicked
    // one. For example, with 10 items and position 5, 10 >= 9, so items 6, 7 and 8 are checked.
    // The last item gets an empty list. The three-item branch skips practice items, while the
    // shorter branches skip type 3 items.
    if (contentItems.size() >= position + 4 && position <= contentItems.size() - 3) {
      if (contentItems.get(position + 1).isPractise()) {

      } else {
        selectedItems.add(contentItems.get(position + 1));
      }
      if (contentItems.get(position + 2).isPractise()) {

      } else {
        selectedItems.add(contentItems.get(position + 2));
      }
      if (contentItems.get(position + 3).isPractise()) {

      } else {
        selectedItems.add(contentItems.get(position + 3));
      }
    } else if (contentItems.size() >= position + 3) {
      if (contentItems.get(position + 1).getType() == 3) {

      } else {
        selectedItems.add(contentItems.get(position + 1));
      }
      if (contentItems.get(position + 2).getType() == 3) {

      } else {
        selectedItems.add(contentItems.get(position + 2));
      }
    } else if (contentItems.size() >= position + 2) {
      if (contentItems.get(position + 1).getType() == 3) {

      } else {
        selectedItems.add(contentItems.get(position + 1));
      }
    }
    // courseDetails comes from the arguments and is changed in place before being saved through
    // the activity. These casts require the host to be SubCourseActivity__.
    courseDetails.setUpNextMainCourseTitle(((SubCourseActivity__) getActivity()).upNextMainCourseTitle);
    courseDetails.setInfinity(isInfinity);
    courseDetails.setBundleId(this.bundleId);
    courseDetails.setUpNextList(selectedItems);
    ((SubCourseActivity__) requireActivity()).saveCourseData(courseDetails);
    if (courseIds == null) {
      courseIds = ((SubCourseActivity__) requireActivity()).itemList;
    }
    // Only clicks that produced up-next items update the cache. The sub-course id is pushed to the
    // front, and the LinkedHashSet drops later duplicates while keeping order. For example, [B, A,
    // C] with id A becomes [A, B, A, C], then [A, B, C].
    if (selectedItems.size() > 0) {
      courseIds.add(0, subCourseId);
      // Get a set from the list
      LinkedHashSet<String> hashSet = new LinkedHashSet<>(courseIds);
      // Clear the list
      courseIds.clear();
      // add the LinkedHashSet back to the list
      courseIds.addAll(hashSet);
      List<String> limitedCourseIds;
      // Both branches keep the first three ids. The stream form copies them, while subList is a
      // view backed by courseIds.
      if (courseIds.size() > 3) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          limitedCourseIds = courseIds.stream().limit(3).collect(Collectors.toList());
        } else {
          limitedCourseIds = courseIds.subList(0, 3);
        }
      } else {
        limitedCourseIds = new ArrayList<>(courseIds);
      }
      String courseListJson = new Gson().toJson(limitedCourseIds);
      ((SubCourseActivity__) requireActivity()).setCacheData(courseListJson);
    }
    if (content.getType() == 1) {
      // The price must parse as an integer. A positive price locks the item for non-subscribers,
      // while free items and subscribers fall through to opening it.
      if (Integer.parseInt(content.getPrice()) > 0 && !isSubscribed) {
        analytics.logEvent("App_unlock_content_click", null);
        int infinityOpenCount = preferences.getInt("infinityOpenCount", 0);
        // Same cap as in openDynamicTest: more than three recorded openings with a matching bundle
        // id shows the fail dialog.
        if (infinityOpenCount > 3 && this.bundleId == bundleId) {
          ((SubCourseActivity__) requireActivity()).startPaymentFailDialog(content.getType(), content.getContentType());
        } else {
          if (!CommonUtil.Companion.isAccessAllowed(getActivity())) {
            j.E(getActivity());
          } else {
            CommonUtil.Companion.trackPaymentSource(requireActivity(), "Paid Content");
            Bundle args = new Bundle();
            args.putString("courseId", baseCourseId);
            args.putString("catId", catId);
            args.putString("catName", catName);
            args.putString("source", "Paid Content");
            args.putInt("bundleId", this.bundleId);
            args.putString("id", "did=" + content.getConId());
            args.putBoolean("isInfinity", isInfinity);
            // Loader text depends on content type: p or t reads as a document, f as a flashcard,
            // and anything else as a video.
            if (content.getContentType().equalsIgnoreCase("p") || content.getContentType().equalsIgnoreCase("t")) {
              args.putString("loader", "Locked Document \nPart of Learnova Infinity Package");
            } else if (content.getContentType().equalsIgnoreCase("f")) {
              args.putString("loader", "Locked Flashcard \nPart of Learnova Infinity Package");
            } else {
              args.putString("loader", "Locked Video \nPart of Learnova Infinity Package");
            }

            Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
            intent.putExtras(args);
            startActivity(intent);
            preferences.edit().putInt("infinityOpenCount", infinityOpenCount + 1).apply();
          }
        }
      } else {
        int contentIndex = -1;
        // content index of clicked content item
        for (ContentPageList item : contentPages) {
          if (content.getConId() == item.getConId()) {
            contentIndex = contentPages.indexOf(item);
          }
        }
        // Marked as read before any access check, so the item counts as read even if access is
        // then denied.
        content.markAsRead();

        if (content.getContentType().equalsIgnoreCase("c") || content.getContentType().equalsIgnoreCase("v")) {
          analytics.logEvent("Course_Screen_Video_Click", null);
        } else if (content.getContentType().equalsIgnoreCase("f")) {
          analytics.logEvent("Course_Screen_FlashCard_Click", null);
        } else {
          analytics.logEvent("Course_Screen_Document_Click", null);
        }

        // Flashcards open without the access check that documents and videos go through.
        if (content.getContentType().equalsIgnoreCase("f")) {
          Intent intent = new Intent(requireActivity(), FlashCardActivityNew.class);
          intent.putExtra("content_ID", String.valueOf(content.getConId()));
          intent.putExtra("courseId", baseCourseId);
          requireActivity().startActivity(intent);
        } else {
          if (!CommonUtil.Companion.isAccessAllowed(getActivity())) {
            j.E(getActivity());
          } else {
            Bundle bundle = new Bundle();
            bundle.putInt("position", contentIndex);
            bundle.putString("docsVideosList", new Gson().toJson(contentPages));
            bundle.putLong("conId", content.getConId());
            bundle.putBoolean("isCalledFromCourse", true);
            bundle.putString("contentType", content.getContentType());
            bundle.putString("hierarchy", hierarchy);
            bundle.putString("click_src", "SubCourse Doc Screen");
            bundle.putString("click_src_name", "Course");
            bundle.putString("catName", catName);
            bundle.putInt("bundleId", this.bundleId);
            bundle.putInt("sourceType", 2);
            bundle.putString("sourceId", subCourseId);
            bundle.putString("baseCourseId", baseCourseId);
            Intent pdfIntent = new Intent(requireActivity(), DocViewerActivity.class);
            // Types c and v open ContentDisplayActivity; every other type keeps DocViewerActivity.
            if (content.getContentType().equalsIgnoreCase("v") || content.getContentType().equalsIgnoreCase("c")) {
              pdfIntent = new Intent(requireActivity(), ContentDisplayActivity.class);
            }
            pdfIntent.putExtras(bundle);
            requireActivity().startActivity(pdfIntent);
            CommonUtil.Companion.trackContentClick(requireContext(), "SubCourse Doc Screen", content.getContentType());
          }
        }
      }
    } else if (content.getType() == 2) {
      if (Integer.parseInt(content.getPrice()) > 0 && !isSubscribed) {
        // Unlike types 1 and 3, the access check here runs before the cap, so denied users never
        // reach the fail dialog or the counter.
        if (!CommonUtil.Companion.isAccessAllowed(getActivity())) {
          j.E(getActivity());
        } else {
          int infinityOpenCount = preferences.getInt("infinityOpenCount", 0);
          if (infinityOpenCount > 3 && this.bundleId == bundleId) {
            ((SubCourseActivity__) requireActivity()).startPaymentFailDialog(content.getType(), content.getContentType());
          } else {
            CommonUtil.Companion.trackPaymentSource(requireActivity(), "Paid Test");
            Bundle args = new Bundle();
            args.putString("courseId", baseCourseId);
            args.putString("catId", catId);
            args.putString("catName", catName);
            args.putString("source", "Paid Test");
            args.putString("loader", "Locked Test \nPart of Learnova Infinity Package");
            args.putInt("bundleId", this.bundleId);
            args.putString("id", "qid=" + content.getQuizId());
            args.putBoolean("isInfinity", isInfinity);
            Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
            intent.putExtras(args);
            requireActivity().startActivityForResult(intent, 200);
            preferences.edit().putInt("infinityOpenCount", infinityOpenCount + 1).apply();

          }
        }
      } else {
        // The practice event needs both the practice flag and a time value of exactly "518400";
        // every other test logs as one-time.
        if (content.isPractise() && content.getTime().equals("518400")) {
          analytics.logEvent("Course_Screen_Prctice_Test_Click", null);
        } else {
          analytics.logEvent("Course_Screen_OneTime_Test_Click", null);
        }
        int contentIndex = -1;
        //this content index of clicked contentItem
        for (ContentPageList item : contentPages) {
          if (TextUtils.isEmpty(content.getQuizId())) {
            if (content.getConId() == item.getConId()) {
              contentIndex = contentPages.indexOf(item);
            }
          } else if (content.getQuizId().equalsIgnoreCase(item.getQuizId())) {
            contentIndex = contentPages.indexOf(item);
          }
        }
        // Attempted or practice tests go to the activity's attempt-again dialog. The access check
        // applies only to first attempts, and a denial returns before the test-click tracking
        // below.
        if (content.hasAttempted() || content.isPractise()) {
          ((SubCourseActivity__) requireActivity()).showAttemptAgainDialog(content);
        } else if (!CommonUtil.Companion.isAccessAllowed(getActivity())) {
          j.E(getActivity());
          return;
        } else {
          Intent intent = new Intent(requireActivity(), TestInstructionsActivity.class);
          intent.putExtra("quizId", content.getQuizId());
          intent.putExtra("quizGuid", "");
          intent.putExtra("courseId", baseCourseId);
          intent.putExtra("subCourseId", subCourseId);
          intent.putExtra("docsVideosList", new Gson().toJson(contentPages));
          intent.putExtra("position", contentIndex);
          intent.putExtra("sourceType", 2);
          intent.putExtra("sourceId", subCourseId);
          requireActivity().startActivity(intent);
        }
        CommonUtil.Companion.trackTestClick(requireContext(), requireActivity().getClass().getSimpleName());
      }
    } else if (content.getType() == 3) {
      // Repeats openDynamicTest's logic using this fragment's own fields, with payment started for
      // result code 200.
      if (!isSubscribed) {
        int infinityOpenCount = preferences.getInt("infinityOpenCount", 0);
        Bundle params = new Bundle();
        params.putString("Type", content.getContentType());
        analytics.logEvent("SubCourseScr_content_dynamic_test_click", params);
        if (infinityOpenCount > 3 && this.bundleId == bundleId) {

          ((SubCourseActivity__) requireActivity()).startPaymentFailDialog(content.getType(), content.getContentType());
        } else {
          if (!CommonUtil.Companion.isAccessAllowed(getActivity())) {
            j.E(getActivity());
          } else {
            CommonUtil.Companion.trackPaymentSource(requireActivity(), "Paid Test");
            Bundle args = new Bundle();
            args.putString("courseId", baseCourseId);
            args.putString("catId", catId);
            args.putString("catName", catName);
            args.putString("source", "Paid Test");
            args.putString("loader", "Locked Dynamic Test \nPart of Learnova Infinity Package");
            args.putInt("bundleId", this.bundleId);
            args.putString("id", "qid=" + content.getQuizId());
            args.putBoolean("isInfinity", isInfinity);

            Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
            intent.putExtras(args);
            requireActivity().startActivityForResult(intent, 200);

            preferences.edit().putInt("infinityOpenCount", infinityOpenCount + 1).apply();
          }
        }
      } else {
        int quesLevel = 0;
        switch (content.getContentType()) {
          case "Easy":
            quesLevel = 1;
            break;
          case "Medium":
            quesLevel = 2;
            break;
          case "Hard":
            quesLevel = 3;
            break;
        }
        Bundle params = new Bundle();
        params.putString("Type", content.getContentType());
        analytics.logEvent("SubCourseScr_content_dynamic_test_click", params);
        Intent intent = new Intent(requireActivity(), TestActivity.class);
        intent.putExtra("courseId", baseCourseId);
        intent.putExtra("subCourseId", subCourseId);
        intent.putExtra("count", Integer.parseInt(content.getQues()));
        intent.putExtra("name", hierarchy);
        intent.putExtra("quesLevel", quesLevel);
        requireActivity().startActivity(intent);
      }
    } else if (content.getType() == 4) {
      // Only the locked case is handled. A free item, or a subscriber's tap on type 4, does
      // nothing here, and neither do types outside 1 to 4.
      if (Integer.parseInt(content.getPrice()) > 0 && !isSubscribed) {
        int infinityOpenCount = preferences.getInt("infinityOpenCount", 0);

        if (infinityOpenCount > 3 && this.bundleId == bundleId) {
          ((SubCourseActivity__) requireActivity()).startPaymentFailDialog(content.getType(), content.getContentType());
        } else {
          if (!CommonUtil.Companion.isAccessAllowed(getActivity())) {
            j.E(getActivity());
          } else {
            CommonUtil.Companion.trackPaymentSource(requireActivity(), "Paid Content");
            Bundle args = new Bundle();
            args.putString("courseId", baseCourseId);
            args.putString("catId", catId);
            args.putString("catName", catName);
            args.putString("source", "Paid Content");
            args.putInt("bundleId", this.bundleId);
            args.putString("id", "did=" + content.getConId());
            args.putBoolean("isInfinity", isInfinity);
            args.putString("loader", "Locked Live class \nPart of Learnova Infinity Package");
            Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
            intent.putExtras(args);
            requireActivity().startActivityForResult(intent, 200);
            preferences.edit().putInt("infinityOpenCount", infinityOpenCount + 1).apply();
          }
        }
      }
    }
  }

}
