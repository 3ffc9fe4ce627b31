package com.valmerix.fragment;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

/** Reply to posting the search query as a question: tells the user and closes the search screen with a result. */
public final class DiscussContentCallback extends ResponseResolver<WebUrlResponse> {
    public final QuestionSearchResultFragment fragment;

    public DiscussContentCallback(QuestionSearchResultFragment fragment, Activity activity, String params) {
        super(activity, true, true, "DiscussContent", params);
        this.fragment = fragment;
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        Activity activity = fragment.activity;
        if (activity == null) return;
        CommonUtil.Companion.showToast(activity, "Your question has been posted");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
