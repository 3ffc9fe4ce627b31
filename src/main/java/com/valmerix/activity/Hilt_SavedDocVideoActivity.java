package com.valmerix.activity;

/**
 * Base of a screen whose members were injected by the dependency graph; it serves as its own
 * component and records whether injection ran.
 */
public abstract class Hilt_SavedDocVideoActivity extends BaseActivity2 {
    public boolean injected = false;

    public Object generatedComponent() {
        return this;
    }
}
