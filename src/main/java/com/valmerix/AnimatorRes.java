/*
 * Re-exposes the anim_share_icons animator resource id as a constant.
 */
package com.valmerix;

public final class AnimatorRes {
    public static final int anim_share_icons = R.animator.anim_share_icons;
}
