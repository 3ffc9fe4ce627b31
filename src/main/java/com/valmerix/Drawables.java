/*
 * Holds an animator id and three drawable ids from R; ic_infinity_user_18dp is the same R entry
 * that DrawableIds also exposes.
 */
package com.valmerix;

public final class Drawables {
    public static final int anim_up_to_down = R.animator.anim_up_to_down;
    public static final int ic_infinity_user_18dp = R.drawable.ic_infinity_user_18dp;
    public static final int selector_blue_white_rounded_rect = R.drawable.selector_blue_white_rounded_rect;
    public static final int selector_grey_blue_round_rect = R.drawable.selector_grey_blue_round_rect;
}
