/*
 * Shows paged discussions for a course, chapter or single test. It adds a bottom-sheet filter by
 * test, an upgrade button that opens the payment screen, and a back-press callback that returns to
 * the chapter-wise tests screen. onCreateView reads the arguments and preferences, wires the list
 * and its scroll listener, and fires the first loadDiscussions(-1). loadDiscussions sends course,
 * chapter, test and page to the Rx discussion API and handles the reply on the main thread. It
 * replaces or extends discussions, fills tests once, or shows a dialog that offers to open the
 * test when the reply is unsuccessful. The fields page, hasNext and selectedIndex carry paging and
 * filter state between calls.
 */
package com.valmerix.ui.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestBaseActivity;
import com.valmerix.adapter.AnswerListAdapter;
import com.valmerix.adapter.TestFilterAdapter;
import com.valmerix.databinding.DialogUnattemptedTestBinding;
import com.valmerix.databinding.LayoutFilterResyclervBottomsheetBinding;
import com.valmerix.databinding.FragmentTestDiscussionBinding;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.datamodels.DiscussionTest;
import com.valmerix.datamodels.DiscussionResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.CourseEntry;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public class TestDiscussionFragment extends Fragment {
    public FragmentTestDiscussionBinding binding;
    public UserProfile userData;
    public SharedPreferences prefs;
    /**
     * courseId and testId start as empty strings and are overwritten in onCreateView; courseId
     * becomes null if its argument is missing.
     */
    public String courseId = "", testId = "", catId, catName, chapterId="";
    public ArrayList<FeedItem> discussions;
    public ArrayList<DiscussionTest> tests;
    /**
     * Position in tests of the highlighted filter entry, or -1 while no filter has been picked.
     */
    public int selectedIndex=-1;
    public LinearLayoutManager layoutManager;
    public AnswerListAdapter adapter;
    /**
     * page 0 means a first page: loadDiscussions then shows the full-screen loader and replaces
     * the list, while any other value appends to it.
     */
    public int page = 0, itemCount, lastPage, pageSize;
    public boolean isLoading = false, hasNext = true;
    public FirebaseAnalytics analytics;
    public AlertDialog dialog;
    /**
     * isPurchased is set after the filter listener is created, but the listener reads it only when
     * the sheet opens, so the sheet sees the purchase loop's result.
     */
    public boolean isCourseLocked = false, isPurchased = false;
    public UserCacheManager userCacheManager;

    public TestDiscussionFragment() {
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Recomputed on every start, after onCreateView has set courseId.
        isCourseLocked = CommonUtil.Companion.isCourseLocked(userCacheManager, courseId);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTestDiscussionBinding.inflate(getLayoutInflater());
        userCacheManager = new UserCacheManager(requireContext());
        userData = userCacheManager.getUserData();
        prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(requireContext());
        // getArguments() must be non-null here, or this throws NullPointerException. courseId has
        // no default, so a missing key gives null, which the TextUtils.isEmpty checks below
        // accept.
        courseId = getArguments().getString("courseId");
        testId = getArguments().getString("testId","");
        // Missing preferences fall back to "0"; both values are forwarded to the payment screen.
        catId = prefs.getString("catId", "0");
        catName = prefs.getString("catName", "0");
        chapterId = getArguments().getString("chapterid","");
        binding.tvQuote.setText(CommonUtil.Companion.getQuote(requireContext()));
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Discuss_hdrQues_Course_QueScr_view", null);
        // A test name puts the screen in single-test mode, with the filter row hidden and the test
        // as title. The first page's test list can still show the filter row again.
        if(!TextUtils.isEmpty(getArguments().getString("testName"))){
            binding.llFilter.setVisibility(View.GONE);
            binding.tvTitle.setText(getArguments().getString("testName"));

        }
        else {
            binding.tvTitle.setText(getArguments().getString("courseName"));

        }


        analytics = FirebaseAnalytics.getInstance(requireContext());
        getArguments().getString("testId");
        getArguments().getString("chapterid");
        discussions = new ArrayList<>();
        tests = new ArrayList<>();
        layoutManager = new LinearLayoutManager(requireContext());
        binding.rvDiscussions.setLayoutManager(layoutManager);

        binding.llFilter.setOnClickListener(view -> {
            analytics.logEvent("Discuss_hdrQues_Course_QueScr_fltr_click", null);
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext());
            bottomSheetDialog.getBehavior().setMaxHeight(1800);
            bottomSheetDialog.getBehavior().setPeekHeight(1500, true);

            // This local binding shadows the fragment's binding field inside the listener.
            LayoutFilterResyclervBottomsheetBinding binding = LayoutFilterResyclervBottomsheetBinding.inflate(getLayoutInflater());
            bottomSheetDialog.setContentView(binding.getRoot());
            binding.tvTitle.setText("Filter by tests");
            binding.lvList.setLayoutManager(new LinearLayoutManager(requireContext()));
            TestFilterAdapter filterMenuAdapter = new TestFilterAdapter();
            filterMenuAdapter.context = requireContext();
            // The sheet shares the fragment's tests list, so the selection flags set in
            // loadDiscussions show when the sheet is reopened.
            filterMenuAdapter.tests = tests;
            filterMenuAdapter.isPurchased = isPurchased;
            // The clicked view's tag must be an Integer position in tests, or the cast throws.
            // Paging is reset so the filtered load starts again at page 0.
            filterMenuAdapter.clickListener = view1 -> {
                        analytics.logEvent("Discuss_hdrQues_Course_QueScr_fltr_Test_Click",null);
                        bottomSheetDialog.dismiss();
                        page = 0;
                        hasNext = true;
                        loadDiscussions((int) view1.getTag());
                    };
            binding.lvList.setAdapter(filterMenuAdapter);
            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                bottomSheetDialog.show();

            }
        });
        binding.llUpgrade.setOnClickListener(view -> {
            // Without a network the click stops before any logging or payment screen.
            if (!CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                androidx.appcompat.widget.j.E(getActivity());
                return;
            }
            analytics.logEvent("Discuss_hdrQues_Cours_QueScr_upgrd_click", null);
            Bundle b = new Bundle();
            b.putString("courseId", courseId);
            b.putString("catId", catId);
            b.putString("catName", catName);
            b.putString("source", "Paid Test");
            b.putString("loader", "Locked Test \nPart of Paid Plan");
            // Example: testId "42" gives the id extra "qid=42".
            b.putString("id", "qid=" + testId);
            Intent intent = new Intent(requireContext(), PaymentBaseActivity.class);
            intent.putExtras(b);
            requireActivity().startActivity(intent);
        });
        adapter = new AnswerListAdapter(requireActivity(), discussions, binding.rvDiscussions);
        binding.rvDiscussions.setAdapter(adapter);
        binding.rvDiscussions.addOnScrollListener(new DiscussionScrollListener(this));
        // The first load has no filter, so it asks for the testId argument, which may be empty.
        loadDiscussions(-1);
        // Ownership compares courseId case-insensitively with each owned course id as text and
        // stops at the first match. isPurchased stays false when there is no user data or no
        // courses.
        if(userData!=null && userData.getCourses()!=null && userData.getCourses().size()!=0) {
            for (CourseEntry course : userData.getCourses()) {
                if (!TextUtils.isEmpty(courseId) && courseId.equalsIgnoreCase(String.valueOf(course.getCourseId()))) {
                    isPurchased = true;
                    break;
                }
            }
        }

        // container must sit inside a navigation host, or findNavController throws.
        NavController navController = Navigation.findNavController(container);
        BackPressCallback callback = new BackPressCallback(navController);
        // Binding the callback to the view lifecycle removes it when the view is destroyed, so a
        // recreated view registers its own callback without stacking them.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);



        return binding.rootView;
    }

    public final void loadDiscussions(int filter) {
        // Only a first page hides the content behind the loader; later pages keep the current list
        // on screen.
        if(page == 0){
            binding.llLoading.setVisibility(View.VISIBLE);
            binding.rlContent.setVisibility(View.GONE);
        }

        final CommonParams.Builder builder = new CommonParams.Builder();
        // adds the token and the API key
        androidx.appcompat.widget.O.o(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(courseId, "courseid");
        builder.add(chapterId, "chapterid");
        // A picked filter asks for that test's discussions alone.
        builder.add(filter != -1 ? tests.get(filter).getId() : testId, "testid");

        // adds the page number and builds the params
        final CommonParams commonParams = androidx.appcompat.graphics.drawable.d.l(page, builder, "pageNumber", builder);
        commonParams.getParams().toString();

        // Results are observed on the main thread, so the view changes in the callbacks below run
        // there.
        RestClient.getRxApi().getDiscuss(commonParams.getParams()).subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiscussionResponse>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DiscussionResponse response) {
                        response.getTests().size();
                        analytics.logEvent("Discuss_hdrQues_Course_QueScr_upgrd_view", null);
                        binding.llLoading.setVisibility(View.GONE);
                        binding.rlContent.setVisibility(View.VISIBLE);
                        binding.progressBar.setVisibility(View.GONE);
                        if (response.isSuccess()) {

                            // hasNext is taken from every successful reply, including empty and
                            // filtered ones.
                            hasNext = response.hasNext();
                            // Moves the selected flag to the filter index, also when the
                            // picked test has no discussions. The filter must be a valid
                            // position in tests.
                            if(tests.size()>0 && filter!=-1) {
                                // Example: with selectedIndex 0 and filter 2, entry 0 is cleared,
                                // entry 2 is flagged and selectedIndex becomes 2.
                                if (selectedIndex != -1) {
                                    tests.get(selectedIndex).setSelected(false);
                                }
                                selectedIndex=filter;
                                tests.get(selectedIndex).setSelected(true);
                            }
                            // An empty first page clears the list and shows the no-data state. An
                            // empty later page falls to the else branch and only adds nothing.
                            if (response.getDiscussions().size() == 0 && page == 0) {
                                discussions.clear();
                                adapter.notifyDataSetChanged();
                                binding.noData.rootView.setVisibility(View.VISIBLE);
                                binding.noData.tvButton.setVisibility(View.GONE);
                                binding.noData.tvNoData.setText("No discussions found!");
                            } else {
                                binding.noData.rootView.setVisibility(View.GONE);
                                if (page == 0) {
                                    discussions.clear();
                                    discussions.addAll(response.getDiscussions());
                                    // tests is filled once, from the first non-empty first page,
                                    // so later filtered loads keep the full list. The filter row
                                    // shows only with two or more tests.
                                    if(tests.size()==0) {
                                        tests.addAll(response.getTests());
                                        if(tests.size()<=1){
                                            binding.llFilter.setVisibility(View.GONE);
                                        }
                                        else{
                                            binding.llFilter.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                                // Later pages append after the discussions already shown.
                                if(page!=0) {
                                    discussions.addAll(response.getDiscussions());
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // Local copies for the dialog's click listener shadow the fields with
                            // the values they hold when the reply arrives.
                            String testId = TestDiscussionFragment.this.testId, courseId = TestDiscussionFragment.this.courseId;
                            // The reply may arrive after the fragment is detached, and
                            // requireContext() and getLayoutInflater() would throw then, so the
                            // dialog is built only while the fragment is added.
                            if (isAdded()) {
                                analytics.logEvent("Discuss_hdrQues_TestQues_atmptTest_view", null);
                                DialogUnattemptedTestBinding dialogBinding = DialogUnattemptedTestBinding.inflate(getLayoutInflater());

                                dialogBinding.tvAttempt.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(requireContext(), TestBaseActivity.class);
                                        intent.putExtra("testId", testId);
                                        intent.putExtra("courseId", courseId);
                                        requireActivity().startActivity(intent);
                                        // The dialog field holds the newest dialog, so a click
                                        // dismisses whichever dialog it references at that time.
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(dialog!=null)dialog.dismiss();
                                    }
                                });
                                dialog = new AlertDialog.Builder(requireContext())
                                        .setView(dialogBinding.getRoot()).create();
                            
                                if (isAdded()) {
                                    if (dialog.getWindow() != null) {
                                        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                                        // A transparent background inset by 10 pixels on every
                                        // side, so the dialog layout shows without the default
                                        // window frame.
                                        InsetDrawable inset = new InsetDrawable(back, 10);
                                        dialog.getWindow().setBackgroundDrawable(inset);
                                    }
                                    dialog.show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors replace the screen only for a first page; a failed later page
                        // leaves the shown list as it is.
                        if (page == 0) {
                            binding.llLoading.setVisibility(View.GONE);
                            binding.rlContent.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.GONE);
                            binding.noData.rootView.setVisibility(View.VISIBLE);
                            binding.noData.tvButton.setVisibility(View.GONE);
                            binding.noData.tvNoData.setText("Unable to load discussions!");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
