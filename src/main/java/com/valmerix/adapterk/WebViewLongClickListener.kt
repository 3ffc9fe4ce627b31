package com.valmerix.adapterk

import android.view.View

/** Swallows long presses on an option's web view, so no text selection starts. */
class WebViewLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
