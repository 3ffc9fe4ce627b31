/*
 * Shows common tests as cards in a RecyclerView. onCreateViewHolder inflates the item layout and
 * checks that five child views exist before wrapping them in a binding. onBindViewHolder fills
 * each card with the test's title, question count and duration, and attaches a click listener that
 * carries the adapter and the test. The number of rows comes from the public count field rather
 * than from the list, so count must be set, and kept no larger than commonTests, before any rows
 * appear.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.TimeSlotItemBinding;
import com.valmerix.datamodels.CommonTest;

import java.util.ArrayList;

public final class CommonTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<CommonTest> commonTests;
    public final Activity activity;
    /**
     * Row count reported to the RecyclerView. At 0 the list shows nothing, and a value above
     * commonTests.size() makes get(position) throw when that row is bound.
     */
    public int count = 0;

    public static final class CommonTestViewHolder extends RecyclerView.ViewHolder {
        public final TimeSlotItemBinding binding;

        public CommonTestViewHolder(TimeSlotItemBinding b) {
            super((CardView) b.rootView);
            this.binding = b;
        }
    }

    public CommonTestAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        commonTests = arrayList;
        activity = fragmentActivity;
    }

    @Override
    public final int getItemCount() {
        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b, int position) {
        CommonTestViewHolder viewHolder = (CommonTestViewHolder) b;
        CommonTest commonTest = commonTests.get(position);

        // Title, question count and duration go into three text views; a test with 25 questions
        // and a 30 minute duration reads "25 Ques" and "30 mins".
        viewHolder.binding.tvTime.setText(commonTest.getTitle());
        ((TextView) viewHolder.binding.vTop).setText(commonTest.getQuestionCount() + " Ques");
        viewHolder.binding.tvDays.setText(commonTest.getDuration() + " mins");

        ((CardView) viewHolder.binding.tv4).setOnClickListener(new CommonTestClickListener(this, commonTest));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_class_common_test, recyclerView, false);
        int id = ViewIds.ivIconImage;
        // id is reassigned before each lookup so that, when a lookup returns null, the exception
        // at the end names the resource that was missing.
        ImageView ivIconImage = ViewBindings.findChildViewById(itemView, id);
        if (ivIconImage != null) {
            CardView cardView = (CardView) itemView;
            id = ViewIds.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(itemView, id);
            if (tvDuration != null) {
                id = ViewIds.tvQuizTitle;
                TextView tvQuizTitle = ViewBindings.findChildViewById(itemView, id);
                if (tvQuizTitle != null) {
                    id = ViewIds.tvScore;
                    TextView tvScore = ViewBindings.findChildViewById(itemView, id);
                    if (tvScore != null) {
                        id = ViewIds.tvTotalQuestion;
                        TextView tvTotalQuestion = ViewBindings.findChildViewById(itemView, id);
                        if (tvTotalQuestion != null) {
                            return new CommonTestViewHolder(new TimeSlotItemBinding(cardView, ivIconImage, cardView, tvDuration, tvQuizTitle, tvTotalQuestion, 2));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }
}
