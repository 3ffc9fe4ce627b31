/*
 * A ResponseResolver for the save-class-message request, tagged "Class_SaveClassMessage" and sent
 * with the given params. On success it shows a toast on the adapter's activity. Only success is
 * overridden here.
 */
package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

/** Reply to sharing a question with the class: tells the user it was posted. */
public final class SaveClassMessageCallback extends ResponseResolver<WebUrlResponse> {
    public final QuestionAnswerAdapter adapter;

    public SaveClassMessageCallback(QuestionAnswerAdapter adapter, Activity activity, String params) {
        super(activity, true, true, "Class_SaveClassMessage", params);
        this.adapter = adapter;
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        CommonUtil.Companion.showToast(adapter.activity, "Shared with your class");
    }
}
