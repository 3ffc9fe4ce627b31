/*
 * Answers the "DocAndVideoSavedContent" request for DocVideoFragment. Success and API error both
 * end loading through done() first. Success then refills savedList and either shows the empty
 * state or attaches savedAdapter to the header layout and shows the title.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.view.View;

import com.valmerix.datamodels.SavedDocVid;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/** The saved tab of DocVideoFragment: lists the saved docs and videos, or the explore options when none. */
public final class SavedContentCallback extends ResponseResolver<ArrayList<SavedDocVid>> {
    public final DocVideoFragment fragment;

    public SavedContentCallback(DocVideoFragment fragment, Context context, String params) {
        super(context, "DocAndVideoSavedContent", params);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<SavedDocVid> items) {
        if (!fragment.isAdded()) return;
        // done() runs before the list check, so the spinner stops and the explore panel shows
        // whatever the result holds.
        done();
        fragment.savedList.clear();
        fragment.savedList.addAll(items);
        if (fragment.savedList.isEmpty()) {
            fragment.showEmptyState(true);
            return;
        }
        fragment.showEmptyState(false);
        fragment.binding.headerLayout.setAdapter(fragment.savedAdapter);
        fragment.savedAdapter.notifyDataSetChanged();
        fragment.binding.titleText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onApiError(APIError error) {
        if (!fragment.isAdded()) return;
        done();
        // A failed refresh keeps any list already loaded; the empty state appears only when
        // nothing was loaded before.
        if (fragment.savedList.isEmpty()) fragment.showEmptyState(true);
    }

    private void done() {
        fragment.progressWheel.stopSpinning();
        fragment.progressWheel.setVisibility(View.GONE);
        fragment.binding.contentLayout.setVisibility(View.GONE);
        fragment.binding.explore.rootView.setVisibility(View.VISIBLE);
    }
}
