// Stand-in for Paytm EasyPay's EasypayBrowserFragment (not served by Maven Central; shrunk member names as the callers use them).
package easypay.appinvoke.actions;

import android.view.View;

import androidx.fragment.app.Fragment;

public class EasypayBrowserFragment extends Fragment {
    /** Whether the assist panel is busy. */
    public boolean T1;
    /** Assist panel and its progress view. */
    public View F2, G2;

    /** Refreshes the assist panel. */
    public void Y() {
    }
}
