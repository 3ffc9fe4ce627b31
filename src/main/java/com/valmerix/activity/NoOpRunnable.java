package com.valmerix.activity;

/**
 * A Runnable whose run method does nothing when it is executed.
 */
public final class NoOpRunnable implements Runnable {
    public NoOpRunnable() {}

    @Override
    public void run() {}
}
