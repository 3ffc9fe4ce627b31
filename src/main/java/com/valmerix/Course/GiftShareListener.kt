/*
 * Handles a contact-us choice picked by caseId, and only case 5 acts. In that case primary is the
 * plans fragment and secondary the bottom sheet that holds the choice. Any open plans dialog and
 * the sheet are closed, then a chat link built from the support number is opened in the messaging
 * app.
 */
package com.valmerix.Course

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.activity.PlansPurchaseFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Contact-us choices by case: 5 opens a WhatsApp chat with support (the plan's number, else the fixed one). */
class GiftShareListener(val caseId: Int, val primary: Any, val secondary: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseId) {
            5 -> {
                val frag = primary as PlansPurchaseFragment
                val bottomSheet = secondary as BottomSheetDialog
                val plansDialog = frag.plansDialog
                if (plansDialog != null && plansDialog.isShowing) plansDialog.dismiss()
                bottomSheet.dismiss()
                val number = frag.paymentViewModel.currentData()?.phoneNumber
                // A null or empty number from the payment data falls back to the fixed one.
                // Non-digits are then dropped, so "+1 (555) 010" becomes "1555010" in the link.
                val phone = if (TextUtils.isEmpty(number)) "5550123456" else number!!
                val chat = Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + phone.filter { it.isDigit() }))
                // Pinning the package sends the link to that app only. When the app is absent,
                // startActivity throws ActivityNotFoundException and the catch shows a short
                // toast.
                chat.setPackage("com.whatsapp")
                try {
                    frag.startActivity(chat)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(frag.requireActivity(), "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
