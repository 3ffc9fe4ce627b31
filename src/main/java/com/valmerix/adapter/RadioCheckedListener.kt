/*
 * Reacts only when a category radio button becomes checked; unchecking is ignored.
 */
package com.valmerix.adapter

import android.widget.CompoundButton

class RadioCheckedListener(
    private val adapter: CategoryAdapter,
    private val holder: CategoryAdapter.CategoryViewHolder,
    private val position: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // The live bindingAdapterPosition becomes the selection, while the callback gets the
            // position captured at bind time; notifyDataSetChanged rebinds rows so only the new
            // selection stays checked.
            adapter.selectedPosition = holder.bindingAdapterPosition
            adapter.notifyDataSetChanged()
            adapter.callback.onItemClick(position, holder.radioButton)
        }
    }
}
