package com.valmerix.fragment;

import android.view.View;

import com.valmerix.R;

/** "See more" shows the whole about text, "see less" three lines again. */
public final class SeeMoreClickListener implements View.OnClickListener {
    public final MyProfileFragment fragment;

    public SeeMoreClickListener(MyProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.aboutView.getMaxLines() == 3) {
            fragment.aboutView.setMaxLines(Integer.MAX_VALUE);
            fragment.seeMoreView.setText(R.string.see_less);
        } else {
            fragment.aboutView.setMaxLines(3);
            fragment.seeMoreView.setText(R.string.see_more);
        }
    }
}
