/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package com.valmerix.activity;

public interface PlaceholderInterface {
}
