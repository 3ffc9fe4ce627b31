/*
 * Captures the full generic type ArrayList<FeedItem?>? so Gson can deserialize a feed item list.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.FeedItem
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class FeedItemListTypeToken : TypeToken<ArrayList<FeedItem?>?>() {
}
