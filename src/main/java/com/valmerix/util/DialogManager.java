package com.valmerix.util;

import android.app.Dialog;

/**
 * The one app-wide dialog that a screen dismisses when it goes away.
 */
public final class DialogManager {
    public static Dialog dialog;

    private DialogManager() {
    }
}
