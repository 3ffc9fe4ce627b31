package com.valmerix.ui.activities

import com.google.gson.annotations.SerializedName
import com.valmerix.datamodels.BundleItem

/** The categories (as bundles) a user is enrolled in. */
class UserCategoryResponse {
    @SerializedName("data")
    val data: ArrayList<BundleItem> = ArrayList()
}
