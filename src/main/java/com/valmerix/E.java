/*
 * Holds two string resource ids from R under their R names.
 */
package com.valmerix;

public final class E {
    public static final int content_limit_message = R.string.content_limit_message;
    public static final int maximum_content_limit_reached = R.string.maximum_content_limit_reached;
}
