package com.valmerix;

/**
 * Holds one style id, the same R entry that StyleRes also exposes.
 */
public final class Styles {
    public static final int AppBottomSheetDialogTheme = R.style.AppBottomSheetDialogTheme;
}
