// Stand-in for PayU UPI SDK's PaymentResponseUpiSdkFragment (not served by Maven Central): keeps the last socket outcome.
package com.payu.upisdk.upiintent;

import androidx.fragment.app.Fragment;

import com.payu.socketverification.interfaces.PayUSocketEventListener;

public class PaymentResponseUpiSdkFragment extends Fragment implements PayUSocketEventListener {
    public String lastResult;

    @Override
    public void transactionCancelled() {
        lastResult = "cancelled";
    }

    @Override
    public void getSocketResult(String result, String message, String transactionId, boolean isDeepLink) {
        lastResult = result;
    }

    @Override
    public void onSocketCreated() {
    }

    @Override
    public void errorReceived(int code, String message) {
        lastResult = message;
    }
}
