/*
 * An empty interface with no members, usable only as a type.
 */
package com.valmerix.ui;

public interface FragmentCallback {
}
