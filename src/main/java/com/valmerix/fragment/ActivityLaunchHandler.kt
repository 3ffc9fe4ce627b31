package com.valmerix.fragment

/**
 * Runs after the header fade-out: switches the Learn tab to the category chip at position (unless
 * it is already the selected one).
 */
class ActivityLaunchHandler(
    private val fragment: LearnFragmentNew,
    private val selectedPosition: Int,
    private val position: Int
) : Runnable {
    override fun run() {
        val adapter = fragment.categoryAdapter as? com.valmerix.adapter.CategoryAdapter2 ?: return
        if (position == selectedPosition || position >= adapter.itemCount) return
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        fragment.selectCategory(adapter.categories[position].getCategoryName(), true)
    }
}
