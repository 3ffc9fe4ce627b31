// Stand-in for MPAndroidChart's Easing (JitPack only, not on Maven Central): the three curves the app uses, under their shrunk names.
package com.github.mikephil.charting.animation;

public class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    /** The shrunk build kept three curves as a, b, c; which library curves they are is not known, so all run linear. */
    public static final EasingFunction a = input -> input;
    public static final EasingFunction b = input -> input;
    public static final EasingFunction c = input -> input;
}
