/*
 * Loads the explore categories for the join-course screen from an RxJava stream. A successful
 * emission records the fetch time in preferences, caches the response as JSON under
 * "ExploreScreenCategories" and shows it. On error, a DiscussTabViewModel scoped to the activity
 * is asked to load data under that same key. Every value its category LiveData emits is then shown
 * the same way.
 */
package com.valmerix.activity;

import androidx.lifecycle.ViewModelProvider;

import com.valmerix.datamodels.CategoryResponse;
import com.valmerix.util.CommonUtil;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ExploreCategoriesObserver implements Observer<CategoryResponse> {
    public final JoinNewCourseActivity activity;

    public ExploreCategoriesObserver(JoinNewCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        final JoinNewCourseActivity joinNewCourseActivity = this.activity;
        try {
            // On failure, load the categories through the view model instead
            DiscussTabViewModel discussTabViewModel = new ViewModelProvider(joinNewCourseActivity).get(DiscussTabViewModel.class);
            discussTabViewModel.loadData("ExploreScreenCategories");
            // LiveData delivers values only while the activity is at least started, and it drops
            // the observer when the activity is destroyed.
            discussTabViewModel.getExploreCategories().observe(joinNewCourseActivity, new androidx.lifecycle.Observer() {
                @Override
                public final void onChanged(Object obj) {
                    JoinNewCourseActivity.showCategories(ExploreCategoriesObserver.this.activity, (CategoryResponse) obj);
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public final void onNext(CategoryResponse categoryResponse) {
        CategoryResponse categoryResponse2 = categoryResponse;
        // The stamp has minute precision in the device's default time zone and is stored under the
        // API-call-date key.
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        JoinNewCourseActivity joinNewCourseActivity = this.activity;
        androidx.compose.ui.node.y.saveString(joinNewCourseActivity.prefs, "EXPLORESCREENCATEGORY_API_CALL_DATE", format);
        CommonUtil.Companion.saveString(joinNewCourseActivity, "ExploreScreenCategories", new Gson().toJson(categoryResponse2));
        JoinNewCourseActivity.showCategories(joinNewCourseActivity, categoryResponse2);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
