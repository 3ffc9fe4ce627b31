/*
 * One click listener serves two owners. Kind 0 forwards the argument and the fragment to
 * AnalysisFragNewKot's retry handler, and kind 1 forwards the argument to the banner adapter's
 * listener.
 */
package com.valmerix.ui

import android.view.View
import com.valmerix.viewPagerLooping.BannerPagerAdapter

class TabClickListener private constructor(private val kind: Int, private val owner: Any, private val argument: Int) : View.OnClickListener {

    constructor(argument: Int, fragment: AnalysisFragNewKot) : this(0, fragment, argument)

    constructor(adapter: BannerPagerAdapter, argument: Int) : this(1, adapter, argument)

    override fun onClick(view: View) {
        when (kind) {
            0 -> AnalysisFragNewKot.onNoDataRetryClick(argument, owner as AnalysisFragNewKot, view)
            else -> {
                val adapter = owner as BannerPagerAdapter
                adapter.listener?.onBannerClick(argument, view)
            }
        }
    }
}
