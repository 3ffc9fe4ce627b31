package com.valmerix;

/**
 * Holds two string resource ids from R under their R names.
 */
public final class TextRes {
    public static final int learn_earn = R.string.learn_earn;
    public static final int your_valmerix_money = R.string.your_valmerix_money;
}
