/*
 * Shows a forum thread in which index 0 is treated as the question and every later item as an
 * answer. The row count is capped at visibleCount, which starts at 0, so nothing appears until the
 * caller raises it. Upvote taps update the item in place and call the upvote helper. Delete sends
 * a request whose success is reported to actionListener. Edit and share go to static helpers on
 * QuestionActivity, so the hosting activity must be one.
 */
package com.valmerix.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.QuestionActivity
import com.valmerix.datamodels.ContentItem
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager

/**
 * The posts of one question: the question first, then its answers. Only the first visibleCount
 * posts are shown; a row of item type 5 is a placeholder and shows nothing. The author of a post
 * may delete it, and edit it when it is an answer; an answer may be shared; a tap on the upvotes
 * toggles the reader's upvote; on the question row "Answer" opens the answer panel.
 */
class AnswerAdapter(
    val activity: Activity,
    val items: ArrayList<ContentItem>,
    val forumId: String?
) : RecyclerView.Adapter<AnswerAdapter.AnswerHolder>() {

    /**
     * Callbacks to the host: the question was deleted, an answer was deleted and the list should
     * reload, or the user wants to answer the given question text.
     */
    interface AnswerActionListener {
        fun onQuestionDeleted()
        fun onReload()
        fun onAnswerRequested(content: String)
    }

    var visibleCount = 0
    var actionListener: AnswerActionListener? = null

    class AnswerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val user: TextView = view.requireViewById(R.id.tvAnswerUser)
        val text: TextView = view.requireViewById(R.id.tvAnswerText)
        val date: TextView = view.requireViewById(R.id.tvAnswerDate)
        val upvotes: TextView = view.requireViewById(R.id.tvAnswerUpvotes)
        val action: TextView = view.requireViewById(R.id.tvAnswerAction)
        val delete: TextView = view.requireViewById(R.id.tvAnswerDelete)
        val edit: TextView = view.requireViewById(R.id.tvAnswerEdit)
        val share: TextView = view.requireViewById(R.id.tvAnswerShare)
    }

    /**
     * For example, visibleCount 3 with 10 items shows 3 rows, and visibleCount 20 with 10 items
     * shows 10.
     */
    override fun getItemCount(): Int = minOf(visibleCount, items.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerHolder =
        AnswerHolder(LayoutInflater.from(activity).inflate(R.layout.item_answer, parent, false))

    override fun onBindViewHolder(holder: AnswerHolder, position: Int) {
        val post = items[position]
        // Zero-size params stop the placeholder from taking any space in the list.
        if (post.itemType == 5) {
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            return
        }
        // Holders are reused, so a row that once showed a placeholder must be made visible and
        // resized back here.
        holder.itemView.visibility = View.VISIBLE
        holder.itemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        holder.user.text = post.userName ?: ""
        holder.text.text = CommonUtil.fromHtml(post.message ?: "")
        holder.date.text = post.date ?: ""
        holder.upvotes.text = "${post.upvoteCount ?: "0"} ${activity.getString(R.string.upvotes)}"
        holder.upvotes.setOnClickListener {
            // The count is updated locally: it flips the flag and moves the count by one, so "4"
            // becomes "5" on upvote and "4" again on withdraw. A count that cannot be parsed is
            // treated as 0.
            post.isUpvoted = !post.isUpvoted
            post.upvoteCount = ((post.upvoteCount?.toIntOrNull() ?: 0) + if (post.isUpvoted) 1 else -1).toString()
            CommonUtil.toggleUpvote(activity, post.postId)
            notifyItemChanged(position)
        }
        val isQuestion = position == 0
        holder.action.visibility = if (isQuestion) View.VISIBLE else View.GONE
        holder.action.setOnClickListener { actionListener?.onAnswerRequested(post.message ?: "") }
        val userId = UserCacheManager(activity).getUserId()
        // The author id is compared to the cached user id without regard to case; a null or empty
        // author id never counts as the reader's own.
        val own = !post.authorId.isNullOrEmpty() && post.authorId.equals(userId, ignoreCase = true)
        holder.delete.visibility = if (own) View.VISIBLE else View.GONE
        holder.delete.setOnClickListener { deletePost(post, isQuestion) }
        holder.edit.visibility = if (own && !isQuestion) View.VISIBLE else View.GONE
        holder.edit.setOnClickListener { QuestionActivity.showEditAnswerDialog(activity as QuestionActivity, post) }
        holder.share.visibility = if (isQuestion) View.GONE else View.VISIBLE
        holder.share.setOnClickListener { QuestionActivity.shareForumPost(activity as QuestionActivity, true) }
    }

    fun deletePost(post: ContentItem, isQuestion: Boolean) {
        val builder = CommonParams.Builder()
        builder.add(UserCacheManager(activity).getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        // The question is deleted by the forum id and an answer by its own post id.
        builder.add(if (isQuestion) forumId else post.postId, "PostId")
        val params = CommonParams(builder)
        RestClient.getApiService().deleteForumPost(params.toMap())
            .enqueue(object : ResponseResolver<WebUrlResponse>(activity, true, true, "deleteForumPost", params.toString()) {
                override fun success(response: WebUrlResponse) {
                    // A deleted question ends the thread, so the host is told so; a deleted answer
                    // only needs the list reloaded.
                    if (isQuestion) actionListener?.onQuestionDeleted() else actionListener?.onReload()
                }
            })
    }
}
