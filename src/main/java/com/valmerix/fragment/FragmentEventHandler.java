/*
 * Shared callback object for two fragments. As an RxJava error consumer it logs an analytics event
 * on UnAttemptedTestFragment. As an item-click callback it forwards clicks to CourseSubFragment
 * only when the network is connected.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.util.CommonUtil;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * One handler for two fragments. accept casts to UnAttemptedTestFragment and onItemClick casts to
 * CourseSubFragment. Passing the other type throws ClassCastException.
 */
public final class FragmentEventHandler implements Consumer<Throwable>, ItemClickCallback
{
    public final Fragment fragment;

    public FragmentEventHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable th) throws Throwable {
        ((UnAttemptedTestFragment) fragment).analytics.logEvent("Er_atmptTest", null);
    }

    @Override
    public void onItemClick(int position, View view) {
        CourseSubFragment courseSubFragment = (CourseSubFragment) fragment;
        // Without a connection the click is not forwarded, and androidx.appcompat.widget.j.E
        // receives the activity instead.
        if (CommonUtil.Companion.isNetworkConnected(courseSubFragment.getActivity())) {
            courseSubFragment.handleItemClick(position);
        } else {
            androidx.appcompat.widget.j.E(courseSubFragment.getActivity());
        }
    }
}
