/*
 * Handles the save button on a chat card. The message type selects a saved-list type and an id,
 * which are posted with the user's token through RestClient's addToSavedList call. On success the
 * card's button is disabled, its label changes, and the message is marked saved so later binds
 * agree. Repeat taps are dropped through the adapter's shared lastClickTime, and a failed request
 * changes nothing on screen.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.ChatMessage2;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

/**
 * Holds the holder, adapter, content and message given to it by DiscussionAdapter when the row was
 * bound.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final ChatMessage2 message;
    public final ChatMessage2.Content answer;
    public final RecyclerView.ViewHolder holder;
    public final DiscussionAdapter adapter;

    public SaveClickListener(RecyclerView.ViewHolder viewHolder, DiscussionAdapter adapter, ChatMessage2.Content content, ChatMessage2 message) {
        this.adapter = adapter;
        this.message = message;
        answer = content;
        holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        Long now = System.currentTimeMillis();
        // Taps within 1000 ms of the last accepted save on any row are ignored. For example, after
        // a tap accepted at t=5000, one at 5800 is dropped and one at 6100 goes through.
        if (now - adapter.lastClickTime > 1000) {
            adapter.lastClickTime = now;
            String id = "";
            String type = "";

            // Content items send type "1" with the content id, the three test types send "3" with
            // the quiz id, and courses send "2" with the course id. Any other message type sends
            // empty strings for both.
            switch (message.getType()) {
                case 2:
                    type = "1";
                    id = String.valueOf(answer.getContentId());
                    break;
                case 3:
                case 4:
                    type = "3";
                    id = answer.getQuizId();
                    break;
                case 8:
                    type = "3";
                    id = answer.getQuizId();
                    break;
                case 9:
                    type = "2";
                    id = answer.getCourseId();
                    break;
            }
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(adapter.userCache.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(id, "ContentId");
            builder.add(type, "Type");

            CommonParams commonParams = new CommonParams(builder);
            RestClient.getApi().addToSavedList(commonParams.getMap()).enqueue(new ResponseResolver<WebUrlResponse>(adapter.activity, false, true, "AddToUsersSavedList", commonParams.toString()) {
                @Override
                public void success(WebUrlResponse data) {
                    // Updates the card through the holder captured when the listener was built,
                    // then marks the message so a rebind shows the saved state.
                    Toast.makeText(adapter.activity, "Saved to your list", Toast.LENGTH_SHORT).show();
                    ((DiscussionAdapter.QuestionViewHolder)holder).binding.llSave.setEnabled(false);
                    ((DiscussionAdapter.QuestionViewHolder)holder).binding.tvSave.setText(R.string.saved);

                    message.markSaved();
                }

                // Failure is ignored, so the button stays enabled and the user can tap again after
                // the 1000 ms window.
                @Override
                public void failure(APIError error) {

                }
            });
        }
    }
}
