/*
 * Observer that turns a BundleResponse into the purchases list of MyPurchasesActivity. It hides
 * the progress bar and keeps only the bundles that some course entry of the cached user lacks.
 * Kept bundles get colors in a repeating cycle of three and are shown through a BundleAdapter
 * capped at five rows, with a view-more link when there are more. A null or empty response, or an
 * empty list after filtering, hides the whole purchases section.
 */
package com.valmerix.activity;

import com.valmerix.R;
import com.valmerix.adapter.BundleAdapter;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.datamodels.BundleResponse;
import com.valmerix.datamodels.CourseEntry;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MyPurchasesObserver implements Observer {
    public final MyPurchasesActivity activity;

    public MyPurchasesObserver(MyPurchasesActivity myPurchasesActivity) {
        this.activity = myPurchasesActivity;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(Object o) {
        BundleResponse bundleResponse = (BundleResponse) o;
        this.activity.binding.progressBar.setVisibility(8);
        ArrayList colors = new ArrayList<>();
        colors.add(Integer.valueOf(R.color.infinityColor1));
        colors.add(Integer.valueOf(R.color.infinityColor2));
        colors.add(Integer.valueOf(R.color.infinityColor3));
        if (bundleResponse == null || bundleResponse.data == null || bundleResponse.data.size() == 0) {
            this.activity.binding.purchasesLayout.setVisibility(8);
            return;
        }
        androidx.compose.ui.modifier.f.setLinearLayoutManager(1, this.activity.binding.rvPurchases);
        int i = 0;
        // Kept bundles are appended to the activity's items list, which the adapter built below
        // receives.
        ArrayList items = this.activity.items;
        for (BundleItem bundleItem : bundleResponse.data) {
            String bundleId = bundleItem.getBundleId();
            // When the cached user has no course entries, no bundle is kept.
            if (this.activity.userCache.getUser().getCourseEntries() != null && this.activity.userCache.getUser().getCourseEntries().size() > 0) {
                // Adds the bundle, with the next color in turn, as soon as one entry lacks its id
                for (CourseEntry courseEntry : this.activity.userCache.getUser().getCourseEntries()) {
                    if (!courseEntry.getBundleIds().contains(bundleId)) {
                        // i wraps after index 2, so the first four kept bundles get colors 1, 2, 3
                        // and then 1 again.
                        if (i > 2) {
                            i = 0;
                        }
                        bundleItem.setColor((Integer) colors.get(i));
                        i++;
                        items.add(bundleItem);
                        break;
                    }
                }
            }
        }
        this.activity.adapter = new BundleAdapter(this.activity, items, new PurchaseItemClickListener(this, 1));
        // With seven items, five rows show and the view-more link appears; with three items, all
        // three show and the link is hidden.
        if (items.size() > 5) {
            this.activity.binding.tvViewMore.setVisibility(0);
            this.activity.adapter.visibleCount = 5;
        } else {
            this.activity.binding.tvViewMore.setVisibility(8);
            this.activity.adapter.visibleCount = items.size();
        }
        this.activity.binding.rvPurchases.setAdapter(this.activity.adapter);
        if (items.size() == 0) {
            this.activity.binding.purchasesLayout.setVisibility(8);
        }
    }

    @Override
    public final void onError(Throwable th) {
        th.getMessage().toString();
    }

    @Override
    public final void onComplete() {
    }
}
