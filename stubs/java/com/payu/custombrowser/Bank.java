// Stand-in for PayU Custom Browser's Bank fragment (not served by Maven Central): its shrunk click/run hooks do nothing here.
package com.payu.custombrowser;

import android.view.View;

import androidx.fragment.app.Fragment;

public class Bank extends Fragment {
    public static void A(Bank bank, View view) {
    }

    public static void D(Bank bank, String message) {
    }

    public static void K(Bank bank) {
    }

    public static void R(Bank bank, View view) {
    }

    public static void U(Bank bank, boolean flag) {
    }

    public static void Y(Bank bank, String reason) {
    }

    public static void Z(Bank bank, View view) {
    }

    public static void x(Bank bank, View view) {
    }
}
