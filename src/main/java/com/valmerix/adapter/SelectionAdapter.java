package com.valmerix.adapter;

/**
 * The row last chosen in the selection lists, kept across screens; a completed sign-up starts it
 * again at the first row.
 */
public final class SelectionAdapter {
    public static int selectedPosition;

    public static void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
