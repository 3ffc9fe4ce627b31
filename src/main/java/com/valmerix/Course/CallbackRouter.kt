/*
 * Bundles seven listener interfaces into one object, so a single instance can be passed wherever
 * any of them is expected. Each callback casts target to the one type it needs and forwards to it,
 * so a mismatched target throws ClassCastException on the first call. Only onItemClick reads kind;
 * the other callbacks ignore it.
 */
package com.valmerix.Course

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import com.valmerix.R
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.ForgotPasswordActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.sqlite.saveList
import com.valmerix.util.CommonUtil
import com.facebook.FacebookException
import com.facebook.internal.WebDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.gson.Gson
import com.hbb20.CountryCodePicker
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeoutException

// kind selects which target an item click is routed to
class CallbackRouter(val target: Any, val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy,
    ItemClickCallback,
    com.github.barteksc.pdfviewer.listener.g,
    CountryCodePicker.PhoneNumberValidityChangeListener,
    Function<Any, Any>,
    WebDialog.OnCompleteListener,
    Deferred.DeferredHandler<Any?> {

    /**
     * Expects target to be a DocViewerActivity and only toggles its download button.
     */
    override fun a() {
        val act = target as DocViewerActivity
        act.toggleDownloadButton()
    }

    /**
     * The value must be a Throwable and target a HomeActivity. An analytics event is logged for
     * every error. A TimeoutException then goes to errorObservable with a fixed message, and any
     * other error is re-emitted unchanged through Observable.error.
     */
    override fun apply(obj: Any): Any {
        val error = obj as Throwable
        val act = target as HomeActivity
        act.firebaseAnalytics.logEvent("AdvertiserId_ResumeNext", null)
        return (if (error is TimeoutException)
            android.support.v4.media.a.errorObservable("API request timed out")
        else
            io.reactivex.rxjava3.core.Observable.error<Any>(error))
    }

    /**
     * Titles are looked up by position, so tabTitles needs at least as many entries as there are
     * pages.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val adapter = target as CourseTabsHolder
        tab.setText(adapter.tabTitles[position])
    }

    /**
     * Returns RESULT_OK when no exception arrived and RESULT_CANCELED otherwise, with the bundle
     * and error packed into the result intent. A detached fragment (null activity) makes this a
     * no-op.
     */
    override fun onComplete(bundle: Bundle?, e: FacebookException?) {
        val act = (target as com.facebook.internal.FacebookDialogFragment).activity ?: return
        act.setResult(if (e == null) android.app.Activity.RESULT_OK else android.app.Activity.RESULT_CANCELED,
            com.facebook.internal.NativeProtocol.createProtocolResultIntent(act.intent, bundle, e))
        act.finish()
    }

    /**
     * Runs on each validity change and sets the button blue when valid and grey when not. The
     * check below runs afterwards, so a non-empty inputText forces blue even when isValid is
     * false.
     */
    override fun onValidityChanged(isValid: Boolean) {
        val act = target as ForgotPasswordActivity
        val colorStateList =
            ColorStateList.valueOf(act.context.resources.getColor(R.color.grey_daker_opacity8))
        if (isValid) {
            (act.binding.submitButton as Button).setBackgroundResource(R.drawable.button_rounded_corner_blue_5dp)
        } else {
            (act.binding.submitButton as Button).setBackgroundResource(R.drawable.btn_common_rounded_corner_grey_4)
        }
        if (!TextUtils.isEmpty(act.inputText)) {
            (act.binding.submitButton as Button).setBackgroundResource(
                R.drawable.button_rounded_corner_blue_5dp
            )
        }
    }

    /**
     * Passes target, cast to CrashlyticsNativeComponentDeferredProxy, together with the provider
     * to that class's static b.
     */
    override fun handle(provider: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.b(
            target as CrashlyticsNativeComponentDeferredProxy,
            provider
        )
    }

    /**
     * kind picks the target type: 1 is ContentDisplayActivity, 5 is PlansPurchaseFragment, and any
     * other value is LearnFragmentNew.
     */
    override fun onItemClick(i: Int, view: View?) {
        when (kind) {
            1 -> {
                val act = target as ContentDisplayActivity
                ContentDisplayActivity.handleItemClick(act, view, i)
            }
            5 -> {
                val act = target as PlansPurchaseFragment
                // The event is logged before any coupon check. couponAmount must parse as a
                // number, or valueOf throws NumberFormatException. For example, an amount of 100
                // with the promo view visible still applies the coupon.
                act.firebaseAnalytics!!.logEvent("Sub_halfScr_popup_1_claim_btn_click", null)
                if (!TextUtils.isEmpty(act.couponAmount)) {
                    val amount = java.lang.Double.valueOf(act.couponAmount!!)
                    if (act.binding.promoBinding.childView.visibility == View.VISIBLE &&
                        amount >= 250.0
                    ) {
                        // nothing to claim while the promo view is shown for amounts of 250 and more
                    } else {
                        act.applyCoupon("EDRV250", "0")
                    }
                } else {
                    act.applyCoupon("EDRV250", "0")
                }
            }
            else -> {
                val act = target as LearnFragmentNew
                // Clicks are dropped when the fragment is detached or i is -1. Otherwise i must be
                // a valid index into checklistItems.
                if (!act.isAdded || i == -1) {
                } else {
                    val bundle = Bundle()
                    bundle.putString("catName", act.catName)
                    act.firebaseAnalytics!!.logEvent("LearnScr_getStarted_click", bundle)
                    // Matching URLs open as a deep link, and the item is moved to the end of the
                    // list. The adapter is then refreshed and the list is saved as JSON under
                    // get_started_block, so the new order survives a reload. The return skips the
                    // dialog path.
                    if (!TextUtils.isEmpty(act.checklistItems[i]!!.getUrl()) &&
                        act.checklistItems[i]!!.getUrl().contains("learnly.example")
                    ) {
                        act.checklistItems[i]!!.getData()
                        CommonUtil.openDeepLink(
                            Uri.parse(act.checklistItems[i]!!.getUrl()),
                            act.requireActivity(),
                            "Learn"
                        )
                        val blockData = act.checklistItems[i]!!
                        // After removeAt the item is appended, so it ends up last. With 5 items
                        // and index 0, the item ends at index 4.
                        act.checklistItems.removeAt(i)
                        act.checklistItems.add(blockData)
                        act.bannerAdapter!!.notifyDataSetChanged()
                        saveList(act.requireActivity(), "get_started_block", Gson().toJson(act.checklistItems))
                        val typeBundle = Bundle()
                        typeBundle.putString("type", "UrlLink")
                        act.firebaseAnalytics!!.logEvent("LearnScr_getStarted_CatSpefc_doc_click", typeBundle)
                        return
                    }
                    // Types 7 and 8 get no dialog. getType must hold an integer string, or toInt
                    // throws.
                    if (act.checklistItems[i]!!.getType().toInt() == 7 ||
                        act.checklistItems[i]!!.getType().toInt() == 8
                    ) return
                    // Every other type opens the recommended dialog for that type and position.
                    act.showRecommendedDialog(act.checklistItems[i]!!.getType(), i)
                }
            }
        }
    }
}
