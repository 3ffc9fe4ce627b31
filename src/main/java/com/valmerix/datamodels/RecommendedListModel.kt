/*
 * Immutable record describing one recommended item, with every field defaulting to empty or zero.
 */
package com.valmerix.datamodels

data class RecommendedListModel(val link: String = "", val guid: String ="", val fileid: String ="", val type: String = "", val title: String = "",
                        val pages: String = "", val iconLink: String = "", val orderid: Int = 0)
