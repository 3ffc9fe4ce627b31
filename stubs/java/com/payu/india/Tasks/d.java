// Stand-in for PayU India SDK's value-added-service task (shrunk name, not served by Maven Central): there is no PayU server, so the answer is empty.
package com.payu.india.Tasks;

import com.payu.india.Interfaces.c;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuResponse;

public class d {
    private final c listener;

    public d(c listener) {
        this.listener = listener;
    }

    public void execute(PayuConfig... configs) {
        listener.m(new PayuResponse());
    }
}
