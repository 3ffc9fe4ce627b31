package com.valmerix.ui.fragments

import android.content.Context

/** Bottom sheet of test categories; the host activity receives the category picked. */
class FilterCategoryBottomSheetFragment : BaseBottomSheetFragment() {

    private lateinit var callbacks: FilterCategoryCallbacks

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is FilterCategoryCallbacks)
            throw RuntimeException("$context must implement Callbacks")
        callbacks = context
    }

    /** Callback the host activity must provide to receive the selected category. */
    interface FilterCategoryCallbacks {
        fun onItemClickOfCatogary(position: Int, categoryId: Int, catName: String)
    }
}
