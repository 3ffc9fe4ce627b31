/*
 * Groups feed items by whether their content type is "v", so eachCount()[true] counts those items;
 * a null element throws.
 */
package com.valmerix.activity

import com.valmerix.datamodels.FeedItem
import kotlin.collections.Grouping

class VideoTypeKeySelector(private val source: Iterable<FeedItem?>) : Grouping<FeedItem?,Boolean> {
    override fun keyOf(element: FeedItem?): Boolean = element!!.getContentType()=="v"

    override fun sourceIterator(): Iterator<FeedItem?> = source.iterator()
}
