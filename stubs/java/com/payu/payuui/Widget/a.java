// Stand-in for PayU's sample-UI month/year picker dialog (shrunk name, not published): a plain DatePickerDialog.
package com.payu.payuui.Widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class a extends DialogFragment {
    /** Listener for the picked date. */
    public DatePickerDialog.OnDateSetListener x1;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        return new DatePickerDialog(requireContext(), x1, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }
}
