/*
 * Shows PaymentFailedDialog's payment sheet under a heading for locked content, and choosing a
 * method behaves as in the parent; type and contentType are kept in public fields.
 */
package com.valmerix.commondialog;

import android.app.Activity;
import android.view.View;

import com.valmerix.callback.PaymentCallback;
import com.valmerix.util.PayUtilUseCases;

/**
 * The ways to pay for a locked course item of the given type.
 */
public class CoursePurchaseDialogFragment extends PaymentFailedDialog {
    public int type;
    public String contentType;

    /**
     * Used when the system recreates the fragment; type is then 0 and every reference field is
     * null.
     */
    public CoursePurchaseDialogFragment() {
    }

    public CoursePurchaseDialogFragment(int type, String contentType, PayUtilUseCases payUtilUseCases, Activity hostActivity,
                                        View paymentView, PaymentCallback callback) {
        super(payUtilUseCases, hostActivity, paymentView, callback);
        this.type = type;
        this.contentType = contentType;
    }

    @Override
    protected String title() {
        return "Unlock this content. Pay with:";
    }
}
