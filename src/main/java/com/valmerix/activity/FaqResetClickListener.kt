/*
 * Returns the FAQ dialog to its starting state. It hides the question list, FAQ text, problem
 * input and ask-different text, shows the options layout and restores the FAQ list from its
 * backup.
 */
package com.valmerix.activity

import android.view.View
import android.widget.EditText
import com.valmerix.adapter.FaqExpandableListAdapter
import com.valmerix.databinding.FaqDialogBinding

class FaqResetClickListener(
    val faqAdapter: FaqExpandableListAdapter,
    val binding: FaqDialogBinding,
    val bundleFaqList: ArrayList<Any>,
    val backUpFaqList: ArrayList<Any>
) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.questionList.visibility = View.GONE
        binding.faqsText.visibility = View.GONE
        // Throws ClassCastException if this binding field is not an EditText.
        val submitProblemText = binding.submitProblemText as EditText
        submitProblemText.setText("")
        submitProblemText.visibility = View.GONE
        binding.askDifferentText.visibility = View.GONE
        binding.faqOptionsLayout.visibility = View.VISIBLE
        // The list is refilled in place, so every holder of this reference sees the restored
        // items. If both arguments are the same list, clear() empties it and nothing is restored.
        bundleFaqList.clear()
        bundleFaqList.addAll(backUpFaqList)
        faqAdapter.notifyDataSetChanged()
    }
}
