/*
 * Routes callbacks from a PDF viewer listener, item clicks, deferred app links and invite URLs to
 * one host object held in target, plus a colour-space conversion on that same field. Target and
 * kind are fixed at construction and never change. Each entry point casts target to the one host
 * type it expects, so a K must be built with a target that matches the callback it is registered
 * for. For item clicks, kind picks the host type as well.
 */
package androidx.compose.ui.graphics

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.ColorSpace
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ExpandableListView
import androidx.appcompat.widget.N

import com.valmerix.activity.ContentPageActivity_Depricated
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.SplashActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.adapter.CategoryAdapter2
import com.valmerix.callback.InviteUrlCallback
import com.valmerix.callback.ItemClickCallback
import com.valmerix.databinding.ActivityBaseBinding
import com.valmerix.datamodels.Test
import com.valmerix.fragment.ActivityLaunchHandler
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.RecommendedDocFragment
import com.valmerix.util.CourseNavigator
import com.facebook.applinks.AppLinkData
import com.google.firebase.analytics.FirebaseAnalytics

// Adapter: bridges multiple callback types onto their host object
class K(@JvmField val target: Any?, @JvmField val kind: Int) :
    com.github.barteksc.pdfviewer.listener.e,
    ItemClickCallback,
    AppLinkData.CompletionHandler,
    InviteUrlCallback {

    /**
     * Stores the page number on the host as its initialPage; a target of another type fails the
     * cast.
     */
    override fun b(page: Int) {
        (target as ContentPageActivity_Depricated).initialPage = page
    }

    /**
     * A deferred app link becomes the splash screen's clicked link, as a launch link does.
     */
    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        // A missing link or a link without a target URI returns without writing anything.
        val uri = appLinkData?.targetUri ?: return
        (target as SplashActivity).prefs.edit().putString("clicked_link", uri.toString()).apply()
    }

    override fun onInviteUrlReceived(url: String?) {
        val target = this.target as PlansPurchaseFragment
        // The non-null assertion throws if the fragment's analytics instance is not set yet.
        val analytics: FirebaseAnalytics = target.firebaseAnalytics!!
        analytics.logEvent("Sub_halfScr_popup_3_bnr_click", null)
        // For a URL ending in ?invite=ABC this yields "ABC"; without that parameter it yields
        // null, and no code is applied.
        val inviteCode = Uri.parse(url).getQueryParameter("invite")
        N.logDebug("invite code", inviteCode, "ddddd")
        inviteCode?.also { target.applyInviteCode(it, "0") }
    }

    // The kind passed at construction decides which host handles the click
    override fun onItemClick(position: Int, view: View?) {
        val host = target
        // Kind 5 expects a LearnFragmentNew, kind 4 an UnAttemptedTestActivity, and any other
        // value a RecommendedDocFragment.
        when (this.kind) {
            5 -> {
                val learnFragment = host as LearnFragmentNew
                learnFragment.firebaseAnalytics!!.logEvent("LearnScr_myCourse_subFltr_click", null)
                // Asserts the adapter exists, so a null adapter throws before either branch runs.
                learnFragment.categoryAdapter!!
                // A negative position skips the timed sequence and only re-animates the current
                // selection.
                if (position >= 0) {
                    val adapter: CategoryAdapter2 = learnFragment.categoryAdapter as CategoryAdapter2
                    val selectedPosition = adapter.selectedPosition
                    val animatorSet = AnimatorSet()
                    // The fades run only on SDK 33 and below; newer devices get just the delayed
                    // handler.
                    if (Build.VERSION.SDK_INT <= 33) {
                        val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
                            (learnFragment.getBinding() as ActivityBaseBinding).headerLayout.contentView,
                            "alpha",
                            1.0f,
                            0.0f
                        )
                        objectAnimator.setDuration(100)
                        objectAnimator.setInterpolator(AccelerateDecelerateInterpolator())
                        animatorSet.play(objectAnimator)
                        animatorSet.start()
                    }
                    // Runs 120 ms after the click with the old selection and the clicked position,
                    // after the 100 ms fade-out has finished.
                    Handler().postDelayed(ActivityLaunchHandler(learnFragment, selectedPosition, position), 120)
                    if (Build.VERSION.SDK_INT <= 33) {
                        val objectAnimator2: ObjectAnimator = ObjectAnimator.ofFloat(
                            (learnFragment.getBinding() as ActivityBaseBinding).headerLayout.contentView,
                            "alpha",
                            0.0f,
                            1.0f
                        )
                        // Fade-in starts at 120 ms, in step with the handler, and lasts 150 ms, so
                        // the header is fully visible again at 270 ms.
                        objectAnimator2.setStartDelay(120)
                        objectAnimator2.setDuration(150)
                        objectAnimator2.setInterpolator(AccelerateDecelerateInterpolator())
                        animatorSet.play(objectAnimator2)
                        animatorSet.start()
                    }
                } else {
                    val adapter: CategoryAdapter2 = learnFragment.categoryAdapter as CategoryAdapter2
                    learnFragment.animateFadeSwitch(adapter.selectedPosition)
                }
            }
            4 -> {
                val activity = host as UnAttemptedTestActivity
                activity.analytics?.logEvent("LearnScr_headerTestScr_chapters_list_clk", null)
                activity.popupDialog.dismiss()
                activity.selectedChapterPosition = position
                try {
                    // If no child is shown at that position, the read throws and only a stack
                    // trace is printed.
                    val childAt = (activity.binding.chapterListView as ExpandableListView).getChildAt(position)
                    val y = childAt.y
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            else -> {
                val recommendedDocFragment = host as RecommendedDocFragment
                recommendedDocFragment.firebaseAnalytics.logEvent("LearnScr_headerTestScr_recommended_click", null)
                // A position outside popularTests throws here.
                val test: Test = recommendedDocFragment.popularTests[position]
                CourseNavigator.openTest(recommendedDocFragment.activity, test.uuid, "", test.resId)
            }
        }
    }

    /**
     * Applies the opto-electronic transfer function of target, which must be a ColorSpace.Rgb, to
     * a linear value. For sRGB, 0.0 maps to 0.0 and 1.0 maps to 1.0.
     */
    fun i(value: Double): Double {
        return ((target as ColorSpace) as ColorSpace.Rgb).getOetf().applyAsDouble(value)
    }
}
