/*
 * Adds nothing to ExploreCategoryResponse and so has the same fields and JSON shape under a
 * separate type name.
 */
package com.valmerix.datamodels;

public class CategoryResponse extends ExploreCategoryResponse {
}
