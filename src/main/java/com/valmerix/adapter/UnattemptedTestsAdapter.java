/*
 * Lists a bundle's tests in a RecyclerView, showing each test's title, question count, time limit
 * and lock label. The constructor loads the default preferences, the cached user profile and
 * analytics once. Binding checks each test id against the profile's course entries to decide
 * whether the test counts as attempted. Each card gets an UnattemptedTestClickListener built with
 * that per-row result. PaymentClickListener reads the activity, preferences, analytics and bundle
 * id from this adapter.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.activity.UnattemptedTestClickListener;
import com.valmerix.datamodels.CourseEntry;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.databinding.ItemUnattemptedChildBinding;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class UnattemptedTestsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<Test> tests;
    public final int bundleId;
    public final SharedPreferences prefs;
    public final UserCacheManager userCache;
    /**
     * The profile is read once at construction, so later profile changes are not seen by this
     * adapter.
     */
    public final UserProfile analysis;
    public final FirebaseAnalytics analytics;

    public UnattemptedTestsAdapter(Activity activity, ArrayList<Test> tests, int bundleId) {
        this.activity = activity;
        this.tests = tests;
        this.bundleId = bundleId;
        prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        userCache = new UserCacheManager(activity);
        analysis = userCache.getUserProfile();
        analytics = FirebaseAnalytics.getInstance(activity);
    }

    /**
     * The holder's binding is assigned right after construction in onCreateViewHolder().
     */
    public final class UnattemptedViewHolder extends RecyclerView.ViewHolder {

        public ItemUnattemptedChildBinding binding;

        public UnattemptedViewHolder(View view) {
            super(view);
        }

    }
    public String hint;
    public int total;
    public String vision;
    public int count;
    public int index;
    public int position;
    public int rank;
    public String caption;
    public String summary;
    public String footer;
    public String tag;
    public String label;
    public String title;
    public String subtitle;
    public String badge;
    public String value;
    public String description;
    public String note;
    public String detail;
    public String code;

    public int totalQuestions;

    public String testId;
    public boolean isAttempted;
    public int sourceType, planDuration;
    public String paymentId, paymentTitle, paymentSubtitle, planName, planPrice, couponCode, amountText = "", extraData, extraSource, extraTag;
    public final DecimalFormat decimalFormat = new DecimalFormat("#.#");

    @Override
    public int getItemCount() {
        ArrayList<Test> list = tests;
        // A null list gives zero rows instead of failing.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        UnattemptedViewHolder h = (UnattemptedViewHolder) holder;
        final Test test = tests.get(position);
        h.binding.tvQuizTitle.setText(test.getTitle());
        // A question count of 0 shows the schedule text instead of "0 Ques". Any other count is
        // formatted with the UK locale, so 25 gives "25 Ques".
        if(test.getQuestionCount() == 0)
            h.binding.tvTotalQuestion.setText(activity.getString(StringRes.schedule_test));
        else
            h.binding.tvTotalQuestion.setText(String.format(Locale.UK, "%d Ques", test.getQuestionCount()));
        totalQuestions += test.getQuestionCount();
        testId = test.getId();
        // The fixed duration 12*60*60*12 = 518400 is treated like an unlimited test and shows the
        // no-limit text.
        if (test.isUnlimitedTime() || test.getDuration() == 12 * 60 * 60 * 12) {
            h.binding.tvTotalTime.setText(StringRes.no_limit);
        } else {
            androidx.appcompat.view.menu.d.i(test.getDuration(), " mins", h.binding.tvTotalTime);
        }
        boolean isAttempted = false;
        // A missing or empty entry list leaves the test marked as unattempted.
        if (analysis != null && analysis.getEntries() != null && analysis.getEntries().size() != 0) {
            Iterator<CourseEntry> it = analysis.getEntries().iterator();
            while (true) {
                if (it.hasNext()) {
                    CourseEntry attempt = it.next();
                    // Ids are compared as strings, ignoring case, and an empty test id never
                    // matches. For example, test id "105" matches an entry whose id is 105.
                    if (!TextUtils.isEmpty(test.getId()) && test.getId().equalsIgnoreCase(String.valueOf(attempt.getId()))) {
                        isAttempted = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // The field keeps only the last bound row's result. The listener below receives the local
        // value, so each card keeps its own.
        this.isAttempted = isAttempted;
        h.binding.mCardView.setOnClickListener(new UnattemptedTestClickListener(this, test, isAttempted));
        // The unlock label shows only for locked tests that have no matching entry in the profile.
        if (test.isLocked() && !this.isAttempted) {
            h.binding.tvUnlock.setVisibility(View.VISIBLE);
        } else {
            h.binding.tvUnlock.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout's root view is returned and later cast to
        // LinearLayout.
        View view = LayoutInflater.from(activity).inflate(LayoutIds.item_unattempted_child, null, false);
        // Each required child is looked up in turn, and id is updated before every lookup.
        int id = ViewIds.ivTest;
        ImageView ivTest = ViewBindings.findChildViewById(view, id);
        if (ivTest != null) {
            id = ViewIds.llUnAttempted;
            LinearLayout llUnAttempted = ViewBindings.findChildViewById(view, id);
            if (llUnAttempted != null) {
                id = ViewIds.mCardView;
                CardView mCardView = ViewBindings.findChildViewById(view, id);
                if (mCardView != null) {
                    id = ViewIds.tvQuizTitle;
                    TextView tvQuizTitle = ViewBindings.findChildViewById(view, id);
                    if (tvQuizTitle != null) {
                        id = ViewIds.tvTotalQuestion;
                        TextView tvTotalQuestion = ViewBindings.findChildViewById(view, id);
                        if (tvTotalQuestion != null) {
                            id = ViewIds.tvTotalTime;
                            TextView tvTotalTime = ViewBindings.findChildViewById(view, id);
                            if (tvTotalTime != null) {
                                id = ViewIds.tvUnlock;
                                TextView tvUnlock = ViewBindings.findChildViewById(view, id);
                                if (tvUnlock != null) {
                                    LinearLayout rootView = (LinearLayout) view;
                                    // The binding is built from the found views only after every
                                    // lookup has succeeded.
                                    ItemUnattemptedChildBinding binding = new ItemUnattemptedChildBinding(
                                        rootView,
                                        ivTest,
                                        mCardView,
                                        tvQuizTitle,
                                        tvTotalQuestion,
                                        tvTotalTime,
                                        tvUnlock
                                    );
                                    UnattemptedViewHolder vh = new UnattemptedViewHolder(rootView);
                                    vh.binding = binding;
                                    return vh;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. id still holds that view's id, so the message
        // names it; for example, a missing tvUnlock is reported with its resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
