/*
 * Shows a class leaderboard that either hosts four ranked result tabs or, when the class has no
 * leaderboard data, shows invite prompts and a list of tests taken in common. onCreateView checks
 * the layout, builds the binding, routes every clickable view to onClick and reads the arguments
 * to pick the mode. loadCommonTests and the filter card each enqueue a network request with a
 * resolver that is given the ClassTestViewModel, and the fragment observes that view model's live
 * data for the result. The common-test list shows at most five rows until the view-all toggle
 * expands it. Sharing, copying and the invite screen all use the className and classInviteLink
 * fields.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.CommonTestAdapter;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.FragmentLeaderboardBinding;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.datamodels.ClassTest;
import com.valmerix.datamodels.CommonTest;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.CustomViewPager;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * The fragment is its own click listener and item-click callback, so onClick handles every wired
 * view by id and onItemClick handles rows of the filtered test list.
 */
public class LeaderboardFragment extends Fragment implements View.OnClickListener, ItemClickCallback {
    /**
     * classInviteLink is read from the "classInviteLink" argument. It is also shown in
     * tvInviteLink and passed to every leaderboard tab.
     */
    public String className, classInviteLink;
    public FragmentLeaderboardBinding binding;
    public ClassTestViewModel viewModel;
    public Dialog dialog;
    public ArrayList<ClassTest> tests;
    /**
     * Read from the "isNoDataAvailable" and "isLessThanMinUser" arguments. Both default to false,
     * so with no arguments the tabbed leaderboard mode is chosen.
     */
    public boolean noDataAvailable, lessThanMinUser;
    /**
     * Index order matches the order pages are added to the pager in onCreateView, so tab 0 gets
     * the top-scorer bundle and tab 3 the least-active one.
     */
    public final String[] tabTitles = {"Top Scorers", "Top Accuracy", "Most Active", "Least Active"};
    /**
     * A value of 0 makes loadCommonTests send no request and attach no observer.
     */
    public int classId = 0;
    public ClassDetails classDetails;
    /**
     * Holds the last list the common-test observer received; the view-all toggle uses its size
     * when it expands the list.
     */
    public ArrayList<CommonTest> commonTestList;
    /**
     * adapter.count caps how many rows the list shows, independent of the list's full size.
     */
    public CommonTestAdapter adapter;
    public FirebaseAnalytics analytics;

    /**
     * The shared text is the join string, the class name, the follow-link string and the invite
     * link, joined by single spaces. For a className of "Math" that gives "<join_text> Math
     * <group_name_follow_link> <link>".
     */
    public final void shareInviteLink() {
        startActivity(Intent.createChooser(androidx.compose.animation.core.g.intentWithTypeAndExtra(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT,
                getString(StringRes.join_text) + " " + className + " " + getString(StringRes.group_name_follow_link) + " " + classInviteLink),
                getString(StringRes.invite_friends)));
    }

