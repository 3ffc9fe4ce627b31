/*
 * Activity that shows a Material tab layout with three tabs and a short toast with the index of
 * the selected tab. inflateBinding builds the binding by hand. onCreate sets the binding's root as
 * the content, and onStart adds the tabs and the selection listener.
 */
package com.valmerix.ui

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.databinding.TabLayoutBinding
import com.valmerix.ui.base.BaseActivityKot
import com.valmerix.viewmodels.AnalysisViewModel
import com.google.android.material.tabs.TabLayout as MaterialTabLayout

class TabLayout : BaseActivityKot<AnalysisViewModel, TabLayoutBinding>() {

    private val viewModel: AnalysisViewModel by viewModels()

    companion object{
        // Fixed at 0, so the outer when in onTabSelected always takes its only branch.
        const val defaultTab = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground; the tabCount check keeps the tabs and
        // the listener from being added again each time.
        if (binding.tabLayout.tabCount == 0) binding.run {

            tabLayout.addTab(tabLayout.newTab().apply { text = "Tab 1" })
            tabLayout.addTab(tabLayout.newTab().apply { text = "Tab 2" })
            tabLayout.addTab(tabLayout.newTab().apply { text = "Tab 3" })

            tabLayout.addOnTabSelectedListener(object : MaterialTabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: MaterialTabLayout.Tab?) {
                    when (defaultTab){
                        0 -> {
                            // The position is read from the layout, not from the tab argument;
                            // positions 0 to 2 match the three tabs added above, in order.
                            when (binding.tabLayout.selectedTabPosition) {
                                0 -> {
                                    Toast.makeText(this@TabLayout, "0", Toast.LENGTH_SHORT).show()
                                }

                                1 -> {
                                    Toast.makeText(this@TabLayout, "1", Toast.LENGTH_SHORT).show()
                                }

                                2 -> {
                                    Toast.makeText(this@TabLayout, "2", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }

                }

                override fun onTabUnselected(tab: MaterialTabLayout.Tab?) {
                }

                override fun onTabReselected(tab: MaterialTabLayout.Tab?) {
                }
            })
        }
    }

    override fun inflateBinding(): ViewBinding {
        // The layout is inflated without a parent, and its root is cast to ConstraintLayout for
        // the binding.
        val view = layoutInflater.inflate(LayoutIds.tab_layout_diff, null, false)
        val tabLView = ViewIds.tabLView
        val layout: MaterialTabLayout? = ViewBindings.findChildViewById<MaterialTabLayout>(view, tabLView)
        // If the tab view is missing, inflation stops with an exception that names the missing
        // resource id.
        if (layout == null) {
            val resourceName = view.resources.getResourceName(tabLView)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return TabLayoutBinding(view as ConstraintLayout, layout)
    }
}
