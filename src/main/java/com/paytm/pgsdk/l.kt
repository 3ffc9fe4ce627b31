package com.paytm.pgsdk

import android.util.Log
import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.QuestionSearchResultFragment
import com.valmerix.fragment.SearchAllFragment
import com.valmerix.util.CourseNavigator
import io.reactivex.rxjava3.functions.Consumer

class l(@JvmField val target: Any?, @JvmField val kind: Int) : Consumer<Throwable>, ItemClickCallback {
    /**
     * A failed request is logged under its owner's name before the error is mapped.
     */
    override fun accept(t: Throwable) {
        Log.e(target?.javaClass?.simpleName, "request failed", t)
    }

    /**
     * Kind 4: a document or video on the search All page opens as on the Docs/Videos page;
     * kind 3: a test on the search page of a question opens its instructions, as on the Tests page.
     */
    override fun onItemClick(position: Int, view: View?) {
        if (kind == 4) {
            val document = (target as SearchAllFragment).documentList!![position]
            CourseNavigator.openContent(target.activity, document.id, document.contentType, false)
        }
        if (kind == 3) {
            val test = (target as QuestionSearchResultFragment).testList[position]
            CourseNavigator.openQuiz(target.activity, test.quizId, test.quizGuid, test.courseId)
        }
    }
}
