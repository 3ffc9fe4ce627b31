package com.valmerix.activity;

import android.content.Context;

import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

import java.util.ArrayList;

/** The recommended docs and videos: kept on the screen and, as JSON, for its recommended page. */
public final class RecommendationsResolver extends ResponseResolver<ArrayList<Content>> {
    public final RecommendedDocActivity activity;

    public RecommendationsResolver(RecommendedDocActivity activity, Context context, String params) {
        super(context, "GetRecommendations", params);
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<Content> contents) {
        activity.recommendedContents = contents;
        activity.pendingCourse = new Gson().toJson(contents);
    }
}
