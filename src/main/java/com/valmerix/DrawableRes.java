/*
 * Collects drawable resource ids from R in one holder; each field keeps the name of its R entry
 * and stores only the integer id.
 */
package com.valmerix;

public final class DrawableRes {
    public static final int bg_light_blue_rounded = R.drawable.bg_light_blue_rounded;
    public static final int bg_orange_rounded = R.drawable.bg_orange_rounded;
    public static final int border_light_grey3 = R.drawable.border_light_grey3;
    public static final int btn_common_rounded_corner_blue_4 = R.drawable.btn_common_rounded_corner_blue_4;
    public static final int button_rounded_corner_red_new = R.drawable.button_rounded_corner_red_new;
    public static final int green_border_new = R.drawable.green_border_new;
    public static final int ic_infinity_newer = R.drawable.ic_infinity_newer;
    public static final int ic_tickrightoption = R.drawable.ic_tickrightoption;
    public static final int ic_tickwrongoption = R.drawable.ic_tickwrongoption;
    public static final int ic_valmerix_50dp = R.drawable.ic_valmerix_50dp;
    public static final int no_image_icon = R.drawable.no_image_icon;
    /**
     * Unlike every other entry here, this id comes from R.mipmap, not R.drawable; moving the image
     * to another resource type means changing this line too.
     */
    public static final int user_icon_placeholder = R.mipmap.user_icon_placeholder;
    public static final int valmerix_gif = R.drawable.valmerix_gif;
}
