package com.valmerix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout

/** Recent discussions shown as a dialog with tabs; selectTab switches to the tab at a position. */
class RecentDiscussionFragment : DialogFragment() {
    var tabLayout: TabLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val tabs = TabLayout(inflater.context)
        tabLayout = tabs
        return tabs
    }

    fun selectTab(position: Int) {
        tabLayout?.getTabAt(position)?.select()
    }
}
