/*
 * One listener class serves four unrelated screens. The action code decides how the three untyped
 * constructor arguments are cast and used, so a code paired with the wrong arguments fails with
 * ClassCastException when clicked. Code 0 opens a quiz result screen from a bottom sheet. Code 1
 * forwards a test item and its adapter position to a callback. Code 2 opens the subscription
 * payment screen from the learn tab. Any other code builds and shows a bottom sheet that asks
 * whether to remove a category.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.valmerix.LayoutIds
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.TestResultActivity
import com.valmerix.adapterk.CourseTestAdapter
import com.valmerix.datamodels.ContentItem3
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.model.OtherUsersTopResultsItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class CourseItemClickListener2(
    val target: Any,
    val entity: Any,
    val position: Any,
    val action: Int
) : View.OnClickListener {


    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val h = target as BottomSheetDialog
                val contentItem3 = entity as ContentItem3
                val subCourseActivity = position as SubCourseActivity
                // The sheet is dismissed before validation, so it closes even when only the error
                // toast follows.
                h.dismiss()
                // Both the quiz id and the title are required; the guid is passed on without a
                // check.
                if (TextUtils.isEmpty(contentItem3.getQuizId()) || TextUtils.isEmpty(contentItem3.getTitle())) {
                    Toast.makeText(
                        subCourseActivity.activity,
                        StringRes.something_went_wrong,
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    val bundle = Bundle()
                    // An empty base course id is sent as "-1".
                    bundle.putString(
                        "courseId",
                        if (!TextUtils.isEmpty(subCourseActivity.viewModel.baseCourseId)) subCourseActivity.viewModel.baseCourseId else "-1"
                    )
                    bundle.putString("subCourseId", subCourseActivity.viewModel.currentCourseId)
                    bundle.putString("quizId", contentItem3.getQuizId())
                    bundle.putString("quizName", contentItem3.getTitle())
                    bundle.putString("quizGuid", contentItem3.getGuid())
                    bundle.putBoolean("isShowInfo", true)
                    val intent = Intent(
                        subCourseActivity.activity,
                        TestResultActivity::class.java
                    )
                    intent.putExtras(bundle)
                    subCourseActivity.activity.startActivity(intent)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                var onTestItemClicked = target as (OtherUsersTopResultsItem, Int) -> Unit
                val otherUsersTopResultsItem = entity as OtherUsersTopResultsItem
                val testItemViewHolder = position as CourseTestAdapter.TestItemViewHolder
                // bindingAdapterPosition is read at click time, so it reflects moves since binding
                // and is RecyclerView.NO_POSITION (-1) if the item has been removed.
                onTestItemClicked.invoke(otherUsersTopResultsItem, testItemViewHolder.bindingAdapterPosition)
            }
            2 -> {
                var list = target as LearnFragment
                var bundle = Bundle()
                // Here entity and position carry the category id and name; both may be null, since
                // the casts are to nullable String.
                bundle.putString("catId", entity as String?)
                bundle.putString("catName", position as String?)
                bundle.putString("courseId", "0")
                bundle.putString("source", "ValmeRix Pricing Learn Tab")
                var intent = Intent(
                    list.getActivity(),
                    SubscriptionPaymentActivity_Depricated::class.java
                )
                intent.putExtras(bundle)
                list.startActivity(intent)
                list.firebaseAnalytics.logEvent("Learn_PerMonthPricing_click", null)
            }
            else -> {
                val fragment = target as LearnFragmentNew
                // Both are Ref holders: list's element is read once, when the sheet text is built,
                // while list2 is handed on as the holder itself.
                val list = entity as Ref.ObjectRef<*>
                val list2 = position as Ref.ObjectRef<*>
                val inflate =
                    fragment.getLayoutInflater().inflate(LayoutIds.bottomsheet_remove_category, null, false)
                // Each required child is looked up in turn, and i holds the id being checked, so
                // the exception below names the first view that is missing.
                var i = ViewIds.ivSwitchDayMode
                val androidxSiteSwitchLayout = ViewBindings.findChildViewById<View>(inflate, i)
                if (androidxSiteSwitchLayout != null) {
                    i =ViewIds.tvCancel
                    val androidxSiteSwitchTimeout =ViewBindings.findChildViewById<View>(inflate, i)
                    if (androidxSiteSwitchTimeout != null) {
                        i = ViewIds.tvRemove
                        val textEchoMode = ViewBindings.findChildViewById<View>(inflate, i)
                        if (textEchoMode != null) {
                            i = ViewIds.tvRemoveCat
                            // Only this lookup is typed TextView, because its text is set below;
                            // the other views need only exist or take a listener.
                            val p10= ViewBindings.findChildViewById<TextView>(inflate, i)
                            if (p10!= null) {
                                i = ViewIds.tvRemoveMessage
                                val privacyConflictError =(ViewBindings.findChildViewById<View>(inflate, i))
                                if (privacyConflictError!= null) {
                                    val layout = inflate as ConstraintLayout
                                    val bottomSheetDialog = BottomSheetDialog(fragment.requireActivity())
                                    bottomSheetDialog.setContentView(layout)
                                    // For example, an element of "Physics" gives "Remove Physics
                                    // from My Courses?"; a null element prints as "null".
                                    p10.setText("Remove " + (list.element as String?) + " from My Courses?")

                                    // Cancel dismisses through DialogDismissClickListener with
                                    // code 3; Remove goes to FeedbackClickListener with the sheet,
                                    // the fragment and list2.
                                    androidxSiteSwitchTimeout.setOnClickListener(DialogDismissClickListener(bottomSheetDialog, 3))
                                    textEchoMode.setOnClickListener(
                                        FeedbackClickListener(
                                            bottomSheetDialog,
                                            fragment,
                                            list2
                                        )
                                    )
                                    bottomSheetDialog.show()
                                    // Returning here means the exception below is reached only
                                    // when some lookup failed.
                                    return
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + inflate.getResources()
                        .getResourceName(i)
                )
            }
        }
    }
}
