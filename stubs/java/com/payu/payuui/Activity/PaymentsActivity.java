// Stand-in for PayU's sample-UI PaymentsActivity (not published): closes at once with the payment cancelled.
package com.payu.payuui.Activity;

import android.app.Activity;
import android.os.Bundle;

public class PaymentsActivity extends Activity {
    /** Test hook, set only by tests: the result code of the next payment (then it is cleared). */
    public static Integer nextResultCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Integer code = nextResultCode;
        nextResultCode = null;
        setResult(code != null ? code : RESULT_CANCELED);
        finish();
    }
}
