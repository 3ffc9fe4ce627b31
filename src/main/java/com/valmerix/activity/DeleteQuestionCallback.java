/*
 * Handles the reply to a forum question delete. On success it removes the question through
 * QuestionActivity.deleteLocalQuestion, closes the screen, broadcasts "question_deleted" locally
 * and shows a toast. The base resolver is given the event name "Forum_Delete" and the forum id,
 * and API errors get no extra handling here.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.widget.Toast;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class DeleteQuestionCallback extends ResponseResolver<WebUrlResponse> {
    public final QuestionActivity activity;

    public DeleteQuestionCallback(QuestionActivity activity, QuestionActivity con, String forumId) {
        super(con, true, true, "Forum_Delete", forumId);
        this.activity = activity;
    }

    @Override
    public void success(WebUrlResponse commonResponse) {
        QuestionActivity.deleteLocalQuestion(activity, activity.forumId);
        activity.finish();
        Intent intent = new Intent("question_deleted");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        Toast.makeText(activity, "Deleted successfully", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(APIError error) {}
}
