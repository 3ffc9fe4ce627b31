/*
 * Turns the "getExamSearch" response into RelatedExam rows (empty first field, exam id, exam name)
 * in relatedExamList and passes them to showRelatedExams.
 */
package com.valmerix.fragment

import android.app.Activity
import com.valmerix.datamodels.RelatedExam
import com.valmerix.model.ExamSearchModel
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/** Exams matching the search text, shown as the related-exams section. */
class SearchExamCallback(val fragment: SearchAllFragment, activity: Activity, params: String) :
    ResponseResolver<ArrayList<ExamSearchModel>>(activity, "getExamSearch", params) {
    override fun success(exams: ArrayList<ExamSearchModel>?) {
        if (!fragment.isAdded) return
        fragment.relatedExamList.clear()
        // A null response leaves the list cleared, so an empty list is shown rather than the null
        // passed on error.
        exams?.forEach { fragment.relatedExamList.add(RelatedExam("", it.examId, it.examName)) }
        fragment.showRelatedExams(fragment.relatedExamList)
    }

    override fun onError(error: APIError?) {
        if (fragment.isAdded) fragment.showRelatedExams(null)
    }
}
