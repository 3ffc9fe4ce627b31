/*
 * Handles the positive button of the editor's link dialog. It trims the entered link, extracts a
 * video ID, sends a YouTube title request with the user token and that ID, and dismisses the
 * dialog. An empty link does nothing and leaves the dialog open. Any exception during these steps
 * shows an invalid-link toast instead.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

public final class YouTubeLinkClickListener implements View.OnClickListener {
    public final LinkDialogShowListener dialogShowListener;
    public final DialogInterface dialog;

    public YouTubeLinkClickListener(LinkDialogShowListener linkDialogShowListener, DialogInterface dialogInterface) {
        this.dialogShowListener = linkDialogShowListener;
        this.dialog = dialogInterface;
    }

    @Override
    public final void onClick(View view) {
        try {
            LinkDialogShowListener linkDialogShowListener = this.dialogShowListener;
            // The trimmed link is stored on the activity even when empty, so linkUrl reflects the
            // last attempt.
            linkDialogShowListener.editorActivity.linkUrl = linkDialogShowListener.linkInput.getText().toString().trim();
            if (!this.dialogShowListener.editorActivity.linkUrl.isEmpty()) {
                Uri parse = Uri.parse(this.dialogShowListener.editorActivity.linkUrl);
                // The v query parameter wins; e.g. watch?v=abc123 yields abc123, while a path-only
                // link ending in /abc123 yields its last segment. Opaque URIs make
                // getQueryParameter throw, which lands in the catch below.
                if (!TextUtils.isEmpty(parse.getQueryParameter("v"))) {
                    this.dialogShowListener.editorActivity.videoId = parse.getQueryParameter("v");
                } else {
                    this.dialogShowListener.editorActivity.videoId = parse.getLastPathSegment();
                }
                EditorActivity editorActivity = this.dialogShowListener.editorActivity;
                CommonParams.Builder builder = new CommonParams.Builder();
                // Builder.add takes the value first and the parameter name second.
                builder.add(editorActivity.userCacheManager.getToken(), "token");
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add(editorActivity.videoId, "VideoId");
                CommonParams commonParams = new CommonParams(builder);
                // The resolver is given this listener, so its callbacks can reach the editor
                // activity through it.
                RestClient.getApiService().getYouTubeVideoTitle(commonParams.getMap()).enqueue(new YouTubeTitleResolver(this, editorActivity, commonParams.toString()));
                // Dismissal comes after enqueue, so a throw while building the request keeps the
                // dialog open and shows the toast.
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this.dialogShowListener.editorActivity, R.string.please_enter_valid_link, Toast.LENGTH_SHORT).show();
        }
    }
}
