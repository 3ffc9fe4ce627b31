/*
 * Returns the tapped document to the calling screen as an activity result, then closes this
 * screen. The result holds the content id as a string, the title, the content type and the
 * adapter's viewType under the key classId.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valmerix.datamodels.Content;

/** A document picked to attach to the class chat: handed back to the chat screen, which posts it. */
public final class AttachDocumentClickListener implements View.OnClickListener {
    public final AttachDocumentAdapter adapter;
    public final Content content;

    public AttachDocumentClickListener(AttachDocumentAdapter adapter, Content content) {
        this.adapter = adapter;
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        Intent picked = new Intent()
                .putExtra("contentId", String.valueOf(content.getId()))
                .putExtra("title", content.getTitle())
                .putExtra("contentType", content.getContentType())
                .putExtra("classId", adapter.viewType);
        // RESULT_OK followed by finish delivers the intent to the screen that started this one for
        // a result.
        adapter.activity.setResult(Activity.RESULT_OK, picked);
        adapter.activity.finish();
    }
}
