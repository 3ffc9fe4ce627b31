/*
 * Requests a shareable link for the current test result when the share icon is tapped. It logs the
 * click, shows a loading dialog and fills CommonParams with the token, API key, quiz id with type
 * 5, user id, category from default preferences and link type 36. It then enqueues createWebUrl
 * with ShareResponseResolver, which dismisses the dialog and opens the share chooser.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;
import android.view.View;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

import retrofit2.Call;

public final class ShareClickListener implements View.OnClickListener {

  public final TestResultActivity activity;

  public ShareClickListener(TestResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    CommonUtil.Companion.logShareClick(activity, "Test Result Top");
    SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
    ProgressDialogHelper.showLoadingWithMessage(activity,"Sharing this test...");
    CommonParams.Builder builder = new CommonParams.Builder();
    androidx.appcompat.widget.O.o(activity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
    androidx.privacysandbox.ads.adservices.java.internal.a.t(builder, "Id", activity.quizId, 5, "type");
    androidx.compose.ui.node.y.addUserId(activity.userCacheManager, builder, "userId");
    // catId and catName fall back to the string "0" when the preferences hold no value.
    builder.add(preferences.getString("catId", "0"), "catId");
    builder.add(preferences.getString("catName", "0"), "catName");
    builder.add(36, "linkType");
    CommonParams commonParams = new CommonParams(builder);
    Call<WebUrlResponse> api = RestClient.getApiService().createWebUrl(commonParams.getMap());
    api.enqueue(new ShareResponseResolver(this, activity, commonParams.toString()));
  }
}
