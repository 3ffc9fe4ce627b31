/*
 * Result handler for the createWebUrl call. The owner's runtime type picks the action, and
 * callingId matters only for TestInstructionsActivity.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Receives a link made by createWebUrl: the content page shares it with a picture of the page; the
 * test instructions keep it as the reminder's description (callingId 1 then adds the reminder).
 */
public final class CreateWebUrlResolver extends ResponseResolver<WebUrlResponse> {
    public final Activity owner;
    public final int callingId;

    /**
     * The content page form always passes callingId 0.
     */
    public CreateWebUrlResolver(ContentPageActivity_Depricated owner, Activity host, String params) {
        this(owner, host, params, 0);
    }

    public CreateWebUrlResolver(Activity owner, Activity host, String params, int callingId) {
        // host goes to the base resolver, while owner picks the action in success; the two may
        // differ.
        super(host, false, true, "createWebUrl", params);
        this.owner = owner;
        this.callingId = callingId;
    }

    @Override
    public void success(WebUrlResponse response) {
        // Dismissed first, so the progress dialog closes even when no link comes back.
        ProgressDialogHelper.dismiss();
        String url = response == null ? null : response.getUrl();
        // A null response or an empty URL ends here, with nothing shared or stored.
        if (TextUtils.isEmpty(url)) return;
        if (owner instanceof ContentPageActivity_Depricated) {
            ((ContentPageActivity_Depricated) owner).takeScreenshotAndShare(0, url);
        } else if (owner instanceof TestInstructionsActivity) {
            TestInstructionsActivity activity = (TestInstructionsActivity) owner;
            // Stored even when callingId is not 1; then no reminder is added here.
            activity.calendarDescription = "Attempt the test: " + url;
            if (callingId == 1) TestInstructionsActivity.addToCalendar(activity);
        } else {
            // Any other owner gets a plain-text share chooser containing only the link.
            owner.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), "Share via"));
        }
    }

    @Override
    public void onError(APIError error) {
        // On error only the progress dialog is closed.
        ProgressDialogHelper.dismiss();
    }
}
