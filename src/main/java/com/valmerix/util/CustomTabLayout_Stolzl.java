package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab bar of the leaderboard detail table, in the app's regular font.
 */
public class CustomTabLayout_Stolzl extends CustomTabLayout {
    public CustomTabLayout_Stolzl(Context context) {
        super(context);
    }

    public CustomTabLayout_Stolzl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String fontPath() {
        return "fonts/lato_regular.ttf";
    }
}
