/*
 * Shows weak-topic cards, each with a title, a "Re-attempt N question(s)" subtitle and practice
 * and learn buttons. onCreateViewHolder inflates a layout whose root must be a CardView and binds
 * its required children into a PackageDetailBinding, throwing if any is missing. onBindViewHolder
 * first resets both layouts to their default visibility and then changes them from the item's
 * counts. An item with no wrong and no skipped questions swaps llLayout1 for llLayout2. Clicks go
 * to ReattemptClickListener and WeakTopicLearnClickListener with the adapter and item, and to
 * PracticeClickListener with the holder.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.PackageDetailBinding;
import com.valmerix.datamodels.LearnFragmentData;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public final class WeakTopicAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final FirebaseAnalytics mFirebaseAnalytics;
    public final ArrayList<LearnFragmentData.CategoryItem> items;
    public final int viewType;

    public WeakTopicAdapter(Activity activity, ArrayList<LearnFragmentData.CategoryItem> arrayList, int viewType) {
        this.context = activity;
        this.viewType = viewType;
        this.items = arrayList;
        // The analytics instance is fetched once, when the adapter is created.
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    }

    public static final class WeakTopicViewHolder extends RecyclerView.ViewHolder {
        public PackageDetailBinding binding;

        public WeakTopicViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty instead of failing.
        ArrayList<LearnFragmentData.CategoryItem> arrayList = this.items;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String valueOf;
        WeakTopicViewHolder weakTopicViewHolder = (WeakTopicViewHolder) viewHolder;
        LearnFragmentData.CategoryItem categoryItem = this.items.get(position);
        // This reset is needed because the last else branch below swaps these layouts; without it
        // a recycled holder could keep llLayout2 showing for an item with mistakes.
        weakTopicViewHolder.binding.llLayout1.setVisibility(View.VISIBLE);
        weakTopicViewHolder.binding.llLayout2.setVisibility(View.GONE);
        String title = categoryItem.getTitle();
        // N is question count plus attempt count; a total of 1 reads "Re-attempt 1 question", and
        // 2 + 1 reads "Re-attempt 3 questions".
        if (categoryItem.getQuestionCount() + categoryItem.getAttemptCount().intValue() == 1) {
            // String.valueOf turns the formatted HTML into a plain String, so styling spans are
            // dropped and only the text is kept.
            valueOf = String.valueOf(CommonUtil.Companion.formatHtml("Re-attempt " + (categoryItem.getQuestionCount() + categoryItem.getAttemptCount().intValue()) + " question"));
        } else {
            valueOf = String.valueOf(CommonUtil.Companion.formatHtml("Re-attempt " + (categoryItem.getQuestionCount() + categoryItem.getAttemptCount().intValue()) + " questions"));
        }
        weakTopicViewHolder.binding.tvTitle.setText(title);
        weakTopicViewHolder.binding.tvSubTitle.setText(valueOf);
        // Listeners are attached on every bind, so a recycled holder's buttons act on the item now
        // bound.
        weakTopicViewHolder.binding.tvPractice.setOnClickListener(new ReattemptClickListener(this, categoryItem));
        weakTopicViewHolder.binding.tvPractice1.setOnClickListener(new PracticeClickListener(weakTopicViewHolder));
        // A non-zero wrong or skipped count shows tvLearn.
        if (categoryItem.getSkippedCount() != 0 && categoryItem.getWrongCount() != 0) {
            weakTopicViewHolder.binding.tvLearn.setVisibility(View.VISIBLE);
        } else if (categoryItem.getWrongCount() != 0) {
            weakTopicViewHolder.binding.tvLearn.setVisibility(View.VISIBLE);
        } else if (categoryItem.getSkippedCount() != 0) {
            weakTopicViewHolder.binding.tvLearn.setVisibility(View.VISIBLE);
        } else {
            // With neither count set, tvLearn becomes INVISIBLE and keeps its space, and llLayout2
            // replaces llLayout1. Its click listener is still attached below.
            weakTopicViewHolder.binding.tvLearn.setVisibility(View.INVISIBLE);
            weakTopicViewHolder.binding.llLayout1.setVisibility(View.GONE);
            weakTopicViewHolder.binding.llLayout2.setVisibility(View.VISIBLE);
        }
        // Attached in every case, including the invisible one, so tvLearn always belongs to the
        // current item.
        weakTopicViewHolder.binding.tvLearn.setOnClickListener(new WeakTopicLearnClickListener(this, categoryItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(LayoutIds.item_view_weak_topic_new, recyclerView, false);
        // id always holds the id just looked up, so the exception below names the first child that
        // was not found.
        int id = ViewIds.llLayout1;
        LinearLayout llLayout1 = ViewBindings.findChildViewById(inflate, id);
        if (llLayout1 != null) {
            id = ViewIds.llLayout2;
            LinearLayout llLayout2 = ViewBindings.findChildViewById(inflate, id);
            if (llLayout2 != null) {
                // The cast assumes the layout's root is a CardView; any other root type throws
                // ClassCastException.
                CardView cardView = (CardView) inflate;
                id = ViewIds.tvLearn;
                TextView tvLearn = ViewBindings.findChildViewById(inflate, id);
                if (tvLearn != null) {
                    id = ViewIds.tvPractice;
                    TextView tvPractice = ViewBindings.findChildViewById(inflate, id);
                    if (tvPractice != null) {
                        id = ViewIds.tvPractice1;
                        TextView tvPractice1 = ViewBindings.findChildViewById(inflate, id);
                        if (tvPractice1 != null) {
                            id = ViewIds.tvSubTitle;
                            TextView tvSubTitle = ViewBindings.findChildViewById(inflate, id);
                            if (tvSubTitle != null) {
                                id = ViewIds.tvTitle;
                                TextView tvTitle = ViewBindings.findChildViewById(inflate, id);
                                if (tvTitle != null) {
                                    // All seven children must be found before the binding is
                                    // built; the first missing one skips to the throw below.
                                    PackageDetailBinding packageDetailBinding = new PackageDetailBinding(cardView, llLayout1, llLayout2, tvLearn, tvPractice, tvPractice1, tvSubTitle, tvTitle);
                                    WeakTopicViewHolder weakTopicViewHolder = new WeakTopicViewHolder(cardView);
                                    weakTopicViewHolder.binding = packageDetailBinding;
                                    return weakTopicViewHolder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fails at creation with the resource name of the missing view instead of returning a
        // holder whose binding would be null on bind.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
