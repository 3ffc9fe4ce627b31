package com.valmerix.ui.fragments;

/** The generated component of BaseFragActivity; it has no members to inject. */
public interface BaseFragActivityComponent {
}
