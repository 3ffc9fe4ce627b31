/*
 * Shows the user's learning analysis. onCreateView inflates the layout, wires the card and top-bar
 * listeners, and calls fetchAnalysis. fetchAnalysis sends the token and user id to the analysis
 * endpoint, and its callback hands the result to bindAnalysis or shows the no-data view. Both of
 * those work on the saved root view, so nothing is drawn before onCreateView has run. The
 * companion's static handlers take the fragment as an argument and act through its public state:
 * they start screens, share the app, show the referral sheet, or toggle the weak-test list.
 */
package com.valmerix.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.LayoutIds
import com.valmerix.R
import com.valmerix.ViewIds
import com.valmerix.activity.ActionClickListener2
import com.valmerix.activity.ActivityClickListener
import com.valmerix.activity.LevelActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.TestClickListener
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.Course.ActionClickListener
import com.valmerix.Course.ClickActionListener2
import com.valmerix.Course.DialogClickListener2
import com.valmerix.Course.MultiCaseClickListener
import com.valmerix.Course.SwitchClickListener
import com.valmerix.datamodels.userInfo.AnalysisNewWithStreakData
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager

/**
 * The "My Analysis" screen: learning time, tests, videos, documents and the longest streak of the
 * user, with the weak-test list, levels, rewards and a share of the profile. The argument
 * IS_NOT_SHOW_TOP (set when embedded in a tab) leaves the host's top bar alone.
 */
