/*
 * Handles the static content response for a LearnFragment. It drops entries that lack both a title
 * and a description, then replaces the fragment's staticContentList with what remains and shows or
 * hides its static content layout to match. Failures are ignored, which leaves the previous list
 * and visibility in place.
 */
package com.valmerix.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.FeatureListResponse;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.Iterator;

public class StaticContentResolver extends ResponseResolver<FeatureListResponse> {
    public final LearnFragment learnFragment;

    public StaticContentResolver(LearnFragment learnFragment, FragmentActivity hostActivity, String requestParams) {
        super(hostActivity, "Get_UserStaticContent_CatId", requestParams);
        this.learnFragment = learnFragment;
    }


    @Override
    public void success(FeatureListResponse responseData) {
        // An item is removed only when its title and description are both null or empty; one
        // non-empty field keeps it.
        if (responseData.getList() != null) {
            Iterator<FeedItem> iterator = responseData.getList().iterator();
            while (iterator.hasNext()) {
                FeedItem next = iterator.next();
                if (TextUtils.isEmpty(next.getTitle()) && TextUtils.isEmpty(next.getDescription())) {
                    iterator.remove();
                }
            }
        }
        LearnFragment learnFragment = this.learnFragment;
        // The list is cleared before the emptiness check, so a response with no usable items also
        // empties the stored list while the layout is hidden.
        learnFragment.staticContentList.clear();
        if (responseData.getList() == null || responseData.getList().size() == 0) {
            learnFragment.binding.staticContentLayout.setVisibility(View.GONE);
        } else {
            learnFragment.staticContentList.addAll(responseData.getList());
            learnFragment.staticContentAdapter.notifyDataSetChanged();
            learnFragment.binding.staticContentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(APIError aPIError) {

    }
}
