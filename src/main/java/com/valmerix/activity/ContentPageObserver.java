/*
 * Reacts to a new ContentDetail by copying its fields into the activity, binding it, and then
 * starting content loading and a highlight-data request whose result goes to
 * HighlightDataObserver. Page, initial page and fallback duration are always overwritten.
 * Highlights and deselected text are copied only when non-null. Content type, document GUID and
 * content id are copied only when the activity has none yet, so values already set on the activity
 * win. The load and the request still run when the emitted value is null.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ContentDetail;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

public final class ContentPageObserver implements Observer<ContentDetail> {

  public final ContentPageActivity_Depricated activity;

  public ContentPageObserver(ContentPageActivity_Depricated activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(ContentDetail currentPage) {
    if(currentPage!=null) {
      activity.currentPage = currentPage;
      activity.initialPage= currentPage.getInitialPage();

      if(currentPage.getHighlightsJson()!=null)
        activity.highlightsJson=currentPage.getHighlightsJson();

      if (currentPage.getDeselectedDocText() != null)
        activity.deselectedDocText = currentPage.getDeselectedDocText();

      activity.fallbackDuration = currentPage.getFallbackDuration();

      if (TextUtils.isEmpty(activity.contentType))
        activity.contentType=currentPage.getContentType();

      if(TextUtils.isEmpty(activity.documentGuid))
        activity.documentGuid = currentPage.getDocumentGuid();

      // A contentId of 0 counts as unset here. Long.parseLong throws NumberFormatException if the
      // id string is not numeric, for example "12a".
      if (activity.contentId == 0 && !TextUtils.isEmpty(currentPage.getContentId())) {
        activity.contentId = Long.parseLong(currentPage.getContentId());
        Log.e("11111ConId",activity.contentId+"");
      }

      activity.bindContent(activity.currentPage);
    }

    activity.loadContent("");

    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add("YOUR_API_KEY", "apiKey");
    // Sends whatever contentId is set after the block above, which can still be 0 when the emitted
    // page was null.
    builder.add(activity.contentId, "contentId");
    CommonParams commonParams = androidx.compose.foundation.V.addTokenAndBuild(activity.userCacheManager, builder, "token", builder);
    RestClient.getRxApiService().getAppContentHighlightData_Content(commonParams.getMap())
        .subscribeOn(io.reactivex.rxjava3.schedulers.a.e)
        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new HighlightDataObserver(activity));
  }
}
