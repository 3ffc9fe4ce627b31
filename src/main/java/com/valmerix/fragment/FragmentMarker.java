/*
 * Interface with no members; implementing it adds no methods to a type.
 */
package com.valmerix.fragment;

public interface FragmentMarker {
}
