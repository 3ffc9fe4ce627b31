/*
 * Recomputes how many onboarding steps the user has finished, shows the count on a circular
 * progress view and saves the checklist to local storage. It adds completed checklist items to the
 * fragment's count of enabled topics. Once every item is done it shows a congratulation view one
 * time, recorded by a preference flag, and on later runs hides a special banner instead. It also
 * moves the checklist card between two slots of the main container, depending on the parity of the
 * last refresh time.
 */
package com.valmerix.fragment

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.sqlite.saveList
import com.valmerix.util.CommonUtil
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.Gson

/**
 * linkDoneCount and doneCount are one-element arrays that serve as mutable counters shared with
 * the caller, and total is the denominator shown in the progress text.
 */
class LearnProgressUpdater(
    val fragment: LearnFragmentNew,
    val linkDoneCount: IntArray,
    val doneCount: IntArray,
    val total: Int
) : Runnable {

    override fun run() {
        val topicCount = fragment.countEnabledTopics()

        for (i in fragment.checklistItems.indices) {
            val item = fragment.checklistItems[i]
            // An item counts as done when completed, or when its link was opened
            if (item.isCompleted || (!TextUtils.isEmpty(item.link) &&
                fragment.sharedPreferences!!.getBoolean(item.prefKey, false))
            ) {
                Gson().toJson(fragment.checklistItems[i])
                // Adds to the value already in linkDoneCount[0], so the final count includes
                // whatever the caller stored there first.
                linkDoneCount[0]++
            }
        }

        // Example: 3 checklist items done and 2 enabled topics give doneCount[0] = 5, shown as
        // "5/8" when total is 8.
        doneCount[0] = linkDoneCount[0] + topicCount
        doneCount[0].toString()
        fragment.binding!!.progressBlock.countText.text =
            String.format("%s/%s", doneCount[0], total)

        (fragment.binding!!.progressBlock.progressIndicator as CircularProgressIndicator).max = total
        (fragment.binding!!.progressBlock.progressIndicator as CircularProgressIndicator).progress = doneCount[0]

        // Only the first item stores the overall done count, and it goes into the JSON saved
        // below.
        if (fragment.checklistItems != null && fragment.checklistItems.isNotEmpty()) {
            fragment.checklistItems[0]?.updateDoneCount(doneCount[0])
        }

        // requireActivity throws when the fragment is detached, so the list is saved only while it
        // is added.
        if (fragment.isAdded) {
            saveList(
                fragment.requireActivity(),
                "get_started_block",
                Gson().toJson(fragment.checklistItems)
            )
        }

        // With nothing done, no completion state is checked and the checklist card is not moved.
        if (doneCount[0] != 0) {
            when {
                // Completion is measured against the checklist size, not total. For example, with
                // 6 items a count of exactly 6 enters this branch.
                doneCount[0] == fragment.checklistItems.size -> {
                    // The congratulation view appears only once. After the flag is saved, later
                    // runs take the else branch and hide the special banner.
                    if (!fragment.sharedPreferences!!.getBoolean("USER_ACTIVATION_COMPLETE_NEW", false)) {
                        fragment.binding!!.progressBlock.titleText.text =
                            String.format("Congrats %s!", CommonUtil.firstName(fragment.activity))
                        fragment.binding!!.progressBlock.messageText.text =
                            CommonUtil.toSpannedHtml(
                                String.format(
                                    "You’re all set for your %s preparation<br>Happy learning with StudyNest!",
                                    fragment.catName
                                )
                            )
                        fragment.binding!!.progressBlock.hintView.visibility = View.GONE
                        (fragment.binding!!.progressBlock.checklistRecycler as RecyclerView).visibility = View.GONE
                        fragment.binding!!.progressBlock.checklistFooter.visibility = View.GONE
                        fragment.binding!!.progressBlock.checklistEmpty.visibility = View.GONE
                        fragment.binding!!.progressBlock.completedView.visibility = View.VISIBLE

                        fragment.dataLoaded = true

                        fragment.activationFlags!!["USER_ACTIVATION_COMPLETE_NEW"] = true
                        fragment.sharedPreferences!!.edit().putBoolean("USER_ACTIVATION_COMPLETE_NEW", true).apply()
                    } else {
                        fragment.toggleSpecialBanner(false)
                    }
                }
                // A count above the checklist size marks activation complete without showing the
                // congratulation view.
                doneCount[0] > fragment.checklistItems.size -> {
                    fragment.sharedPreferences!!.edit().putBoolean("USER_ACTIVATION_COMPLETE_NEW", true).apply()
                    fragment.toggleSpecialBanner(false)
                }
            }

            // getChildAt returns null when the container has fewer than two or six children, and
            // the exception from reading its id is caught and printed.
            try {
                fragment.lastRefreshTime.toString()
                // Moves the checklist between positions 1 and 5 on alternate refreshes
                if ((fragment.lastRefreshTime % 2).toInt() == 0 &&
                    fragment.binding!!.linearContainer.getChildAt(1).id ==
                    (fragment.binding!!.progressBlock.checklistLayout as ConstraintLayout).id
                ) {
                    // The view is removed before it is re-added, so index 5 is counted after
                    // removal.
                    val checklistView = fragment.binding!!.linearContainer.getChildAt(1)
                    fragment.binding!!.linearContainer.removeViewAt(1)
                    fragment.binding!!.linearContainer.addView(checklistView, 5)
                } else if ((fragment.lastRefreshTime % 2).toInt() != 0 &&
                    fragment.binding!!.linearContainer.getChildAt(5).id ==
                    (fragment.binding!!.progressBlock.checklistLayout as ConstraintLayout).id
                ) {
                    val checklistView = fragment.binding!!.linearContainer.getChildAt(5)
                    fragment.binding!!.linearContainer.removeViewAt(5)
                    fragment.binding!!.linearContainer.addView(checklistView, 1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
