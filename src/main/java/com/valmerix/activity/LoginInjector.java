package com.valmerix.activity;

/** The generated component of LoginActivity; it has no members to inject. */
public interface LoginInjector {
}
