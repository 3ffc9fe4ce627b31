/*
 * Reacts to a tap on one of the adapter's plan rows by making that plan the fragment's current
 * selection and bringing the purchase screen in line with it. Almost all state lives on
 * PlansPurchaseFragment: this handler reads and writes its selected position, prices, e-money,
 * coupon fields and plan type, and reaches views through the fragment's binding. The flow runs in
 * a fixed order: store the selection, refresh course texts, log an analytics event for the plan
 * type, copy price and duration, settle the coupon state, then call updatePlanViews so the views
 * reflect every field set before it.
 */
package com.valmerix.activity

import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.valmerix.R
import com.valmerix.adapter.ViewMorePlansAdapter
import com.valmerix.databinding.FragmentPlansPurchaseBinding
import com.valmerix.datamodels.ViewMorePlansModel

/**
 * Receives the adapter's selection callback; plans must be the same list the adapter shows,
 * because positions from the adapter index into it directly.
 */
class PlanClickHandler(
    val fragment: PlansPurchaseFragment, val plans: List<ViewMorePlansModel.PlanItem>
) : ViewMorePlansAdapter.PlanSelectListener {

    /**
     * Fetched from the fragment on every access, so the handler keeps no view reference of its own
     * and works with whatever binding the fragment currently holds.
     */
    private val binding: FragmentPlansPurchaseBinding
        get() = fragment.requireBinding()

    override fun onPlanSelected(
        v: LinearLayout, position: Int, filterforcourse: List<*>, shouldScroll: Boolean
    ) {
        Log.e("planClicked",
                "onPricingPlanClick" + fragment.selectedPlanPosition + "__" + position)
        // Positions outside plans are ignored entirely, so no fragment state or view changes for
        // them.
        if ((position < 0) || (position >= plans.size)) {
            return
        }
        Log.e("planClicked ii",
                "onPricingPlanClick" + fragment.selectedPlanPosition + "__" + position)
        // A new position is stored and setDataOnClick refreshes the fragment; tapping the already
        // selected plan only reloads when courseList is empty, and with shouldScroll it triggers
        // the proceed button.
        if (fragment.selectedPlanPosition != position) {
            fragment.selectedPlanPosition = position
            Log.e("planClicked", "Topplan")
            Log.e("plan", "setdataOnclick called 6771")
            fragment.setDataOnClick()

        } else {
            if (fragment.requirePaymentBase().courseList.size == 0) {
                fragment.setDataOnClick()
            }
            if (shouldScroll) {
                binding.btnProceed.performClick()
            }
        }


        Log.e("plan", "setDataOnClickingOnPlan___" + fragment.selectedPlanPosition)
        if ((fragment.selectedPlanPosition != -1) && (fragment.selectedPlanPosition < plans.size)) {
            // The e-money figure used later by the coupon discount sums comes from the selected
            // plan.
            fragment.usedEmoney = plans[fragment.selectedPlanPosition].getUsedEmoney()
        }
        val scrollBounds = Rect()
        binding.scrollView.getHitRect(scrollBounds)
        if ((fragment.selectedPlanPosition != -1) && (fragment.selectedPlanPosition < plans.size)) {
            if (!TextUtils.isEmpty(plans[fragment.selectedPlanPosition].getCourseIds())) {
                Log.e("helloPlans", "hello")
                // A single course gets fixed singular wording; with several, the counts come from
                // the plan; an empty course list leaves these header texts as they were.
                if (fragment.requirePaymentBase().courseList.size == 1) {
                    Log.e("helloPlanstvName11", "hello")
                    var tvName = "Includes 1 Course"
                    val desiredpackageName = String.format(
                        "Includes 1 Course for\n%s", fragment.getCourseName()
                    )
                    binding.layoutPlanHeader.tvCourseCount.text = tvName
                    binding.layoutPackageInfo.tvPackageName.text = desiredpackageName
                    binding.tvUnlockInfo.text = "Unlock all tests, videos & notes"
                    binding.layoutPackageInfo.tvViewCourses.visibility = View.GONE
                } else if (fragment.requirePaymentBase().courseList.size > 1) {
                    binding.layoutPackageInfo.tvViewCourses.visibility = View.VISIBLE
                    // For example a course count of 12 gives "Includes 12+ Courses", and the
                    // package line adds the fragment's course name after a line break.
                    var tvName = String.format(
                        "Includes %d+ Courses",
                        plans[fragment.selectedPlanPosition].getCourseCount()
                    )
                    var desiredpackageName = String.format(
                        "Includes %d+ Courses for\n%s", plans[fragment.selectedPlanPosition].getCourseCount(),
                        fragment.getCourseName()
                    )
                    if (plans[fragment.selectedPlanPosition].getCourseCount() != null) {
                        // A plan that reports exactly one course switches to "Included Course"
                        // wording even though courseList holds several entries.
                        if (plans[fragment.selectedPlanPosition].getCourseCount() == 1) {
                            tvName = String.format("Included Course")
                            desiredpackageName = String.format("Included Course for\n%s", fragment.getCourseName())
                        }
                    }
                    // In the multi-course case the unlock line shows the same course-count text as
                    // the header.
                    binding.tvUnlockInfo.text = tvName
                    binding.layoutPlanHeader.tvCourseCount.text = tvName
                    binding.layoutPackageInfo.tvPackageName.text = desiredpackageName

                }

            }

        }
        var eventName = ""
        // Each plan type code maps to one analytics event name: 1 monthly, 2 yearly, 4 biyearly,
        // 7, 8 and 9 the three to five year names; for any other code eventName stays empty and
        // nothing is logged.
        if (((fragment.selectedPlanPosition != -1) && (fragment.selectedPlanPosition < plans.size)) && (plans[fragment.selectedPlanPosition].getPlantype() == 1)) {
            Log.e("helloPlansMonthly", "hello")
            eventName = "Sub_plan_monthly"
            fragment.firebaseAnalytics!!.logEvent(eventName, null)
        }
        if ((fragment.selectedPlanPosition != -1) && (fragment.selectedPlanPosition < plans.size)) {
            if (plans[fragment.selectedPlanPosition].getPlantype() == 2) {
                Log.e("helloPlansMonthly22", "hello")
                eventName = "Sub_plan_yearly"
                fragment.firebaseAnalytics!!.logEvent(eventName, null)
            }
        }
        if ((fragment.selectedPlanPosition != -1) && (fragment.selectedPlanPosition < plans.size)) {
            if (plans[fragment.selectedPlanPosition].getPlantype() == 4) {
                Log.e("helloPlansMonthly33", "hello")
                eventName = "Sub_plan_biyearly"
                fragment.firebaseAnalytics!!.logEvent(eventName, null)
            }
        }
        if ((fragment.selectedPlanPosition != -1) && (fragment.selectedPlanPosition < plans.size)) {
            if (plans[fragment.selectedPlanPosition].getPlantype() == 7) {
                Log.e("helloPlansMonthly44", "hello")
                eventName = "Sub_plan_Year3"
                fragment.firebaseAnalytics!!.logEvent(eventName, null)
            }
        }
        if ((fragment.selectedPlanPosition != -1) && (fragment.selectedPlanPosition < plans.size)) {
            if (plans[fragment.selectedPlanPosition].getPlantype() == 8) {
                Log.e("helloPlansMonthly55", "hello")
                eventName = "Sub_plan_Year4"
                fragment.firebaseAnalytics!!.logEvent(eventName, null)
            }
        }
        if ((fragment.selectedPlanPosition != -1) && (fragment.selectedPlanPosition < plans.size)) {
            if (plans[fragment.selectedPlanPosition].getPlantype() == 9) {
                Log.e("helloPlansMonthly66", "hello")
                eventName = "Sub_plan_Year5"
                fragment.firebaseAnalytics!!.logEvent(eventName, null)
            }
        }
        Log.e("plan", "___5300" + fragment.selectedPlanPosition)


        if ((fragment.selectedPlanPosition != -1) && (fragment.selectedPlanPosition < plans.size)) {
            if (plans[fragment.selectedPlanPosition].isEmoneyUsed()) {
                // values are read but not kept
                fragment.requirePaymentBase()
                plans[fragment.selectedPlanPosition].getPrice().toDouble()
                plans[fragment.selectedPlanPosition].getFinalPriceAfterUseEmoney().toDouble()
            }
        }
        // From here on the plan at selectedPlanPosition is read without the range check used
        // above.
        fragment.selectedPlanId = plans[fragment.selectedPlanPosition].getPlanId()
        // The event name chosen above goes along with the plan message, so a plan type outside the
        // mapped codes passes an empty string.
        fragment.showPlanMessage(plans[fragment.selectedPlanPosition].getMessage(), eventName)
        // finalPrice is the price after e-money is used, while showingPrice is a separate display
        // figure; both are converted to Double for formatting.
        fragment.finalPrice = plans[fragment.selectedPlanPosition].getFinalPriceAfterUseEmoney().toDouble()
        fragment.showingPrice = plans[fragment.selectedPlanPosition].getShowingprice().toDouble()
        var strPlanName: String = plans[fragment.selectedPlanPosition].getDuration()!!
        fragment.planDuration = strPlanName
        // "yearly" in any case becomes the localized one-year string; otherwise a leading "For "
        // is stripped, so "For 6 Months" ends up as "For 6 Months plan" rather than "For For 6
        // Months plan".
        if (strPlanName.equals("yearly", true)) {
            strPlanName = fragment.getString(R.string.one_year)
        } else {
            strPlanName = strPlanName.replace("For ", "")
        }

        val textViewText = "For " + strPlanName + " plan"
        Log.e("plan price",
                "settingprice " + fragment.currencySymbol + fragment.priceFormat.format(fragment.finalPrice) + "__click__" + fragment.showingPrice)
        // A custom price set on the fragment takes precedence, so the plan's final price is pushed
        // only when isCustomPrice is false.
        if (!fragment.isCustomPrice) fragment.updatePrice(fragment.finalPrice)
        Log.e("plan helloPrice99", "hello")
        binding.tvPlanDuration.text = textViewText
        fragment.planType = plans[fragment.selectedPlanPosition].getPlantype()!!
        binding.tvSelectPlan.visibility = View.GONE
        binding.llPlanPrice.visibility = View.VISIBLE
        // When the cached coupon matches the invite code ignoring case, and the selected plan's
        // price equals its price after coupon, the saved coupon code and its discount are removed
        // from preferences; otherwise a non-empty invite code is saved as the valid coupon.
        if ((fragment.cachedCouponCode != null && fragment.cachedCouponCode.equals(
                fragment.inviteCode, true
            )) && (fragment.planList!![fragment.selectedPlanPosition].getPrice() == fragment.planList!![fragment.selectedPlanPosition].getPriceAfterCoupon())
        ) {
            fragment.requirePaymentBase().getDefaultPreferences().edit()
                .remove("valid_coupon_code").apply()
            Log.d("PaymentBase_", "setDataOnClickingOnPlan=----rrrrr6413")
            fragment.requirePaymentBase().getDefaultPreferences().edit()
                .remove("valid_coupon_code_discount").apply()

        } else {
            Log.d("PaymentBase_", "setDataOnClickingOnPlan: else---")

            Log.d("PaymentBase_", "setDataOnClickingOnPlan:inviteCode ${fragment.inviteCode}")

            if (!fragment.inviteCode.isNullOrEmpty()) {
                fragment.requirePaymentBase().getDefaultPreferences().edit()
                    .putString("valid_coupon_code", fragment.inviteCode).apply()
            }

        }

        // With an invite code and a coupon already applied, a monthly plan drops the coupon and
        // shows the monthly notice, while other plans recompute the discount texts.
        if (!fragment.inviteCode.isNullOrEmpty() && fragment.isCouponApplied) {
            if (plans[fragment.selectedPlanPosition].getPlantype() == 1) {
                Log.e("helloPlansMonthly99", "hello")
                fragment.resetCoupon()
                fragment.couponDiscountText = ""
                binding.tvCouponCode.text = "Coupon codes can’t be applied on Monthly plans"
                binding.layoutCoupon.btnApplyCoupon.visibility = View.GONE
                binding.tvCouponCode.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_info_outline_black_24dp, 0, 0, 0
                )
            } else {
                binding.llCouponApplied.visibility = View.GONE
                var tempcd = plans[fragment.selectedPlanPosition].getCouponDiscount().toDouble()
                val remainingDiscount = plans[fragment.selectedPlanPosition].getCouponDiscount() - tempcd
                // A negative remainder counts as zero, so this branch runs whenever the discount
                // has no remainder above zero after its Double conversion.
                if ((if (remainingDiscount < 0) 0.0 else remainingDiscount) == 0.0) {
                    fragment.couponOffAmount = fragment.priceFormat.format(tempcd)
                    Log.d("couponOffAmount255", "" + fragment.couponOffAmount)
                    if (!fragment.usedEmoney.isNullOrEmpty() && !fragment.usedEmoney.equals("0", true)) {
                        var discAmt = 0.0
                        try {
                            // Coupon amount and used e-money are added, e.g. 150 and 50 give a
                            // total discount of 200; if either string fails to parse, discAmt
                            // stays 0.0 and that is what gets shown.
                            discAmt = fragment.couponOffAmount.toDouble() + fragment.usedEmoney.toDouble()
                        } catch (nfe: NumberFormatException) {
                        }
                        fragment.totalDiscount = fragment.priceFormat.format(discAmt)
                        binding.tvEmoneyDiscount.visibility = View.VISIBLE
                        fragment.couponDiscountText = fragment.totalDiscount
                    } else {
                        fragment.totalDiscount = fragment.priceFormat.format(tempcd)
                        fragment.couponDiscountText = fragment.totalDiscount
                    }
                } else {
                    tempcd = plans[fragment.selectedPlanPosition].getCouponDiscount().toDouble()
                    var oldPrice = 0.0
                    try {
                        // The e-money is subtracted from the coupon discount, e.g. 300 minus 100
                        // leaves 200; a parse failure leaves oldPrice at 0.0.
                        oldPrice = tempcd - fragment.usedEmoney.toDouble()
                    } catch (nfe: NumberFormatException) {
                    }

                    // couponOffAmount is stored with Double.toString here, while the other branch
                    // uses priceFormat.
                    fragment.couponOffAmount = oldPrice.toString()
                    binding.tvEmoneyDiscount.visibility = View.VISIBLE
                    fragment.couponDiscountText = fragment.priceFormat.format(tempcd)
                }

            }


        } else if (plans[fragment.selectedPlanPosition].getPlantype() == 1) {
            fragment.couponDiscountText = ""
            binding.tvCouponCode.text = "Coupon codes can’t be applied on Monthly plans"
            binding.layoutCoupon.btnApplyCoupon.visibility = View.GONE
            binding.tvCouponCode.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_info_outline_black_24dp, 0, 0, 0
            )
        } else {

            // A cached coupon that was neither removed nor failed is kept, with the apply button
            // shown only when there is no invite code; in every other case the coupon is reset.
            if (!fragment.cachedCouponCode.isNullOrEmpty() && !fragment.isCouponRemoved && !fragment.isCouponFailed) {
                Log.d("PaymentBase_", "setupCachedCoupon: ....2.")
                binding.llCouponApplied.visibility = View.GONE
                if (fragment.inviteCode.isNullOrEmpty()) {
                    binding.layoutCoupon.btnApplyCoupon.visibility = View.VISIBLE
                }
            } else {
                fragment.resetCoupon()
            }
            // Non-monthly plans reset the coupon row text and icons, which also replaces the
            // monthly notice left from an earlier monthly selection.
            binding.tvCouponCode.setText(R.string.have_referral_code)
            binding.tvCouponCode.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_discount_small, 0, R.drawable.next_arrow, 0
            )

        }

        // Opening the coupon entry comes after the plan, price and coupon fields are set, so it
        // sees the new selection.
        if (fragment.openCouponOnSelect) {
            binding.layoutPlanHeader.tvApplyCoupon.performClick()
        }
        // Runs last so the plan views are redrawn from every field set above.
        fragment.updatePlanViews()

    }
}
