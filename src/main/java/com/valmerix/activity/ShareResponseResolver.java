/*
 * Handles the createWebUrl reply started by ShareClickListener. It closes the loading dialog and,
 * when the returned URL is non-empty, opens a system chooser with a plain-text message that
 * contains it. An empty or null URL shows a one-button error dialog instead.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ShareResponseResolver extends ResponseResolver<WebUrlResponse> {

  public final ShareClickListener shareClickListener;

  public ShareResponseResolver(ShareClickListener shareClickListener, TestResultActivity activity, String requestParams) {
    // Passes the request name and the serialized params to the base resolver, which receives them
    // with the two flags.
    super(activity, false, true, "CreateWebUrl", requestParams);
    this.shareClickListener = shareClickListener;
  }

  @Override
  public void success(WebUrlResponse commonResponse) {
    ProgressDialogHelper.dismiss();
    // TextUtils.isEmpty treats both null and "" as empty, so either case takes the error dialog
    // branch.
    if (!TextUtils.isEmpty(commonResponse.getUrl())) {
      Intent sendIntent=androidx.compose.animation.core.g.intentWithTypeAndExtra(Intent.ACTION_SEND,"text/plain", Intent.EXTRA_TEXT, "Check out this test: "+commonResponse.getUrl());
      shareClickListener.activity.startActivity(Intent.createChooser(sendIntent, "Share using"));
    }else{
      new CommonDialog(shareClickListener.activity).show(null, shareClickListener.activity.getString(R.string.something_went_wrong), "OK", false, new ShareErrorDialogListener());
    }
  }

  @Override
  public final void onError(APIError error) {
  }
}
