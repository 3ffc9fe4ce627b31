package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The question pager of the test review dialog: pages change only through its next and previous
 * buttons.
 */
public class CustomViewPager1 extends CustomViewPager {
    public CustomViewPager1(Context context) {
        super(context);
    }

    public CustomViewPager1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
