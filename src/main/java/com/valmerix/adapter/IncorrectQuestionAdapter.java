/*
 * Binds a list of past quiz attempts to rows that show the attempt's title, its count of incorrect
 * questions and how long ago it was taken. Each bind parses the attempt's date string and sorts
 * its age into a relative label. Each bind also attaches a WeakTopicTestClickListener, which reads
 * this adapter's context, layoutMode and analytics when tapped. onCreateViewHolder inflates each
 * row and checks its children, and throws if the layout lacks any required child.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.ReminderConfirmationBottomSheetBinding;
import com.valmerix.datamodels.LearnFragmentData;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class IncorrectQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<LearnFragmentData.CategoryItem> attempts;
    /**
     * Screen mode read by WeakTopicTestClickListener. A value of 1 logs the learn-screen event, 2
     * logs the profile event, and any other value logs nothing.
     */
    public final int layoutMode;
    public final FirebaseAnalytics analytics;

    public IncorrectQuestionAdapter(Activity activity, ArrayList arrayList, int layoutMode) {
        this.context = activity;
        this.layoutMode = layoutMode;
        this.attempts = arrayList;
        this.analytics = FirebaseAnalytics.getInstance(activity);
    }

    @Override
    public final int getItemCount() {
        ArrayList<LearnFragmentData.CategoryItem> arrayList = this.attempts;
        // A null list reports zero rows, so onBindViewHolder is never reached for it.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b, int position) {
        WeakTopicTestViewHolder viewHolder = (WeakTopicTestViewHolder) b;
        LearnFragmentData.CategoryItem attempt = this.attempts.get(position);
        // Starts as the raw date. When the date is non-empty and not "null", one of the branches
        // below always overwrites it. Otherwise the check after the block turns it into an empty
        // string.
        String timeText = attempt.getDate();
        // Turn the attempt date into a relative time label
        if (!TextUtils.isEmpty(attempt.getDate()) && !attempt.getDate().equalsIgnoreCase("null")) {
            String dateText = attempt.getDate();
            long time = 0;
            try {
                // The pattern expects a US-locale month/day/year date followed by a 12-hour
                // hh:mm:ss time and an AM or PM marker.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                Date parse = simpleDateFormat.parse(dateText);
                time = parse.getTime();
                new Date(parse.getTime()).getTime();
            } catch (Exception e) {
                // If parsing fails, time stays 0. diff then equals the current epoch time, so the
                // label falls into the months branch instead of the bind failing.
                e.printStackTrace();
            }
            // Math.abs makes a future timestamp read the same as an equally distant past one.
            long diff = Math.abs(System.currentTimeMillis() - time);
            if (diff < 60000L) {
                timeText = "just now";
            } else if (diff < 120000L) {
                timeText = "a minute ago";
            } else if (diff < 3000000L) {
                // Below 3,000,000 ms (50 minutes), the minute count is diff / 60000, truncated.
                // For example, 1,850,000 ms gives 30.
                StringBuilder builder = new StringBuilder("  ");
                timeText = android.support.v4.media.session.h.appendWithSuffix(diff / 60000, " minutes ago", builder);
            } else if (diff < 7200000L) {
                timeText = "1 hour ago";
            } else if (diff < 86400000L) {
                // Whole hours by truncation: 5.5 hours (19,800,000 ms) gives 5.
                StringBuilder builder = new StringBuilder();
                timeText = android.support.v4.media.session.h.appendWithSuffix(diff / 3600000, " hours ago", builder);
            } else if (diff < 172800000L) {
                timeText = "yesterday";
            } else if (diff < 604800000L) {
                // From 2 to just under 7 days, the count is whole days: 3.9 days gives 3.
                StringBuilder builder = new StringBuilder();
                timeText = android.support.v4.media.session.h.appendWithSuffix(diff / 86400000, " days ago", builder);
            } else if (diff / 86400000 < 30) {
                long weeks = diff / 604800000;
                if (weeks == 1) {
                    timeText = "1 week ago";
                } else {
                    timeText = androidx.compose.animation.a.concat(weeks, " weeks ago");
                }
            } else {
                // A month here is 28 days (2,419,200,000 ms). 30 days gives 1 month and 60 days
                // gives 2.
                timeText = androidx.compose.animation.a.concat(Math.abs(diff / 2419200000L), " months ago");
            }
        }
        // Covers an empty or "null" date, where the relative block above was skipped.
        if (TextUtils.isEmpty(timeText) || timeText.equalsIgnoreCase("null")) {
            timeText = "";
        }

        ((TextView) viewHolder.binding.studyReminderText).setText(attempt.getTitle());
        // The singular wording is used only for exactly one incorrect question. Zero uses the
        // plural.
        if (attempt.getIncorrectCount() == 1) {
            ((TextView) viewHolder.binding.reminderMessageText).setText(attempt.getIncorrectCount() + " question incorrect  \u00b7  " + timeText);
        } else {
            ((TextView) viewHolder.binding.reminderMessageText).setText(attempt.getIncorrectCount() + " questions incorrect  \u00b7  " + timeText);
        }
        ((TextView) viewHolder.binding.letterImage).setOnClickListener(new WeakTopicTestClickListener(this, attempt));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(this.context).inflate(LayoutIds.item_view_weak_topic_test_wise, recyclerView, false);
        // Every required child view must be present before the binding is built
        int id = ViewIds.llCard;
        if ((LinearLayout) ViewBindings.findChildViewById(itemView, id) != null) {
            id = ViewIds.llViewAll;
            if ((LinearLayout) ViewBindings.findChildViewById(itemView, id) != null) {
                id = ViewIds.tvAttempt;
                TextView attemptView = ViewBindings.findChildViewById(itemView, id);
                if (attemptView != null) {
                    id = ViewIds.tvSubTitleTestWise;
                    TextView subtitleView = ViewBindings.findChildViewById(itemView, id);
                    if (subtitleView != null) {
                        id = ViewIds.tvTitleTestWise;
                        TextView titleView = ViewBindings.findChildViewById(itemView, id);
                        if (titleView != null) {
                            id = ViewIds.tvViewAll;
                            // llCard, llViewAll and tvViewAll are only checked for presence. The
                            // binding receives the root and the three remaining text views.
                            if ((TextView) ViewBindings.findChildViewById(itemView, id) != null) {
                                RelativeLayout root = (RelativeLayout) itemView;
                                ReminderConfirmationBottomSheetBinding binding = new ReminderConfirmationBottomSheetBinding(root, attemptView,
                                        subtitleView, titleView, 5);
                                // The binding is assigned after construction, so onBindViewHolder
                                // depends on every holder coming from this method.
                                WeakTopicTestViewHolder viewHolder = new WeakTopicTestViewHolder(root);
                                viewHolder.binding = binding;
                                return viewHolder;
                            }
                        }
                    }
                }
            }
        }
        // id still holds the view that was checked last, so the message names exactly the missing
        // child.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public static final class WeakTopicTestViewHolder extends RecyclerView.ViewHolder {
        public ReminderConfirmationBottomSheetBinding binding;

        public WeakTopicTestViewHolder(View view) {
            super(view);
        }
    }
}
