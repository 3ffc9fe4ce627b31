package com.valmerix.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.PlanItemBinding;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.util.CommonUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Binds plan cards for purchase options. A highlighted plan also copies its prices into the
 * default shared preferences.
 */
public final class ViewMorePlansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final List<ViewMorePlansModel.PlanItem> plans;
	public final String currencySymbol;
	public int itemCount;
	public final DecimalFormat priceFormat;
	public final PlanSelectListener listener;
	/**
	 * -1 matches no position, so until it changes, the default-plan branch decides which plan is
	 * selected.
	 */
	public int selectedPosition;
	public final SharedPreferences preferences;
	public final boolean emoneyEnabled;
	/**
	 * Set once a selection is made or found. Nothing in this class clears it, so the default plan
	 * is auto-selected at most once.
	 */
	public boolean planSelected;

	public interface PlanSelectListener {
		void onPlanSelected(
				LinearLayout planLayout,
				int selectedPosition,
				List plans,
				boolean emoneyEnabled);
	}

	public ViewMorePlansAdapter(
			Context context,
			List plans,
			String currencySymbol,
			PlanSelectListener listener) {
		// "#.#" drops a zero fraction and keeps one digit, so 12.0 gives "12" and 12.34 gives
		// "12.3".
		this.priceFormat = new DecimalFormat("#.#");
		this.selectedPosition = -1;
		this.plans = plans;
		this.currencySymbol = currencySymbol;
		this.preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
		this.listener = listener;
		this.emoneyEnabled = false;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		PlanItemBinding binding = PlanItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
		PlanViewHolder holder = new PlanViewHolder(binding.root);
		holder.binding = binding;
		return holder;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		PlanViewHolder holder = (PlanViewHolder) viewHolder;
		ViewMorePlansModel.PlanItem plan = plans.get(position);

		holder.binding.shortMessage.setText(plan.getShortMessage());
		holder.binding.costPrice.setText(plan.getShortMessage());
		// A plan chosen by position is cleared with reset() and marked selected before the
		// listener is told.
		if (this.selectedPosition == position) {
			plans.get(this.selectedPosition).reset();
			plans.get(this.selectedPosition).setSelected(true);
			listener.onPlanSelected(holder.binding.planLayout, holder.getBindingAdapterPosition(), plans.get(holder.getBindingAdapterPosition()).getDetails(), false);
		} else if (plan.isDefaultPlan()) {
			// Auto-select the default plan only if no plan with another duration is already selected
			for (int i = 0; i < plans.size(); i++) {
				// The scan stops at the first selected plan. If that plan has the same months as
				// the default, planSelected stays false and the default is still selected.
				if (plans.get(i).isSelected()) {
					if (plans.get(i).getMonths() != plan.getMonths()) {
						this.planSelected = true;
					}
					break;
				}
			}
			if (!this.planSelected) {
				plan.setSelected(true);
				this.planSelected = true;
				listener.onPlanSelected(holder.binding.planLayout, holder.getBindingAdapterPosition(), plans.get(holder.getBindingAdapterPosition()).getDetails(), false);
			}
		}

		// Every bind of a highlighted plan overwrites these keys, so the last highlighted plan
		// bound decides the stored values.
		if (plan.isHighlighted()) {
			if (emoneyEnabled) {
				preferences.edit().putString("originalPriceBeforeDiscounts",
						priceFormat.format(plan.getOriginalPrice())).apply();
				preferences.edit().putString("emoneyAmountAvailable", plan.getEmoneyAmount()).apply();
				preferences.edit().putString("totalCoursesAvailable", String.valueOf(plan.getTotalCourses())).apply();
			}
			preferences.edit().putString("per_month_cost", priceFormat.format(plan.getPerMonthCost())).apply();
			preferences.edit().putString("originalPriceBeforeDiscounts", String.valueOf(plan.getOriginalPrice())).apply();
			preferences.edit().putString("emoneyAmountAvailable", plan.getEmoneyAmount()).apply();
			preferences.edit().putString("emoneyAmountAvailable", plan.getEmoneyAmount()).apply();
			preferences.edit().putString("priceAfterEmoneyApply",
					CommonUtil.Companion.formatPrice(this.currencySymbol + plan.getPrice()).toString()).apply();
			preferences.edit().putString("showingprice",
					androidx.compose.ui.modifier.f.builderOf(this.currencySymbol).append(priceFormat.format(plan.getShowingPrice())).toString()).apply();
			holder.binding.badgeIcon.bringToFront();
			holder.binding.badgeIcon.setVisibility(View.VISIBLE);

			if (!TextUtils.isEmpty(plan.getTagText())) {
				holder.binding.tagText.setVisibility(View.VISIBLE);
				holder.binding.tagText.setText(plan.getTagText());
			}
		} else {
			holder.binding.badgeIcon.setVisibility(View.GONE);
			holder.binding.tagText.setVisibility(View.GONE);
		}

		SpannableString priceString1 = CommonUtil.Companion.formatPrice(this.currencySymbol + plan.getPrice());
		holder.binding.price.setText(priceString1);

		holder.binding.planLayout.setSelected(plan.isSelected());

		// The struck-through price appears only when it is nonzero and above the selling price.
		// Otherwise costPrice keeps the text set earlier in this bind.
		if (plan.getShowingPrice().doubleValue() != 0.0 && plan.getShowingPrice() > plan.getSellingPrice()) {
			String showingPrice =
					androidx.compose.ui.modifier.f.builderOf(this.currencySymbol).append(priceFormat.format(plan.getShowingPrice())).toString();
			SpannableString priceString = new SpannableString(showingPrice);
			StrikethroughSpan span = new StrikethroughSpan();
			priceString.setSpan(span, 0, showingPrice.length(), 0);
			// Only the first character is shrunk to 80%, which covers a one-character currency
			// symbol.
			RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);
			priceString.setSpan(sizeSpan,
					0, // start from 1st char
					1, // end before 2nd char
					0);
			holder.binding.costPrice.setText(priceString);
		}
		holder.binding.message.setText(plan.getMessage());
		// Hidden for one-month plans and for per-month costs below 1, such as 0.5. The text is
		// still set below.
		if (1 == plan.getMonths() || plan.getPerMonthCost() < 1.0) {
			holder.binding.perMonthPrice.setVisibility(View.GONE);
		} else {
			holder.binding.perMonthPrice.setVisibility(View.VISIBLE);
		}
		String text = this.priceFormat.format(plan.getPerMonthCost()) + "/month";
		holder.binding.perMonthPrice.setText(CommonUtil.Companion.formatPrice(this.currencySymbol + text));

		// The listener captures this plan object, not the position.
		holder.binding.planLayout.setOnClickListener(new PlanClickListener(this, holder, plan));
	}

	/**
	 * itemCount may differ from plans.size().
	 */
	public final void setItemCount(int itemCount) {
		this.itemCount = itemCount;
		notifyDataSetChanged();
	}

	public final class PlanViewHolder extends RecyclerView.ViewHolder {
		public PlanItemBinding binding;

		public PlanViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * This returns itemCount, which must not exceed plans.size(), because binding reads
	 * plans.get(position).
	 */
	@Override
	public final int getItemCount() {
		return this.itemCount;
	}
}
