// Stand-in for PayU common-UI's cancellation-reason bottom sheet (shrunk name, not served by Maven Central): only the fields the callers read.
package com.payu.commonui.view.customViews;

import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

public class c {
    public DialogFragment roundedCornerBottomSheet;
    public EditText etCancellationDetails;
    public RadioGroup radioGroup;
    /** Whether the typed reason replaces the chosen one. */
    public boolean k;
    /** The chosen cancellation reason. */
    public String h;
    /** Who is told the reason. */
    public Listener i;

    public static class Listener {
        public Object owner;
        public Object bank;
    }
}
