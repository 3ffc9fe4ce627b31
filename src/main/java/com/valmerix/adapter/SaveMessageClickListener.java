/*
 * Saves a content item as a class message when tapped. It builds request parameters from the user
 * cache, the adapter's display mode and the item's content id, then sends them asynchronously
 * through Retrofit. The result goes to SaveClassMessageCallback, which receives the adapter, its
 * activity and the parameters as text.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import retrofit2.Call;

public final class SaveMessageClickListener implements View.OnClickListener {
    public final ContentItem item;
    public final QuestionAnswerAdapter adapter;

    public SaveMessageClickListener(QuestionAnswerAdapter host, ContentItem item) {
        this.adapter = host;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        String message = item.getContentId();
        QuestionAnswerAdapter host = adapter;
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(new UserCacheManager(host.activity), builder, "token", "apiKey",
                "YOUR_API_KEY");
        // Builder.add takes the value first and the key second. Here displayMode is sent as
        // classId, along with an empty message and post type 5.
        builder.add(host.displayMode, "classId");
        builder.add("", "message");
        builder.add(5, "postType");
        builder.add(message, "contentId");
        CommonParams params = new CommonParams(builder);
        Call<WebUrlResponse> call = RestClient.getApiService().saveClassMessage(params.toMap());
        String logParams = params.toString();
        Activity act = host.activity;
        // enqueue returns at once, and the callback runs later when the call finishes or fails.
        call.enqueue(new SaveClassMessageCallback(host, act, logParams));
    }
}
