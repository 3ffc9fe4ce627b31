package com.bumptech.glide.load.resource.bitmap

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A category picked in the filter sheet closes the sheet.
 */
class b(@JvmField val target: Any?, @JvmField val sheet: BottomSheetDialog) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View?) {
        sheet.dismiss()
    }
}
