package com.valmerix.callback;

/** The flash card screen, as seen by the flash card adapter. */
public interface FlashCardClickCallback {
}
