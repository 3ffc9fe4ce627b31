/*
 * Connects a UPI SDK object, created and called only through reflection, to the custom browser
 * callback held in b_4. initUpiWrapper builds that object around upiHandler, and
 * checkPaymentOptionAvailability, like PackageListDialogFragment.verifyVpa, then calls its methods
 * by name. The SDK object reports back by invoking upiHandler with a method and an argument array.
 * The handler logs an analytics event when browserConfig is set, turns the arguments into strings
 * or CustomBrowserResultData, records or removes the payment option in CustomBrowserSingleton, and
 * forwards the result to b_4. Before each outgoing call, b_4 is refreshed from
 * CustomBrowserSingleton when that holds a callback.
 */
package com.payu.custombrowser.wrapper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import androidx.compose.animation.core.g;
import androidx.compose.material.ripple.n;
import androidx.privacysandbox.ads.adservices.java.internal.a;

import com.payu.custombrowser.AnalyticsProvider;
import com.payu.custombrowser.Bank;
import com.payu.custombrowser.PackageListDialogFragment;
import com.payu.custombrowser.PayUCustomBrowserCallback;
import com.payu.custombrowser.bean.CustomBrowserConfig;
import com.payu.custombrowser.bean.CustomBrowserResultData;
import com.payu.custombrowser.bean.CustomBrowserSingleton;
import com.payu.custombrowser.util.AnalyticsHelper;
import com.payu.custombrowser.util.PaymentOption;
import com.payu.custombrowser.util.DebugLogger;
import com.payu.payuanalytics.analytics.model.AnalyticsLogger;
import com.payu.payuanalytics.analytics.model.AnalyticsTracker;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class UpiPaymentWrapper extends n {

    // Receives the UPI SDK's callbacks and forwards them to the custom browser callback.
    public final InvocationHandler upiHandler = new InvocationHandler() {
        // Callbacks are matched by name, ignoring case. The first chain and the later chains are
        // independent, so a name appearing in both runs both branches unless the first one returns.
        public final Object invoke(Object obj, Method method, Object[] objArr) {
            // Only objArr[0] is read here and turned into a string by concatenation, so a null
            // payload arrives as the text "null"; the callback gets null in place of a second
            // value.
            if (method.getName().equalsIgnoreCase("onPaymentOptionSuccess")) {
                DebugLogger.log("Class Name: " + getClass().getCanonicalName() + "   Success cb UpiWrapper " + objArr[0]);
                if (browserConfig != null) {
                    logAnalyticsEvent(activity, "trxn_status", "success_transaction", null, a.o(browserConfig, analyticsHelper, "key"), a.o(browserConfig, analyticsHelper, "txnId"));
                }
                PayUCustomBrowserCallback callback = (PayUCustomBrowserCallback) b_4;
                if (callback != null) {
                    callback.onPaymentSuccess("" + objArr[0], null);
                }
            } else if (method.getName().equalsIgnoreCase("onPaymentOptionFailure")) {
                DebugLogger.log("Failure cb Upiwrapper " + objArr[0]);
                if (browserConfig != null) {
                    logAnalyticsEvent(activity, "trxn_status", "failure_transaction_onPaymentOptionFailure", null, a.o(browserConfig, analyticsHelper, "key"), a.o(browserConfig, analyticsHelper, "txnId"));
                }
                DebugLogger.log("Class Name: " + getClass().getCanonicalName() + "CbListener " + (PayUCustomBrowserCallback) b_4);
                PayUCustomBrowserCallback callback = (PayUCustomBrowserCallback) b_4;
                if (callback != null) {
                    callback.onPaymentFailure("" + objArr[0], null);
                }
            } else if (method.getName().equalsIgnoreCase("onUpiErrorReceived")) {
                DebugLogger.log("Failure cb Upiwrapper " + objArr[0]);
                if (browserConfig != null) {
                    logAnalyticsEvent(activity, "trxn_status", "failure_transaction_onUpiErrorReceived", null, a.o(browserConfig, analyticsHelper, "key"), a.o(browserConfig, analyticsHelper, "txnId"));
                }
                DebugLogger.log("Class Name: " + getClass().getCanonicalName() + "CbListener " + (PayUCustomBrowserCallback) b_4);
                PayUCustomBrowserCallback callback = (PayUCustomBrowserCallback) b_4;
                if (callback != null) {
                    // objArr[0] must be an Integer error code and objArr[1] becomes the message,
                    // so arguments (5, "timeout") produce onCBErrorReceived(5, "timeout").
                    callback.onCBErrorReceived((Integer) objArr[0], "" + objArr[1]);
                }
            } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {
                // This callback names no payment option, so PhonePe is assumed, reported to the
                // callback as available and stored as the singleton's current option.
                DebugLogger.log("Class Name: " + getClass().getCanonicalName() + "Payment Option cbInit Success");
                if (browserConfig != null) {
                    logAnalyticsEvent(activity, "trxn_status", "_onPaymentOptionInitialisationSuccess", null, a.o(browserConfig, analyticsHelper, "key"), a.o(browserConfig, analyticsHelper, "txnId"));
                }
                CustomBrowserResultData customBrowserCallbackData = new CustomBrowserResultData();
                customBrowserCallbackData.setPaymentOption(PaymentOption.PHONEPE);
                DebugLogger.log("Class Name: " + getClass().getCanonicalName() + "paymentoptioninitsuccess  type>> " + customBrowserCallbackData.getPaymentOption());
                customBrowserCallbackData.setPaymentOptionAvailable(true);
                PayUCustomBrowserCallback callback = (PayUCustomBrowserCallback) b_4;
                if (callback != null) {
                    callback.isPaymentOptionAvailable(customBrowserCallbackData);
                }
                CustomBrowserSingleton.SINGLETON.setPaymentOption(PaymentOption.PHONEPE);
                // Returning here means the branch with the same name in the second chain does not
                // run for this callback.
                return null;
            } else if (method.getName().equalsIgnoreCase("isPaymentOptionAvailable")) {
                if (browserConfig != null) {
                    logAnalyticsEvent(activity, "trxn_status", "isPaymentOptionAvailable", null, a.o(browserConfig, analyticsHelper, "key"), a.o(browserConfig, analyticsHelper, "txnId"));
                }
                DebugLogger.log("Class Name: " + getClass().getCanonicalName() + "Payment Option isPaymentOptionAvailable cb");
                CustomBrowserResultData customBrowserCallbackData2 = new CustomBrowserResultData();
                DebugLogger.log("Class Name: " + getClass().getCanonicalName() + "paymentoption available cb type>> " + objArr[1] + (Boolean) objArr[0]);
                // objArr[0] is the Boolean availability and objArr[1] the option name, matched
                // exactly and case-sensitively; arguments (true, "Tez") give TEZ, marked
                // available, stored in the singleton, with "Tez" as the error message.
                if (objArr[1].toString().equals("PPINTENT")) {
                    customBrowserCallbackData2.setPaymentOption(PaymentOption.PHONEPE);
                } else if (objArr[1].toString().equals("SAMPAY")) {
                    customBrowserCallbackData2.setPaymentOption(PaymentOption.SAMSUNGPAY);
                } else if (objArr[1].toString().equals("Tez")) {
                    customBrowserCallbackData2.setPaymentOption(PaymentOption.TEZ);
                }
                customBrowserCallbackData2.setPaymentOptionAvailable((Boolean) objArr[0]);
                // When the name matches none of the three, the singleton receives whatever option
                // the new result data was left with.
                CustomBrowserSingleton.SINGLETON.setPaymentOption(customBrowserCallbackData2.getPaymentOption());
                customBrowserCallbackData2.setErrorMessage(objArr[1] + "");
                PayUCustomBrowserCallback callback = (PayUCustomBrowserCallback) b_4;
                if (callback != null) {
                    callback.isPaymentOptionAvailable(customBrowserCallbackData2);
                }
            }
            // This is a new if, not an else-if, so it is tested after the first chain for every
            // callback name that the first chain does not return on.
            if (method.getName().equalsIgnoreCase("onPaymentFailure")) {
                DebugLogger.log("Class Name: " + getClass().getCanonicalName() + "onPayment Failure UpiWrapper Cb " + objArr[0]);
                if (browserConfig != null) {
                    logAnalyticsEvent(activity, "trxn_status", "failure_transaction_onPaymentFailure", null, a.o(browserConfig, analyticsHelper, "key"), a.o(browserConfig, analyticsHelper, "txnId"));
                }
                PayUCustomBrowserCallback callback = (PayUCustomBrowserCallback) b_4;
                if (callback != null) {
                    // Both arguments are passed on as strings, so a null second argument arrives
                    // as "null" rather than null.
                    callback.onPaymentFailure(objArr[0] + "", objArr[1] + "");
                }
            }
            // The branches from here call b_4 directly, so they require b_4 to hold a callback
            // before the SDK object calls back.
            if (method.getName().equalsIgnoreCase("onPaymentSuccess")) {
                DebugLogger.log("Class Name: " + getClass().getCanonicalName() + "onPayment Success UpiWrapper Cb " + objArr[0]);
                if (browserConfig != null) {
                    logAnalyticsEvent(activity, "trxn_status", "success_transaction", null, a.o(browserConfig, analyticsHelper, "key"), a.o(browserConfig, analyticsHelper, "txnId"));
                }
                ((PayUCustomBrowserCallback) b_4).onPaymentSuccess(objArr[0] + "", objArr[1] + "");
            } else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                if (browserConfig != null) {
                    logAnalyticsEvent(activity, "trxn_status", "onPaymentTerminate", null, a.o(browserConfig, analyticsHelper, "key"), a.o(browserConfig, analyticsHelper, "txnId"));
                }
                DebugLogger.log("Class Name: " + getClass().getCanonicalName() + "onPaymentTerminate UpiWrapper Cb ");
                ((PayUCustomBrowserCallback) b_4).onPaymentTerminate();
            } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {
                if (browserConfig != null) {
                    logAnalyticsEvent(activity, "trxn_status", "onPaymentOptionInitialisationSuccess", null, a.o(browserConfig, analyticsHelper, "key"), a.o(browserConfig, analyticsHelper, "txnId"));
                }
                DebugLogger.log("Class Name: " + getClass().getCanonicalName() + "PAYMENT_OPTION_INIT_SUCCESS");
                CustomBrowserResultData customBrowserCallbackData3 = new CustomBrowserResultData();
                customBrowserCallbackData3.setPaymentOption(PaymentOption.PHONEPE);
                customBrowserCallbackData3.setPaymentOptionAvailable(true);
                ((PayUCustomBrowserCallback) b_4).isPaymentOptionAvailable(customBrowserCallbackData3);
                CustomBrowserSingleton.SINGLETON.setPaymentOption(PaymentOption.PHONEPE);
            } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationFailure")) {
                if (browserConfig != null) {
                    logAnalyticsEvent(activity, "trxn_status", "onPaymentOptionInitialisationFailure", null, a.o(browserConfig, analyticsHelper, "key"), a.o(browserConfig, analyticsHelper, "txnId"));
                }
                DebugLogger.log("Class Name: " + getClass().getCanonicalName() + "PAYMENT_OPTION_INIT_FAILURE type>> " + objArr[1]);
                CustomBrowserResultData customBrowserCallbackData4 = new CustomBrowserResultData();
                // The option is inferred by a lowercased substring search tried in the order tez,
                // ppintent, sampay, so "PPINTENT app missing" selects PhonePe; a null or unmatched
                // description leaves the option unset.
                if (objArr[1] != null) {
                    String description = (String) objArr[1];
                    DebugLogger.log("Check description " + description.toLowerCase());
                    String data = description.toLowerCase();
                    if (data.contains("tez")) {
                        customBrowserCallbackData4.setPaymentOption(PaymentOption.TEZ);
                    } else if (data.contains("ppintent")) {
                        customBrowserCallbackData4.setPaymentOption(PaymentOption.PHONEPE);
                    } else if (data.contains("sampay")) {
                        customBrowserCallbackData4.setPaymentOption(PaymentOption.SAMSUNGPAY);
                    }
                }
                // The inferred option is removed from the singleton before the callback is told it
                // is unavailable.
                CustomBrowserSingleton.SINGLETON.removePaymentOption(customBrowserCallbackData4.getPaymentOption());
                customBrowserCallbackData4.setPaymentOptionAvailable(false);
                // A null description still yields the text "null" as the error message.
                customBrowserCallbackData4.setErrorMessage(objArr[1] + "");
                ((PayUCustomBrowserCallback) b_4).isPaymentOptionAvailable(customBrowserCallbackData4);
            } else if (method.getName().equalsIgnoreCase("onVpaEntered")) {
                // The callback receives the entered VPA as a string plus a new
                // PackageListDialogFragment, whose verifyVpa builds its own wrapper and SDK object
                // rather than reusing this one.
                DebugLogger.log("Class Name: " + getClass().getCanonicalName() + "Check Validilty upiwrapper cb");
                ((PayUCustomBrowserCallback) b_4).onVpaEntered(objArr[0] + "", new PackageListDialogFragment());
            } else if (method.getName().equalsIgnoreCase("onBackApprove")) {
                // The back-dialog callbacks log under user_input, with back_button_ok for approve
                // and back_button_cancel for dismiss; onBackButton logs no event and passes the
                // AlertDialog.Builder from objArr[0] to the callback.
                DebugLogger.log("Class Name: " + getClass().getCanonicalName() + "On Back Approve");
                if (browserConfig != null) {
                    logAnalyticsEvent(activity, "user_input", "back_button_ok", null, a.o(browserConfig, analyticsHelper, "key"), a.o(browserConfig, analyticsHelper, "txnId"));
                }
                ((PayUCustomBrowserCallback) b_4).onBackApprove();
            } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {
                DebugLogger.log("Class Name: " + getClass().getCanonicalName() + "On Back Dismiss");
                if (browserConfig != null) {
                    logAnalyticsEvent(activity, "user_input", "back_button_cancel", null, a.o(browserConfig, analyticsHelper, "key"), a.o(browserConfig, analyticsHelper, "txnId"));
                }
                ((PayUCustomBrowserCallback) b_4).onBackDismiss();
            } else if (method.getName().equalsIgnoreCase("onBackButton")) {
                DebugLogger.log("Class Name: " + getClass().getCanonicalName() + "On Back Button");
                ((PayUCustomBrowserCallback) b_4).onBackButton((AlertDialog.Builder) objArr[0]);
            }
            // Every callback that gets this far yields null, and a name matching no branch is
            // ignored without a log entry.
            return null;
        }
    };
    /**
     * SDK object created by initUpiWrapper, typed as Object and reached only through reflection;
     * it is null until a creation succeeds and is replaced by each later successful creation.
     */
    public Object upiWrapper;
    /**
     * Used only by logAnalyticsEvent; if it is null, the resulting exception is caught and logged
     * there.
     */
    public AnalyticsTracker analyticsTracker;
    /**
     * Gates analytics: while it is null, upiHandler logs no event but still forwards callbacks.
     */
    public CustomBrowserConfig browserConfig;
    /**
     * Context handed to logAnalyticsEvent, which takes its application context.
     */
    public Activity activity;
    public AnalyticsHelper analyticsHelper;

    public UpiPaymentWrapper() {
        super(8);
    }

    /**
     * Builds an event from the application context and hands it to analyticsTracker; any
     * exception, from a null context, a null tracker or the tracker itself, is logged and dropped,
     * so a callback never fails because of analytics.
     */
    public final void logAnalyticsEvent(Context context, String key, String value, String data, String merchantKey, String txnId) {
        try {
            // data fills both the fourth and the last argument of buildEvent:
            // logAnalyticsEvent(activity, "trxn_status", "success_transaction", null, k, t) builds
            // buildEvent(appContext, "trxn_status", "success_transaction", null, k, t, null).
            this.analyticsTracker.trackEvent(AnalyticsHelper.buildEvent(context.getApplicationContext(), key, value, data, merchantKey, txnId, data));
        } catch (Exception e) {
            DebugLogger.log(g.g("Class analyticsLogging: key", key, " value", value, " ").append(e.getMessage()).toString());
        }
    }

    /**
     * Creates a new SDK object wired to upiHandler and stores it in upiWrapper, replacing any
     * earlier one. If the class or constructor cannot be found, or the constructor throws, the
     * failure is only logged and upiWrapper keeps its previous value, which may be null.
     */
    public final void initUpiWrapper() {
        try {
            // The class is loaded by name through this class's loader, so this code compiles
            // without the SDK class on the classpath; the constructor looked up is the one taking
            // a single InvocationHandler.
            Constructor<?> constructor = UpiPaymentWrapper.class.getClassLoader().loadClass("com.payu.upisdk.UpiWrapper")
                    .getDeclaredConstructor(new Class[]{InvocationHandler.class});
            // setAccessible lets a non-public constructor be called; without it, such a
            // constructor would raise IllegalAccessException.
            constructor.setAccessible(true);
            // Passing upiHandler is what routes the SDK object's callbacks into invoke above.
            this.upiWrapper = constructor.newInstance(new Object[]{this.upiHandler});
            DebugLogger.log("Class Name: " + getClass().getCanonicalName() + "UpiWrapper Initiated");
        } catch (Exception e) {
            DebugLogger.log("Class Name: " + getClass().getCanonicalName() + "Exception " + e.getMessage());
        }
    }

    /**
     * Asks a freshly created SDK object whether a payment option can be used, then logs a
     * cb_loader_type analytics event. Nothing is returned here, and the event records only whether
     * the reflective call returned without throwing, not whether the option is available.
     */
    public final void checkPaymentOptionAvailability(Context context, String key, String txnId, String paymentDetails, String paymentType) {
        DebugLogger.log("paymentType " + paymentType);
        AnalyticsLogger analyticsLogger = AnalyticsProvider.getAnalyticsLogger(context);
        // b_4 is updated only when the singleton holds a callback; otherwise any earlier callback
        // stays in place for upiHandler.
        if (CustomBrowserSingleton.SINGLETON.getPayuCustomBrowserCallback() != null) {
            this.b_4 = CustomBrowserSingleton.SINGLETON.getPayuCustomBrowserCallback();
        }
        try {
            // A failed creation leaves upiWrapper null or at its previous object; if it is null,
            // the next line throws, which leads to the _notavailable event.
            initUpiWrapper();
            // The SDK method receives its arguments as (context, key, paymentDetails, paymentType,
            // txnId), so txnId moves from third place in this method's parameters to last.
            this.upiWrapper.getClass().getMethod("checkForPaymentAvailability",
                    new Class[]{Context.class, String.class, String.class,
                            String.class, String.class}).invoke(this.upiWrapper, new Object[]{context,
                    key, paymentDetails, paymentType, txnId});
            // This event uses Bank.keyAnalytics and Bank.transactionID, not the key and txnId
            // passed in.
            analyticsLogger.logEvent(AnalyticsHelper.buildEvent(context, "cb_loader_type",
                    getClass().getCanonicalName() + "PaymentOptionAvailability", "",
                    Bank.keyAnalytics, Bank.transactionID, ""));
        } catch (Exception e) {
            // Any exception from creation, lookup, the SDK method itself or the first logEvent
            // lands here and is reported as PaymentOptionAvailability_notavailable.
            DebugLogger.log("Class Name: " + getClass().getCanonicalName() + " Exception catch " + e.getMessage());
            analyticsLogger.logEvent(AnalyticsHelper.buildEvent(context, "cb_loader_type",
                    getClass().getCanonicalName() + "PaymentOptionAvailability_notavailable", "",
                    Bank.keyAnalytics, Bank.transactionID, ""));
        }
    }
}
