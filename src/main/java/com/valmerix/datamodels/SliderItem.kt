/*
 * Immutable slide data: an image given as an Int, plus a title and a subtitle.
 */
package com.valmerix.datamodels

data class SliderItem(val image: Int, val title: String, val subtitle: String)
