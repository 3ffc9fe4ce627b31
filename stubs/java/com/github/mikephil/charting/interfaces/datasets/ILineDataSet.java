// Stand-in for MPAndroidChart's ILineDataSet (JitPack only, not on Maven Central).
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
