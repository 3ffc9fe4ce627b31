/*
 * Drives the AskValmerixAi screen while a question is being answered. Timed runnables swap loading
 * messages in under the animation, the "forumPostAi" response replaces that loader with the
 * answer, and the answer's popup menu copies it. Everything works directly on the screen's binding
 * and fields. Each runnable checks that the loader is still visible, so a message posted late
 * cannot overwrite a shown answer or error, since both paths hide the animation.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import com.valmerix.R
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil

/**
 * Shows loading step `step` while the AI answer is still awaited.
 */
class LoadingStepRunnable(val activity: AskValmerixAi, val step: Int) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.binding.animationView.visibility != View.VISIBLE) return
        // step indexes loadingSteps directly, so it must lie within that list's range.
        activity.binding.messageText.text = activity.loadingSteps[step]
    }
}

/**
 * The AI's answer to the asked question: the loader gives way to the answer, which is also kept
 * for sharing.
 */
class ForumPostCallback(val activity: AskValmerixAi, val startedAt: Long, params: String) :
    ResponseResolver<WebUrlResponse>(activity, false, true, "forumPostAi", params) {
    override fun success(response: WebUrlResponse) {
        // A finishing screen ignores the reply, so no view is touched after the user leaves.
        if (activity.isFinishing) return
        val answer = response.message ?: ""
        // pendingTitle keeps the raw HTML, while titleText shows it parsed.
        activity.pendingTitle = answer
        activity.binding.animationView.visibility = View.GONE
        activity.binding.messageText.visibility = View.GONE
        activity.binding.titleText.text = CommonUtil.fromHtml(answer)
        // The asset base URL lets relative references in the answer's HTML resolve from the app's
        // assets.
        activity.binding.webView.loadDataWithBaseURL(
            "file:///android_asset/", answer, "text/html; charset=utf-8", "UTF-8", null
        )
        activity.binding.contentLayout.visibility = View.VISIBLE
        val bundle = Bundle()
        // Elapsed time since the question was sent: with startedAt at 10000 ms and the reply at
        // 12500 ms, it logs 2500.
        bundle.putLong("time_taken_ms", System.currentTimeMillis() - startedAt)
        activity.firebaseAnalytics.logEvent("AskAI_chatScr_answer_shown", bundle)
    }

    override fun failure(error: APIError) {
        if (activity.isFinishing) return
        activity.binding.animationView.visibility = View.GONE
        // The loader is hidden, but messageText stays visible and shows the error where the
        // loading step was.
        activity.binding.messageText.text = error.message
    }
}

/**
 * "Copy" in the answer's menu puts the answer text on the clipboard.
 */
class CopyMenuItemClickListener(val activity: Activity) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_copy) return false
        // Copies the displayed, already parsed text, not the HTML; the cast requires the menu's
        // activity to be AskValmerixAi.
        val text = (activity as AskValmerixAi).binding.titleText.text
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("answer", text))
        Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
        return true
    }
}
