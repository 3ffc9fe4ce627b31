package com.valmerix.ui;

/** The Hilt component of AnalysisFragNewKot; HiltBaseFragment checks the fragment's component is one. */
public interface AnalysisFragNewKotInjector {
}
