package com.valmerix.fragment;

import android.view.View;

import com.valmerix.util.CommonUtil;

/** Scrolling the search results closes the soft keyboard left open from typing the query. */
public final class ScrollChangeListener2 implements View.OnScrollChangeListener {
    public final QuestionSearchResultFragment fragment;

    public ScrollChangeListener2(QuestionSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY != oldScrollY) {
            CommonUtil.Companion.hideKeyboard(fragment.activity, v);
        }
    }
}
