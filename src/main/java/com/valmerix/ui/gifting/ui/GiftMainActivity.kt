/*
 * Sets up the gift flow screen: it inflates and checks its layout, reads stored preferences and
 * user cache data, builds a request parameter map and passes it to the view model to fetch gift
 * data. The Factory getter checks the layout and builds the binding that onCreate uses as the
 * content view. onCreate must fill both lateinit fields before the parameter builder reads them.
 * Any result from an activity started here is passed straight back to this activity's caller.
 */
package com.valmerix.ui.gifting.ui

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.O
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.databinding.ImageTripleBinding
import com.valmerix.databinding.ToolbarBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.GiftViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class  GiftMainActivity : Hilt_GiftMainActivity() {
    /**
     * The viewModels delegate creates this lazily on first access and scopes it to the activity,
     * so it outlives configuration changes.
     */
    private val viewModel: GiftViewModel by viewModels()
    lateinit var userCacheManager: UserCacheManager
    lateinit var defaultPreferences: SharedPreferences
    /**
     * Whatever value this holds when onCreate runs is the value sent as the bundleid parameter.
     */
    var bundleId: String = "0"

    /**
     * Acts as a pass-through: the launched activity's result code and data become this activity's
     * result unchanged, and this screen then closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        this.setResult(resultCode, data)
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView((binding as ImageTripleBinding).rootLayout)
        CommonUtil.initActivity(this)
        // Both lateinit fields are assigned here because the parameter building below reads them;
        // reading either one earlier would throw.
        userCacheManager = UserCacheManager(this)
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        defaultPreferences.getString("payment_currency_symbol", "₹")

        // The cast fails if the container does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.fragmentContainerView) as NavHostFragment
        navHostFragment.navController

        // Each add call takes the value first and the key second, so the string on the right is
        // the parameter name.
        val builder = CommonParams.Builder()
        O.o(this.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
        // When catId or catName is absent, getString returns the supplied default instead of null.
        builder.add(this.defaultPreferences.getString("catId", ""), "catid")
        builder.add(this.defaultPreferences.getString("catName", ""), "catname")
        builder.add("0", "course")
        builder.add(this.bundleId, "bundleid")
        builder.add("", "url")
        // The map is taken from the builder here, so any parameter must be added before this line
        // to reach the request.
        val commonParams = CommonParams(builder)

        viewModel.fetchData(commonParams.map)
        viewModel.giftResponse.observe(this) {

        }
    }

    override val Factory: ViewBinding
        get() {
            // The view is inflated with no parent and is not attached to one.
            val view = layoutInflater.inflate(LayoutIds.activity_gift_main, null, false)
            // Each required child view is looked up in turn; the id of the first missing one is reported
            var id = ViewIds.constrnParentIV
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                id = ViewIds.fragmentContainerView
                if (ViewBindings.findChildViewById<FragmentContainerView>(view, id) != null) {
                    id = ViewIds.giftToolbar
                    val toolbarView = ViewBindings.findChildViewById<View>(view, id)
                    if (toolbarView != null) {
                        ToolbarBinding.bind(toolbarView)
                        id = ViewIds.linearPgBarStepGift
                        if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                            id = ViewIds.step1Iv
                            val step1Iv = ViewBindings.findChildViewById<ImageView>(view, id)
                            if (step1Iv != null) {
                                id = ViewIds.step1Tv
                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                    id = ViewIds.step2Iv
                                    val step2Iv = ViewBindings.findChildViewById<ImageView>(view, id)
                                    if (step2Iv != null) {
                                        id = ViewIds.step2Tv
                                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                            id = ViewIds.step3Iv
                                            val step3Iv = ViewBindings.findChildViewById<ImageView>(view, id)
                                            if (step3Iv != null) {
                                                id = ViewIds.step3Tv
                                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                    // This is reached only when all nine child views are
                                                    // found. The toolbar is bound for its check but is
                                                    // not kept.
                                                    return ImageTripleBinding(view as ConstraintLayout, step1Iv, step2Iv, step3Iv)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Here id still holds the last id checked, which is the first missing view. For
            // example, if step2Iv is absent, the message reports step2Iv's resource name.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
}
