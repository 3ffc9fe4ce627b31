/*
 * Shows another user's profile next to the signed-in user's own figures. The activity reads the
 * target user id from the intent, asks CommonViewModel for that user's profile and timeline, and
 * fills the screen from LiveData observers registered in onCreate. The profile answer picks the
 * layout. A nonzero course count gives the teacher layout, which then requests uploaded content
 * and created courses. Otherwise it gives the learner layout, which requests the side-by-side
 * counts and top test results. Most list sections first show only a few items and keep the fuller
 * list so that the view-more and view-less handlers can swap adapter contents later. Block,
 * unblock and follow answers update otherUserInfo, isUserUnblocked, followButtonText and the
 * name's top margin, and the nested ResponseResolver subclasses handle the share-link and report
 * requests.
 */
package com.valmerix.ui.activities

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope

import com.valmerix.R
import com.valmerix.Course.ActionClickListener
import com.valmerix.Course.ClickActionListener2
import com.valmerix.Course.CommonClickListener
import com.valmerix.Course.CourseClickListener
import com.valmerix.Course.FeedbackClickListener
import com.valmerix.Course.MultiCaseClickListener
import com.valmerix.Course.MultiClickListener
import com.valmerix.Course.ReadMoreClickListener
import com.valmerix.Course.ToggleClickListener2
import com.valmerix.activity.ActionClickListener2
import com.valmerix.activity.EnrolledCourseClickCallback
import com.valmerix.activity.ProfileSettingsClickListener
import com.valmerix.adapter.BundleAdapter
import com.valmerix.adapter.EnrolledCoursesAdapter
import com.valmerix.adapter.PopularCourseAdapter
import com.valmerix.adapter.PopularCoursesAdapter
import com.valmerix.adapter.TimelineAdapter2
import com.valmerix.adapter.ViewAllCourseAdapter
import com.valmerix.adapterk.CourseItemClickAdapter
import com.valmerix.adapterk.CourseTestAdapter
import com.valmerix.adapterk.TeacherContentClickAdapter
import com.valmerix.commondialog.CommonDialog
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.ActivityOtherProfileComparisonBinding
import com.valmerix.datamodels.BundleItem
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CreatedCoursesResponse
import com.valmerix.datamodels.FeatureListResponse
import com.valmerix.datamodels.Feed
import com.valmerix.datamodels.UnblockUserResponse
import com.valmerix.datamodels.UserProfile
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.fragment.CancellationSheetHolder
import com.valmerix.fragment.CategoryClickCallback
import com.valmerix.model.AllCourse
import com.valmerix.model.CommonCountNew
import com.valmerix.model.CourseCreatedTeacher
import com.valmerix.model.OtherUserInfoNew
import com.valmerix.model.OtherUsersTopResults
import com.valmerix.model.OtherUsersTopResultsItem
import com.valmerix.model.Popular
import com.valmerix.model.TeacherUploadedContent
import com.valmerix.model.UploadedTeachcontent
import com.valmerix.util.CircleImageTransform
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import com.valmerix.util.ViewUtil
import com.valmerix.viewholderk.CommonViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso

import java.util.regex.Pattern

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

class NewCompProfileActivity : Hilt_NewCompProfileActivity<CommonViewModel, ActivityOtherProfileComparisonBinding>() {
    /**
     * Read from the "sourceUrl" intent extra in onCreate; it is an empty string when the intent
     * carries no extras.
     */
    var sourceUrl: String? = null
    /**
     * The last successful profile body. The block, unblock and follow observers change its
     * unblocked and following flags in place rather than asking for the profile again.
     */
    var otherUserInfo: OtherUserInfoNew? = null
    /**
     * The profile picture address after its "http:" prefix has been rewritten to "https:"; spaces
     * are replaced with "+" only at the point where it is handed to Picasso.
     */
    var profileImageUrl: String? = null
    /**
     * Target user id as a string from the "user_id" extra, or "" without extras. Every view-model
     * request passes it unchanged; onCreate parses it to Int only to decide whether a profile
     * request is made at all.
     */
    var userId: String? = null
    /**
     * Set only by the profile observer: true when the profile's courseCount is not 0. The
     * timeline, block and unblock observers read it to choose sections and margins.
     */
    var isTeacherProfile = false
    /**
     * Built afresh on each timeline response over disTimelineList, so the view-more handlers must
     * go through this reference rather than keep their own.
     */
    var timelineAdapter: TimelineAdapter2? = null
    /**
     * The list the discussion timeline adapter actually displays: either the first three
     * discussion entries or all of them, depending on the view-more state.
     */
    var disTimelineList: ArrayList<Feed?>? = null
    /**
     * Top test results appended from each successful top-results response; showAllTopScores and
     * showFewTopScores build the adapter list from it.
     */
    var topScoringResults: OtherUsersTopResults? = null
    var enrolledCourses: ArrayList<Course>? = null
    /**
     * ReportUserCallback dismisses this dialog when it has been set.
     */
    var progressDialog: androidx.appcompat.app.AlertDialog? = null
    var teacherCoursesAdapter: ViewAllCourseAdapter? = null
    var teacherContentAdapter: PopularCoursesAdapter? = null
    /**
     * The first word of the other user's name, split on single spaces; it is used in section
     * headings such as the top-scoring title and "by ...".
     */
    var userName: String? = null
    var popularAdapter: PopularCourseAdapter? = null
    /**
     * Every entry of the last timeline response whose type is 18, 20, 21 or 22; loadMoreTimeline
     * and loadLessTimeline rebuild disTimelineList from it.
     */
    var disTimelineItems: List<Feed?>? = null
    /**
     * Entries of the last timeline response whose rating is exactly the string "5"; a rating of
     * "5.0" would not match.
     */
    var rated5Items: List<Feed?>? = null
    /**
     * Signed-in user's name, or a fixed placeholder name when the cache holds no user; it is
     * passed to TimelineAdapter2.
     */
    var currentUserName: String? = null
    /**
     * Study minutes as sent by the server, kept as strings; the common-count observer converts
     * both with toInt to decide who is ahead.
     */
    var otherStudyTime: String? = null
    var userStudyTime: String? = null
    /**
     * These three are assigned at the start of onCreate; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics : FirebaseAnalytics
    lateinit var userCacheManager : UserCacheManager
    lateinit var defaultSharedPref: SharedPreferences
    var enrolledAdapter: EnrolledCoursesAdapter? = null
    /**
     * The cached signed-in profile, read once in onCreate. canFollow and the own-profile check in
     * the profile observer compare its userId with userId.
     */
    var currentUser: UserProfile? = null
    /**
     * Receives each content response through addAll, and the content adapter is fed either its
     * first three items or the whole list.
     */
    val uploadedContentList = ArrayList<UploadedTeachcontent>()
    /**
     * Activity-scoped view model created lazily on first access. Its LiveData outlives a
     * configuration change, so observers registered again in onCreate get the last answers.
     */
    val viewModel: CommonViewModel by viewModels()

    /** Block, unblock and follow requests for the shown user; the observers in onCreate take the answers. */
    fun blockUser() = viewModel.blockUser(userId)
    fun unblockUser() = viewModel.unblockUser(userId)
    fun followOrUnfollowUser() = viewModel.followOrUnfollowUser(userId)
    var isFirstLoad = true
    /**
     * Mirrors the profile's unblocked flag and is updated by the block and unblock observers. When
     * it is true the profile observer restores the name margin; showBlockOption returns it
     * unchanged.
     */
    var isUserUnblocked: Boolean? = false
    /**
     * Date string from the last timeline response, kept only when that date is not empty.
     */
    var lastActiveDate: String = ""
    //TOP SCORING ADAPTER INIT
    val topScoringAdapter = CourseTestAdapter(::onTestItemClicked)

    init {
        ViewUtil.dpToPx(15)
        ViewUtil.dpToPx(10)
        ViewUtil.dpToPx(25)
    }

    /**
     * These three lists are handed by reference to the teacher adapters. The course-created
     * observer clears and refills them and then calls notifyDataSetChanged, instead of building
     * new adapters.
     */
    val popularCourses = ArrayList<Popular>()
    val allCourses = ArrayList<AllCourse>()
    val teacherCourses = ArrayList<CreatedCoursesResponse.Item>()

    companion object {
        // Index of the category whose courses are requested first in the common-count observer.
        const val DEFAULT_INDEX = 0
    }

    /**
     * Both counts stay at -2 until they are known. teacherCoursesCount is set in the teacher
     * branch of the profile observer; teacherStudentCount is set in the course-created observer,
     * which builds the "N Courses     M students" line from both.
     */
    var teacherStudentCount = -2
    var teacherCoursesCount = -2
    /**
     * Holds the follow state as the label it would show. The follow observer compares it with the
     * literals "Follow" and "Follow Back" to decide whether a successful call followed or
     * unfollowed.
     */
    var followButtonText : String = "Follow"

