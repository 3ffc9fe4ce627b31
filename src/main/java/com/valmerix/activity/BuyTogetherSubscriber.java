/*
 * One observer class serves two screens, chosen by type. Type 0 only shows or hides
 * QuestionActivity's related section. Type 1 refills the fragment's item list and builds a new
 * BundleAdapter for the buy-together row. That adapter initially shows at most two rows.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.adapter.BundleAdapter;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.datamodels.BundleResponse;
import com.valmerix.fragment.RecommendedDocFragment;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Shows the bundles bought together: type 0 in QuestionActivity's related section, type 1 in the
 * buy-together row of RecommendedDocFragment (two rows first, the rest behind "view all").
 */
public final class BuyTogetherSubscriber implements Observer<BundleResponse> {
    /**
     * For type 0 this is a QuestionActivity and for type 1 a RecommendedDocFragment; the casts
     * below depend on that pairing.
     */
    public final Object owner;
    public final int type;

    public BuyTogetherSubscriber(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(BundleResponse response) {
        // Null data is treated as an empty list, which hides the section.
        ArrayList<BundleItem> items = response.data == null ? new ArrayList<>() : response.data;
        if (type == 0) {
            ((QuestionActivity) owner).relatedDocText.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
            return;
        }
        RecommendedDocFragment fragment = (RecommendedDocFragment) owner;
        // A fragment that is not added is skipped, because requireContext below would throw.
        if (!fragment.isAdded()) return;
        fragment.extraItems.clear();
        fragment.extraItems.addAll(items);
        fragment.binding.llBuyTogether.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        // The "view all" link shows only when rows are hidden. For example, 5 items show 2 rows
        // plus the link, and 2 items show both rows with no link.
        fragment.binding.tvViewallBuyTogether.setVisibility(items.size() > 2 ? View.VISIBLE : View.GONE);
        fragment.expandableAdapter = new BundleAdapter(fragment.requireContext(), items, null);
        // Math.min keeps visibleCount within the list, so a single item gives visibleCount 1.
        fragment.expandableAdapter.visibleCount = Math.min(2, items.size());
        fragment.binding.rvBuyTogether.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        fragment.binding.rvBuyTogether.setAdapter(fragment.expandableAdapter);
    }

    /** Errors leave the section as it was. */
    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
