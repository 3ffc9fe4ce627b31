package com.valmerix.activity

import android.widget.SeekBar
import com.valmerix.databinding.SeekBarBinding

/** The text size bar: each step is 25%, from 50% up, applied to the page when the user moves it. */
class TextSizeSeekListener(private val activity: DocViewerActivity, private val binding: SeekBarBinding) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        activity.textSize = 50 + progress * 25
        binding.label.text = "(" + activity.textSize + "%)"
        activity.setupWebView()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
