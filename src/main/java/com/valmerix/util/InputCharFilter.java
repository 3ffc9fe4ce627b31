/*
 * Keeps only the digits of each edit, for a card CVV field.
 */
package com.valmerix.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only digits into a card CVV field.
 */
public class InputCharFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (Character.isDigit(source.charAt(i))) {
                kept.append(source.charAt(i));
            }
        }
        // Null accepts an all-digit edit unchanged; otherwise only its digits are inserted, so
        // pasting 1a2 enters 12.
        return kept.length() == end - start ? null : kept;
    }
}
