/*
 * Sends the stored message as plain text through the system chooser each time the button is
 * tapped.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/** The gift dialog's other-apps button: shares the gift message through the chooser. */
public final class TextActionClickListener implements View.OnClickListener {
    public final int type;
    public final Activity activity;
    public final String message;

    public TextActionClickListener(int type, Activity activity, String message) {
        this.type = type;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);
        // createChooser makes the app picker appear on every tap, even where the user has set a
        // default handler for plain text.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
