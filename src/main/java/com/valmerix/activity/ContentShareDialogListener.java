/*
 * Handles the positive button of a share dialog on the deprecated content page. A click is tracked
 * first. If the current item already has a share URL, that URL goes to takeScreenshotAndShare.
 * Otherwise a loading message is shown and a createWebUrl request is queued, with
 * CreateWebUrlResolver receiving the page activity, its host activity and the parameter string.
 * All state read here lives on the wrapped activity, such as currentItem, contentType, contentId
 * and the category fields.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.util.Log;

import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ContentDetail;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

public final class ContentShareDialogListener implements CommonDialog2.CommonDialogListener {
    public final ContentPageActivity_Depricated activity;

    public ContentShareDialogListener(ContentPageActivity_Depricated contentPageActivity_Depricated) {
        this.activity = contentPageActivity_Depricated;
    }

    @Override
    public final void onNegativeClick() {
    }

    @Override
    public final void onPositiveClick() {
        ContentPageActivity_Depricated contentPageActivity_Depricated = this.activity;
        CommonUtil.Companion.trackEvent(contentPageActivity_Depricated.hostActivity, "Content Screen Rating share");
        ContentDetail contentDetail = contentPageActivity_Depricated.currentItem;
        // A null item and an empty share URL both fall through to the server request below.
        if (contentDetail != null && !TextUtils.isEmpty(contentDetail.getShareUrl())) {
            contentPageActivity_Depricated.takeScreenshotAndShare(0, contentPageActivity_Depricated.currentItem.getShareUrl());
            return;
        }
        // No share link yet: ask the server to create one
        Log.e("apicall-", "deeplink");
        // contentType must be non-null. The values "c" and "v", in any case, get the video
        // message, and every other value gets the document message.
        if (!contentPageActivity_Depricated.contentType.equalsIgnoreCase("c") && !contentPageActivity_Depricated.contentType.equalsIgnoreCase("v")) {
            ProgressDialogHelper.showLoadingWithMessage(contentPageActivity_Depricated.hostActivity, "Sharing this document...");
        } else {
            ProgressDialogHelper.showLoadingWithMessage(contentPageActivity_Depricated.hostActivity, "Sharing this video...");
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(contentPageActivity_Depricated.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(contentPageActivity_Depricated.contentId, "Id");
        // The request uses the fixed values 12 for type and 13 for linkType, the same numbers
        // logged below.
        builder.add(12, "type");
        androidx.compose.ui.node.y.addUserId(contentPageActivity_Depricated.userCacheManager, builder, "userId");
        builder.add(contentPageActivity_Depricated.catId, "catId");
        builder.add(contentPageActivity_Depricated.catName, "catName");
        builder.add(13, "linkType");
        CommonParams commonParams = new CommonParams(builder);
        Log.e("11Id", String.valueOf(contentPageActivity_Depricated.contentId));
        Log.e("11type", String.valueOf(12));
        Log.e("11userId", String.valueOf(contentPageActivity_Depricated.userCacheManager.getUserId()));
        Log.e("11catId", String.valueOf(contentPageActivity_Depricated.catId));
        Log.e("11catName", String.valueOf(contentPageActivity_Depricated.catName));
        Log.e("11linkType", String.valueOf(13));
        // The call is asynchronous, so this method returns with the loading message still showing.
        RestClient.getClient().createWebUrl(commonParams.getMap()).enqueue(new CreateWebUrlResolver(contentPageActivity_Depricated, contentPageActivity_Depricated.hostActivity, commonParams.toString()));
    }
}
