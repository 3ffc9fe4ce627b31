/*
 * Runs one of several screen actions on the object b, with a_4 choosing the action and the cast b
 * must survive. Action 1 rebuilds the home pager and tabs, and action 2 closes the keyboard on an
 * idle search screen. Action 3 rechecks a payment, action 4 hides a loading view, and action 5
 * shows a resizing dialog and schedules an upload. Any other selector does nothing.
 */
package androidx.activity

import android.os.Handler
import android.text.TextUtils
import androidx.profileinstaller.i
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.SearchActivity
import com.valmerix.activity.UnAttemptedTestPaymentListener
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.ContentHomeBinding
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.ui.activities.EditProfileActivityKot

class k(@JvmField val b: Any, @JvmField val a_4: Int) : Runnable {

    override fun run() {
        val target = b
        when (a_4) {
            1 -> {
                val receiver = target as HomeActivity.RefreshReceiver
                val activity = receiver.outer
                activity.setupViewPager()
                activity.setupTabs()
                val binding = activity.binding.reminderMessageText as ContentHomeBinding
                val animationView = binding.animationView
                // 8 is View.GONE, which removes the animation from the layout.
                animationView.setVisibility(8)
                // The no-argument Handler binds to the calling thread's looper, so this must run
                // on a thread that has one.
                Handler().postDelayed(i(receiver, 1), 3000L)
            }
            2 -> {
                val searchActivity = target as SearchActivity
                val currentFocus = searchActivity.currentFocus
                // The keyboard is hidden only when some view has focus, the scroll area is VISIBLE
                // (0) and the search text is empty.
                if (currentFocus != null &&
                    searchActivity.mainScroll.visibility == 0 &&
                    TextUtils.isEmpty(searchActivity.searchField.text.toString())
                ) {
                    val imm = searchActivity.getSystemService("input_method") as android.view.inputmethod.InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
            3 -> {
                val listener = target as UnAttemptedTestPaymentListener
                val confirmFragmentDialog = listener.activity
                // The amount is passed as its string form, together with the stored transaction
                // id.
                confirmFragmentDialog.checkPaymentStatus(confirmFragmentDialog.paymentTransactionId, java.lang.String.valueOf(confirmFragmentDialog.finalAmount))
            }
            4 -> {
                val fragment = target as LearnFragmentNew
                // The !! throws if the fragment's binding is null when this runs.
                val animationView2 = fragment.binding!!.loadingLayout.progressView
                animationView2.setVisibility(8)
            }
            5 -> {
                val profileActivity = target as EditProfileActivityKot
                // The dialog is always shown, but the upload task is posted 1500 ms later only
                // when both the task and the handler are set.
                ProgressDialogHelper.showLoadingWithMessage(profileActivity, "Resizing Picture")
                val task = profileActivity.uploadResultRunnable
                if (task != null) {
                    val handler = profileActivity.timeoutHandler
                    if (handler != null) {
                        handler.postDelayed(task, 1500L)
                    }
                }
            }
        }
    }
}
