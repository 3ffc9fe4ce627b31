package com.valmerix.viewPagerLooping

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/** The banner pager: after the last page it comes round to the first again (see AutoScroller). */
class LoopingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    companion object {
        /** Shows the adapter's new pages, keeping the current one when it still exists. */
        @JvmStatic
        fun refreshAdapter(adapter: PagerAdapter, pager: LoopingViewPager) {
            adapter.notifyDataSetChanged()
            if (pager.currentItem >= adapter.count) pager.setCurrentItem(0, false)
        }
    }
}
