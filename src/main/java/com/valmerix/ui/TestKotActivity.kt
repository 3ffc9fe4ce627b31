/*
 * Activity with a looping banner pager. onCreate sets up the user cache and builds request
 * parameters from the cached token and an API key. It then starts the banner request in the
 * lifecycle scope, attaches the adapter and an AutoScroller to the pager, and passes each banner
 * list the view model publishes to the adapter. inflateBinding supplies the binding and checks
 * that each required view exists.
 */
package com.valmerix.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.databinding.LoopingBannerBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.ui.base.BaseActivityKot
import com.valmerix.util.UserCacheManager
import com.valmerix.viewPagerLooping.BannerPagerAdapter
import com.valmerix.viewPagerLooping.LoopingViewPager
import com.valmerix.viewPagerLooping.scroller.AutoScroller
import com.valmerix.viewmodels.AnalysisViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TestKotActivity : BaseActivityKot<AnalysisViewModel, LoopingBannerBinding>() {

    private val viewModel: AnalysisViewModel by viewModels()
    private lateinit var userCacheManager: UserCacheManager
    private lateinit var newBannersPagerAdapter: BannerPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        // Both are lateinit and assigned only here, so nothing may use them before onCreate
        // reaches this point.
        userCacheManager = UserCacheManager(this)
        newBannersPagerAdapter = BannerPagerAdapter(this)



        val commonParams = CommonParams.Builder()
        commonParams.add(userCacheManager.token, "token")
        commonParams.add(
            "YOUR_API_KEY",
            "apiKey"
        )
        val params = CommonParams(commonParams)

        // Launched in lifecycleScope, so the request is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.getBannerListVm(
                params.map
            )
        }

        binding.viewPager.adapter = newBannersPagerAdapter
        AutoScroller(binding.viewPager, lifecycle, 3000L)

        // The observer follows the activity's lifecycle; a null response, or one without a body,
        // leaves the adapter's items unchanged.
        viewModel.getBannersListLiveData.observe(this) { banner ->
            banner?.body()?.let {
                newBannersPagerAdapter.setItems(it.bannerList)
            }

        }


    }

    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(LayoutIds.test_layout, null, false)
        // id always holds the id of the view being looked up, so a failed lookup names the first
        // missing view; for example, the message names vpPager if the first two views are found.
        var id = ViewIds.imageView14
        val imageView: ImageView? = ViewBindings.findChildViewById<ImageView>(view, id)
        if (imageView != null) {
            id = ViewIds.tvUpgradeToInfinity
            val upgradeText: TextView? = ViewBindings.findChildViewById<TextView>(view, id)
            if (upgradeText != null) {
                id = ViewIds.vpPager
                val pager: LoopingViewPager? = ViewBindings.findChildViewById<LoopingViewPager>(view, id)
                if (pager != null) {
                    return LoopingBannerBinding(view as ConstraintLayout, imageView, pager)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
