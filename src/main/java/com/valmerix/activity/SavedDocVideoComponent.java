package com.valmerix.activity;

/** The Hilt component of the screen; HiltActivityInjector checks the activity's component is one. */
public interface SavedDocVideoComponent {
}
