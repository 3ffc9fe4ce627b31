package com.valmerix.ui.activities;

/** The Hilt component of the screen; HiltActivityInjector checks the activity's component is one. */
public interface CongratulationComponent {
}
