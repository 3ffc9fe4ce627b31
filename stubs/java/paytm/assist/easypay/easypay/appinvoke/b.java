// Stand-in for Paytm EasyPay's assist helper kinds (shrunk name, not served by Maven Central).
package paytm.assist.easypay.easypay.appinvoke;

public enum b {
    otpHelper
}
