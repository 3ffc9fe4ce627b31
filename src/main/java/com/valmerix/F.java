package com.valmerix;

public final class F {
    public static final int AppBottomSheetDialogTheme2 = R.style.AppBottomSheetDialogTheme2;
}
