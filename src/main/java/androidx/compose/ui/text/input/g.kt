package androidx.compose.ui.text.input

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A category picked in the sheet a closes it; b is the fragment that opened the sheet.
 */
class g : ItemClickCallback {
    @JvmField
    var a: BottomSheetDialog? = null

    @JvmField
    var b: Any? = null

    override fun onItemClick(position: Int, view: View?) {
        a?.dismiss()
    }
}
