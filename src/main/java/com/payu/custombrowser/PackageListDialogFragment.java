/*
 * Passes a VPA check to the UPI SDK object inside a new UpiPaymentWrapper. verifyVpa first copies
 * the custom browser callback from CustomBrowserSingleton into the wrapper when one is set. It
 * then creates the SDK object and calls that object's verifyVpa(String) method by reflection with
 * hash. Any exception along the way, including one thrown by the SDK method, is caught and only
 * logged.
 */
package com.payu.custombrowser;

import com.payu.custombrowser.bean.CustomBrowserSingleton;
import com.payu.custombrowser.util.DebugLogger;
import com.payu.custombrowser.wrapper.UpiPaymentWrapper;

import java.lang.reflect.Method;

public class PackageListDialogFragment {
    public void verifyVpa(String hash) {
            UpiPaymentWrapper paymentWrapper = new UpiPaymentWrapper();
            try {
                DebugLogger.log("Class Name: " + paymentWrapper.getClass().getCanonicalName() + "verifyVpa called with Hash" + hash);
                if (CustomBrowserSingleton.SINGLETON.getPayuCustomBrowserCallback() != null) {
                    paymentWrapper.b_4 = CustomBrowserSingleton.SINGLETON.getPayuCustomBrowserCallback();
                }
                // A fresh wrapper has no SDK object yet, so it is created here; if creation fails,
                // upiWrapper stays null, the method lookup below throws, and the catch logs that
                // instead of a check being made.
                if (paymentWrapper.upiWrapper == null) {
                    paymentWrapper.initUpiWrapper();
                }
                Method verifyVpa = paymentWrapper.upiWrapper.getClass().getMethod("verifyVpa", new Class[]{String.class});
                verifyVpa.invoke(paymentWrapper.upiWrapper, new Object[]{hash});
            } catch (Exception e) {
                DebugLogger.log("Class Name: " + paymentWrapper.getClass().getCanonicalName() + "Exception make payment " + e.getMessage());
                // An exception thrown inside the SDK method arrives wrapped in
                // InvocationTargetException, whose own message is usually null, so the cause is
                // logged to keep the original error.
                DebugLogger.log("Class Name: " + paymentWrapper.getClass().getCanonicalName() + "Cause make payment " + e.getCause());
            }
    }

}
