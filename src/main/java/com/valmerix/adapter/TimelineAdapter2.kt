/*
 * Shows Feed entries through ProfileRowAdapter's image-and-title rows. Tapping a row starts
 * QuestionActivity with the feed's targetId as "forum_id".
 */
package com.valmerix.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.activity.QuestionActivity
import com.valmerix.adapterk.ProfileRowAdapter
import com.valmerix.datamodels.Feed

/** A user's discussion timeline on a profile; a tap opens the doubt of the entry. */
class TimelineAdapter2(
    val activity: Activity,
    feeds: List<Feed?>?,
    val recyclerView: RecyclerView,
    val source: String,
    val userId: String?,
    val userName: String?
) : ProfileRowAdapter<Feed, ProfileRowAdapter.RowHolder>({ feed, _ ->
    activity.startActivity(Intent(activity, QuestionActivity::class.java).putExtra("forum_id", feed.targetId))
}) {
    init {
        // Nulls are dropped and a null list becomes empty, so positions count only non-null feeds.
        submitList(feeds)
    }

    override fun holder(view: View) = RowHolder(view)
    // Falls back to userName when the feed has no title.
    override fun title(item: Feed): String? = item.title ?: userName
}
