/*
 * Removes the element last returned by the shared iterator when the fragment's category map holds
 * the banner's type with a count at or above the banner's threshold, then sets refreshFlag[0] so
 * the caller knows a removal happened.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.BannerItem

class BannerRemover(
    val fragment: LearnFragmentNew,
    val bannerAd: BannerItem,
    val iterator: MutableIterator<*>,
    val refreshFlag: BooleanArray
) : Runnable {

    override fun run() {
        fragment.categoryIndexMap?.takeIf { it.isNotEmpty() }?.forEach { (key, value) ->
            fragment.categoryIndexMap?.forEach { entry ->
                println("Key: ${entry.key}, Value: ${entry.value}")
                if (key == bannerAd.type && bannerAd.type != "custom" && bannerAd.type != "countdown") {
                    if (value >= bannerAd.threshold) {
                        iterator.remove()
                        refreshFlag[0] = true
                        // forEach is inline, so this return leaves run() itself; at most one
                        // element is removed per run, and "custom" and "countdown" banners never
                        // are.
                        return
                    }
                }
            }
            if (refreshFlag[0]) return
        }
    }
}
