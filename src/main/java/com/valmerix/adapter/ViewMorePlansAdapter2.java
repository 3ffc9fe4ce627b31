/*
 * Shows a list of plans in a RecyclerView, collapsed to the first three until isExpanded is set.
 * Each bind fills a plan row from its PlanItemBinding, marks the row at selectedPosition as
 * selected and attaches a PlanSelectClickListener carrying this adapter, the holder and the plan.
 * Binding a best-value plan also writes its monthly price to the default shared preferences under
 * per_month_cost.
 */
package com.valmerix.adapter;

import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.PlanItemBinding;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.util.CommonUtil;

import java.text.DecimalFormat;
import java.util.List;

public final class ViewMorePlansAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<ViewMorePlansModel.PlanItem> plans;
    public final String currency;
    public final PlanListener listener;
    /**
     * Read only by getItemCount, so changing it changes how many rows are reported.
     */
    public boolean isExpanded = false;
    /**
     * At most one decimal place and no trailing zero, e.g. 12.0 formats as 12 and 12.34 as 12.3.
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#.#");
    public final SharedPreferences prefs;
    /**
     * -1 means no plan is selected, so no row matches in onBindViewHolder.
     */
    public int selectedPosition = -1;

    public ViewMorePlansAdapter2(FragmentActivity context, List<ViewMorePlansModel.PlanItem> plans, String currency, PlanListener listener) {
        this.plans = plans;
        this.currency = currency;
        prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Collapsed lists show at most three rows: sizes 0 to 3 report their own size and any
        // larger list reports 3, e.g. 5 plans show 3.
        if (isExpanded)
            return plans.size();
        else {
            if (plans.size() < 4)
                return plans.size();
            else
                return 3;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        PlanViewHolder holder = (PlanViewHolder) holder1;
        ViewMorePlansModel.PlanItem plan = plans.get(position);

        holder.binding.shortMessage.setText(plan.getTitle());
        holder.binding.costPrice.setText(plan.getTitle());

        // Only rows being bound update their plan's selected flag. The selected one calls
        // clearSelected and then setSelected(true); each other bound row is set false.
        if (selectedPosition == position) {
            holder.binding.planLayout.setSelected(true);
            plans.get(selectedPosition).clearSelected();
            plans.get(selectedPosition).setSelected(true);
        } else {
            holder.binding.planLayout.setSelected(false);
            plans.get(position).setSelected(false);
        }

        if (plan.isBestValue()) {
            // Saved with apply, which writes asynchronously; each bind of a best-value plan
            // overwrites the stored value.
            prefs.edit().putString("per_month_cost", priceFormat.format(plan.getMonthlyPrice())).apply();
            holder.binding.bestValueIcon.bringToFront();
            holder.binding.bestValueIcon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(plan.getPopularLabel())) {
                holder.binding.popularLabel.setVisibility(View.VISIBLE);
                holder.binding.popularLabel.setText(plan.getPopularLabel());
            }
        } else {
            holder.binding.bestValueIcon.setVisibility(View.GONE);
            holder.binding.popularLabel.setVisibility(View.GONE);
        }

        SpannableString spanString = CommonUtil.Companion.toSpannable(currency + plan.getPrice());
        holder.binding.price.setText(spanString);

        // When the original price is nonzero and above the sale price, costPrice gets the
        // struck-through original in place of the title set above. For example, currency Rs and
        // original 499.0 give Rs499, struck through, with its first character at 80% size.
        if (plan.getOriginalPrice() != 0 && plan.getOriginalPrice() > plan.getSalePrice()) {
            String strCached = currency + priceFormat.format(plan.getOriginalPrice());
            SpannableString spannableStringClr = new SpannableString(strCached);
            spannableStringClr.setSpan(new StrikethroughSpan(), 0, strCached.length(), 0);
            spannableStringClr.setSpan(new RelativeSizeSpan(0.8f), 0, 1, 0);
            holder.binding.costPrice.setText(spannableStringClr);
        }

        holder.binding.message.setText(plan.getMessage());

        // Single-month plans hide the per-month line, though its text is still set below either
        // way.
        if (plan.getMonths() == 1) {
            holder.binding.perMonth.setVisibility(View.GONE);
        } else {
            holder.binding.perMonth.setVisibility(View.VISIBLE);
        }
        // Math.round rounds half up, e.g. a monthly price of 83.5 shows as 84/month after the
        // currency.
        long monthlyPrice = Math.round(plan.getMonthlyPrice());
        holder.binding.perMonth.setText(CommonUtil.Companion.toSpannable(currency + monthlyPrice + "/month"));

        holder.binding.planLayout.setOnClickListener(new PlanSelectClickListener(this, holder, plan));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlanItemBinding plan = PlanItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        PlanViewHolder holder = new PlanViewHolder(plan.getRoot());
        holder.binding = plan;
        return holder;
    }

    public interface PlanListener extends PlansAdapter.PlanSelectListener {
    }

    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public PlanItemBinding binding;

        public PlanViewHolder(View view) {
            super(view);
        }
    }
}
