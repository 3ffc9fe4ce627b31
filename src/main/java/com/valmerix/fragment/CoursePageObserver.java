package com.valmerix.fragment;

import com.valmerix.datamodels.CoursesResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * One page of courses for the chosen sub-category: page 0 replaces the list, later pages add to
 * it, and paging goes on while the server has more.
 */
public final class CoursePageObserver implements Observer<CoursesResponse> {
    public final ExploreCourseFragment fragment;

    public CoursePageObserver(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CoursesResponse response) {
        fragment.isPaginating_ = false;
        if (fragment.currentPage == 0) fragment.categoryCourses.clear();
        if (response.getCourses() != null) fragment.categoryCourses.addAll(response.getCourses());
        fragment.canLoadMore_ = response.hasMore();
        fragment.currentPage++;
        if (fragment.courseAdapter != null) fragment.courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        fragment.isPaginating_ = false;
    }

    @Override
    public void onComplete() {
    }
}
