/*
 * Builds the four-tab discussion home page: Course questions, Test questions, Answer and Recent,
 * in that index order. onCreateView inflates the view only once, because the retained instance
 * reuses a stored binding. It picks the starting tab from the "showrecent" argument and from
 * fields that the host DiscusQuestionsActivity set in its onCreate. When the cached user is not
 * subscribed and the activity's isOpenQuestion is false, it shows a non-cancelable unlock dialog
 * and reveals two extra views over the page.
 */
package com.valmerix.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.y;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.DialogLockedContentBinding;
import com.valmerix.databinding.ReviewPromptBinding;
import com.valmerix.fragment.AnswerFragment;
import com.valmerix.fragment.AttemptedTestFragment;
import com.valmerix.fragment.CoursesForTestFragment;
import com.valmerix.fragment.RecentQuestionFragment;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

public class DiscussQuestionHomeFragment extends Fragment {

    /**
     * Copied from the host activity on the first view creation.
     */
    public boolean isOpenQuestion;

    public FirebaseAnalytics firebaseAnalytics;

    public UserCacheManager userCacheManager;

    /**
     * True only when a cached user exists and is subscribed.
     */
    public boolean isUnlocked;

    /**
     * The binding's fields are used by role: tvValueFeedback is the ViewPager, tvCancel is the tab
     * layout, tvShareWithFriend and tvOkGotIt are the two views revealed when content is locked,
     * and rootView is the root.
     */
    public ReviewPromptBinding binding;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With the instance retained, a non-null binding means the view was already built and its
        // root is returned as is.
        setRetainInstance(true);
        super.onViewStateRestored(savedInstanceState);
        if (binding == null) {
            View view = inflater.inflate(R.layout.discuss_question_home_fragment, null, false);
            // Look up each required view; the id of the first missing one is reported below
            int viewId = R.id.tabSeparator;
            View tabSeparator = ViewBindings.findChildViewById(view, viewId);
            if (tabSeparator != null) {
                viewId = R.id.tabs;
                CustomTabLayout tabs = ViewBindings.findChildViewById(view, viewId);
                if (tabs != null) {
                    viewId = R.id.vScrollDisable;
                    View scrollDisableView = ViewBindings.findChildViewById(view, viewId);
                    if (scrollDisableView != null) {
                        viewId = R.id.viewBlured;
                        View bluredView = ViewBindings.findChildViewById(view, viewId);
                        if (bluredView != null) {
                            viewId = R.id.viewPager;
                            ViewPager viewPager = ViewBindings.findChildViewById(view, viewId);
                            if (viewPager != null) {
                                binding = new ReviewPromptBinding((CoordinatorLayout) view, tabSeparator, tabs,
                                        scrollDisableView, bluredView, viewPager, 1);
                                firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
                                userCacheManager = new UserCacheManager(requireContext());
                                Log.d("DiscussQuestionHome", "onCreateView: ");
                                boolean showRecent = false;
                                if (getArguments() != null) {
                                    // Missing arguments or a missing key both leave showRecent
                                    // false.
                                    showRecent = getArguments().getBoolean("showrecent", false);
                                }
                                // Pages live in the child fragment manager, so they belong to this
                                // fragment; the insertion order fixes indices 0 to 3 used below.
                                TabPagerAdapter tabAdapter = new TabPagerAdapter(getChildFragmentManager());
                                tabAdapter.addFragment(new CoursesForTestFragment(), "Course questions");
                                tabAdapter.addFragment(AttemptedTestFragment.newInstance(3), "Test questions");
                                tabAdapter.addFragment(new AnswerFragment(), "Answer");
                                tabAdapter.addFragment(new RecentQuestionFragment(), "Recent");

                                ((ViewPager) binding.tvValueFeedback).setAdapter(tabAdapter);
                                ((CustomTabLayout) binding.tvCancel).setupWithViewPager((ViewPager) binding.tvValueFeedback);

                                // Later selections override this one: the answer filter moves to
                                // index 2 and openTestQuestion to index 1, so showrecent true with
                                // openTestQuestion true ends on Test questions.
                                if (showRecent) {
                                    ((CustomTabLayout) binding.tvCancel).getTabAt(3).select();
                                }

                                ((ViewPager) binding.tvValueFeedback).setPageTransformer(false, new com.valmerix.activity.ScalePageTransformer());
                                ((ViewPager) binding.tvValueFeedback).addOnPageChangeListener(new DiscussPageChangeListener(this));

                                // Without an attached activity, the tab overrides and the lock
                                // check are all skipped.
                                if (getActivity() != null) {
                                    Log.d("DiscussQuestionHome", "onCreateView: ......"
                                            + ((DiscusQuestionsActivity) getActivity()).answerFilter.equals("answer"));
                                    // answerFilter is never null, because the activity reads it
                                    // with a "" default.
                                    if (((DiscusQuestionsActivity) getActivity()).answerFilter.equals("answer")) {
                                        ((ViewPager) binding.tvValueFeedback).setCurrentItem(2);
                                    }
                                    if (((DiscusQuestionsActivity) getActivity()).openTestQuestion) {
                                        ((ViewPager) binding.tvValueFeedback).setCurrentItem(1);
                                    }
                                    isUnlocked = userCacheManager.getUserData() != null
                                            && userCacheManager.getUserData().isSubscribed();
                                    isOpenQuestion = ((DiscusQuestionsActivity) getActivity()).isOpenQuestion;
                                    Log.e("isOpenQuestion", "" + ((DiscusQuestionsActivity) getActivity()).isOpenQuestion);
                                    // The lock applies only when both flags are false; for
                                    // example, an unsubscribed user opening with IsOpenQuestion
                                    // true sees no dialog.
                                    if (!isUnlocked && !isOpenQuestion) {
                                        DialogLockedContentBinding binding1 = DialogLockedContentBinding.inflate(getLayoutInflater());
                                        Dialog dialog = new AlertDialog.Builder(getActivity()).setView(binding1.rootLayout).create();
                                        // The dialog cannot be dismissed by cancelling; key
                                        // presses go to LockedDialogKeyListener, and the button
                                        // goes to UnlockNowClickListener.
                                        dialog.setCancelable(false);
                                        String string = getString(R.string.upgrade_to_unlock);
                                        binding1.titleText.setText(string);
                                        string = y.appendAndGet(new StringBuilder("This feature can be accessed after\nunlocking "),
                                                ((DiscusQuestionsActivity) getActivity()).chatCatName, " Infinity Package.");
                                        binding1.descriptionText.setText(string);
                                        TextView textView = (TextView) binding1.actionView;
                                        textView.setText("Unlock Now");
                                        dialog.setOnKeyListener(new LockedDialogKeyListener(this));
                                        textView.setOnClickListener(new UnlockNowClickListener(this));
                                        // The dialog is shown only while the activity is neither
                                        // finishing nor destroyed; the two overlay views below are
                                        // made visible either way.
                                        if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                                            // A transparent background inset by 5 on each side
                                            // replaces the dialog window's default background.
                                            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 5);
                                            dialog.getWindow().setBackgroundDrawable(insetDrawable);
                                            dialog.show();
                                        }
                                        binding.tvShareWithFriend.setVisibility(View.VISIBLE);
                                        binding.tvOkGotIt.setVisibility(View.VISIBLE);
                                    }
                                }

                                return (CoordinatorLayout) binding.rootView;
                            }
                        }
                    }
                }
            }
            // viewId holds the first required id that was not found.
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Returns the root kept from the first inflation.
        return (CoordinatorLayout) binding.rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
