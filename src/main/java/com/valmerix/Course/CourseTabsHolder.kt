/*
 * Holds the chapter screen's tab pages for a ViewPager2. addFragment grows the page list and the
 * public title list together, so the same index names one tab in both.
 */
package com.valmerix.Course

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The chapter screen's tab pages, in the order they are added, with their titles. */
class CourseTabsHolder(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragments = ArrayList<Fragment>()
    @JvmField
    val tabTitles = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        tabTitles.add(title)
    }

    fun getTitle(position: Int): String = tabTitles[position]

    /**
     * The page count follows the page list alone, so getTitle stays in range only while both lists
     * grow together.
     */
    override fun getItemCount(): Int = fragments.size

    /**
     * Hands back the stored instance rather than building a new one, and an out-of-range position
     * throws from the list.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
