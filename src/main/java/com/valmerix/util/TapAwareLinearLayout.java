package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A row that still gets its click when a child (such as a WebView showing an answer option)
 * would swallow the touch: a short tap that does not move counts as a click on the row.
 */
public class TapAwareLinearLayout extends LinearLayout {
    private final int touchSlop;
    private float downX;
    private float downY;

    public TapAwareLinearLayout(Context context) {
        this(context, null);
    }

    public TapAwareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && isClickable()
                && Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop
                && event.getEventTime() - event.getDownTime() < ViewConfiguration.getLongPressTimeout()) {
            performClick();
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }
}
