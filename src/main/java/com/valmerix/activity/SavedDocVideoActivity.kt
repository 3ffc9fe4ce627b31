/*
 * Shows a single saved section by reusing the saved-list layout. It titles the toolbar from the
 * type and hides every section block and the shimmer. It then shows the passed items in the
 * recycler view through SavedDocVidListAdapter.
 */
package com.valmerix.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.adapter.SavedDocVidListAdapter
import com.valmerix.databinding.ActivityMySavedListBinding

/** One section of the saved list in full: the "LIST" extra of documents, videos or doubts ("TYPE"). */
class SavedDocVideoActivity : Hilt_SavedDocVideoActivity() {
    lateinit var binding: ActivityMySavedListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMySavedListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val type = intent.getStringExtra("TYPE")
        // Only "VIDEO" and "DOUBT" get titles of their own. Any other or missing type reads as
        // documents.
        binding.toolbar.tvTitle.text = when (type) {
            "VIDEO" -> "Saved videos"
            "DOUBT" -> "Saved doubts"
            else -> "Saved documents"
        }
        binding.toolbar.ivBackButton.visibility = View.VISIBLE
        // The back icon goes through the back dispatcher, so registered back callbacks still run.
        binding.toolbar.ivBackButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        for (section in listOf(binding.llDoubt, binding.llSavedDoc, binding.llSavedVideo, binding.llTestQuestion, binding.llOptions, binding.lrShimmer)) {
            section.visibility = View.GONE
        }
        // A missing extra, or one that is not an ArrayList, gives an empty list, so the adapter
        // always receives a list.
        @Suppress("DEPRECATION")
        val list = intent.getSerializableExtra("LIST") as? ArrayList<*> ?: ArrayList<Any>()
        binding.rvSavedList.layoutManager = LinearLayoutManager(this)
        binding.rvSavedList.adapter = SavedDocVidListAdapter(this, list, binding.rvSavedList)
    }
}
