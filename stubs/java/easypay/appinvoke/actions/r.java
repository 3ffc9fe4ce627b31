// Stand-in for a Paytm EasyPay OTP action (shrunk name, not served by Maven Central).
package easypay.appinvoke.actions;

import paytm.assist.easypay.easypay.appinvoke.b;

public class r {
    public Helper d_3;

    public interface Helper {
        void j0(b helper, boolean enabled);
    }
}
