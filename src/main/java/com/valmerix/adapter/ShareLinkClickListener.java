/*
 * Builds a share link for a content item, test or course shown in the feed. On a tap the message
 * type selects a link type, an id and a numeric type. These are sent with the user's token, id and
 * category preferences to RestClient's createWebUrl. ShareUrlResolver receives the result and
 * opens the system share chooser.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.ChatMessage2;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

public final class ShareLinkClickListener implements View.OnClickListener {
    public final ChatMessage2.Content answer;
    public final ChatMessage2 message;
    public final DiscussionAdapter adapter;

    public ShareLinkClickListener(DiscussionAdapter adapter, ChatMessage2 message, ChatMessage2.Content content) {
        this.adapter = adapter;
        this.message = message;
        answer = content;
    }

    @Override
    public final void onClick(View view) {
        // Content gives link type 17 and type 1, the three test types give 19 and 3, and courses
        // give 18 and 2. Other message types leave 0, 0 and an empty id.
        int linkType = 0;
        String id = "";
        int type = 0;
        switch (message.getType()) {
            case 2:
                linkType = 17;
                id = String.valueOf(answer.getContentId());
                type = 1;
                break;
            case 3:
            case 4:
            case 8:
                linkType = 19;
                id = answer.getQuizId();
                type = 3;
                break;
            case 9:
                linkType = 18;
                id = answer.getCourseId();
                type = 2;
                break;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(adapter.userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(id, "Id");
        builder.add(type, "type");
        builder.add(adapter.userCache.getUserId(), "userId");
        // Category id and name default to "0" when not stored in preferences.
        builder.add(adapter.prefs.getString("catId","0"), "catId");
        builder.add(adapter.prefs.getString("catName","0"), "catName");
        builder.add(linkType, "linkType");

        CommonParams commonParams = new CommonParams(builder);
        // The resolver is given this listener so that its success callback can reach the adapter's
        // user cache and activity.
        RestClient.getApi().createWebUrl(commonParams.getMap()).enqueue(
                new ShareUrlResolver(this, adapter.activity, commonParams.toString()));
    }
}
