/*
 * Takes the "Recommendations" response for RecommendedTestFragment and keeps only items whose
 * content type equals "q" in any case. It converts those items to Test records and lists them in
 * the fragment's recommended list. A null result, or one with no such items, hides the whole
 * container instead.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.adapter.TestAdapter;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** Fills and shows the recommendations section of RecommendedTestFragment; an empty answer hides it. */
public final class RecommendedTestResolver extends ResponseResolver<ArrayList<Content>> {
    public final RecommendedTestFragment fragment;

    public RecommendedTestResolver(RecommendedTestFragment fragment, FragmentActivity activity, String params) {
        super(activity, "Recommendations", params);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<Content> contents) {
        // A result that arrives after the fragment is detached, or after its view binding is gone,
        // is dropped and the section stays as it was.
        if (!fragment.isAdded() || fragment.binding == null) return;
        // Only the tests among the recommended contents are listed here.
        if (contents != null) contents.removeIf(c -> !"q".equalsIgnoreCase(c.getContentType()));
        if (contents == null || contents.isEmpty()) {
            fragment.binding.recommendedContainer.setVisibility(View.GONE);
            return;
        }
        // The items come as content records; the test list reads the fields both share.
        Gson gson = new Gson();
        // The items go through JSON and back, so only keys whose names match Test fields reach the
        // new objects.
        ArrayList<Test> tests = gson.fromJson(gson.toJson(contents), new TypeToken<ArrayList<Test>>() {}.getType());
        // The list is refilled in place because this same list object is handed to the new adapter
        // on every success.
        fragment.recommendedTests.clear();
        fragment.recommendedTests.addAll(tests);
        fragment.binding.recommendedContainer.setVisibility(View.VISIBLE);
        fragment.binding.recommendedList.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.VERTICAL, false));
        fragment.binding.recommendedList.setAdapter(new TestAdapter(fragment.activity, fragment.recommendedTests, new androidx.compose.ui.graphics.colorspace.p(fragment, 5)));
    }
}
