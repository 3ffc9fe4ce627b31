/*
 * Re-exposes the slide_out transition resource id as a constant.
 */
package com.valmerix;

public final class AnimRes {
    public static final int slide_out = R.transition.slide_out;
}