    /**
     * Adapter for the five-star timeline entries; a tap goes to onCourseItemClicked.
     */
    val courseItemAdapter = CourseItemClickAdapter(::onCourseItemClicked)

    /**
     * Adapter for the teacher's uploaded content; a tap goes to onTeacherContentClick.
     */
    val contentItemAdapter = TeacherContentClickAdapter(::onTeacherContentClick)

    /**
     * A value of -1 means the name's original top margin has not been saved yet; applyTopMargin
     * saves it once so that resetLayoutParams can restore it.
     */
    private var defaultNameTopMargin = -1
    /**
     * Saves the name's current top margin only on the first call, while the sentinel is still
     * negative, so later calls never overwrite the original value. It then sets the margin to the
     * _12sdp dimension converted to whole pixels and requests a layout.
     */
    fun applyTopMargin(){
        val layoutParams = binding.tvUserName.layoutParams as ConstraintLayout.LayoutParams
        if (defaultNameTopMargin < 0) defaultNameTopMargin = layoutParams.topMargin
        layoutParams.topMargin = resources.getDimension(com.intuit.sdp.R.dimen._12sdp).toInt()
        binding.tvUserName.layoutParams = layoutParams
        binding.tvUserName.requestLayout()
    }
    /**
     * Restores the top margin the name had before applyTopMargin first changed it and requests a
     * layout.
     */
    fun resetLayoutParams(){
        val layoutParams = binding.tvUserName.layoutParams as ConstraintLayout.LayoutParams
        if (defaultNameTopMargin >= 0) layoutParams.topMargin = defaultNameTopMargin
        binding.tvUserName.layoutParams = layoutParams
        binding.tvUserName.requestLayout()
    }

    /**
     * Opens the quiz for the tapped timeline entry's course, passing -1 where onTestItemClicked
     * passes a test id; entries with a null or empty courseId do nothing.
     */
    fun onCourseItemClicked(feed: Feed, position: Int){
        val courseId = feed.courseId
        if (!courseId.isNullOrEmpty()) {
            CourseNavigator.openQuiz(this, -1, "", courseId)
        }
    }
    /**
     * Opens the tapped test within its course, then records two analytics events, one through
     * Firebase and one through CommonUtil.
     */
    fun onTestItemClicked(testItem: OtherUsersTopResultsItem, position: Int){
        CourseNavigator.openQuiz(this, testItem.testId, "", testItem.courseId)
        firebaseAnalytics.logEvent("top_scoring_test_click",null)
        CommonUtil.logEvent(this, "Profile_topscoring_test_click")
    }

    /**
     * Logs the tap and opens the content dashboard for the tapped item; items without an id are
     * ignored.
     */
    fun onTeacherContentClick(content: UploadedTeachcontent, position: Int) {
        val id = content.id
        if (!id.isNullOrEmpty()) {
            CommonUtil.setTeacherContentClickLogs(this, id)
            CommonUtil.openContentDeshboard(this,id)
        }
    }

