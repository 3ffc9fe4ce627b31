package com.valmerix.util;

import android.graphics.Typeface;

/**
 * Draws the spanned text (a menu title) in the given typeface.
 */
public class CustomTypeFace extends CustomTypefaceSpan {
    public CustomTypeFace(Typeface typeface) {
        super(typeface);
    }
}
