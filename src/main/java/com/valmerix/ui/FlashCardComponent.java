package com.valmerix.ui;

/** The Hilt component of the screen; HiltActivityInjector checks the activity's component is one. */
public interface FlashCardComponent {
}
