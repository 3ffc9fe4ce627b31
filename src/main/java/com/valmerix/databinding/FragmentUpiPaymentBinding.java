/*
 * inflate builds the layout detached from any parent, the private constructor finds the help icon,
 * the id field and the pay button once below the root, and getRoot returns the same LinearLayout
 * that is kept in mainLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/** Binding of fragment_upi_payment: the UPI id form with its help icon. */
public final class FragmentUpiPaymentBinding implements ViewBinding {
    public final LinearLayout mainLayout;
    public final ImageView ivUpiHelp;
    public final EditText etUpiId;
    public final Button btnUpiPay;

    private FragmentUpiPaymentBinding(LinearLayout root) {
        mainLayout = root;
        // findChildViewById searches only the root's descendants and yields null for an id it
        // cannot find, so each of these fields may be null if the layout lacks that view.
        ivUpiHelp = (ImageView) ViewBindings.findChildViewById(root, R.id.ivUpiHelp);
        etUpiId = (EditText) ViewBindings.findChildViewById(root, R.id.etUpiId);
        btnUpiPay = (Button) ViewBindings.findChildViewById(root, R.id.btnUpiPay);
    }

    public static FragmentUpiPaymentBinding inflate(LayoutInflater inflater) {
        return new FragmentUpiPaymentBinding((LinearLayout) inflater.inflate(R.layout.fragment_upi_payment, null, false));
    }

    @Override
    public View getRoot() {
        return mainLayout;
    }
}
