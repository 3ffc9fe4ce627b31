/*
 * Declares an empty interface with no members, so implementing it only adds a type tag.
 */
package com.valmerix.ui.activities;

public interface ActivityCallbackMarker {
}
