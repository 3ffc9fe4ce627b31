/*
 * Declares no members, so implementing it only tags a type.
 */
package com.valmerix.fragment;

public interface MarkerInterface {
}
