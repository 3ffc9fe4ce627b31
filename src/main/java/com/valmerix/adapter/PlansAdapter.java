/*
 * Lists up to three subscription plans. Each row shows messages, the current price, an optional
 * struck-through original price, a per-month cost and a best-value badge. onCreateViewHolder
 * builds a view binding by hand after checking each required view. onBindViewHolder fills that
 * binding from the plan at the position and keeps each bound plan's selected flag in line with
 * selectedPosition. Clicks go through a PlanOptionClickListener that is created on each bind with
 * the adapter, holder and plan. The best-value plan's monthly cost is also stored in default
 * shared preferences.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PlanSelectHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanViewHolder> {
    /**
     * Must be non-null, because getItemCount reads its size without a check.
     */
    public final List<ViewMorePlansModel.Plan> plans;
    public final PlanSelectListener planSelectListener;
    /**
     * Prefixed to every displayed price; in the struck-through original price only its first
     * character is shrunk.
     */
    public final String currencySymbol;
    public final SharedPreferences preferences;
    /**
     * Shows at most one fraction digit, and none when it is zero: 199.0 formats as 199 and 12.34
     * as 12.3.
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#.#");
    /**
     * Position of the selected plan; -1 means no plan is selected.
     */
    public int selectedPosition = -1;

    public interface PlanSelectListener {
        void onPlanSelected(int position, View view, String planInfo);
    }

    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public com.valmerix.databinding.ItemViewMoreplansPopupBinding binding;

        public PlanViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The activity is used only to open default shared preferences and is not kept. The handler is
     * stored as the listener, so PlanSelectHandler must implement PlanSelectListener.
     */
    public PlansAdapter(Activity activity, ArrayList<ViewMorePlansModel.Plan> arrayList, String string, PlanSelectHandler p) {

        this.plans = arrayList;
        this.currencySymbol = string;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        this.planSelectListener = p;
    }

    @Override
    public int getItemCount() {
        // Shows at most three plans: 2 plans show 2, 3 show 3, and 4 or more show 3.
        if (plans.size() < 4)
            return plans.size();
        else return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder planViewHolder, int i) {
        PlanViewHolder holder = planViewHolder;
        com.valmerix.datamodels.ViewMorePlansModel.Plan plan = plans.get(i);
        holder.binding.tvPlanShortMessage.setText(plan.getShortMessage());
        holder.binding.tvPlanCostPrice.setText(plan.getShortMessage());

        // Keeps the model flags in step with the view: the selected row's plan gets onSelected and
        // a true flag, and every other bound plan is cleared. A plan that is off screen keeps its
        // last flag until it is bound again.
        if (this.selectedPosition == i) {
            holder.binding.llPlan.setSelected(true);
            plans.get(selectedPosition).onSelected();
            plans.get(selectedPosition).setSelected(true);
        } else {
            holder.binding.llPlan.setSelected(false);
            plans.get(i).setSelected(false);
        }

        if (plan.isBestValue()) {
            // Written on every bind of a best-value row using priceFormat, so a best-value plan
            // bound later overwrites the value stored by an earlier one.
            preferences.edit().putString("per_month_cost", priceFormat.format(plan.getPerMonthCost())).apply();
            // Brought to the front so that the badge is drawn above its sibling views.
            holder.binding.ivPlanBestValue.bringToFront();
            holder.binding.ivPlanBestValue.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(plan.getPopularText())) {
                holder.binding.tvPopular.setVisibility(View.VISIBLE);
                holder.binding.tvPopular.setText(plan.getPopularText());
            }
        } else {
            holder.binding.ivPlanBestValue.setVisibility(View.GONE);
            holder.binding.tvPopular.setVisibility(View.GONE);
        }
        SpannableString ss1 = CommonUtil.Companion.toPriceSpannable(currencySymbol + plan.getPrice());
        holder.binding.tvPlanPrice.setText(ss1);

        // The strike-through appears only for a nonzero original price above the current amount.
        // With a '$' symbol, 499.0 becomes '$499', struck through across all four characters, and
        // the first character is scaled to 80%.
        if (plan.getOriginalPrice() != 0.0 && plan.getOriginalPrice() > plan.getPriceAmount()) {
            String temp1 = currencySymbol + priceFormat.format(plan.getOriginalPrice());
            SpannableString ss2 = new SpannableString(temp1);
            ss2.setSpan(new StrikethroughSpan(), 0, temp1.length(), 0);
            ss2.setSpan(new RelativeSizeSpan(0.8f), 0, 1, 0);
            holder.binding.tvPlanCostPrice.setText(ss2);
        }

        holder.binding.tvPlanMessage.setText(plan.getMessage());

        if (plan.getMonths() == 1)
            holder.binding.tvPlanPerMonth.setVisibility(View.GONE);
        else
            holder.binding.tvPlanPerMonth.setVisibility(View.VISIBLE);

        // Math.round gives a whole number, so a cost of 83.33 shows as 83/month after the currency
        // symbol. The text is set even when the view is hidden for one-month plans.
        String planMessagePrice = Math.round(plan.getPerMonthCost()) + "/month";
        SpannableString ss3 = CommonUtil.Companion.toPriceSpannable(currencySymbol + planMessagePrice);
        holder.binding.tvPlanPerMonth.setText(ss3);

        // Replaced on every bind, so a recycled row always refers to its current plan and holder.
        holder.binding.llPlan.setOnClickListener(new PlanOptionClickListener(this, holder, plan));

    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parentViewGroup, int i) {
        View view = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.item_view_moreplans_popup, parentViewGroup, false);

        // id always holds the id looked up last, so when a check fails it names the first missing
        // view.
        int id = R.id.ivCheckPlan;
        ImageView ivCheck = view.findViewById(id);
        if (ivCheck != null) {
            id = R.id.ivPlanBestValue;
            ImageView ivPlanBestValue = view.findViewById(id);
            if (ivPlanBestValue != null) {
                // The layout root must be a LinearLayout, or this cast throws.
                LinearLayout root = (LinearLayout) view;
                id = R.id.llPlan;
                LinearLayout llPlan = view.findViewById(id);
                if (llPlan != null) {
                    id = R.id.llPlanCost;
                    LinearLayout llPlanCost = view.findViewById(id);
                    if (llPlanCost != null) {
                        id = R.id.rlPlan;
                        RelativeLayout rlPlan = view.findViewById(id);
                        if (rlPlan != null) {
                            id = R.id.tvPlanCostPrice;
                            TextView tvPlanCostPrice = view.findViewById(id);
                            if (tvPlanCostPrice != null) {
                                id = R.id.tvPlanMessage;
                                TextView tvPlanMessage = view.findViewById(id);
                                if (tvPlanMessage != null) {
                                    id = R.id.tvPlanPerMonth;
                                    TextView tvPlanPerMonth = view.findViewById(id);
                                    if (tvPlanPerMonth != null) {
                                        id = R.id.tvPlanPrice;
                                        TextView tvPlanPrice = view.findViewById(id);
                                        if (tvPlanPrice != null) {
                                            id = R.id.tvPlanShortMessage;
                                            TextView tvPlanShortMessage = view.findViewById(id);
                                            if (tvPlanShortMessage != null) {
                                                id = R.id.tvPopular;
                                                TextView tvPopular = view.findViewById(id);
                                                if (tvPopular != null) {
                                                    com.valmerix.databinding.ItemViewMoreplansPopupBinding m2 = new com.valmerix.databinding.ItemViewMoreplansPopupBinding(root, ivCheck, ivPlanBestValue, llPlan, tvPlanCostPrice, tvPlanMessage, tvPlanPerMonth, tvPlanPrice, tvPlanShortMessage, tvPopular);
                                                    com.valmerix.adapter.PlansAdapter.PlanViewHolder holer = new com.valmerix.adapter.PlansAdapter.PlanViewHolder(root);
                                                    holer.binding = m2;
                                                    return holer;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the findViewById calls above returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
