/*
 * Handles the YouTube video title response for the editor's link dialog. When the response carries
 * no error, it sets the title text and loads the video's thumbnail with Picasso, letting
 * ThumbnailCallback size the view. Otherwise it shows a CommonDialog with the error message, whose
 * confirm action goes through ErrorDialogCallback. Failed calls reach onError, which does nothing.
 */
package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class YouTubeTitleResolver extends ResponseResolver<WebUrlResponse> {
    public final YouTubeLinkClickListener linkClickListener;

    public YouTubeTitleResolver(YouTubeLinkClickListener youTubeLinkClickListener, EditorActivity editorActivity, String params) {
        super(editorActivity, true, true, "YouTubeVideoTitle", params);
        this.linkClickListener = youTubeLinkClickListener;
    }

    @Override
    public final void onError(APIError aPIError) {
    }

    public void success(WebUrlResponse webUrlResponse) {
        // TextUtils.isEmpty treats both null and empty error strings as success.
        if (TextUtils.isEmpty(webUrlResponse.getError())) {
            this.linkClickListener.dialogShowListener.editorActivity.titleView.setText(webUrlResponse.getTitle());
            Picasso picasso = Picasso.get();
            // The thumbnail URL is built from the videoId that YouTubeLinkClickListener stored on
            // the activity, and a placeholder is shown until the image loads.
            RequestCreator requestCreator = picasso.load("http://img.youtube.com/vi/" + this.linkClickListener.dialogShowListener.editorActivity.videoId + "/0.jpg");
            requestCreator.placeholder(R.drawable.no_image_icon);
            requestCreator.into(this.linkClickListener.dialogShowListener.editorActivity.thumbnailView, new ThumbnailCallback(this));
            return;
        }
        new CommonDialog(this.linkClickListener.dialogShowListener.editorActivity).show("Error", webUrlResponse.getError(), "OK", true, new ErrorDialogCallback(this));
    }
}
