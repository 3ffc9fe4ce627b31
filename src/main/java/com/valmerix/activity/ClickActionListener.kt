/*
 * Handles clicks for three unrelated buttons, chosen by type: type 0 submits FAQ feedback, type 1
 * forwards a course item click, and any other value expands a course list to show every item. The
 * three-argument constructor sets type to 2. Each branch casts objA, objB and objC to the types it
 * expects, so the objects must sit in the right slots or the click fails with a
 * ClassCastException.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast

import com.valmerix.adapter.CourseVerticalAdapter
import com.valmerix.adapterk.CourseItemClickAdapter
import com.valmerix.databinding.CourseSuccessBinding
import com.valmerix.databinding.FaqDialogBinding
import com.valmerix.datamodels.FeedItem
import com.valmerix.DrawableRes2
import com.valmerix.StringRes

import kotlin.jvm.internal.Ref

class ClickActionListener : View.OnClickListener {

    val type: Int
    val objA: Any?
    val objB: Any?
    val objC: Any?

    constructor(bSuccess: CourseSuccessBinding, adapter: Ref.ObjectRef<*>, courses: ArrayList<*>) {
        this.type = 2
        this.objA = bSuccess
        // The adapter goes into objC and the course list into objB, the slots the expanding branch
        // reads them from.
        this.objC = adapter
        this.objB = courses
    }

    constructor(objA: Any?, objB: Any?, objC: Any?, type: Int) {
        this.type = type
        this.objA = objA
        this.objB = objB
        this.objC = objC
    }

    override fun onClick(view: View) {
        when (this.type) {
            0 -> {
                val adapterBinding = this.objA as FaqDialogBinding
                val fragment = this.objB as PlansPurchaseFragment
                val bottomSheetDialog = this.objC as Ref.ObjectRef<*>
                val commentInput = adapterBinding.commentInput as EditText
                // Only the trimmed text decides validity, so input made only of spaces counts as
                // empty and gets the toast.
                val trim = commentInput.text.toString().trim()
                if (!TextUtils.isEmpty(trim)) {
                    fragment.alertDialog?.dismiss()
                    fragment.secondAlertDialog?.dismiss()
                    (bottomSheetDialog.element as com.google.android.material.bottomsheet.BottomSheetDialog).dismiss()
                    fragment.submitFeedback(commentInput.text.toString().trim(), false)
                } else {
                    Toast.makeText(
                        fragment.requireActivity(),
                        "Please explain your problem",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            1 -> {
                val onCourseItemClicked = this.objA as Function2<Any?, Any?, Any?>
                val item = this.objB as FeedItem
                val viewHolder = this.objC as CourseItemClickAdapter.ItemViewHolder
                // bindingAdapterPosition is passed on unchanged, so it can be
                // RecyclerView.NO_POSITION if the holder is no longer bound.
                onCourseItemClicked.invoke(item, viewHolder.bindingAdapterPosition)
            }
            else -> {
                val bSuccess = this.objA as CourseSuccessBinding
                val adapter = this.objC as Ref.ObjectRef<*>
                val courses = this.objB as ArrayList<*>
                // The collapsed row is swapped for the full card.
                bSuccess.secondLayout.setVisibility(View.GONE)
                bSuccess.container.setVisibility(View.VISIBLE)
                val viewLess: Int = StringRes.view_less
                bSuccess.actionText.setText(viewLess)
                (adapter.element!! as CourseVerticalAdapter).visibleItemCount = courses.size
                // The zeros clear the left, top and bottom drawables, leaving only the up arrow on
                // the right.
                bSuccess.actionText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, DrawableRes2.ic_arrow_up_gray, 0
                )
                (adapter.element as CourseVerticalAdapter).notifyDataSetChanged()
            }
        }
    }
}