class AnalysisFragNewKot : HiltBaseFragment() {
    /**
     * This is set in onCreateView; while it is null, bindAnalysis, showNoData and
     * onWeakViewMoreClick return without effect.
     */
    var root: View? = null
    var tutorialLink: String? = null
    /**
     * Starts false, so the first onWeakViewMoreClick shows the full list and sets the label to
     * "View less".
     */
    var showAllWeakTests = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.fragment_analysis_new, container, false)
        root = view
        // A missing or empty link hides the info button below, and onTutorialVideoClick then does
        // nothing.
        tutorialLink = arguments?.getString("tutorialLink")
        view.findViewById<View>(ViewIds.rlLearningLevel)?.setOnClickListener(TestClickListener(this, 7))
        view.findViewById<View>(ViewIds.cvShareProfile)?.setOnClickListener(SwitchClickListener(this, 13))
        view.findViewById<View>(ViewIds.tvContinueLearning)?.setOnClickListener(com.valmerix.Course.MultiActionClickListener(this, 11))
        view.findViewById<View>(ViewIds.tvSeeMore)?.setOnClickListener(ActionClickListener(this, 11))
        view.findViewById<View>(ViewIds.tvReportCard)?.setOnClickListener(com.valmerix.activity.MultiActionClickListener(this, 8))
        view.findViewById<View>(ViewIds.tvRewards)?.setOnClickListener(ActionClickListener2(this, 8))
        view.findViewById<View>(ViewIds.nodataView)?.setOnClickListener(TabClickListener(0, this))
        // Comparing with `!= true` treats missing arguments as false, so the host's top bar is
        // wired unless the flag is explicitly true.
        if (arguments?.getBoolean("IS_NOT_SHOW_TOP", false) != true) {
            activity?.findViewById<View>(ViewIds.ivBackButton)?.setOnClickListener(MultiCaseClickListener(this, 13))
            activity?.findViewById<View>(ViewIds.ivInfo)?.let {
                it.visibility = if (tutorialLink.isNullOrEmpty()) View.GONE else View.VISIBLE
                it.setOnClickListener(ActivityClickListener(this, 11))
            }
        }
        // A request goes out on every view creation, for example each time the fragment returns
        // from the back stack with a new view.
        fetchAnalysis()
        return view
    }

    fun fetchAnalysis() {
        // If the fragment is detached no request is made.
        val context = activity ?: return
        // When offline, the no-data view replaces the content without calling the API.
        if (!CommonUtil.isNetworkAvailable(context)) {
            showNoData(true)
            return
        }
        val userCacheManager = UserCacheManager(context)
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager.token, "token")
        builder.add(userCacheManager.userId, "userid")
        val params = CommonParams(builder)
        RestClient.getApiClient().getAnalysisWithStreakTime(params.map)
            .enqueue(object : ResponseResolver<AnalysisNewWithStreakData>(context, false, true, "getAnalysisWithStreakTime", params.toString()) {
                override fun success(result: AnalysisNewWithStreakData) {
                    // The reply can arrive after the fragment is detached. bindAnalysis calls
                    // getString, which needs an attached fragment, so the isAdded check skips
                    // binding in that case.
                    if (isAdded) bindAnalysis(result)
                }

                override fun onApiError(error: com.valmerix.retrofit2.APIError) {
                    // super runs first so the base resolver's own error handling still happens
                    // before the no-data view appears.
                    super.onApiError(error)
                    if (isAdded) showNoData(true)
                }
            })
    }

    /** Each analysis item goes to the text view its title names; an empty list shows the no-data view. */
    fun bindAnalysis(result: AnalysisNewWithStreakData?) {
        val view = root ?: return
        view.findViewById<View>(ViewIds.shimmerVIew)?.visibility = View.GONE
        // This is null when the result is null, and both cases fall into the no-data branch.
        val items = result?.getAnalysisList()
        if (items.isNullOrEmpty()) {
            showNoData(true)
            return
        }
        showNoData(false)
        // result is non-null here because items was. For example, 1 shows "1 day", 0 shows "0",
        // and 5 shows "5 " followed by the days string.
        val streak = result.getLongestStreak()
        view.findViewById<TextView>(ViewIds.tvLongestSteark)?.text =
            if (streak == 1) "1 day" else if (streak == 0) "0" else "$streak " + getString(R.string.days)
        for (item in items) {
            val title = item.title ?: continue
            // Matching ignores case and the first matching word wins. For example, "Test Learning"
            // fills the learning time, not the tests. Titles matching no word are skipped, and a
            // later item with the same word overwrites an earlier one.
            val target = when {
                title.contains("Learning", true) -> ViewIds.tvLearningTime
                title.contains("Test", true) -> ViewIds.tvTestAttempt
                title.contains("Video", true) -> ViewIds.tvVideoWatch
                title.contains("Doc", true) -> ViewIds.tvDocTime
                else -> continue
            }
            view.findViewById<TextView>(target)?.text = item.value
        }
    }

    fun showNoData(noData: Boolean) {
        val view = root ?: return
        // The shimmer is hidden in both cases. The no-data view and the main content are always
        // shown one at a time.
        view.findViewById<View>(ViewIds.shimmerVIew)?.visibility = View.GONE
        view.findViewById<View>(ViewIds.nodataView)?.visibility = if (noData) View.VISIBLE else View.GONE
        view.findViewById<View>(ViewIds.llMainCOntent)?.visibility = if (noData) View.GONE else View.VISIBLE
    }

    companion object {
        /** Back on the host's top bar. */
        @JvmStatic
        fun onBackButtonClick(fragment: AnalysisFragNewKot, view: View?) {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back action.
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        /** The learning level card opens the levels screen. */
        @JvmStatic
        fun onCreateViewClick(fragment: AnalysisFragNewKot, view: View?) {
            fragment.startActivity(Intent(fragment.activity, LevelActivity::class.java))
        }

        /** Share profile: offers the app link through the share sheet. */
        @JvmStatic
        fun onCreateViewFirstClick(fragment: AnalysisFragNewKot, view: View?) {
            CommonUtil.shareApp(fragment.activity)
        }

        /** Rewards: shows the referral sheet; its close hides it and its share shares the app. */
        @JvmStatic
        fun initViews(fragment: AnalysisFragNewKot, view: View?) {
            // The sheet is inflated with a null parent, so its root's layout parameters come from
            // the dialog once it is set as the content view.
            val context = fragment.activity ?: return
            val dialog = BottomSheetDialog(context)
            val sheet = fragment.layoutInflater.inflate(R.layout.dialog_referral_info, null, false)
            dialog.setContentView(sheet)
            sheet.findViewById<View>(ViewIds.ivHideReferral)?.setOnClickListener(ClickActionListener2(10, fragment, dialog))
            sheet.findViewById<View>(ViewIds.tvValmeRixShare)?.setOnClickListener(DialogClickListener2(7, fragment, dialog))
            sheet.findViewById<View>(ViewIds.tvWhatsAppShare)?.setOnClickListener(DialogClickListener2(7, fragment, dialog))
            dialog.show()
        }

        @JvmStatic
        fun onLearnEarnShareClick(fragment: AnalysisFragNewKot, dialog: BottomSheetDialog, view: View?) {
            // The sheet is dismissed before the share sheet opens, so it is gone when the user
            // returns.
            dialog.dismiss()
            CommonUtil.shareApp(fragment.activity)
        }

        @JvmStatic
        fun onReferralDialogClick(fragment: AnalysisFragNewKot, dialog: BottomSheetDialog, view: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onLevelPopupDismissClick(dialog: Dialog, view: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onNoDataRetryClick(argument: Int, fragment: AnalysisFragNewKot, view: View?) {
            // A retry repeats the whole request, including its network check.
            fragment.fetchAnalysis()
        }

        /** Report card: the attempted tests with their results. */
        @JvmStatic
        fun onReportClick(fragment: AnalysisFragNewKot, view: View?) {
            // The "attempted" extra is true, which tells RecommendedTestActivity to list the
            // attempted tests.
            fragment.startActivity(Intent(fragment.activity, RecommendedTestActivity::class.java).putExtra("attempted", true))
        }

        @JvmStatic
        fun onTutorialVideoClick(fragment: AnalysisFragNewKot, view: View?) {
            val link = fragment.tutorialLink
            if (!link.isNullOrEmpty()) CommonUtil.openLink(fragment.activity, link)
        }

        @JvmStatic
        fun onUnAttemptedTestClick(fragment: AnalysisFragNewKot, view: View?) {
            val context = fragment.activity ?: return
            // When offline this returns without opening UnAttemptedTestActivity.
            if (!CommonUtil.isNetworkAvailable(context)) {
                androidx.appcompat.widget.j.E(context)
                return
            }
            fragment.startActivity(Intent(context, UnAttemptedTestActivity::class.java))
        }

        /** Weak tests: toggles between the short and the full list. */
        @JvmStatic
        fun onWeakViewMoreClick(fragment: AnalysisFragNewKot, view: View?) {
            val root = fragment.root ?: return
            fragment.showAllWeakTests = !fragment.showAllWeakTests
            // The list is visible only while expanded; the label on the clicked view flips in the
            // same step.
            root.findViewById<View>(ViewIds.rvWeakTests)?.visibility = if (fragment.showAllWeakTests) View.VISIBLE else View.GONE
            (view as? TextView)?.text = if (fragment.showAllWeakTests) "View less" else "View more"
        }
    }
}