    /**
     * Shows the common-test panel before the request is sent; the observer later either keeps it
     * or swaps back to the invite panel.
     */
    public final void loadCommonTests() {
        binding.rlInviteLinkData.setVisibility(View.GONE);
        binding.rlAttemptTest.setVisibility(View.VISIBLE);
        if (classId != 0) {
            FragmentActivity activity = getActivity();
            // A new UserCacheManager is stored on the view model on each call, and its token is
            // one of the request parameters.
            viewModel.userCacheManager = new UserCacheManager(activity);
            CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
            builder.add(viewModel.userCacheManager.getToken(), "token");
            builder.add(classId, "classId");
            CommonParams params = new CommonParams(builder);
            String.valueOf(classId);
            viewModel.userCacheManager.getToken();
            // enqueue returns at once, so the observer below is registered before any response is
            // handled.
            RestClient.getApiInterface().getClassCommonTest(params.getMap())
                    .enqueue(new CommonTestResolver(viewModel, activity, params.toString()));
            // The observer is tied to the host activity's lifecycle, not to this fragment's view.
            viewModel.commonTestLiveData.observe(getActivity(), new Observer<ArrayList<CommonTest>>() {
                @Override
                public void onChanged(ArrayList<CommonTest> commonTests) {
                    commonTestList = commonTests;
                    // A null or empty list falls through to the invite panel with the
                    // add-more-friends message.
                    if (commonTests != null && commonTests.size() != 0) {
                        analytics.logEvent("gp_leader_commonTest_view", null);
                        adapter = new CommonTestAdapter(getActivity(), commonTests);
                        binding.rvCommonTest.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                        binding.rvCommonTest.setAdapter(adapter);
                        // With 3 tests, count is 3 and view-all stays hidden. With 8 tests, count
                        // is 5 and view-all is shown so the rest can be expanded.
                        if (commonTests.size() <= 5) {
                            binding.tvViewAll.setVisibility(View.GONE);
                            adapter.count = commonTests.size();
                        } else {
                            binding.tvViewAll.setVisibility(View.VISIBLE);
                            adapter.count = 5;
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        binding.rlInviteLinkData.setVisibility(View.VISIBLE);
                        binding.rlAttemptTest.setVisibility(View.GONE);
                        binding.tvMessage.setText(StringRes.add_more_friends_or_classmates_to_compete_with_them);
                    }
                    // Removing itself makes the observer fire once; each call to loadCommonTests
                    // attaches a new one.
                    viewModel.commonTestLiveData.removeObserver(this);
                }
            });
        }
    }

    /**
     * position indexes the tests field, so that list must already be filled by the time a row is
     * tapped. The detail screen gets the test's name, GUID and this classId.
     */
    @Override
    public void onItemClick(int position, View view) {
        analytics.logEvent("gp_leader_filter_by_test_click", null);
        Intent intent = new Intent(getActivity(), TestDetailTableActivity.class);
        intent.putExtra("testName", tests.get(position).getTestName());
        intent.putExtra("TestGuid", tests.get(position).getTestGuid());
        intent.putExtra("classId", classId);
        if (getActivity() != null) {
            // Started from the host activity with request code 56, which is the code
            // onActivityResult checks.
            getActivity().startActivityForResult(intent, 56);
        }
    }

    /**
     * Dismisses the dialog only when request 56 comes back with RESULT_OK. Any other code or
     * result leaves it open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 56) {
            if (resultCode == Activity.RESULT_OK) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Builds the same parameters as loadCommonTests but fetches the class test list, and hands
        // this fragment to TestListObserver to receive the result.
        if (v.getId() == ViewIds.cvFilterTest) {
            String.valueOf(classId);
            FragmentActivity activity = getActivity();
            viewModel.userCacheManager = new UserCacheManager(activity);
            CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
            builder.add(viewModel.userCacheManager.getToken(), "token");
            builder.add(classId, "classId");
            CommonParams params = new CommonParams(builder);
            String.valueOf(classId);
            viewModel.userCacheManager.getToken();
            RestClient.getApiInterface().getClassTestList(params.getMap())
                    .enqueue(new TestListResolver(viewModel, activity, params.toString()));
            viewModel.testListLiveData.observe(getActivity(), new TestListObserver(this));
        }
        // Copies the text currently shown in tvInviteLink, which onCreateView set from
        // classInviteLink.
        if (v.getId() == ViewIds.copyLink) {
            String mText = binding.tvInviteLink.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("message", "" + mText);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getActivity(), "Copied " + mText, Toast.LENGTH_SHORT).show();
        }
        // This chain is separate from the copyLink check above. shareLink, invite, invite2 and
        // tvInviteLink all open the same share chooser; invite3 opens InviteLinkActivity instead.
        if (v.getId() == ViewIds.shareLink || v.getId() == ViewIds.invite) {
            shareInviteLink();
        } else if (v.getId() == ViewIds.invite2) {
            shareInviteLink();
        } else if (v.getId() == ViewIds.invite3) {
            Intent i = new Intent(getActivity(), InviteLinkActivity.class);
            i.putExtra("className", className);
            i.putExtra("classInviteLink", classInviteLink);
            startActivity(i);
        } else if (v.getId() == ViewIds.tvInviteLink) {
            shareInviteLink();
        } else if (v.getId() == ViewIds.tvViewAll) {
            // The mode is taken from the current label text. Example with 8 tests: a tap while the
            // label reads view-all sets count to 8 and the label to view-less, and the next tap
            // sets count back to 5.
            if (binding.tvViewAll.getText().toString().equals(getActivity().getString(StringRes.view_all))) {
                binding.tvViewAll.setText(StringRes.view_less);
                adapter.count = commonTestList.size();
            } else {
                binding.tvViewAll.setText(StringRes.view_all);
                adapter.count = 5;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        analytics = FirebaseAnalytics.getInstance(getActivity());
        // Inflated with no parent; the root must be the NestedScrollView that the binding
        // constructor casts it to.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_leaderboard, null, false);
        // Every required child view must be present; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id. A full pass returns from inside the block, so the code after it runs only on
        // a break.
        missingId:
        {
            id = ViewIds.copyLink;
            TextView copyLink = ViewBindings.findChildViewById(view, id);
            if (copyLink == null) break missingId;
            id = ViewIds.cvFilterTest;
            CardView cvFilterTest = ViewBindings.findChildViewById(view, id);
            if (cvFilterTest == null) break missingId;
            id = ViewIds.invite;
            Button invite = ViewBindings.findChildViewById(view, id);
            if (invite == null) break missingId;
            id = ViewIds.invite2;
            Button invite2 = ViewBindings.findChildViewById(view, id);
            if (invite2 == null) break missingId;
            id = ViewIds.invite3;
            Button invite3 = ViewBindings.findChildViewById(view, id);
            if (invite3 == null) break missingId;
            id = ViewIds.ivUserImage;
            ImageView ivUserImage = ViewBindings.findChildViewById(view, id);
            if (ivUserImage == null) break missingId;
            id = ViewIds.label_leaderboard;
            // Some views are only checked for presence and not kept, because the binding does not
            // take them.
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.ll_inviteLink;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.ll_leaderboard_data;
            RelativeLayout llLeaderboardData = ViewBindings.findChildViewById(view, id);
            if (llLeaderboardData == null) break missingId;
            id = ViewIds.ll_Or;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.llinviteButton;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.llinviteButton2;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.llinviteButton3;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.mViewPager;
            CustomViewPager pager = ViewBindings.findChildViewById(view, id);
            if (pager == null) break missingId;
            id = ViewIds.rl_attempt_test;
            RelativeLayout rlAttemptTest = ViewBindings.findChildViewById(view, id);
            if (rlAttemptTest == null) break missingId;
            id = ViewIds.rl_invite_link_data;
            RelativeLayout rlInviteLinkData = ViewBindings.findChildViewById(view, id);
            if (rlInviteLinkData == null) break missingId;
            id = ViewIds.rvCommonTest;
            RecyclerView rvCommonTest = ViewBindings.findChildViewById(view, id);
            if (rvCommonTest == null) break missingId;
            id = ViewIds.seperator;
            View seperator = ViewBindings.findChildViewById(view, id);
            if (seperator == null) break missingId;
            id = ViewIds.seperatorLeaderBoard;
            View seperatorLeaderBoard = ViewBindings.findChildViewById(view, id);
            if (seperatorLeaderBoard == null) break missingId;
            id = ViewIds.seperatorViewAll;
            View seperatorViewAll = ViewBindings.findChildViewById(view, id);
            if (seperatorViewAll == null) break missingId;
            id = ViewIds.shareLink;
            TextView shareLink = ViewBindings.findChildViewById(view, id);
            if (shareLink == null) break missingId;
            id = ViewIds.tabs;
            CustomTabLayout tabs = ViewBindings.findChildViewById(view, id);
            if (tabs == null) break missingId;
            id = ViewIds.tvAttemptTestMessage;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.tvInviteLabel;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.tvInviteLink;
            TextView tvInviteLink = ViewBindings.findChildViewById(view, id);
            if (tvInviteLink == null) break missingId;
            id = ViewIds.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(view, id);
            if (tvMessage == null) break missingId;
            id = ViewIds.tvSelectTest;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = ViewIds.tvViewAll;
            TextView tvViewAll = ViewBindings.findChildViewById(view, id);
            if (tvViewAll == null) break missingId;
            id = ViewIds.tvaddmoreText;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;

            // Argument order must match the binding constructor. Views found above but checked
            // only for presence are not passed.
            binding = new FragmentLeaderboardBinding((NestedScrollView) view, copyLink, cvFilterTest, invite, invite2, invite3,
                    ivUserImage, llLeaderboardData, pager, rlAttemptTest, rlInviteLinkData, rvCommonTest, seperator,
                    seperatorLeaderBoard, seperatorViewAll, shareLink, tabs, tvInviteLink, tvMessage, tvViewAll);
            cvFilterTest.setOnClickListener(this);
            binding.copyLink.setOnClickListener(this);
            binding.shareLink.setOnClickListener(this);
            binding.invite.setOnClickListener(this);
            binding.invite2.setOnClickListener(this);
            binding.invite3.setOnClickListener(this);
            binding.tvViewAll.setOnClickListener(this);
            binding.tvInviteLink.setOnClickListener(this);
            // The view model is scoped to this fragment, so the resolvers and observers here share
            // one instance.
            viewModel = new ViewModelProvider(this).get(ClassTestViewModel.class);
            binding.tabs.setupWithViewPager(binding.mViewPager);
            if (getArguments() != null) {
                noDataAvailable = getArguments().getBoolean("isNoDataAvailable", false);
                lessThanMinUser = getArguments().getBoolean("isLessThanMinUser", false);
                classInviteLink = getArguments().getString("classInviteLink");
            }
            // Three modes. No data with too few users shows only the invite panel with the
            // activate message. No data otherwise loads common tests. Data present builds the tabs
            // and also loads common tests.
            if (noDataAvailable) {
                if (lessThanMinUser) {
                    binding.rlInviteLinkData.setVisibility(View.VISIBLE);
                    binding.rlAttemptTest.setVisibility(View.GONE);
                    binding.tvMessage.setText(StringRes.add_friends_or_classmates_to_activate_leaderboard);
                } else {
                    loadCommonTests();
                }
                // The leaderboard area is hidden in both no-data cases.
                binding.llLeaderboardData.setVisibility(View.GONE);
            } else {
                if (getArguments() != null) {
                    // classDetails must be present in this branch, because getLeaderBoardDetail is
                    // called on it for every tab bundle.
                    classDetails = getArguments().getParcelable("classDetailBean");
                }
                binding.llLeaderboardData.setVisibility(View.VISIBLE);
                binding.rlInviteLinkData.setVisibility(View.GONE);
                ViewPager viewPager = binding.mViewPager;
                // The four bundles differ only in ResultType and isTopList. Top scorers use
                // Percentage, accuracy uses Accuracy, and both activity tabs use Tests, with
                // isTopList false marking the least-active tab.
                Bundle topScorerBundle = new Bundle();
                topScorerBundle.putBoolean("isTopList", true);
                topScorerBundle.putString("classInviteLink", classInviteLink);
                topScorerBundle.putString("ResultType", "Percentage");
                topScorerBundle.putParcelable("classLeaderBoardDetail", classDetails.getLeaderBoardDetail());
                Bundle topAccuracyBundle = new Bundle();
                topAccuracyBundle.putBoolean("isTopList", true);
                topAccuracyBundle.putString("ResultType", "Accuracy");
                topAccuracyBundle.putString("classInviteLink", classInviteLink);
                topAccuracyBundle.putParcelable("classLeaderBoardDetail", classDetails.getLeaderBoardDetail());
                Bundle mostActiveBundle = new Bundle();
                mostActiveBundle.putBoolean("isTopList", true);
                mostActiveBundle.putString("classInviteLink", classInviteLink);
                mostActiveBundle.putString("ResultType", "Tests");
                mostActiveBundle.putParcelable("classLeaderBoardDetail", classDetails.getLeaderBoardDetail());
                Bundle leastActiveBundle = new Bundle();
                leastActiveBundle.putBoolean("isTopList", false);
                leastActiveBundle.putString("ResultType", "Tests");
                leastActiveBundle.putString("classInviteLink", classInviteLink);
                leastActiveBundle.putParcelable("classLeaderBoardDetail", classDetails.getLeaderBoardDetail());
                // This local adapter shadows the adapter field, which stays the common-test
                // adapter used by the view-all toggle.
                TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
                adapter.addFragment(LeaderboardResultFragment.newInstance(topScorerBundle), tabTitles[0]);
                adapter.addFragment(LeaderboardResultFragment.newInstance(topAccuracyBundle), tabTitles[1]);
                adapter.addFragment(LeaderboardResultFragment.newInstance(mostActiveBundle), tabTitles[2]);
                adapter.addFragment(LeaderboardResultFragment.newInstance(leastActiveBundle), tabTitles[3]);
                viewPager.setAdapter(adapter);
                viewPager.setPageTransformer(false, new androidx.appcompat.widget.O(12));
                analytics.logEvent("gp_leader_commonTest_view", null);
                loadCommonTests();
            }
            // Set in every mode, so the copy action always reads the current invite link.
            binding.tvInviteLink.setText(classInviteLink);
            return binding.rootView;
        }
        // Reached only through a break above; id names the first view the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Closes any showing dialog when the fragment stops, so it does not stay attached while the
     * screen is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
