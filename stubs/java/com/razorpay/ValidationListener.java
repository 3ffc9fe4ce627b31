// Stand-in for Razorpay Custom UI's ValidationListener (not served by Maven Central).
package com.razorpay;

import java.util.Map;

public interface ValidationListener {
    void onValidationSuccess();

    void onValidationError(Map<String, String> error);
}
