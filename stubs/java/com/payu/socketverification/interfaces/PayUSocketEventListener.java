// Stand-in for PayU socket-verification's PayUSocketEventListener (not served by Maven Central).
package com.payu.socketverification.interfaces;

public interface PayUSocketEventListener {
    void transactionCancelled();

    void getSocketResult(String result, String message, String transactionId, boolean isDeepLink);

    void onSocketCreated();

    void errorReceived(int code, String message);
}
