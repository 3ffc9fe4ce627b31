/*
 * Carries the data for one crash request as public mutable fields with no initializers, so every
 * field, whether a string or a handler or callback reference, stays null until assigned.
 */
package com.payu.crashlogger.request;

import androidx.compose.runtime.c1;

import com.paytm.pgsdk.l;
import com.payu.gpay.intent.GpayPaymentHandler;
import com.payu.india.Payu.PayuHandler;

public final class CrashRequestData {
    public String buildVersion;
    public String deviceId;
    public String sessionId;
    public String errorType;
    public String crashMessage;
    public c1 composeState;
    public String appName;
    public String userAgent;
    public GpayPaymentHandler gpayHandler;
    public l paytmCallback;
    public CrashContext crashContext;
    public StackTraceInfo stackTrace;
    public PayuHandler payuHandler;
}
