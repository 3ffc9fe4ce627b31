/*
 * Reacts to the get-started block list for LearnFragmentNew. A non-null, non-empty list replaces
 * the fragment's checklistItems. The first block's completedCount and a saved activation flag then
 * decide whether the get-started banner stays open. Afterwards, observers on getStartedBlocks are
 * removed, so only one delivery is acted on.
 */
package com.valmerix.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.databinding.ActivityBaseBinding
import com.valmerix.datamodels.BlockItem
import java.util.ArrayList

class CategoryListHandler(private val fragment: LearnFragmentNew) : (Any?)->Unit {
    override fun invoke(it: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = it as ArrayList<BlockItem>?
        if (list != null && list.size != 0) {
            // The stored flag defaults to false, so a user with no saved value is treated as not
            // yet activated.
            val userActivationCompleted = fragment.sharedPreferences!!.getBoolean(
                "USER_ACTIVATION_COMPLETE_NEW", false
            )

            // The list is cleared before the copy so items are not duplicated on each call.
            fragment.checklistItems.clear()
            fragment.checklistItems.addAll(list)
            // Only the first block's completedCount is read as the progress for the whole list.
            val block = list[0] as BlockItem

            // With 4 blocks and completedCount 2, the banner stays open. With completedCount 4, or
            // once activation is complete, it is hidden.
            if (list.size != block.completedCount && !userActivationCompleted) {
                // open it if not completed
                val bundle = Bundle()
                bundle.putString("catName", fragment.catName)
                fragment.firebaseAnalytics!!.logEvent("LearnScr_getStarted_view", bundle)
                // A subscribed user gets the special banner only when lastRefreshTime is at most
                // 10. Otherwise the get-started layout is moved instead.
                if (fragment.lastRefreshTime <= 10L && fragment.userCacheManager!!.isSubscribed()) {
                    fragment.toggleSpecialBanner(true)
                }
                else if (fragment.userCacheManager!!.isSubscribed()) {
                    fragment.toggleSpecialBanner(false)

                    // The banner root is removed and re-added at index 3, which moves it to that
                    // position in linearContainer with its content and spacer hidden.
                    val bannerRoot = (fragment.getBinding() as ActivityBaseBinding).layoutGetStarted.clGetStarted as ConstraintLayout

                    (fragment.getBinding() as ActivityBaseBinding).linearContainer.removeView(
                        bannerRoot
                    )

                    (fragment.getBinding() as ActivityBaseBinding).layoutGetStarted.getStartedContent.visibility = View.GONE
                    (fragment.getBinding() as ActivityBaseBinding).viewGetStartedSpacer.visibility = View.GONE

                    (fragment.getBinding() as ActivityBaseBinding).linearContainer.addView(
                        (fragment.getBinding() as ActivityBaseBinding).layoutGetStarted.clGetStarted as ConstraintLayout,
                        3
                    )
                }
                else
                    fragment.toggleSpecialBanner(true)

                // Activations are updated before the blocks are rebuilt, and the adapter is then
                // told to redraw.
                LearnFragmentNew.updateUserActivations(fragment)
                fragment.setupGetStartedBlocks()
                fragment.specialBlocksAdapter?.notifyDataSetChanged()
            } else fragment.toggleSpecialBanner(false)
        }

        // This runs even for a null or empty list, so later emissions are not observed.
        fragment.discussTabViewModel!!.getStartedBlocks.removeObservers(fragment)
    }


}
