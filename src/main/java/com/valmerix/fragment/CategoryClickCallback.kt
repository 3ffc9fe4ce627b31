/*
 * Handles clicks on a user's categories. The clicked category's bundle id and name go, with
 * courseId "0", to PaymentBaseActivity.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.BundleItem
import com.valmerix.ui.activities.NewCompProfileActivity
import kotlin.jvm.internal.Ref

/** A tap on a category a user prepares for opens the plans of that category. */
class CategoryClickCallback(
    val type: Int,
    val categories: Ref.ObjectRef<ArrayList<BundleItem>>,
    val activity: NewCompProfileActivity
) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View?) {
        // The Ref is read at click time, so a list placed into it after this callback was made is
        // the one indexed. A position out of range does nothing.
        val category = categories.element.getOrNull(position) ?: return
        val bundle = Bundle()
        bundle.putString("catId", category.bundleId)
        bundle.putString("catName", category.name)
        // "0" is sent as the course id, so the plans screen opens for the category and not for one
        // course.
        bundle.putString("courseId", "0")
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
    }
}
