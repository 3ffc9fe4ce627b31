/*
 * Declares an empty marker interface with no methods or behavior.
 */
package com.valmerix.activity;

public interface ActivityMarker {
}
