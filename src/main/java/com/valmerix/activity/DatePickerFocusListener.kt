/*
 * Shows the fragment's date picker when the bound view gains focus, setting the fragment's
 * listener on the dialog just before showing it; the isAdded check skips showing while the dialog
 * is already attached.
 */
package com.valmerix.activity

import android.view.View

class DatePickerFocusListener(val fragment: PlansPurchaseFragment?) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus && fragment?.datePickerDialog !=null && !fragment.datePickerDialog!!.isAdded) {
            fragment.datePickerDialog?.x1=fragment.datePickerListener
            fragment.datePickerDialog?.show(fragment.requireActivity().supportFragmentManager, "DatePicker")
        }
    }

}
