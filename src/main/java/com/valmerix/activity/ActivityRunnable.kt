/*
 * Runs one of several unrelated deferred actions, picked by $id, on a target passed as $this,
 * which each branch casts to the type it needs. A target that does not match its id fails the cast
 * with a ClassCastException when run. The largest branch, id 1, unlocks the document WebView for
 * editing, injects highlight scripts with a theme colour, schedules a second highlight after three
 * seconds and then locks the page again.
 */
package com.valmerix.activity

import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import com.valmerix.databinding.LayoutLearnAndEarnBinding
import com.valmerix.leaderboardgroupchat.ClassGroupChatFragment
import com.valmerix.util.CommonUtil
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.payu.custombrowser.Bank
import org.json.JSONArray
import org.json.JSONException

class ActivityRunnable(val `$this`: Any, val `$id`: Int) : Runnable {

  /**
   * Wraps another Runnable under id 5, whose branch just runs it; source is ignored.
   */
  constructor(callback: Runnable, source: Any?) : this(callback as Any, 5)

  override fun run() {
    when (`$id`) {
      0 -> {
        val hostActivity = (`$this` as ContentPageActivity_Depricated.LoadingCallback).hostActivity

        // Counts this retry on the host before asking it to load again with a wait message.
        hostActivity.retryAttempts = hostActivity.retryAttempts + 1
        hostActivity.loadContent("This is taking a bit longer, please wait...")
      }
      1 -> {
        val activity = `$this` as DocViewerActivity

        JSONArray()
        var text = ""
        try {
          val webView = activity.binding?.docWebView
          (webView!!).run {
            // Makes the body editable and re-enables every input so the highlight scripts can mark
            // the page; the lock step below turns editing off again.
            evaluateJavascript("javascript:document.body.contentEditable = 'true';var inputs = document.getElementsByTagName('input');for(var i=0; i<inputs.length; i++) { inputs[i].disabled = false; }", null)
          }
          if (!activity.contentId.isNullOrEmpty()) {
            // Dark mode picks #0A4604 and other modes #BCDBBA; when contentId is null or empty,
            // text stays empty and the delayed highlight receives ''.
            text = if (CommonUtil.getThemeMode(activity).equals("dark_mode_yes", true))
              "#0A4604" else "#BCDBBA"
            // contentId must hold JSON array text. A parse failure skips only this range highlight;
            // the delayed highlight and the final lock step still run.
            try {
              val jSONArray = JSONArray(activity.contentId)
              val highlightWebView = activity.binding?.docWebView
              (highlightWebView!!).run {
                // $jSONArray interpolates as its JSON text, so the script receives an array
                // literal plus the quoted colour.
                loadUrl("javascript:hightLightR($jSONArray, '${text}')")
              }
            } catch (e: JSONException) {
              Log.e("on_loading_text_errorr", "${e.message}")
            }
            Log.e("pdfSelected", "${activity.contentId}")
          }

          Log.e("pdf", "${activity.contentType}")
          if (!TextUtils.isEmpty(activity.contentType)) {
            // The no-argument Handler uses the current thread's Looper; the highlight runs 3000 ms
            // later, after the lock step below has already run.
            Handler().postDelayed({ // This method will be executed once the timer is over
              val delayedWebView = activity.binding?.docWebView
              (delayedWebView!!).run {
                // Both PPT variants go through highlightPPTContent; every other non-empty content
                // type uses highlightTextInHTML.
                if ("PPT" == activity.contentType || "PPT-Full-Version" == activity.contentType) {
                  loadUrl("javascript:highlightPPTContent('${text}')")
                } else {
                  evaluateJavascript("highlightTextInHTML('${text}');", null)
                }
              }
            }, 3000)
          }
          val lockWebView = activity.binding?.docWebView
          (lockWebView!!).run {
            evaluateJavascript(
              """javascript:document.body.contentEditable = 'false';""",
              null
            )
          }
        } catch (e: JSONException) {
          Log.e("on_loading_text_errorr", "${e.message}")
          e.printStackTrace()
        }
      }
      2 -> {
        val fragment = `$this` as PlansPurchaseFragment

        fragment.getPaymentDetails(fragment.viewModel.courseId, fragment.selectedPlanId.toString(),
          "true", false)
      }
      3 -> {
        val layoutLearnAndEarnBinding = `$this` as LayoutLearnAndEarnBinding

        (layoutLearnAndEarnBinding.iVGirl as ImageView).performClick()
      }
      4 -> {
        (`$this` as ClassGroupChatFragment).loadMessages()
      }
      5 -> {
        (`$this` as Runnable).run()
      }
      6 -> {
        // The keylines are recomputed on the next layout pass.
        (`$this` as CarouselLayoutManager).requestLayout()
      }
      7 -> {
        val layout = `$this` as TextInputLayout

        // The dropdown arrow shows open while the popup is showing.
        val isShowing = (layout.editText as AutoCompleteTextView).isPopupShowing
        layout.setEndIconActivated(isShowing)
      }
      else -> {
        // Any id above 7, or below 0, expects a Bank target.
        Bank.K(`$this` as Bank)
      }
    }
  }
}
