/*
 * Click handler for bottom sheets: kinds 0 and 1 both just dismiss the dialog, and any other kind
 * passes the dialog and the clicked view to AnalysisFragNewKot.onLevelPopupDismissClick.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.ui.AnalysisFragNewKot
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissClickListener(val dialog: BottomSheetDialog, val kind:Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind){
            0->{
                dialog.dismiss()
            }
            1->{
                dialog.dismiss()
            }
            else->{
                AnalysisFragNewKot.onLevelPopupDismissClick(dialog,view)
            }
        }
    }
}
