/*
 * Declares an empty interface, so implementing it adds no methods or constants.
 */
package com.valmerix.activity;

public interface MarkerInterface {
}
