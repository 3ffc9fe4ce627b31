package com.valmerix.viewholderk

import androidx.recyclerview.widget.RecyclerView
import com.valmerix.databinding.GiftActivationDialogBinding

/**
 * One weak topic row (learn and practice actions) of the weak topics list.
 */
class WeakTopicViewHolder(val binding: GiftActivationDialogBinding) : RecyclerView.ViewHolder(binding.root)
