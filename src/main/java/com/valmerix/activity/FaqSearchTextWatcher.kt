/*
 * Filters an FAQ list while the user types. After each edit, it rebuilds filteredList from
 * sourceList using a case-insensitive substring match on each question, then calls
 * notifyDataSetChanged on faqAdapter. When nothing matches, it hides the list and its header
 * texts, shows the no-result layout, and pre-fills the comment input with the submit-problem text.
 */
package com.valmerix.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.valmerix.adapter.FaqExpandableListAdapter
import com.valmerix.databinding.FaqDialogBinding
import com.valmerix.datamodels.SubscriptionPaymentData
import java.util.Locale

class FaqSearchTextWatcher(
    private val faqAdapter: FaqExpandableListAdapter,
    private val binding: FaqDialogBinding,
    private val filteredList: MutableList<SubscriptionPaymentData.BundleFAQ>,
    private val sourceList: ArrayList<SubscriptionPaymentData.BundleFAQ>
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        // The trim drops every char up to a space, including control characters, so input made
        // only of whitespace counts as empty and restores the full list.
        val text = editable.toString().trim { it <= ' ' }
        if (text.isNotEmpty()) {
            filteredList.clear()
            for (i in sourceList.indices) {
                // A null question never matches. Both sides are lowercased with the default
                // locale, so the query "refu" matches "Refund policy".
                if (sourceList[i].question?.lowercase(Locale.getDefault())
                        ?.contains(text.lowercase(Locale.getDefault())) == true
                ) {
                    filteredList.add(sourceList[i])
                }
            }

            faqAdapter.notifyDataSetChanged()
        } else {
            filteredList.clear()
            filteredList.addAll(sourceList)
            faqAdapter.notifyDataSetChanged()
        }

        // Only the empty case changes visibility; this watcher never makes the hidden views
        // visible again when a later query matches.
        if (filteredList.size == 0) {
            binding.questionList.visibility = View.GONE
            binding.faqsText.visibility = View.GONE
            binding.submitProblemText.visibility = View.GONE
            binding.askDifferentText.visibility = View.GONE
            binding.noResultLayout.visibility = View.VISIBLE
            val text1 = binding.submitProblemText.text
            binding.commentInput.setText(text1, TextView.BufferType.EDITABLE)
            binding.commentInput.requestFocus()

        }
    }
}
