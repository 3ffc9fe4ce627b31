/*
 * Shows a list of purchases as cards, each with a status line and one action button whose wording,
 * colours and status text follow the purchase's expiry state. ListAdapter diffs submitted lists
 * using the id for identity and equals for content, so only changed cards rebind.
 * onCreateViewHolder checks the inflated layout for each required child and builds the binding by
 * hand. onBindViewHolder then picks one of three looks and wires the button and the card to the
 * renew handler.
 */
package com.valmerix.adapterk

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.valmerix.ColorRes
import com.valmerix.DrawableRes
import com.valmerix.LayoutIds
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.databinding.ItemViewSubCategoryBinding
import com.valmerix.model.PurchasesData
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class PurchasesAdapter(
    val onCardClicked: (PurchasesData) -> Unit,
    val onRenewClicked: (PurchasesData) -> Unit
) : ListAdapter<PurchasesData, PurchasesAdapter.PurchaseViewHolder>(DIFF_CALLBACK) {
    internal class PurchasesDiffCallback : DiffUtil.ItemCallback<PurchasesData>() {
        @SuppressLint("RestrictedApi", "DiffUtilEquals")
        override fun areItemsTheSame(oldItem: PurchasesData, newItem: PurchasesData): Boolean {
            // Identity is the id alone, so an edited purchase with the same id is rebound in
            // place, not removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PurchasesData, newItem: PurchasesData): Boolean {
            // Any difference by equals, including in fields not drawn on the card, triggers a
            // rebind.
            return oldItem == newItem
        }
    }

    private val format = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    /**
     * Keeps at most two decimals and drops trailing zeros, e.g. 3.456 becomes "3.46" and 2.0
     * becomes "2".
     */
    private val df: DecimalFormat = DecimalFormat("#.##")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutIds.item_my_purchase_new, parent, false
        )
        // The layout root must be a CardView; any other root fails this cast with
        // ClassCastException.
        val cardView = view as CardView
        // Id of the view being looked up, reported if it is missing
        var missingId = ViewIds.paymentStatusTv
        // Children are looked up in a fixed order and missingId is advanced before each lookup, so
        // the thrown message names the first absent view.
        val paymentStatusTv = ViewBindings.findChildViewById<TextView>(view, missingId)
        if (paymentStatusTv != null) {
            missingId = ViewIds.purchaseAmountTv
            // This view is only checked for presence; it is not passed to the binding.
            if ((ViewBindings.findChildViewById<TextView>(view, missingId)) != null) {
                missingId = ViewIds.purchaseTitle
                val purchaseTitle = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (purchaseTitle != null) {
                    missingId = ViewIds.retryNow
                    val retryNow = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (retryNow != null) {
                        return PurchaseViewHolder(
                            ItemViewSubCategoryBinding(cardView, cardView, paymentStatusTv, purchaseTitle, retryNow)
                        )
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: PurchaseViewHolder,
        position: Int
    ) {
        val purchasesData = getItem(position)
        // Both the button and the whole card end up calling this renew handler with the bound
        // item, the card by forwarding performClick to the button. Listeners are set on every
        // bind, so a recycled holder never keeps a previous item.
        val extendOrRenewHandler = onRenewClicked
        (holder.binding.itemRoot as TextView).text = purchasesData.title
        // Each of the three branches below overwrites all three button values, so these initial
        // values never reach the button.
        var buttonTextId = StringRes.extend_plan
        var buttonBackgroundId = 0
        var buttonTextColorId = 0


        // Expired is checked first, so an expired purchase shows renew styling even when
        // shouldShowBanner is also true.
        if (purchasesData.isExpired) {
            buttonTextId = StringRes.renew_now
            buttonBackgroundId = DrawableRes.btn_common_rounded_corner_blue_4
            buttonTextColorId = ColorRes.white_blue
            // With no expiry date the status line is hidden instead of showing "Expired on"
            // followed by a blank.
            if (!TextUtils.isEmpty(purchasesData.expiryDate)) {
                holder.binding.tvSubCategoryName.text = String.format(
                    "Expired on %s",
                    purchasesData.expiryDate
                )
                holder.binding.tvSubCategoryName.setTextColor(
                    ContextCompat.getColor(
                        (holder.binding.rootLayout as CardView).context,
                        ColorRes.red
                    )
                )
                holder.binding.tvSubCategoryName.visibility = View.VISIBLE
            } else holder.binding.tvSubCategoryName.visibility = View.GONE
        } else if (purchasesData.shouldShowBanner) {
            // Not expired but flagged: same renew button as the expired case, with the expiry line
            // in red.
            Log.d(
                "TAG",
                "bind: " + ".....shouldShowBanner--" + "true.." + purchasesData.expiryDate + ".."
            )
            holder.binding.tvSubCategoryName.text = String.format(
                "Expires on %s",
                purchasesData.expiryDate
            )
            holder.binding.tvSubCategoryName.setTextColor(
                ContextCompat.getColor(
                    (holder.binding.rootLayout as CardView).context,
                    ColorRes.red
                )
            )
            holder.binding.tvSubCategoryName.visibility = View.VISIBLE
            buttonTextId = StringRes.renew_now
            buttonBackgroundId = DrawableRes.btn_common_rounded_corner_blue_4
            buttonTextColorId = ColorRes.white_blue
        } else {
            // Active purchase without the flag: gray expiry line and an extend button with a light
            // grey border and black text.
            Log.d(
                "TAG",
                "bind: " + "....." + purchasesData.isExpired + "-------" + purchasesData.isExpired
            )
            holder.binding.tvSubCategoryName.text = String.format(
                "Expires on %s",
                purchasesData.expiryDate
            )
            Log.d("TAG", "bind: " + "-----")
            holder.binding.tvSubCategoryName.setTextColor(
                ContextCompat.getColor(
                    (holder.binding.rootLayout as CardView).context,
                    ColorRes.gray
                )
            )
            holder.binding.tvSubCategoryName.visibility = View.VISIBLE
            buttonTextId = StringRes.extend_plan
            buttonBackgroundId = DrawableRes.border_light_grey3
            buttonTextColorId = com.valmerix.R.color.black
        }
        (holder.binding.tvSubCategoryImage as TextView).setTextColor(
            ContextCompat.getColor(
                (holder.binding.rootLayout as CardView).context,
                buttonTextColorId
            )
        )
        (holder.binding.tvSubCategoryImage as TextView).setBackgroundResource(buttonBackgroundId)
        (holder.binding.tvSubCategoryImage as TextView).text =
            (holder.binding.rootLayout as CardView).context.getString(buttonTextId)
        (holder.binding.tvSubCategoryImage as TextView).setOnClickListener(
            { view: View? ->
                extendOrRenewHandler(
                    purchasesData
                )
            })
        (holder.binding.llSubCategory as CardView).setOnClickListener { view: View? ->
            (holder.binding.tvSubCategoryImage as TextView).performClick()
        }
    }

    override fun onViewRecycled(holder: PurchaseViewHolder) {

        // Stops any animation still running on the row so it does not carry over to the item bound
        // next.
        holder.itemView.clearAnimation()
    }


    /**
     * Holds the hand-built binding; the row's itemView is its rootLayout, which must be a
     * CardView.
     */
    class PurchaseViewHolder(binding: ItemViewSubCategoryBinding) :
        RecyclerView.ViewHolder(binding.rootLayout as CardView) {
        val binding: ItemViewSubCategoryBinding


        init {
            this.binding = binding
        }
    }

    companion object {
        /**
         * One callback instance is shared by every adapter instance.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<PurchasesData> = PurchasesDiffCallback()
    }
}
