/*
 * Subclasses PayU's GPay callback, overriding both initialisation hooks with bodies that take no
 * action.
 */
package com.valmerix.fragment

import com.payu.gpay.callbacks.PayUGPayCallback

class GpayPaymentCallback : PayUGPayCallback() {
    override fun onPaymentInitialisationFailure(errorCode: Int, errorMessage: String?) {
    }

    override fun onPaymentInitialisationSuccess() {
    }
}
