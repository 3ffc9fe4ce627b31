package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Owner of long texts that open on a short tap and fold to 8 lines with a "view more" toggle;
 * keeps the press time shared by its holders.
 */
public class TapGestureHost {
    public long touchDownTime;

    public static final class TapGestureHolder {
        public final View clickTarget;
        public final TextView textView;
        public final TextView toggleView;
        public boolean isExpanded;
        public boolean pendingLineCheck = true;

        public TapGestureHolder(View clickTarget, TextView textView, TextView toggleView) {
            this.clickTarget = clickTarget;
            this.textView = textView;
            this.toggleView = toggleView;
        }
    }

    /** Wires a holder's views: a short tap on the text clicks clickTarget, the toggle folds or opens the text. */
    public final void bind(TapGestureHolder holder) {
        holder.textView.setOnTouchListener(new TapGestureListener(this, holder));
        holder.toggleView.setOnClickListener(new ToggleMaxLinesClickListener(holder));
        holder.textView.getViewTreeObserver().addOnGlobalLayoutListener(new ReadMoreLayoutListener(holder));
    }
}
