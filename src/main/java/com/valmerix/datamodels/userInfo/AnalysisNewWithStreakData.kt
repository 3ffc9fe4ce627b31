/*
 * Gson maps the JSON keys "list" and "longestStreaksCount" onto this record, and the two getters
 * return those fields unchanged.
 */
package com.valmerix.datamodels.userInfo

import com.google.gson.annotations.SerializedName

data class AnalysisNewWithStreakData(

    @SerializedName("list")
    val list: List<AnalysisStreakListItem>,

    @SerializedName("longestStreaksCount")
    val longestStreaksCount: Int

) {
    fun getAnalysisList(): List<AnalysisItem> = list

    fun getLongestStreak(): Int = longestStreaksCount
}
