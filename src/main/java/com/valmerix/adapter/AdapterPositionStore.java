package com.valmerix.adapter;

/** The selected position of the search screen's category lists, kept across their adapters. */
public final class AdapterPositionStore {
    private static int position;

    private AdapterPositionStore() {
    }

    public static int getPosition() {
        return position;
    }

    public static void setPosition(int value) {
        position = value;
    }
}
