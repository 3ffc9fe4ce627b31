package com.valmerix.callback;

/** Set on the chapter-wise test adapter as its click hook. */
public interface ChapterClickCallback {
}
