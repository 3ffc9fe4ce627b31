/*
 * On click, passes the text view, the "maxLines" property name, the single value 500 and 100 to
 * startIntAnimation, then sets the "more" view to GONE so it no longer takes space or touches.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

public final class ExpandTextClickListener implements View.OnClickListener {
    public final TextView textView;
    public final TextView moreView;

    public ExpandTextClickListener(TextView textView, TextView moreView) {
        this.textView = textView;
        this.moreView = moreView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        androidx.activity.result.d.startIntAnimation(this.textView, "maxLines", new int[]{500}, 100L);
        this.moreView.setVisibility(View.GONE);
    }
}
