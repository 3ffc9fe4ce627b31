/*
 * A subclass of ViewedContent that adds no fields or methods, so it behaves exactly like its
 * parent.
 */
package com.valmerix.datamodels;

public class SavedDocVid extends ViewedContent {
}
