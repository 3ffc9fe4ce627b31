package com.valmerix.viewPagerLooping

import android.view.View

/** A tap on an image banner page, passed on to the adapter's banner listener. */
class BannerClickListener(private val adapter: BannerPagerAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener?.onBannerClick(position, v)
    }
}
