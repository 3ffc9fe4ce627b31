package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.adapterk.showFlashCardAnswer
import com.valmerix.model.FlashCardSlidesRecord

/**
 * kind 2: a flash card's "check" (several answers): the picks are graded against the key and the
 * answer shown. kind 3: the infinity banner of a test list opens the plans of its category.
 */
class InfinityAdClickListener(
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                val adapter = target as FlashCardAdapter
                val holder = first as FlashCardAdapter.QuestionViewHolder
                val item = second as FlashCardSlidesRecord
                adapter.analytics.logEvent("FlashCard_check_answer_click", null)
                holder.highlightUserAnswers(item.correctAnswer)
                showFlashCardAnswer(adapter, holder.binding, item)
            }
            else -> openPlans(target as Fragment, first as String?, second as String?, "Test list infinity banner")
        }
    }

    companion object {
        /** The plans of category catId (catName), from the banner named in source. */
        fun openPlans(fragment: Fragment, catId: String?, catName: String?, source: String) {
            val bundle = Bundle()
            bundle.putString("catId", catId)
            bundle.putString("catName", catName)
            bundle.putString("courseId", "0")
            bundle.putString("source", source)
            val intent = Intent(fragment.requireContext(), PaymentBaseActivity::class.java)
            intent.putExtras(bundle)
            fragment.startActivity(intent)
        }
    }
}