    /**
     * Order here: content view and helpers first, then the extras, click listeners, the first
     * requests, and last the observers. LiveData hands each observer the latest value once the
     * activity is started, so registering observers after launching the requests does not lose
     * answers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())

        // These containers must exist before any observer runs, because the observers add to them
        // through safe calls that would otherwise do nothing.
        topScoringResults = OtherUsersTopResults()
        enrolledCourses = ArrayList()
        disTimelineList = ArrayList()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        userCacheManager = UserCacheManager(this)
        defaultSharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        CommonUtil.applyScreenSettings(this)
        currentUser = userCacheManager.user

        // When no user is cached, the timeline adapter still gets a non-null display name.
        if(userCacheManager.user == null){
            currentUserName = "ValmeRix User"
        }else{
            currentUserName = userCacheManager.user?.name
        }
        // Bundle.getString with a default returns that default when the key is missing, so with
        // extras present both fields are non-null; without extras they are set to "" directly.
        sourceUrl = if(intent?.extras == null) "" else intent?.extras?.getString("sourceUrl","")
        userId = if(intent?.extras == null) "" else intent?.extras?.getString("user_id","")
        Log.d("NewCompProfileActivity", "onCreate: ---sourceURL--$sourceUrl")
        Log.d("NewCompProfileActivity", "onCreate: ---userId--$userId")
        Log.d("NewCompProfileActivity", "onCreate: ---currentUserData--$currentUser")


        binding.shimmerLayout.tvQuotes.text = CommonUtil.emptyProfileScreenText(this)

        // Each listener gets this activity to call back into and a number that its own code uses
        // to pick a case.
        binding.ivClose.setOnClickListener(ReportDialogClickListener(this,0))
        binding.ivMoreNew.setOnClickListener(ActionClickListener2(this,10))
        binding.cvVIewMoreCategories.setOnClickListener(ActionClickListener(this,13))
        binding.ivMoreNew1.setOnClickListener(ProfileSettingsClickListener(this,5))

        binding.tvInfinityNew.setOnClickListener(CommonClickListener(this,7))

        // The view-more listeners toggle these shared flags between expanded and collapsed
        val isViewMoreClick = Ref.BooleanRef()
        isViewMoreClick.element = true
        // Every view-more flag starts true and lives in a Ref box, so the listener that receives
        // it can flip it between clicks without a field on this activity.
        binding.tvViewMore1.setOnClickListener(ClickActionListener2(11,isViewMoreClick,this))

        val isViewMoreEnrolCourseClick = Ref.BooleanRef()
        isViewMoreEnrolCourseClick.element = true
        binding.tvViewMoreEnrolCourse.setOnClickListener(ToggleClickListener(isViewMoreEnrolCourseClick, this,0))

        val isViewRated5Click = Ref.BooleanRef()
        isViewRated5Click.element = true
        binding.tvVIewMoreRated5Star.setOnClickListener(ToggleClickListener2(9, isViewRated5Click,this))

        val isViewTeacherCourseClick = Ref.BooleanRef()
        isViewTeacherCourseClick.element = true
        binding.tvViewMoreTeacherCourse.setOnClickListener(CourseClickListener(6, isViewTeacherCourseClick,this))

        val isViewMoreDisTLClick = Ref.BooleanRef()
        isViewMoreDisTLClick.element = true
        binding.parentCount.setOnClickListener(ProfileClickListener(this,0))
        binding.tvViewMoreDisTimeLine.setOnClickListener(MultiClickListener(15, isViewMoreDisTLClick,this))

        val isViewContentCreatedClick = Ref.BooleanRef()
        isViewContentCreatedClick.element = true
        binding.tvViewMoreConCreated.setOnClickListener(ToggleClickListener(isViewContentCreatedClick, this,1))

        // An empty id skips this block, so neither a profile request nor the warning dialog
        // happens. Otherwise the id is parsed: "42" leads to a profile request, while "abc"
        // becomes 0 through the catch, and 0 or a negative number shows the warning dialog.
        if (!TextUtils.isEmpty(userId)) {
            val otherUserId = try {
                userId?.toInt()
            }catch (e:Exception){
                0
            }
            otherUserId?.let { id ->
                if (id > 0) {
                    Log.d("NewCompProfileActivity", "onCreate: .....>0")
                    // Coroutines on lifecycleScope are cancelled when the activity is destroyed;
                    // the answer arrives through otherUserInfoLiveData, not as a return value.
                    lifecycleScope.launch{
                        viewModel.getOtherUserInfoLiveData(userId)
                    }
                } else {
                    // Confirming the dialog closes the activity, so an unusable id never reaches
                    // the profile layout.
                    val warningDialog =  CommonDialog(this)
                    warningDialog.showDialog(null, "This user has been deleted/blocked",
                        getString(R.string.okay),false,object : CommonDialog.DialogCallback { override fun onConfirm() { finish() } })

                }
            }
        }

        // The timeline is requested whatever the id check above decided.
        lifecycleScope.launch{
            viewModel.getUserTimelineLiveData(userId!!,false,true,false)
        }

        // Only the learner branch of the profile observer requests these counts. Each of the four
        // rows (study time, level, correct answers, upvotes) is shown only when both users have a
        // non-empty value and is removed otherwise.
        viewModel.commonCountLiveData.observe(this) { response ->
            if(response?.code() == 200){
                // Shadows the outer response with its parsed body; a null body ends the observer
                // before any view changes.
                val response = response.body() as CommonCountNew?
                response ?: return@observe
                    val totalStudyTime = response.myUserPointsData
                    // Both users' point data are needed for any comparison; without either, the
                    // whole comparison card is hidden at the end of this block.
                    if (totalStudyTime != null && response.otherUserPointsData != null) {
                        binding.parentCount.visibility = View.VISIBLE
                        val user = response.myUserPointsData
                        val other = response.otherUserPointsData
                        if (!TextUtils.isEmpty(user.totalStudyTime) && !TextUtils.isEmpty(other.totalStudyTime)) {

                            val otherTotalStudyTime = other.totalStudyTime

                            // When both values are the string "0" there is no leader, so the
                            // trophy is hidden while the row stays visible.
                            if (user.totalStudyTime.equals("0", ignoreCase = false) && otherTotalStudyTime != null && otherTotalStudyTime.equals(
                                    "0"
                                )
                            ) {
                                binding.ivTrophyStudyTime.visibility = View.INVISIBLE
                            } else {
                                binding.ivTrophyStudyTime.visibility = View.VISIBLE
                            }

                            binding.llTotalStudyTime.visibility = View.VISIBLE

                            if (user.totalStudyTime != null) {
                                userStudyTime = user.totalStudyTime
                                if (userStudyTime?.equals("0", ignoreCase = true) == true) {
                                    binding.tvUserTotalStudyTime.text = "0m"
                                } else {
                                    // Minutes are shown with an "m" suffix, so "45" becomes "45m".
                                    binding.tvUserTotalStudyTime.text = "$userStudyTime" + "m"
                                }
                            }
                            if (other.totalStudyTime != null) {
                                otherStudyTime = other.totalStudyTime
                                if (otherStudyTime?.equals("0", ignoreCase = true) == true) {
                                    binding.tvOtherUserTotalStudyTime.text = "0m"
                                } else {
                                    binding.tvOtherUserTotalStudyTime.text = "$otherStudyTime" + "m"
                                }

                                if(otherStudyTime != null && userStudyTime != null){
                                    // Both strings are compared as Int. With user "120" and other
                                    // "45", the user's value turns green and bold, the other's
                                    // plain, and the trophy gets ic_toggle_left. On a tie the
                                    // trophy is hidden, and when the other user leads the colours
                                    // swap and ic_toggle_right is used.
                                    if(userStudyTime!!.toInt() > otherStudyTime!!.toInt()){
                                        binding.tvUserTotalStudyTime.setTextColor(ContextCompat.getColor(this, R.color.green))
                                        binding.tvUserTotalStudyTime.setTypeface(null,Typeface.BOLD)

                                        binding.tvOtherUserTotalStudyTime.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                        binding.tvOtherUserTotalStudyTime.setTypeface(null,Typeface.NORMAL)

                                        binding.ivTrophyStudyTime.background =
                                            ContextCompat.getDrawable(
                                                this@NewCompProfileActivity,
                                                R.drawable.ic_toggle_left
                                            )
                                    }else if(userStudyTime!!.toInt() == otherStudyTime!!.toInt()){
                                        binding.ivTrophyStudyTime.visibility = View.INVISIBLE
                                        binding.tvOtherUserTotalStudyTime.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                        binding.tvOtherUserTotalStudyTime.setTypeface(null,Typeface.NORMAL)

                                        binding.tvUserTotalStudyTime.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                        binding.tvUserTotalStudyTime.setTypeface(null,Typeface.NORMAL)

                                    }else{
                                        binding.ivTrophyStudyTime.background =
                                            ContextCompat.getDrawable(
                                                this@NewCompProfileActivity,
                                                R.drawable.ic_toggle_right
                                            )
                                        binding.tvOtherUserTotalStudyTime.setTextColor(ContextCompat.getColor(this, R.color.green))
                                        binding.tvOtherUserTotalStudyTime.setTypeface(null,Typeface.BOLD)


                                        binding.tvUserTotalStudyTime.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                        binding.tvUserTotalStudyTime.setTypeface(null,Typeface.NORMAL)
                                    }

                                }
                            }

                        } else {
                            binding.llTotalStudyTime.visibility = View.GONE
                        }

                        //LEVEL
                        if (!TextUtils.isEmpty(user.level) && !TextUtils.isEmpty(other.level)) {
                            // Level uses the same rules as study time: trophy hidden when both are
                            // "0", the larger value green and bold, the toggle drawable pointing
                            // at the leader, and the trophy hidden on a tie.
                            val otherUserLevel = other.level


                            if (user.level
                                    .equals("0", ignoreCase = false) && otherUserLevel != null && otherUserLevel.equals(
                                    "0"
                                )
                            ) {
                                binding.ivTrophyLevel.visibility = View.INVISIBLE
                            } else {
                                binding.ivTrophyLevel.visibility = View.VISIBLE
                            }
                            // The level values are shown as sent, with no suffix.
                            binding.llLevel.visibility = View.VISIBLE
                            binding.tvUserLevel.text = user.level
                            binding.tvOtherUserLevel.text = other.level

                            if(otherUserLevel != null && user.level != null){
                                if(user.level!!.toInt() > otherUserLevel!!.toInt()){
                                    binding.tvUserLevel.setTextColor(ContextCompat.getColor(this, R.color.green))
                                    binding.tvUserLevel.setTypeface(null,Typeface.BOLD)

                                    binding.tvOtherUserLevel.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                    binding.tvOtherUserLevel.setTypeface(null,Typeface.NORMAL)

                                    binding.ivTrophyLevel.background =
                                        ContextCompat.getDrawable(
                                            this@NewCompProfileActivity,
                                            R.drawable.ic_toggle_left
                                        )
                                }else if(user.level!!.toInt() == otherUserLevel!!.toInt()){
                                    binding.ivTrophyLevel.visibility = View.INVISIBLE

                                    binding.tvUserLevel.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                    binding.tvUserLevel.setTypeface(null,Typeface.NORMAL)

                                    binding.tvOtherUserLevel.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                    binding.tvOtherUserLevel.setTypeface(null,Typeface.NORMAL)


                                }else{
                                    binding.ivTrophyLevel.background =
                                        ContextCompat.getDrawable(
                                            this@NewCompProfileActivity,
                                            R.drawable.ic_toggle_right
                                        )
                                    binding.tvOtherUserLevel.setTextColor(ContextCompat.getColor(this, R.color.green))
                                    binding.tvOtherUserLevel.setTypeface(null,Typeface.BOLD)

                                    binding.tvUserLevel.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                    binding.tvUserLevel.setTypeface(null,Typeface.NORMAL)

                                }
                            }
                        } else {
                            binding.llLevel.visibility = View.GONE
                        }

                        //CORRECT ANSWERS
                        if (!TextUtils.isEmpty(user.correctAnswers) && !TextUtils.isEmpty(other.correctAnswers)) {


                            // Correct answers follow the same three-way comparison as the rows
                            // above; the values are parsed with toInt and Integer.parseInt, which
                            // give the same result for the same string.
                            val otherCorrectAnswers = other.correctAnswers

                            if (user.correctAnswers
                                    .equals("0", ignoreCase = false) && otherCorrectAnswers != null && otherCorrectAnswers.equals(
                                    "0"
                                )
                            ) {
                                binding.ivTrophyCorrectAns.visibility = View.INVISIBLE
                            } else {
                                binding.ivTrophyCorrectAns.visibility = View.VISIBLE
                            }

                            binding.llCorrectAnswers.visibility = View.VISIBLE
                            binding.tvUserCorrectAnswers.text = user.correctAnswers
                            binding.tvOtherUserCorrectAnswers.text = other.correctAnswers

                            // For example, 30 against 30 takes the tie branch: both values plain
                            // and the trophy hidden.
                            if(user.correctAnswers.toInt() > other.correctAnswers.toInt()){
                                binding.tvUserCorrectAnswers.setTextColor(ContextCompat.getColor(this, R.color.green))
                                binding.tvUserCorrectAnswers.setTypeface(null,Typeface.BOLD)

                                binding.tvOtherUserCorrectAnswers.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                binding.tvOtherUserCorrectAnswers.setTypeface(null,Typeface.NORMAL)

                                binding.ivTrophyCorrectAns.background =
                                    ContextCompat.getDrawable(
                                        this@NewCompProfileActivity,
                                        R.drawable.ic_toggle_left
                                    )
                            }else if(Integer.parseInt(user.correctAnswers) == Integer.parseInt(other.correctAnswers)){
                                binding.ivTrophyCorrectAns.visibility = View.INVISIBLE

                                binding.tvUserCorrectAnswers.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                binding.tvUserCorrectAnswers.setTypeface(null,Typeface.NORMAL)

                                binding.tvOtherUserCorrectAnswers.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                binding.tvOtherUserCorrectAnswers.setTypeface(null,Typeface.NORMAL)


                            }else{
                                binding.ivTrophyCorrectAns.background =
                                    ContextCompat.getDrawable(
                                        this@NewCompProfileActivity,
                                        R.drawable.ic_toggle_right
                                    )
                                binding.tvOtherUserCorrectAnswers.setTextColor(ContextCompat.getColor(this, R.color.green))
                                binding.tvOtherUserCorrectAnswers.setTypeface(null,Typeface.BOLD)

                                binding.tvUserCorrectAnswers.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                binding.tvUserCorrectAnswers.setTypeface(null,Typeface.NORMAL)

                            }

                        } else {
                            binding.llCorrectAnswers.visibility = View.GONE
                        }

                        //UPVOTES
                        if (!TextUtils.isEmpty(user.totalUpvotes) && !TextUtils.isEmpty(other.totalUpvotes)) {
                            // Upvotes use the same comparison once more, with ic_toggle_left when
                            // the signed-in user is ahead and ic_toggle_right when the other user
                            // is.
                            val otherUserUpVotes = other.totalUpvotes

                            if (user.totalUpvotes
                                    .equals("0", ignoreCase = false) && otherUserUpVotes != null && otherUserUpVotes.equals(
                                    "0"
                                )
                            ) {
                                binding.ivTrophyUpVotes.visibility = View.INVISIBLE
                            } else {
                                binding.ivTrophyUpVotes.visibility = View.VISIBLE
                            }

                            binding.llTotalUpvotes.visibility = View.VISIBLE
                            binding.tvUserTotalUpvotes.text = user.totalUpvotes
                            binding.tvOtherUserTotalUpvotes.text = other.totalUpvotes

                            if(Integer.parseInt(user.totalUpvotes) > Integer.parseInt(other.totalUpvotes)){
                                binding.tvUserTotalUpvotes.setTextColor(ContextCompat.getColor(this, R.color.green))
                                binding.tvUserTotalUpvotes.setTypeface(null,Typeface.BOLD)

                                binding.tvOtherUserTotalUpvotes.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                binding.tvOtherUserTotalUpvotes.setTypeface(null,Typeface.NORMAL)

                                binding.ivTrophyUpVotes.background =
                                    ContextCompat.getDrawable(
                                        this@NewCompProfileActivity,
                                        R.drawable.ic_toggle_left
                                    )
                            }else if(Integer.parseInt(user.totalUpvotes) == Integer.parseInt(other.totalUpvotes)){
                                binding.ivTrophyUpVotes.visibility = View.INVISIBLE

                                binding.tvUserTotalUpvotes.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                binding.tvUserTotalUpvotes.setTypeface(null,Typeface.NORMAL)

                                binding.tvOtherUserTotalUpvotes.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                binding.tvOtherUserTotalUpvotes.setTypeface(null,Typeface.NORMAL)


                            }else{
                                binding.ivTrophyUpVotes.background =
                                    ContextCompat.getDrawable(
                                        this@NewCompProfileActivity,
                                        R.drawable.ic_toggle_right
                                    )
                                binding.tvOtherUserTotalUpvotes.setTextColor(ContextCompat.getColor(this, R.color.green))
                                binding.tvOtherUserTotalUpvotes.setTypeface(null,Typeface.BOLD)

                                binding.tvUserTotalUpvotes.setTextColor(ContextCompat.getColor(this, R.color.almost_black))
                                binding.tvUserTotalUpvotes.setTypeface(null,Typeface.NORMAL)

                            }
                        } else {
                            binding.llTotalUpvotes.visibility = View.GONE
                        }

                    } else {
                        // Reached only when one side's points data is missing; the four rows keep
                        // whatever state they had.
                        binding.parentCount.visibility = View.GONE
                    }


                //FOR GETTING CATEGORY
                val otherPointsData = response.otherUserPointsData
                // The category section uses only the other user's data and runs even when the
                // comparison card above was hidden.
                if (otherPointsData != null) {
                    val categoryList = otherPointsData.categoriesOfInterest

                    if (categoryList != null) {
                        if (categoryList.isNotEmpty()) {
                            // The category id arrives as text and is parsed to Int; the courses
                            // request is skipped when the first entry has no id.
                            val categoryId = categoryList[DEFAULT_INDEX].id?.toInt()
                            if (categoryId != null) {
                                Log.d(
                                    "NewCompProfileActivity",
                                    "onCreate: -----$categoryId-----66666-----${defaultSharedPref.getString("catId", "0")}"
                                )
                                // The first category is requested unless it matches the id saved
                                // under "catId" (default "0"); in that case the second is used
                                // when there is one. With categories 7 and 9 and "7" saved,
                                // courses for 9 are requested.
                                if (categoryId.toString() != defaultSharedPref.getString("catId", "0")) {
                                    lifecycleScope.launch{
                                        viewModel.getCategoryCoursesLiveData(categoryId)
                                    }
                                }else if(categoryList.size >= 2) {
                                    val nextCategoryId = categoryList[1].id?.toInt()
                                    if (nextCategoryId != null) {
                                        lifecycleScope.launch {
                                            viewModel.getCategoryCoursesLiveData(nextCategoryId)
                                        }
                                    }
                                }else{
                                    Log.d("NewCompProfileActivity", "onCreate: .....$categoryList")
                                }
                            }

                            // Every category is listed whichever one was chosen for the courses
                            // request above.
                            binding.parentCurPrep.visibility = View.VISIBLE
                            val currentPreparationList = ArrayList<Category?>()
                            // The bundle list sits in a Ref box shared with CategoryClickCallback
                            // and FeedbackClickListener, so the adapter and both listeners see the
                            // same list instance.
                            val bundleItemsMap = Ref.ObjectRef<ArrayList<BundleItem>>()
                            bundleItemsMap.element = ArrayList()
                            // Each category yields a Category with a fixed 1 as its second
                            // argument for currentPreparationList, and a BundleItem with the same
                            // id, name and icon for the adapter.
                            for (category in categoryList) {
                                //Preparing category
                                currentPreparationList.add(
                                    Category(
                                        category.id.toString(), 1, category.name,
                                        category.icon
                                    )
                                )
                                //CATEGORY=BUNDLE
                                bundleItemsMap.element.add(
                                    BundleItem(
                                        category.id.toString(), category.name,
                                        category.icon
                                    )
                                )
                            }
                            Log.e("size", bundleItemsMap.element.size.toString())
                            //BND LIST FOR CATEGORY
                            if (bundleItemsMap.element.size > 0) {
                                // The list can't be empty here because the enclosing check
                                // required a non-empty category list, so the else branch below
                                // only guards the same condition.
                                binding.parentCurPrep.visibility = View.VISIBLE
                                //Below is categories recycler view
                                val bundleAdapter =
                                    BundleAdapter(this@NewCompProfileActivity, bundleItemsMap.element,
                                        CategoryClickCallback(1, bundleItemsMap, this@NewCompProfileActivity))
                                // A default LinearLayoutManager lays the categories out
                                // vertically.
                                val layoutManager =
                                    LinearLayoutManager(this@NewCompProfileActivity)
                                binding.rvCatEnrolled.layoutManager = layoutManager
                                binding.rvCatEnrolled.itemAnimator = DefaultItemAnimator()
                                binding.rvCatEnrolled.adapter = bundleAdapter
                                // The adapter is tagged with the source "OTHER_PROFILE".
                                bundleAdapter.source = "OTHER_PROFILE"
                                // With more than three categories only three rows show and view
                                // more is offered; five categories show three, while two
                                // categories show both and hide the link.
                                if (bundleItemsMap.element.size > 3) {
                                    bundleAdapter.visibleCount = 3
                                    binding.tvVIewMore.visibility = View.VISIBLE
                                    binding.tvVIewMore.setOnClickListener(
                                        FeedbackClickListener(this@NewCompProfileActivity,
                                            bundleAdapter,bundleItemsMap,2)
                                    )
                                } else {
                                    bundleAdapter.visibleCount = bundleItemsMap.element.size
                                    binding.tvVIewMore.visibility = View.GONE
                                }
                            } else {
                                binding.parentCurPrep.visibility = View.GONE
                            }
                        } else {
                            binding.parentCurPrep.visibility = View.GONE
                        }
                    }
                }

            }
        }

        //TOP SCORING API DATA OBSERVING
        viewModel.topResultsLiveData.observe(this) { response ->
            if (response?.code() == 200) {
                // Shadows the outer response with its body; a null body ends the observer.
                val response = response.body() as OtherUsersTopResults?
                response ?: return@observe

                    val list = response
                    // An empty result list hides the whole top-scoring section.
                    if (list.size != 0) {
                        Log.d("NewCompProfileActivity", "onCreate: ....${response.size}")
                        androidx.browser.customtabs.b.show(binding.parentTopScoring)
                        // Only lists longer than five are cut: six results show the first three
                        // with a view-more link, while four or five are all shown without one.
                        if (list.size > 5) {
                            val smallList = list.take(3)
                            topScoringAdapter.submitList(smallList)
                            androidx.browser.customtabs.b.show(binding.tvViewMore1)
                        } else {
                            androidx.browser.customtabs.b.hide(binding.tvViewMore1)
                            topScoringAdapter.submitList(list)
                        }
                        // All results are kept, even the ones not yet shown, so that
                        // showAllTopScores has the full list.
                        topScoringResults?.addAll(list)
                        // Attaching the adapter after submitList is fine; the adapter keeps the
                        // submitted list until the RecyclerView asks for it.
                        binding.topScoringByOther.adapter = topScoringAdapter
                    } else {
                        androidx.browser.customtabs.b.hide(binding.parentTopScoring)
                    }
            }
        }

        // Main profile observer: it fills the header, decides between the teacher and learner
        // layouts and starts the requests that belong to that layout. A response without code 200
        // collapses the followers card and the placeholder.
        viewModel.otherUserInfoLiveData.observe(this){response->
            if (response == null) return@observe
            if(response.code() == 200){
                // A 200 response with an empty body ends the observer, so the shimmer and
                // placeholder stay on screen.
                val response = response.body() as OtherUserInfoNew?
                response ?: return@observe

                    otherUserInfo = response
                    // The unblocked flag is copied before the margin decision below uses it.
                    isUserUnblocked = response.unblocked

                Log.d("NewCompProfileActivity", "setProfileData: ---${response.following}")
                val stringName = response.name
                // Splits on single spaces and keeps index 0, so a name with no spaces is used
                // whole.
                userName = stringName?.split(" ".toRegex())?.toTypedArray()?.get(0)
                binding.tvUserName.text = CommonUtil.truncate(30,response.name.toString())
                // The comparison header shows the signed-in user's name next to the other user's
                // first name.
                binding.tvUserName1.text = CommonUtil.getCurrentUserName(this)
                binding.tvOtherUserName1.text = userName

                binding.topScoringUserName.text = "${getString(R.string.top_scoring_tests_by)} $userName"
                binding.byUser.text = "by $userName"

                binding.tvContentCretaedTv.text = "Top Content"
                binding.tvAllCourse.text = "Top Courses"

                // The heading joins the first name directly with the string resource, with no
                // separator added here.
                binding.enrolledCourseTv.text = "${userName}${getString(R.string.s_enrolled_courses_you_can_join)}"

                // An unblocked user gets the name's saved margin back; otherwise applyTopMargin
                // moves the name down.
                if(isUserUnblocked == true){
                    resetLayoutParams()
                }else{
                    applyTopMargin()
                }

                //ABOUT TEXT
                if(!TextUtils.isEmpty(response.about)){
                    // Clearing the tag before setting new text leaves nothing from an earlier
                    // binding on the view.
                    binding.tvAbout.visibility = View.VISIBLE
                    binding.tvAbout.tag = null
                    // Only a space directly after a line break is dropped, so "a\n b" becomes
                    // "a\nb".
                    binding.tvAbout.text = response.about?.replace("\n ","\n")
                    Log.d(
                        "NewCompProfileActivity",
                        "setProfileData: ....$" + binding.tvAbout.lineCount
                    )
                    // lineCount is read straight after the text is set. More than three lines
                    // shows the see-more link; a SeeMoreLayoutListener is then added to the view
                    // tree observer.
                    if (binding.tvAbout.lineCount > 3) {
                        binding.tvSeeMore.visibility = View.VISIBLE

                    } else {
                        binding.tvSeeMore.visibility = View.GONE

                    }
                    binding.tvAbout.viewTreeObserver
                        .addOnGlobalLayoutListener(SeeMoreLayoutListener(this))
                    // The read-more state starts true and sits in a Ref box that
                    // ReadMoreClickListener flips on each tap.
                    val isReadMore = Ref.BooleanRef()
                    isReadMore.element = true
                    binding.tvSeeMore.setOnClickListener(
                        ReadMoreClickListener(11,isReadMore,this))

                }else{
                    binding.tvAbout.visibility = View.GONE
                }

                //infinity
                if (response.infinity == true) {
                    // Shown only when infinity is exactly true; false or null hides it.
                    binding.tvInfinityNew.visibility = View.VISIBLE
                } else {
                    binding.tvInfinityNew.visibility = View.GONE
                }

                val user = currentUser
                if(user != null){
                    val currentUserId = user.userId
                    // Someone else's profile: a user is cached, their id is positive and it
                    // differs from userId, compared without case. Only then is the more menu shown
                    // and the follow label chosen.
                    if (currentUserId > 0L && !userId.equals(
                            currentUserId.toString(), true
                        )
                    ) {
                        resetLayoutParams()
                        binding.ivMoreNew.visibility = View.VISIBLE

                        if(response.following == true){
                            // The label is resolved through string resources, so it matches the
                            // "Follow" literals in the follow observer only when the resources
                            // hold those words.
                            followButtonText = getString(R.string.following)
                        }else if(otherUserInfo?.following == true){
                            followButtonText = getString(R.string.follow_back)
                        }else{
                            followButtonText = getString(R.string.follow)
                        }
                        // Logs an analytics event named after the shown profile.
                        CommonUtil.logEvent(this, "Other Profile: ${CommonUtil.truncate(30,response.name.toString())}")
                    } else {
                        binding.ivMoreNew.visibility = View.GONE
                        // Seen from one's own profile, the more menu is hidden and the name moves
                        // down.
                        applyTopMargin()
                    }
                }


                if (!TextUtils.isEmpty(response.image)) {
                    profileImageUrl = response.image
                    profileImageUrl = (profileImageUrl)?.replace("http:", "https:")
                    Picasso.get().load(profileImageUrl?.replace(" ", "+"))
                        .transform(CircleImageTransform(0))
                        .placeholder(R.mipmap.user_icon_placeholder)
                        .into(binding.ivUserImage, androidx.appcompat.content.res.a())
                }

                //FOLLOWERS AND FOLLOWING VALUE
                binding.tvFollowersValue.text = response.followersCount.toString()
                // Both counts are printed as sent with toString, so a null count shows as "null".
                binding.tvFollowingValue.text = response.followingCount.toString()

                // The loading placeholder and shimmer give way to the real content only after a
                // successful profile answer.
                binding.rlPlaceholder.contentLayout.visibility = View.GONE

                binding.rlPlaceholder.progressWheel.stopSpinning()
                binding.rlPlaceholder.progressWheel.visibility = View.GONE

                binding.parentMain.visibility = View.VISIBLE
                binding.shimmerLayout.root.visibility = View.GONE

                binding.parentFandF.visibility = View.VISIBLE

                // A nonzero course count selects the teacher layout, whose data comes from the
                // uploaded-content and course-created requests started here.
                if (response.courseCount != 0) {
                    lifecycleScope.launch{
                        viewModel.getTeacherUploadedLiveData(userId!!)
                    }
                    // Set before the adapters are built, so block and unblock answers that arrive
                    // later see the teacher layout.
                    isTeacherProfile = true
                    binding.cardLearnEarnBanner.visibility = View.GONE
                    binding.teacherParent.visibility = View.VISIBLE
                    binding.patrent5Start.visibility = View.GONE
                    binding.ivInfinity.visibility = View.VISIBLE
                    binding.parentCount.visibility = View.GONE
                    // Three lists are set up: popular courses in a horizontal row, all courses in
                    // a vertical list, and bundles in a horizontal row. Nested scrolling is off on
                    // each so they scroll with the page.
                    val layoutManager = LinearLayoutManager(this@NewCompProfileActivity)
                    layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    binding.rvPopularCourses.isNestedScrollingEnabled = false
                    binding.rvPopularCourses.layoutManager = layoutManager
                    // The adapters wrap the activity's own lists, which the course-created
                    // observer later clears, refills and notifies.
                    popularAdapter = PopularCourseAdapter(popularCourses,
                        CancellationSheetHolder(this@NewCompProfileActivity, 1))
                    binding.rvPopularCourses.adapter = popularAdapter

                    val layoutManager1 = LinearLayoutManager(this@NewCompProfileActivity)
                    layoutManager1.orientation = LinearLayoutManager.VERTICAL
                    binding.rvAllCourses.isNestedScrollingEnabled = false
                    binding.rvAllCourses.layoutManager = layoutManager1
                    teacherCoursesAdapter = ViewAllCourseAdapter(
                        this@NewCompProfileActivity,
                        androidx.work.impl.A(this@NewCompProfileActivity, 6),
                        allCourses
                    )
                    binding.rvAllCourses.adapter = teacherCoursesAdapter
                    val layoutManager2 = LinearLayoutManager(this@NewCompProfileActivity)
                    layoutManager2.orientation = LinearLayoutManager.HORIZONTAL
                    binding.rvBundlePackage.isNestedScrollingEnabled = false
                    binding.rvBundlePackage.layoutManager = layoutManager2
                    teacherContentAdapter = PopularCoursesAdapter(
                        this@NewCompProfileActivity,
                        teacherCourses
                    )
                    binding.rvBundlePackage.adapter = teacherContentAdapter
                    lifecycleScope.launch{
                        viewModel.getCourseCreatedTeacherLiveData(userId!!)
                    }
                    firebaseAnalytics.logEvent("TeacherProfile_view",null)
                    applyTopMargin()
                    binding.tvCourseAndUsers.visibility = View.VISIBLE
                    // Stored so that the course-created observer can put the course count in front
                    // of the student count.
                    teacherCoursesCount = response.courseCount!!
                    binding.toolbar.visibility = View.VISIBLE
                    binding.ivMoreNew1.visibility = View.GONE

                } else {
                    // Learner layout: the comparison card and top results are requested, and the
                    // teacher sections are hidden.
                    isTeacherProfile = false
                    // The main container's top margin is set to _12sdp here; the teacher branch
                    // leaves it unchanged.
                    val layoutParams = binding.parentMain.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = resources.getDimension(com.intuit.sdp.R.dimen._12sdp).toInt()
                    binding.parentMain.layoutParams = layoutParams
                    binding.parentMain.requestLayout()
                    binding.cardLearnEarnBanner.visibility = View.VISIBLE
                    binding.ivInfinity.visibility = View.GONE
                    binding.parentCount.visibility = View.VISIBLE
                    // Both learner requests are started here, and their answers go to
                    // commonCountLiveData and topResultsLiveData.
                    lifecycleScope.launch{
                        viewModel.getCommonCountLiveData(userId!!)
                    }
                    lifecycleScope.launch{
                        viewModel.getOtherUsersTopResultsLiveData(userId!!)
                    }
                    binding.teacherParent.visibility = View.GONE
                    binding.tvCourseAndUsers.visibility = View.GONE
                    resetLayoutParams()
                    binding.toolbar.visibility = View.GONE
                    binding.ivMoreNew1.visibility = View.VISIBLE
                }
            } else {
                // A failed profile call only collapses the followers card and stops the spinner;
                // the shimmer layout keeps its state.
                binding.parentFandF.visibility = View.GONE
                binding.rlPlaceholder.contentLayout.visibility = View.GONE
                binding.rlPlaceholder.progressWheel.stopSpinning()
                binding.rlPlaceholder.progressWheel.visibility = View.GONE
            }
        }

        // Block answer. The dialog is dismissed for any code other than 200 as well, so a failed
        // call never leaves it open.
        viewModel.blockUserLiveData.observe(this){response->
            if (response == null) return@observe
            if(response.code() == 200){
                ProgressDialogHelper.dismiss()
                val response = response.body() as WebUrlResponse?
                if (response != null && response.statusCode == 200) {
                    // Local state is updated without asking for the profile again, so the menu
                    // immediately offers unblock.
                    otherUserInfo?.unblocked = false
                    isUserUnblocked = false
                    // isBlocked picks the label and the margin: true moves the name down, false
                    // restores its saved margin.
                    if (response.isBlocked) {
                        applyTopMargin()
                        androidx.browser.customtabs.b.show(binding.tvBlocked)
                    } else {
                        resetLayoutParams()
                        androidx.browser.customtabs.b.hide(binding.tvBlocked)
                    }
                    // The teacher layout always keeps the lowered name margin, whatever the branch
                    // above did.
                    if (isTeacherProfile) {
                        applyTopMargin()
                    }
                    // The toast appears for any successful answer with status 200, whichever way
                    // isBlocked went.
                    Toast.makeText(
                        this, "You have blocked this user successfully", Toast.LENGTH_LONG
                    ).show()
                }
            }else{
                ProgressDialogHelper.dismiss()
            }
        }

        // Unblock answer: any non-null body counts as success, and the dialog is dismissed in both
        // branches.
        viewModel.unblockUserLiveData.observe(this){response->
            if (response == null) return@observe
            if(response.code() == 200){
                ProgressDialogHelper.dismiss()
                val response = response.body() as UnblockUserResponse?
                if (response != null) {
                    otherUserInfo?.unblocked = true
                    isUserUnblocked = true
                    // The teacher layout keeps its lowered margin, so only learner profiles get
                    // the saved margin back.
                    if (!isTeacherProfile) {
                        resetLayoutParams()
                    }
                    binding.tvBlocked.visibility = View.GONE
                    Toast.makeText(
                        this, "You have unblocked this user successfully",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }else{
                ProgressDialogHelper.dismiss()
            }
        }

        // Follow answer, whose body is read as plain text.
        viewModel.followUserLiveData.observe(this){response->
            if (response == null) return@observe
            if(response.code() == 200){
                ProgressDialogHelper.dismiss()
                val response = response.body() as String?
                response?.let { message ->
                    // A non-numeric response is an error message for the user
                    if (!TextUtils.isEmpty(message) && !Pattern.matches(
                            "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                            message
                        )
                    ) {
                            // The pattern accepts any text that parses as a Java double, such as
                            // "12", "-3.5e2", "0x1p4", "NaN" or "Infinity", with optional spaces
                            // or control characters around it. Only other non-empty text, such as
                            // a sentence, reaches this dialog.
                            val warningDialog = CommonDialog(this)
                             warningDialog.showDialog(
                                getString(R.string.warning),
                                message,
                                 getString(R.string.okay),false,
                                 android.support.v4.media.session.h()
                            )
                    } else {
                        // A label other than "Follow" or "Follow Back" means the user was
                        // following, so a successful call is treated as an unfollow and the local
                        // following flag is cleared. Otherwise the label becomes the following
                        // text.
                        if (followButtonText != "Follow" && followButtonText != "Follow Back") {
                                Log.d("NewCompProfileActivity", "onCreate: .....22")
                                otherUserInfo?.following = false
                                if (otherUserInfo?.following == true) {
                                    followButtonText = getString(R.string.follow_back)
                                } else {
                                    followButtonText = getString(R.string.follow)
                                }

                        } else {
                            Log.d("NewCompProfileActivity", "onCreate: .....11")
                            followButtonText = getString(R.string.following)
                        }
                    }
                }
            }else{
                ProgressDialogHelper.dismiss()
            }
        }

        // Timeline answer: the discussion and five-star sections are both taken from the same feed
        // list.
        viewModel.userTimelineLiveData.observe(this){response->
            if(response?.code() == 200){
                val response = response.body() as FeatureListResponse?
                response?.let { featureListResponse ->
                    if (!TextUtils.isEmpty(
                            featureListResponse.date
                        )
                    ) {
                        // An empty date leaves the earlier lastActiveDate unchanged.
                        lastActiveDate = featureListResponse.date
                    }
                    if (featureListResponse.feedList != null) {
                        // Filtering keeps the server's order, so the first five-star entries shown
                        // are the earliest in the feed.
                        rated5Items = featureListResponse.feedList!!
                            .filter { it?.rating == "5" }
                        Log.d("NewCompProfileActivity", "onCreate: ---rated5List-----${rated5Items?.size}-${rated5Items}")
                        Log.e("USERTIMELINE", "onCreate: -----$isTeacherProfile")
                        // Only these four entry types count as discussion entries; every other
                        // type is left out of this section.
                        disTimelineItems = featureListResponse.feedList!!
                            .filter { it?.type == 20 || it?.type == 18 || it?.type == 22 || it?.type == 21 }
                        Log.d(
                            "onlyDisCussList",
                            "onCreate: onlyDisCussList----${disTimelineItems?.size}"
                        )

                        //DISCUSS TIME LINE
                        if(disTimelineItems != null && disTimelineItems!!.isNotEmpty()){
                            // Four or more discussion entries show the first three with view more,
                            // while up to three are all shown; entries are added to
                            // disTimelineList, not replacing what it already holds.
                            binding.parentDisTimeLine.visibility = View.VISIBLE
                            if (disTimelineItems!!.size > 3) {
                                binding.tvViewMoreDisTimeLine.visibility = View.VISIBLE
                                disTimelineList?.addAll(disTimelineItems!!.take(3))
                            } else {
                                binding.tvViewMoreDisTimeLine.visibility = View.GONE
                                disTimelineList?.addAll(disTimelineItems!!)
                            }
                        }else{
                            binding.parentDisTimeLine.visibility = View.GONE
                        }
                        // A new adapter is created on every answer. It gets the shared
                        // disTimelineList and the RecyclerView it belongs to.
                        timelineAdapter = TimelineAdapter2(
                            this@NewCompProfileActivity, disTimelineList, binding.rvDiscussTimeLine,
                            "", userId, currentUserName
                        )
                        binding.rvDiscussTimeLine.setAdapter(timelineAdapter)

                        // isTeacherProfile is read when this timeline response arrives. If the
                        // profile response has not arrived yet, the value is still false and the
                        // five-star section is filled; the teacher branch later hides it again.
                        if (!isTeacherProfile) {
                            // The inner check repeats the outer one, so within this block the
                            // section is always shown.
                            if (rated5Items != null && rated5Items!!.isNotEmpty()) {
                                binding.patrent5Start.visibility = View.VISIBLE
                                if (rated5Items!!.isNotEmpty()) {
                                    binding.patrent5Start.visibility = View.VISIBLE
                                    // More than five five-star entries show the first five and the
                                    // view-more link; five or fewer are all shown.
                                    if(rated5Items!!.size > 5){
                                        Log.d("NewCompProfileActivity", "onCreate: ....>5")
                                        courseItemAdapter.submitList(rated5Items!!.take(5))
                                        binding.tvVIewMoreRated5Star.visibility = View.VISIBLE
                                    }else{
                                        courseItemAdapter.submitList(rated5Items)
                                        binding.tvVIewMoreRated5Star.visibility = View.GONE
                                    }

                                } else {
                                    binding.patrent5Start.visibility = View.GONE
                                }
                                // The adapter is attached after its list is submitted.
                                binding.rvRatedFiveStar.adapter = courseItemAdapter
                            } else {
                                binding.patrent5Start.visibility = View.GONE

                            }
                        }
                    }
                }
            }
        }

        //ENROLLED COURSE YOU CAN JOIN
        viewModel.enrolledCoursesLiveData.observe(this){ it ->
            if(it?.code() == 200){
                // Enrolled-courses answer; a 200 answer whose body is null does nothing.
                val response = it.body() as ArrayList<Course>?
                response?.let { list ->
                    if (list.size > 0) {
                        binding.parentEnrolledCourse.visibility = View.VISIBLE
                        Log.d(
                            "NewCompProfileActivity", "onCreate: -" + list.size +
                                    "--------jj" + list
                        )
                        // The click callback receives the same list as the adapter, so list
                        // positions line up between them.
                        enrolledAdapter = EnrolledCoursesAdapter(this@NewCompProfileActivity, list,
                            EnrolledCourseClickCallback(list, this@NewCompProfileActivity))
                        //SET ENROLLED COURSE ILIST
                        if (list.size > 5) {
                            // More than five courses limit the visible rows to five and show the
                            // view-more link; otherwise every course is visible.
                            binding.tvViewMoreEnrolCourse.visibility = View.VISIBLE
                            enrolledAdapter?.visibleItemCount = 5
                        } else {
                            enrolledAdapter?.visibleItemCount = list.size
                            binding.tvViewMoreEnrolCourse.visibility = View.GONE
                        }
                        // The full list is kept even when only five rows show.
                        enrolledCourses?.addAll(list)
                        binding.rvEnrolledCourseYouCanJoin.adapter = enrolledAdapter
                    } else {
                        binding.parentEnrolledCourse.visibility = View.GONE
                    }
                }
            }
        }

        // Course-created answer for the teacher layout. Any code other than 200 shows a toast with
        // the code and message, e.g. "500-Internal Server Error".
        viewModel.courseCreatedTeacherLiveData.observe(this){ it ->
            if (it == null) return@observe
            if(it.code() == 200){
                val response = it.body() as CourseCreatedTeacher?
                response?: return@observe

                    // The three lists are cleared first so that a repeated answer replaces their
                    // contents instead of adding to them.
                    popularCourses.clear()
                    allCourses.clear()
                    teacherCourses.clear()

                    if (response.bundles.isNotEmpty()) {
                        teacherCourses.addAll(response.bundles)
                        binding.llBundle.visibility = View.VISIBLE
                    }else{
                        binding.llBundle.visibility = View.GONE
                    }
                    // Notifying the adapter lets it show the refilled bundle list without a new
                    // adapter.
                    teacherContentAdapter?.notifyDataSetChanged()

                    if (response.courses != null && response.courses.isNotEmpty()) {
                        binding.llAllCourses.visibility = View.VISIBLE
                        allCourses.addAll(response.courses)
                        //FOR CHECKING LENGTH CONDITION
                        teacherStudentCount = response.studentCount
                        // The student count decides the format by its digit count: seven or more
                        // digits use millions with one decimal, six use thousands, fewer use the
                        // plain number.
                        if (teacherStudentCount.toString().length >= 7) {
                            // Rounds to one decimal: 2,345,678 students gives round(23.45678) =
                            // 23, then 2.3, so "2.3m+".
                            val subNew = Math.round(teacherStudentCount / 1000000.0 * 10.0) / 10.0
                            // " Courses     " is 13 characters, so the student figure starts at
                            // the course count's length plus 13. With 12 courses it starts at
                            // index 15.
                            val fonts = teacherCoursesCount.toString() + " Courses     " +
                                    subNew + "m+ students"
                            val spanText = SpannableString(fonts)
                            // Black is applied only outside dark mode, while the size and bold
                            // spans apply in both.
                            if(!CommonUtil.isDarkMode(this)) {
                                spanText.setSpan(
                                    ForegroundColorSpan(Color.BLACK),
                                    0, teacherCoursesCount.toString().length, 0
                                ) // SET THE COlOUR
                                // The end adds 15 to cover the figure and its two-character "m+"
                                // suffix: with 12 courses and "2.3", the span runs from 15 to 20
                                // over "2.3m+".
                                spanText.setSpan(
                                    ForegroundColorSpan(Color.BLACK),
                                    teacherCoursesCount.toString().length + 13, teacherCoursesCount.toString().length + subNew.toString().length + 15, 0
                                ) // SET THE COlOUR
                            }
                            spanText.setSpan(
                                RelativeSizeSpan(1.2f),
                                0, teacherCoursesCount.toString().length, 0
                            )
                            spanText.setSpan(
                                RelativeSizeSpan(1.2f),
                                teacherCoursesCount.toString().length + 13, teacherCoursesCount.toString().length + subNew.toString().length + 15, 0
                            )
                            spanText.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0, teacherCoursesCount.toString().length, 0
                            ) // SET THE BOLD
                            spanText.setSpan(
                                StyleSpan(Typeface.BOLD),
                                teacherCoursesCount.toString().length + 13, teacherCoursesCount.toString().length + subNew.toString().length + 15, 0
                            )
                            binding.tvCourseAndUsers.text = spanText
                        } else if(teacherStudentCount.toString().length >= 6){
                            // Integer division drops the remainder: 456,789 students shows "456k+
                            // students".
                            val fonts = teacherCoursesCount.toString() +
                                    " Courses     " + teacherStudentCount / 1000 + "k+ students"
                            val spanText = SpannableString(fonts)
                            if(!CommonUtil.isDarkMode(this)) {
                                spanText.setSpan(
                                    ForegroundColorSpan(Color.BLACK),
                                    0, teacherCoursesCount.toString().length, 0
                                ) // SET THE COlOUR
                                // The same 15 offset covers the thousands figure and "k+": with 12
                                // courses and 456, the span is 15 to 20.
                                spanText.setSpan(
                                    ForegroundColorSpan(Color.BLACK),
                                    teacherCoursesCount.toString().length + 13,
                                    teacherCoursesCount.toString().length + (teacherStudentCount / 1000).toString().length + 15, 0
                                ) // SET THE COlOUR
                            }
                            spanText.setSpan(
                                RelativeSizeSpan(1.2f),
                                0, teacherCoursesCount.toString().length, 0
                            )
                            spanText.setSpan(
                                RelativeSizeSpan(1.2f),
                                teacherCoursesCount.toString().length + 13,
                                teacherCoursesCount.toString().length + (teacherStudentCount / 1000).toString().length + 15, 0
                            )
                            spanText.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0, teacherCoursesCount.toString().length, 0
                            ) // SET THE BOLD
                            spanText.setSpan(
                                StyleSpan(Typeface.BOLD),
                                teacherCoursesCount.toString().length + 13,
                                teacherCoursesCount.toString().length + (teacherStudentCount / 1000).toString().length + 15, 0
                            )
                            binding.tvCourseAndUsers.text = spanText
                        }else{
                            // Below six digits the count is printed whole, e.g. "12 Courses
                            // 4567 students".
                            val fonts = teacherCoursesCount.toString() + " Courses     " +
                                    "$teacherStudentCount students"
                            val spanText = SpannableString(fonts)
                            if(!CommonUtil.isDarkMode(this)) {
                                spanText.setSpan(
                                    ForegroundColorSpan(Color.BLACK),
                                    0, teacherCoursesCount.toString().length, 0
                                ) // SET THE COlOUR
                                // Without a suffix the end offset is 13, so with 12 courses and
                                // 4567 students the span is 15 to 19.
                                spanText.setSpan(
                                    ForegroundColorSpan(Color.BLACK),
                                    teacherCoursesCount.toString().length + 13,
                                    teacherCoursesCount.toString().length + teacherStudentCount.toString().length + 13, 0
                                ) // SET THE COlOUR
                            }
                            spanText.setSpan(
                                RelativeSizeSpan(1.2f),
                                0, teacherCoursesCount.toString().length, 0
                            )
                            spanText.setSpan(
                                RelativeSizeSpan(1.2f),
                                teacherCoursesCount.toString().length + 13,
                                teacherCoursesCount.toString().length + teacherStudentCount.toString().length + 13, 0
                            )
                            spanText.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0, teacherCoursesCount.toString().length, 0
                            ) // SET THE BOLD
                            spanText.setSpan(
                                StyleSpan(Typeface.BOLD),
                                teacherCoursesCount.toString().length + 13,
                                teacherCoursesCount.toString().length + teacherStudentCount.toString().length + 13, 0
                            )
                            binding.tvCourseAndUsers.text = spanText
                        }
                    } else {
                        binding.llAllCourses.visibility = View.GONE
                    }

                    //ALL COURSES
                    if (allCourses.size > 5) {
                        // More than five courses limit the adapter to five rows and show the
                        // view-more link; otherwise every course is counted.
                        binding.tvViewMoreTeacherCourse.visibility = View.VISIBLE
                        teacherCoursesAdapter?.itemCount = 5
                    } else {
                        binding.tvViewMoreTeacherCourse.visibility = View.GONE
                        teacherCoursesAdapter?.itemCount = allCourses.size
                    }
                    teacherCoursesAdapter?.notifyDataSetChanged()


            }else{
                Toast.makeText(this, "${it.code()}-${it.message()}",Toast.LENGTH_SHORT).show()
            }
        }


        // Teacher-content answer; a 200 answer whose body is null ends the observer.
        viewModel.teacherUploadedContentLiveData.observe(this){ it ->
            if(it?.code() == 200){
                val response = it.body() as TeacherUploadedContent?
                response?: return@observe
                    if(response.uploadedContent.isNotEmpty()){
                        Log.d("NewCompProfileActivity", "onCreate: getTeacherUploadedLiveData....${response.uploadedContent.size}")
                        androidx.browser.customtabs.b.show(binding.llContentCreated)
                        // New items are appended to what the list already holds.
                        uploadedContentList.addAll(response.uploadedContent)
                        // The three-item cut is decided by this response's size, while the list
                        // shown comes from the accumulated uploadedContentList.
                        if (response.uploadedContent.size > 3) {
                            androidx.browser.customtabs.b.show(binding.tvViewMoreConCreated)
                            contentItemAdapter.submitList(uploadedContentList.take(3))
                        }else{
                            androidx.browser.customtabs.b.hide(binding.tvViewMoreConCreated)
                            contentItemAdapter.submitList(uploadedContentList)
                        }
                        // Attaching the adapter here gives the content section its adapter once
                        // the list has been submitted.
                        binding.rvContentCreted.adapter = contentItemAdapter
                    }else{
                        androidx.browser.customtabs.b.hide(binding.llContentCreated)
                    }

            }
        }

        // No observer has run at this point, because LiveData delivers only after the activity
        // starts, so the banner normally shows and the teacher branch hides it later.
        if (isTeacherProfile) {
            binding.cardLearnEarnBanner.visibility = View.GONE
        } else {
            binding.cardLearnEarnBanner.visibility = View.VISIBLE
        }

        // The earn amount saved under "converted_earn_emoney" is shown bold between two string
        // resources; flag 0 is HtmlCompat's legacy mode.
        binding.lLearnEarnBanner.learnEarnText.text = androidx.core.text.HtmlCompat.fromHtml(
            "${getString(R.string.share_your_code)} <b>${defaultSharedPref.getString("converted_earn_emoney", "")}</b> ${getString(R.string.for_every_friend)}", 0
        )
        binding.lLearnEarnBanner.copyCodeText.setOnClickListener(MultiCaseClickListener(this,15))
        binding.lLearnEarnBanner.shareCodeText.setOnClickListener(ProfileClickListener(this,1))
        // The profile container is shown last, after every listener and observer is in place.
        binding.profileParent.visibility = View.VISIBLE
    }

    /** The follow menu item shows only on someone else's profile for a signed-in user. */
    val canFollow: Boolean
        get() = currentUser.let { it != null && it.userId > 0L && !userId.equals(it.userId.toString(), true) }

