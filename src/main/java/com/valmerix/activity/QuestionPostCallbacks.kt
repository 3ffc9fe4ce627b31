package com.valmerix.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.valmerix.customViews.LoadingDialog
import com.valmerix.datamodels.ContentItem
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.viewmodels.QuestionViewModel
import com.sothree.slidinguppanel.SlidingUpPanelLayout

/**
 * The share link of the question (or of an answer) is ready: it goes to the share chooser.
 */
class CreateWebUrlCallback(
    val activity: QuestionActivity,
    context: Activity,
    params: String,
    val isAnswer: Boolean
) : ResponseResolver<WebUrlResponse>(context, false, true, "createWebUrl", params) {
    override fun success(response: WebUrlResponse) {
        LoadingDialog.hide()
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        val what = if (isAnswer) "this answer" else "this question"
        intent.putExtra(Intent.EXTRA_TEXT, "Have a look at $what: " + response.url)
        activity.startActivity(Intent.createChooser(intent, "Share via"))
    }

    override fun failure(error: APIError) {
        LoadingDialog.hide()
        Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * An edited post was saved: the posts are loaded again to show it.
 */
class EditForumCallback(
    val activity: QuestionActivity,
    context: Activity,
    params: String,
    val post: ContentItem
) : ResponseResolver<WebUrlResponse>(context, true, true, "editForumDetails", params) {
    override fun success(response: WebUrlResponse) {
        Toast.makeText(activity, "Post updated", Toast.LENGTH_SHORT).show()
        QuestionActivity.reloadAnswers(activity)
    }
}

/**
 * OK on the edit dialog: a changed, non-empty text replaces the post's message and is saved.
 */
class EditPostOkListener(
    val activity: QuestionActivity,
    val editText: EditText,
    val post: ContentItem
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val text = editText.text.toString().trim()
        dialog.dismiss()
        if (text.isEmpty() || text == post.message) return
        post.message = text
        QuestionActivity.updateForumPost(activity, post)
    }
}

/**
 * Cancel on the edit dialog only closes it.
 */
class EditPostCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

/**
 * The answer was posted: the answer panel closes empty and the posts are loaded again.
 */
class PostReplyCallback(val activity: QuestionActivity, context: Activity, params: String) :
    ResponseResolver<WebUrlResponse>(context, true, true, "saveForumPostReply", params) {
    override fun success(response: WebUrlResponse) {
        activity.analytics.logEvent("QuesScr_answer_posted", null)
        activity.answerInput.setText("")
        activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN)
        Toast.makeText(activity, "Your answer is posted", Toast.LENGTH_SHORT).show()
        QuestionActivity.reloadAnswers(activity)
    }
}

/**
 * The posts of the question from the server: the question first, then its answers. They replace
 * what is shown and are kept on the device for the next visit.
 */
class ForumDetailsCallback(val activity: QuestionActivity, context: Activity, params: String) :
    ResponseResolver<ArrayList<ContentItem>>(context, false, true, "getForumPostDetails", params) {
    override fun success(posts: ArrayList<ContentItem>) {
        activity.progressWheel.stopSpinning()
        activity.progressWheel.visibility = View.GONE
        activity.allAnswers.clear()
        activity.allAnswers.addAll(posts)
        activity.answers.clear()
        activity.answers.addAll(posts)
        if (posts.isEmpty()) {
            activity.answerAdapter.visibleCount = 0
            activity.answerAdapter.notifyDataSetChanged()
            activity.placeholderLayout.visibility = View.VISIBLE
            activity.placeholderText.text = "This question is no longer available"
            return
        }
        activity.placeholderLayout.visibility = View.GONE
        QuestionActivity.showDiscussTitle(activity, posts[0])
        activity.questionContent = posts[0].message
        QuestionViewModel.savePosts(activity, activity.forumId, posts)
        if (activity.answers.size > 20) {
            activity.answerAdapter.visibleCount = 20
            activity.viewAllCard.visibility = View.VISIBLE
        } else {
            activity.answerAdapter.visibleCount = activity.answers.size
            activity.viewAllCard.visibility = View.GONE
        }
        activity.answerAdapter.notifyDataSetChanged()
        if (activity.openAnswerDialog) activity.showAnswerContent(posts[0].message)
    }

    override fun failure(error: APIError) {
        activity.progressWheel.stopSpinning()
        activity.progressWheel.visibility = View.GONE
        if (activity.answers.isEmpty()) {
            activity.placeholderLayout.visibility = View.VISIBLE
            activity.placeholderText.text = error.message
            if (error.isNoInternet) activity.noInternetLayout.visibility = View.VISIBLE
        }
    }
}
