/*
 * Builds the screen that lists a user's saved content: a toolbar with a back button, a vertical
 * list driven by SavedDocVidListAdapter, and four tappable rows for saved videos, documents,
 * marked test questions and doubts. Each onResume shows or hides a loading shimmer, then starts
 * three asynchronous requests, each handed to a resolver object that receives this activity.
 * onClick later reads the list fields to decide whether to open a detail screen or show a toast.
 * The adapter is given this activity as its SavedListCallback, which is how showEmptyState can be
 * reached.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.adapter.SavedDocVidListAdapter
import com.valmerix.callback.SavedListCallback
import com.valmerix.databinding.ActivityMySavedListBinding
import com.valmerix.datamodels.FeedItem
import com.valmerix.datamodels.MarkedQuestionsResponse
import com.valmerix.datamodels.Question
import com.valmerix.model.SaveDoubtList
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.utilsk.ToastUtil
import com.google.firebase.analytics.FirebaseAnalytics
import retrofit2.Call

class MySavedListActivity : Hilt_MySavedListActivity(), View.OnClickListener, SavedListCallback {
    /**
     * Created empty in onCreate and passed to the adapter. onResume reads its size with !!, which
     * relies on onCreate having run first, as the activity lifecycle ensures.
     */
    var contentList:ArrayList<FeedItem>? = null
    /**
     * These lateinit lists are guarded with isInitialized in onClick, so a tap before they are set
     * shows a toast instead of throwing.
     */
    lateinit var docList:ArrayList<FeedItem>
    lateinit var videoList:ArrayList<FeedItem>
    var userCacheManager:UserCacheManager? = null
    lateinit var doubtList:ArrayList<SaveDoubtList>
    lateinit var binding:ActivityMySavedListBinding
    /**
     * The test row opens MarkedForReviewActivity only when this is non-null and non-empty. The
     * list itself is not put in the intent, only the isFromSavedList flag.
     */
    var questionList:ArrayList<Question>? = null
    lateinit var firebaseAnalytics:FirebaseAnalytics

    /**
     * Order matters here: the binding must be inflated before any view is touched, and contentList
     * must exist before the adapter is built with it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.prepareActivity(this)
        binding = ActivityMySavedListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        binding.toolbar.ivBackButton.visibility = View.VISIBLE
        binding.toolbar.tvTitle.text = getString(StringRes.my_saved_list)
        userCacheManager = UserCacheManager(this)
        binding.toolbar.ivBackButton.setOnClickListener(this)
        binding.llSavedVideo.setOnClickListener(this)
        binding.llSavedDoc.setOnClickListener(this)
        binding.llTestQuestion.setOnClickListener(this)
        binding.llDoubt.setOnClickListener(this)
        contentList = ArrayList()
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvSavedList.layoutManager = layoutManager
        binding.rvSavedList.isNestedScrollingEnabled = false
        binding.rvSavedList.setHasFixedSize(false)
        adapter = SavedDocVidListAdapter(this, contentList, binding.rvSavedList)
        binding.rvSavedList.adapter = adapter
        // The adapter was assigned two lines above, so the !! cannot fail here.
        adapter!!.callback = this
        binding.watchVid.setOnClickListener(com.valmerix.Course.MultiCaseClickListener(this, 3))
        binding.viewDoc.setOnClickListener(com.valmerix.Course.OnCourseClickListener(this, 5))
        binding.exploreCourse.setOnClickListener(ActivityActionClickListener(this, 2))
    }

    /**
     * Besides zeroing the count labels and hiding the four rows, this makes llOptions visible,
     * which switches onResume to its else branch on later resumes.
     */
    override fun showEmptyState() {
        binding.tvDocCount.text = "0 Doc"
        binding.tvVideoCount.text = "0 Video"
        binding.tvRecentlySaved.visibility = View.GONE
        binding.llOptions.visibility = View.VISIBLE
        binding.llDoubt.visibility = View.GONE
        binding.llSavedDoc.visibility = View.GONE
        binding.llSavedVideo.visibility = View.GONE
        binding.llTestQuestion.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // On the first resume, contentList is empty and llOptions is not visible, so the shimmer
        // is shown. Once showEmptyState has made llOptions visible, a later resume takes the else
        // branch: it hides the shimmer and all four rows, even while new requests start.
        if (contentList!!.size == 0 && binding.llOptions.visibility != View.VISIBLE) {
            binding.lrShimmer.visibility = View.VISIBLE
        } else {
            binding.lrShimmer.visibility = View.GONE
            binding.llDoubt.visibility = View.GONE
            binding.llSavedDoc.visibility = View.GONE
            binding.llSavedVideo.visibility = View.GONE
            binding.llTestQuestion.visibility = View.GONE
        }
        // All three requests run on every resume, whichever branch was taken, so returning from a
        // detail screen fetches fresh data.
        callSavedFeedAPI()
        callDoubtCountAPI()
        callMarkedForReviewQuestionsAPI()
    }

    /**
     * Sends the apiKey and token parameters. The response is handled later by
     * SavedContentListResolver, which also receives the parameters' string form.
     */
    private fun callSavedFeedAPI() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        // userCacheManager is set in onCreate, so the !! relies on that having run.
        builder.add(userCacheManager!!.empIdOrNcertToken(), "token")
        val commonParams = CommonParams(builder)
        val call: Call<ArrayList<FeedItem>> =
            RestClient.getInstance().getDocAndVideoSavedContent(commonParams.map)
        call.enqueue(SavedContentListResolver(this, commonParams.toString()))
    }

    private fun callDoubtCountAPI() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager!!.empIdOrNcertToken(), "token")
        val commonParams = CommonParams(builder)
        val call: Call<ArrayList<SaveDoubtList>> =
            RestClient.getInstance().savedListDoubt(commonParams.map)
        call.enqueue(SavedDoubtsResponseResolver(this, commonParams.toString()))
    }
    /**
     * Adds token before apiKey, the reverse of the other two requests. The response goes to
     * MarkedQuestionCallback.
     */
    private fun callMarkedForReviewQuestionsAPI() {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager!!.empIdOrNcertToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val commonParams = CommonParams(builder)
        val call: Call<MarkedQuestionsResponse> =
            RestClient.getInstance().getAllMarkedForReviewQuestions(commonParams.map)
        call.enqueue(MarkedQuestionCallback(this, commonParams.toString()))
    }

    /**
     * The !! throws if the view is null. Each row logs its analytics event before checking whether
     * any data exists, so taps are counted even when only a toast follows.
     */
    override fun onClick(v: View?) {
        if (v!!.id == ViewIds.ivBackButton) {
            onBackPressedDispatcher.onBackPressed()
        } else if (v.id == ViewIds.llSavedVideo) {
            firebaseAnalytics.logEvent("MySavedList_savedVideo_click", null)
            if (::videoList.isInitialized && videoList.size > 0) {
                // Videos, documents and doubts all open SavedDocVideoActivity. The TYPE extra
                // tells them apart, and the whole list travels as the LIST extra.
                startActivity(Intent(this, SavedDocVideoActivity::class.java).putExtra("TYPE", "VIDEO").putExtra("LIST", videoList))
            } else {
                ToastUtil.showToast(this, getString(StringRes.no_videos_found))
            }
        } else if (v.id == ViewIds.llSavedDoc) {
            firebaseAnalytics.logEvent("MySavedList_savedDoc_click", null)
            if (::docList.isInitialized && docList.size > 0) {
                startActivity(Intent(this, SavedDocVideoActivity::class.java).putExtra("TYPE", "DOC").putExtra("LIST", docList))
            } else {
                ToastUtil.showToast(this, getString(StringRes.no_documents_found))
            }
        } else if (v.id == ViewIds.llTestQuestion) {
            firebaseAnalytics.logEvent("MySavedList_savedTest_click", null)
            if (questionList != null && questionList!!.size > 0) {
                val intent = Intent(this, MarkedForReviewActivity::class.java)
                intent.putExtra("isFromSavedList", true)
                startActivity(intent)
            } else {
                ToastUtil.showToast(this, getString(StringRes.no_questions_found))
            }
        } else if (v.id == ViewIds.llDoubt) {
            firebaseAnalytics.logEvent("MySavedList_savedDoubt_click", null)
            if (::doubtList.isInitialized && doubtList.size > 0) {
                startActivity(Intent(this, SavedDocVideoActivity::class.java).putExtra("TYPE", "DOUBT").putExtra("LIST", doubtList))
            } else {
                ToastUtil.showToast(this, getString(StringRes.no_doubt_found))
            }
        }
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }

    var adapter: SavedDocVidListAdapter? = null


}
