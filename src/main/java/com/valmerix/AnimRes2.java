/*
 * Re-exposes four animation resource ids from R.anim under the same names as constants.
 */
package com.valmerix;

public final class AnimRes2 {
    public static final int anim_depth_effect = R.anim.anim_depth_effect;
    public static final int anim_slide_up = R.anim.anim_slide_up;
    public static final int fade_in = R.anim.fade_in;
    public static final int fade_out = R.anim.fade_out;
}
