/*
 * Binds a card payment form by finding the expiry, card holder, card number and CVV fields and the
 * pay button among the root's descendants. bind is the only way to build an instance, since the
 * constructor is private. It fails fast with an exception that names the first view it cannot
 * find.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.valmerix.R;

public final class LayoutCardPaymentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etExpiry;
    public final Button btnPay;
    public final EditText etCardHolderName;
    public final TextInputEditText etCardNumber;
    public final EditText etCvv;

    private LayoutCardPaymentBinding(LinearLayout rootView, EditText etExpiry, Button btnPay, EditText etCardHolderName, TextInputEditText etCardNumber, EditText etCvv) {
        this.rootView = rootView;
        this.etExpiry = etExpiry;
        this.btnPay = btnPay;
        this.etCardHolderName = etCardHolderName;
        this.etCardNumber = etCardNumber;
        this.etCvv = etCvv;
    }

    /**
     * Each lookup stores its id before searching, so when a view is missing, the break leaves the
     * block with id naming exactly that view. For example, if etExpiry is found but btnPay is not,
     * the message ends with the resource name of R.id.btnPay. Lookups run in a fixed order, so
     * only the first missing view is reported.
     */
    public static LayoutCardPaymentBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.etExpiry;
            EditText etExpiry = ViewBindings.findChildViewById(rootView, id);
            if (etExpiry == null) {
                break missingId;
            }
            id = R.id.btnPay;
            Button btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }
            id = R.id.etCardHolderName;
            EditText etCardHolderName = ViewBindings.findChildViewById(rootView, id);
            if (etCardHolderName == null) {
                break missingId;
            }
            id = R.id.etCardNumber;
            TextInputEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (etCardNumber == null) {
                break missingId;
            }
            id = R.id.etCvv;
            EditText etCvv = ViewBindings.findChildViewById(rootView, id);
            if (etCvv == null) {
                break missingId;
            }
            // Casting the root to LinearLayout throws ClassCastException for any other root type,
            // and this happens only after all five children were found.
            return new LayoutCardPaymentBinding((LinearLayout) rootView, etExpiry, btnPay, etCardHolderName, etCardNumber, etCvv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
