/*
 * Shows a list of strings as bullet rows, e.g. "Fast" displays as "•   Fast". The adapter reads
 * the given list directly, so callers that change textItems must notify the adapter themselves.
 */
package com.valmerix.adapterk

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.databinding.InsightItemBinding

class TextListAdapter(val textItems: ArrayList<String>) :
    RecyclerView.Adapter<TextListAdapter.TextViewHolder>() {

    class TextViewHolder(val binding: InsightItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        // The parent is cast to RecyclerView, so any other parent throws here.
        val binding = InsightItemBinding.inflateInsight(
            LayoutInflater.from(parent.context),
            parent as androidx.recyclerview.widget.RecyclerView
        )
        return TextViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
         holder.binding.textView.text = StringBuilder().append("\u2022   ").append(textItems[position]).toString()
    }

    override fun getItemCount() = textItems.size

    init {
        Log.d("TAG", "99999:" + "INIT ")
    }
}
