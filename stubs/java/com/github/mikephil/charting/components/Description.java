// Stand-in for MPAndroidChart's Description (JitPack only, not on Maven Central).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
