package com.valmerix.util;

import java.util.function.Predicate;

/**
 * Picks the courses to drop from a list.
 */
public interface CourseFilterPredicate extends Predicate<Object> {
}
