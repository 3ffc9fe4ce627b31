/*
 * A subclass of ContentItem with no members of its own, kept as a separate type.
 */
package com.valmerix.datamodels;

public class Question2 extends ContentItem {
}