    /** The menu offers "block" while the user is not blocked, "unblock" otherwise. */
    val showBlockOption: Boolean?
        get() = isUserUnblocked

    /** View more on the discussion timeline: every entry of the last response. */
    fun loadMoreTimeline() {
        // Clearing first means the list is replaced, not doubled, when view more is pressed twice.
        disTimelineList?.clear()
        disTimelineItems?.let { disTimelineList?.addAll(it) }
        // The same list instance is submitted again after being changed in place.
        timelineAdapter?.submitList(disTimelineList)
        binding.tvViewMoreDisTimeLine.setText(R.string.view_less)
        // Any progress dialog a listener opened before calling this is closed here.
        ProgressDialogHelper.dismiss()
    }

    /** View more on top scores: every result kept from the last response. */
    fun showAllTopScores() {
        // toList gives a copy, so the adapter gets a list separate from topScoringResults.
        topScoringAdapter.submitList(topScoringResults?.toList())
        binding.tvViewMore1.setText(R.string.view_less)
        ProgressDialogHelper.dismiss()
    }

    /** View less on top scores: the first three results. */
    fun showFewTopScores() {
        // The first three stored results are shown again, matching the count shown when the list
        // was cut.
        topScoringAdapter.submitList(topScoringResults?.take(3))
        binding.tvViewMore1.setText(R.string.view_more)
        ProgressDialogHelper.dismiss()
    }

