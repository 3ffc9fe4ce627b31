/*
 * Long-pressing the view opens a copy popup menu anchored on the activity's banner image, with
 * item clicks handled by CopyMenuItemClickListener.
 */
package com.valmerix.activity

import android.view.View
import android.widget.PopupMenu
import com.valmerix.R

class AskAiCopyLongClickListener(private val activity: AskValmerixAi) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val askAi = activity
        val ivCopy = askAi.binding.bannerImage
        val popupMenu = PopupMenu(askAi, ivCopy)
        popupMenu.menuInflater.inflate(R.menu.menu_copy, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(CopyMenuItemClickListener(askAi))
        popupMenu.show()
        // Returning true consumes the long press.
        return true
    }
}
