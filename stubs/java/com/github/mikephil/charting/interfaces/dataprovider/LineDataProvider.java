// Stand-in for MPAndroidChart's LineDataProvider (JitPack only, not on Maven Central).
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
