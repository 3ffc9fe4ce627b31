/*
 * Shares the stored message as plain text with the single app named by the intent's package, and
 * shows a toast when that launch throws.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/** The gift dialog's WhatsApp button: shares the gift message on WhatsApp. */
public final class TextClickListener implements View.OnClickListener {
    public final int type;
    public final Activity activity;
    public final String message;

    public TextClickListener(int type, Activity activity, String message) {
        this.type = type;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message).setPackage("com.whatsapp");
        // When no installed app with that package accepts the send, startActivity throws
        // ActivityNotFoundException, and the catch shows a toast instead of crashing.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
