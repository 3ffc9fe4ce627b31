/*
 * Subclass of ContentItem3 with no members of its own, so it behaves exactly like ContentItem3.
 */
package com.valmerix.datamodels;

public class CourseContentItem extends ContentItem3 {
}
