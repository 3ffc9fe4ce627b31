// Stand-in for MPAndroidChart's chart-value-selected listener as the shrunk build left it (no callbacks; JitPack only).
package com.github.mikephil.charting.listener;

public interface d {
}
