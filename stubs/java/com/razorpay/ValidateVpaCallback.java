// Stand-in for Razorpay Custom UI's ValidateVpaCallback (not served by Maven Central).
package com.razorpay;

import org.json.JSONObject;

public interface ValidateVpaCallback {
    void onResponse(JSONObject response);

    void onFailure();
}
