/*
 * Holds a test result summary as one Kotlin data class that Gson fills from JSON. Every parameter
 * has a default, so Kotlin also emits a no-argument constructor. Gson can use that constructor,
 * and keys missing from the reply keep the defaults shown, such as empty strings and an empty
 * attempt list. Numeric figures such as marks, rank and counts are all strings.
 */
package com.valmerix.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Only isVerified and showReviewStatus are nullable; the other flags are non-null and default to
 * false. Data class equality compares every field, attemptScores included.
 */
data class TestResult(
    @SerializedName("isVerified") val isVerified: Boolean? = false,
    @SerializedName("showReviewStatus") val showReviewStatus: Boolean? = false,
    @SerializedName("isResultBeingCalculated") val isResultBeingCalculated: Boolean = false,
    @SerializedName("isResultDeclared") val isResultDeclared: Boolean = false,
    @SerializedName("isRated") val isRated: Boolean = false,
    @SerializedName("testId") val testId: String = "",
    @SerializedName("testTitle") val testTitle: String = "",
    @SerializedName("testName") val testName: String = "",
    @SerializedName("examName") val examName: String = "",
    @SerializedName("subjectName") val subjectName: String = "",
    @SerializedName("courseId") val courseId: String = "",
    @SerializedName("categoryName") val categoryName: String = "",
    @SerializedName("marksScored") val marksScored: String = "",
    @SerializedName("maxMarks") val maxMarks: String = "",
    @SerializedName("rank") val rank: String = "",
    @SerializedName("resultTime") val resultTime: String = "",
    @SerializedName("resultDate") val resultDate: String = "",
    @SerializedName("correctCount") val correctCount: String = "",
    @SerializedName("incorrectCount") val incorrectCount: String = "",
    @SerializedName("totalQuestions") val totalQuestions: String = "",
    @SerializedName("percentile") val percentile: String = "",
    @SerializedName("percentage") val percentage: String = "",
    @SerializedName("averagePercentage") val averagePercentage: String = "",
    @SerializedName("totalStudents") val totalStudents: String = "",
    @SerializedName("timeTaken") val timeTaken: String = "",
    @SerializedName("averageTimeTaken") val averageTimeTaken: String = "",
    @SerializedName("accuracy") val accuracy: String = "",
    @SerializedName("averageAccuracy") val averageAccuracy: String = "",
    @SerializedName("attemptScores") val attemptScores: List<AttemptScore> = emptyList()
) {
    // One entry per attempt, with the score kept as a string.
    data class AttemptScore(@SerializedName("score") val score: String = "")
}