    /** View less on the discussion timeline: its first three entries. */
    fun loadLessTimeline() {
        // Rebuilds the short form from disTimelineItems, so it works even after loadMoreTimeline
        // has filled the list.
        disTimelineList?.clear()
        disTimelineItems?.let { disTimelineList?.addAll(it.take(3)) }
        timelineAdapter?.submitList(disTimelineList)
        binding.tvViewMoreDisTimeLine.setText(R.string.view_more)
        ProgressDialogHelper.dismiss()
    }

    /**
     * Inflates this screen's view binding from the activity's layoutInflater.
     */
    override fun inflateBinding(): ActivityOtherProfileComparisonBinding {
        return ActivityOtherProfileComparisonBinding.inflate(layoutInflater)
    }

    /** Shares the link the server made for this profile. */
    class ShareUrlCallback(val activity: NewCompProfileActivity, params: String) :
        com.valmerix.retrofit2.ResponseResolver<WebUrlResponse>(activity, "CreateWebUrl", params) {
        /**
         * The progress dialog is dismissed before the result is checked, so it closes on failure
         * as well.
         */
        override fun success(response: WebUrlResponse?) {
            ProgressDialogHelper.dismiss()
            val url = response?.url
            // A missing or empty url shows the server's message, or the generic error string when
            // there is none, and nothing is shared.
            if (url.isNullOrEmpty()) {
                Toast.makeText(activity, response?.message ?: activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                return
            }
            // The link is sent as plain text through the system chooser, with no chooser title.
            val share = android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, url)
            activity.startActivity(android.content.Intent.createChooser(share, null))
        }
    }

    /** Thanks the user once a report about this profile has been received. */
    open class ReportUserCallback(val activity: NewCompProfileActivity, params: String) :
        com.valmerix.retrofit2.ResponseResolver<WebUrlResponse>(activity, "ReportUser", params) {
        /**
         * Both the shared progress dialog and the activity's own dialog are dismissed, whichever
         * was open.
         */
        override fun success(response: WebUrlResponse?) {
            ProgressDialogHelper.dismiss()
            activity.progressDialog?.dismiss()
            // Status 200 or an empty message gives the thank-you text; any other status with a
            // message shows that message, e.g. status 400 with "Already reported".
            val message = if (response?.statusCode == 200 || response?.message.isNullOrEmpty())
                "Thanks for letting us know." else response?.message
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Behaves exactly like ReportUserCallback, which it extends without adding anything.
     */
    class ReportUserResolver(activity: NewCompProfileActivity, params: String) : ReportUserCallback(activity, params)


}
