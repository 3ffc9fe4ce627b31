/*
 * Handles the practice-tests response for PracticeReviseActivity: a failure shows an error dialog
 * whose OK retries with the same two arguments, and a success regroups the tests into the
 * activity's chapter names and per-chapter map before refreshing the chapter list.
 */
package com.valmerix.activity

import android.text.TextUtils
import com.valmerix.R
import com.valmerix.commondialog.CommonDialog2
import com.valmerix.datamodels.PracticeTestsResponse
import com.valmerix.datamodels.Test
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import java.util.ArrayList

class PracticeReviseResponseResolver(
  val `$this`: PracticeReviseActivity,
  val `$retryArgOne_`: String,
  val `$retryArgTwo_`: String,
) : ResponseResolver<PracticeTestsResponse>(`$this`, true, "", "") {

  override fun failure(error: APIError?) {
    CommonDialog2(`$this`).showDialog(`$this`.getString(R.string.error), "Something went wrong!\n Try again.",
      `$this`.getString(R.string.okay), `$this`.getString(R.string.cancel), true,
      PracticeReviseRetryListener(`$this`, `$retryArgOne_`, `$retryArgTwo_`))
  }

  override fun success(response: PracticeTestsResponse?) {
    val testList = ArrayList<Test>()
    testList.addAll(response!!.getTests())
    // An empty result leaves the previous chapters and the adapter untouched.
    if(!testList.isNullOrEmpty()) {
      with(`$this`) {
        // Both collections are cleared first so a repeated success does not append duplicate
        // chapters.
        chapterTestsMap!!.clear()
        chapterNames!!.clear()
        testList.forEach {
          it.getCategoryName()
          if(!TextUtils.isEmpty(it.getCategoryName())) {
            val list = arrayListOf<Test>()
            // Groups tests by category name in first-seen order and skips blank names. For
            // example, tests A1, B1, A2 give chapterNames [A, B], with A -> [A1, A2] and B ->
            // [B1].
            if (!chapterTestsMap!!.containsKey(it.getCategoryName())) {
              list.add(it)
              chapterNames!!.add(it.getCategoryName())
            } else {
              // A new list is built from the old entries plus this test and stored back under the
              // same key.
              list.addAll(chapterTestsMap!![it.getCategoryName()]!!)
              list.add(it)
            }
            chapterTestsMap!![it.getCategoryName()] = list
          }
        }
        // The adapter is notified once, after all tests are grouped.
        chapterListAdapter!!.notifyDataSetChanged()
      }
    }
  }
}
