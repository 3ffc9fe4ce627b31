package com.valmerix.tests;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valmerix.ProcessReset;
import com.valmerix.opencalculator.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 19: the calculator a test question offers works the keys left to right. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest extends ProcessReset {
    @Test
    public void worksTheKeysLeftToRight() {
        assertEquals("84", display("12+30*2="));
    }

    @Test
    public void dividingByZeroShowsAnError() {
        assertEquals("Error", display("8/0="));
    }

    /** Presses the keys on a new calculator and reads its display. */
    private static String display(String keys) {
        MainActivity calculator = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (char key : keys.toCharArray()) calculator.press(key);
        ViewGroup screen = (ViewGroup) ((ViewGroup) calculator.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) screen.getChildAt(0)).getText().toString();
    }
}
