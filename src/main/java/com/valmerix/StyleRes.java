package com.valmerix;

/**
 * Mirrors three R.style ids, two of them bottom-sheet dialog themes, as constants under their R
 * names.
 */
public final class StyleRes {
    public static final int AppBottomSheetDialogTheme = R.style.AppBottomSheetDialogTheme;
    public static final int AppBottomSheetDialogTheme2 = R.style.AppBottomSheetDialogTheme2;
    public static final int MyPopupMenu = R.style.MyPopupMenu;
}
