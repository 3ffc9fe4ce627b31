package com.valmerix.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.activity.HomeActivity
import com.valmerix.databinding.ContentHomeBinding

class HeaderScrollListener(
    private val scrollState: IntArray?,
    private val fragment: LearnFragmentNew
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Slot 0 holds the latest state for onScrolled. The array must be non-null, because
        // onScrolled reads it with !!.
        scrollState?.set(0, newState)
    }

    /**
     * An upward move of 1 to 10 px changes nothing. mContext must be a HomeActivity.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Hide the bottom bar on downward scroll while idle or settling, show it again on a clear upward scroll
        if (dy > 0 && (scrollState!![0] == 0|| scrollState[0] == 2)) {
            ((fragment.mContext as HomeActivity).binding.reminderMessageText as ContentHomeBinding).tabLayout.visibility = View.GONE
        } else if (dy < -10) {
            ((fragment.mContext as HomeActivity).binding.reminderMessageText as ContentHomeBinding).tabLayout.visibility = View.VISIBLE
        }
    }
}
