/*
 * Declares an empty interface with no methods.
 */
package com.valmerix.activity;

public interface ViewCallback {
}
