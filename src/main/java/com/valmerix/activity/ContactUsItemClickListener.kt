/*
 * Handles taps on the rows of a help list, choosing an action by the exact text at the tapped
 * position in helpList. The rows can open a question dialog, send an "afford" query and close the
 * sheet, or switch the FAQ dialog binding into a free-text comment mode. The "Call us/WhatsApp"
 * row opens a new bottom sheet whose two buttons get their own listeners. Every tap, matched or
 * not, then logs an analytics event labelled with helpOptions at the same position. This means
 * helpList and helpOptions must stay index-aligned.
 */
package com.valmerix.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import com.valmerix.Course.ClickActionListener
import com.valmerix.Course.GiftShareListener
import com.valmerix.DrawableRes2
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.databinding.FaqDialogBinding
import com.valmerix.util.ViewUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * The bottom sheet is held in a Ref and read only when a row is tapped, so a sheet stored there
 * after this listener was built can still be dismissed.
 */
class ContactUsItemClickListener(private val helpList: java.util.ArrayList<String>, private val fragment: PlansPurchaseFragment, private val bottomSheetDialog: Ref.ObjectRef<BottomSheetDialog>, private val contactUsBinding: FaqDialogBinding, private val helpOptions: Array<String>) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // Matching uses the exact row text, so any wording change in helpList sends the tap to the
        // empty else branch. The analytics event is still logged.
        when (helpList[position] ?: "") {
            "I have a question" -> {
                fragment.showQuestionDialog(false)
            }
            "I am not able to afford this" -> {
                // Any open contact dialog is closed before the fixed query is submitted, and the
                // bottom sheet is closed last.
                fragment.contactDialog?.let {
                    it.dismiss()
                    Log.e("ddddd","2118dismissed")
                }
                fragment.submitContactQuery("I am not able to afford this",
                    true)
                bottomSheetDialog.element.dismiss()
            }
            "Other problems" -> {
                contactUsBinding.questionList.visibility = View.GONE
                contactUsBinding.commentInput.visibility = View.VISIBLE
                (contactUsBinding.iconImage as android.widget.ImageView).setImageResource(DrawableRes2.ic_info_yellow)

                val bundleFAQs = fragment.viewModel.bundleFaqs.value
                // Only a non-null, empty FAQ list hides the ask-different link. A null or
                // non-empty list instead reveals the check-FAQ text.
                if (bundleFAQs!=null&&bundleFAQs.size==0){
                    contactUsBinding.askDifferentText.visibility = View.GONE
                }
                else {
                    contactUsBinding.checkFaqText.visibility = View.VISIBLE
                }
                contactUsBinding.submitProblemText.visibility = View.VISIBLE
                contactUsBinding.scrollContainer.visibility = View.VISIBLE
                contactUsBinding.headerText.visibility = View.GONE
                contactUsBinding.faqsText.text = "How can we help you?"
            }
            "Call us/WhatsApp" -> {
                fragment.contactDialog?.let {
                    it.dismiss()
                    Log.e("ddddd","2139dismissed")
                }
                fragment.helpDialog?.let {
                    if (it.isShowing) it.dismiss()
                }
                // A new sheet is built on every tap, after any contact dialog and any showing help
                // dialog have been dismissed.
                val dialog = BottomSheetDialog(fragment.requireActivity())
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setContentView(LayoutIds.dialog_call_whatsapp)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                // The sheet is shown only while the fragment is attached and its activity is
                // neither finishing nor destroyed. An exception from show is printed and not
                // rethrown.
                try {
                    if (fragment.isAdded && !fragment.requireActivity()
                            .isFinishing && !fragment.requireActivity().isDestroyed
                    ) {
                        dialog.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The views are looked up from the sheet's inflated content whether or not it was
                // shown. The !! asserts fail if the layout lacks these ids.
                val llTitle = dialog.findViewById<LinearLayout>(ViewIds.llTitle)
                // The title row gets 15dp of padding on start, top and end, and none on the
                // bottom.
                val padding = ViewUtil.dpToPx(15)
                llTitle!!.setPaddingRelative(
                    padding,
                    padding,
                    padding,
                    0
                )
                val tvCall = dialog.findViewById<TextView>(ViewIds.tvCall2)
                val tvWhatsApp: TextView? = dialog.findViewById<TextView>(ViewIds.tvWhatsApp2)

                // Both button listeners receive the fragment and the new sheet, so either can act
                // on the sheet when tapped.
                tvCall!!.setOnClickListener(ClickActionListener(6,fragment,dialog))

                tvWhatsApp!!.setOnClickListener(GiftShareListener(5,fragment,dialog))
            }
            else -> {}
        }

        // Runs after every branch. helpOptions must have an entry at this position or the lookup
        // throws.
        fragment.firebaseAnalytics!!.logEvent("Sub_contact_us_popup_click",Bundle().apply {
            putString("Option",helpOptions[position])
        })
    }

}
