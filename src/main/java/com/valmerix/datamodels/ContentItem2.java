/*
 * Adds nothing to ViewedContent. It inherits every field and method unchanged.
 */
package com.valmerix.datamodels;

public class ContentItem2 extends ViewedContent {
}
