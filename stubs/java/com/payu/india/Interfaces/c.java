// Stand-in for PayU India SDK's value-added-service listener (shrunk name as the callers use it, not served by Maven Central).
package com.payu.india.Interfaces;

import com.payu.india.Model.PayuResponse;

public interface c {
    void m(PayuResponse payuResponse);
}
