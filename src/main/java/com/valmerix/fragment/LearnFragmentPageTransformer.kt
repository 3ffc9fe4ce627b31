/*
 * ViewPager2 page transformer that sets no view properties on any page, so pages move with the
 * pager's default slide.
 */
package com.valmerix.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class LearnFragmentPageTransformer: ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        // Pages keep the default slide transition
        abs(position)
    }
}
