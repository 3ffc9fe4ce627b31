/*
 * Re-exposes two colour resource ids from R.color as constants.
 */
package com.valmerix;

public final class ColorIds {
    public static final int almost_black = R.color.almost_black;
    public static final int green = R.color.green;
}
