package com.valmerix.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The category sheet's action: drops the category filter and searches all tests again. */
class CategorySheetActionListener(
    private val fragment: SearchTestFragment,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        fragment.categoryName = ""
        fragment.binding?.categoryFilterText?.text = "All"
        fragment.allTests?.clear()
        fragment.searchTests(fragment.searchQuery)
    }
}
