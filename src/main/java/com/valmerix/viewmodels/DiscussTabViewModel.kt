/*
 * Reads cached JSON from two content providers and republishes the decoded objects through
 * LiveData fields that screens observe. loadCourseDetails fetches one course row by id and adds a
 * visited flag from its visit count. loadData takes a key that names the provider path and also
 * picks the Gson target type and the field to fill. Each key writes only its own field, so keys
 * can be loaded in any order without disturbing one another. Both methods query synchronously,
 * assign with setValue and close their cursor in a finally block.
 */
package com.valmerix.viewmodels

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.valmerix.datamodels.AnalyticCountResponse
import com.valmerix.datamodels.BlockDataResponse
import com.valmerix.datamodels.BundleResponse
import com.valmerix.datamodels.CategoryResponse
import com.valmerix.datamodels.ChatGroup
import com.valmerix.datamodels.ChatList
import com.valmerix.datamodels.ClassItem
import com.valmerix.datamodels.ContactItem
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.ContentItem2
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.datamodels.CourseItem
import com.valmerix.datamodels.FeatureListResponse
import com.valmerix.datamodels.FeedItem
import com.valmerix.datamodels.NotificationItem
import com.valmerix.datamodels.OtherProfileCounts
import com.valmerix.datamodels.PackageItem
import com.valmerix.datamodels.RecommendationsResponse
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.userInfo.AnalysisNewWithStreakData
import com.valmerix.model.LearnTabBannerDataModel
import com.valmerix.model.UserEnrolledData
import com.valmerix.sqlite.CoursesContract
import com.valmerix.sqlite.DiscussContract
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Objects

/**
 * Extends AndroidViewModel so the methods can reach the application context, and through it the
 * ContentResolver, without holding an Activity; the LiveData fields therefore outlive
 * configuration changes such as rotation.
 */
class DiscussTabViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Within this class, every field below except courseDetails is written by exactly one loadData
     * key, such as "get_started_block" for this one and "top_classes" for topClasses. Each is
     * public and mutable, so other code can post to it too.
     */
    val getStartedBlocks = MutableLiveData<ArrayList<BlockDataResponse.BlockItem>>()
    /**
     * Filled only by loadCourseDetails. Null here means the last lookup found no row, which
     * differs from a never-set LiveData, whose observers are not called at all.
     */
    val courseDetails = MutableLiveData<CourseDetailsObject?>()
    val recommendedContentResponse = MutableLiveData<RecommendationsResponse>()
    val unAttemptedCourses = MutableLiveData<ArrayList<Course>?>()
    val catCourses = MutableLiveData<ArrayList<Course>?>()
    val enrolledCourses = MutableLiveData<ArrayList<Course>?>()
    val recentlyViewed = MutableLiveData<ArrayList<Content>?>()
    val courseIds = MutableLiveData<ArrayList<String>?>()
    val notifications = MutableLiveData<ArrayList<NotificationItem>?>()
    val recommendedContent = MutableLiveData<ArrayList<Content>?>()
    val recommendedTests = MutableLiveData<ArrayList<Test>?>()
    val recommendedPeople = MutableLiveData<ArrayList<ChatList>?>()
    val askedQuestions = MutableLiveData<ArrayList<FeedItem>?>()
    val answeredQuestions = MutableLiveData<ArrayList<FeedItem>?>()
    val upvotedQuestions = MutableLiveData<ArrayList<FeedItem>?>()
    val savedDocVideos = MutableLiveData<ArrayList<FeedItem>?>()
    val viewedDocVideos = MutableLiveData<ArrayList<ContentItem2>?>()
    val groupList = MutableLiveData<ArrayList<ChatGroup>?>()
    val contactList = MutableLiveData<ArrayList<ContactItem>?>()
    val featuredPeople = MutableLiveData<ArrayList<ChatList>?>()
    val chatUserGroups = MutableLiveData<ArrayList<ChatGroup>?>()
    val infinityData = MutableLiveData<SubscriptionPaymentData?>()
    val partnerInfinityData = MutableLiveData<SubscriptionPaymentData?>()
    val myClasses = MutableLiveData<ArrayList<ClassItem>?>()
    val enrolledCategories = MutableLiveData<ArrayList<UserEnrolledData>?>()
    val testResults = MutableLiveData<ArrayList<Test>?>()
    val staticContent = MutableLiveData<FeatureListResponse?>()
    val exploreCategories = MutableLiveData<CategoryResponse?>()
    val userAnalyticsCounts = MutableLiveData<AnalyticCountResponse?>()
    val userProfileAnalysis = MutableLiveData<AnalysisNewWithStreakData?>()
    val otherProfileCounts = MutableLiveData<OtherProfileCounts?>()
    /**
     * Decoded as a map, so each member of the stored JSON object becomes a String key with an Int
     * value.
     */
    val savedBannerAdClicks = MutableLiveData<HashMap<String, Int>?>()
    val savedBannerAdLearn = MutableLiveData<LearnTabBannerDataModel?>()
    val topClasses = MutableLiveData<ArrayList<Course>?>()
    val studyPackages = MutableLiveData<ArrayList<PackageItem>?>()
    val bundlesBoughtTogether = MutableLiveData<BundleResponse?>()
    /**
     * Typed as List; loadData stores into it the ArrayList Gson builds for the
     * "recently_viewed_course_wise" key.
     */
    val recentlyViewedCourseWise = MutableLiveData<List<CourseItem>?>()

    /**
     * Looks up one course by id in the courses provider and decodes its stored JSON into a
     * CourseDetailsObject. It marks the object visited when its visit count is positive and posts
     * it to courseDetails, or posts null when no row exists. It assigns with setValue, so it must
     * be called on the main thread.
     */
    fun loadCourseDetails(courseId: String) {
        // The id becomes the last path segment, so courseId "123" queries CONTENT_URI/123.
        val uri = Uri.withAppendedPath(CoursesContract.CONTENT_URI, courseId)
        // Order matters because the visit count is read by position below: course_visit_count sits
        // at index 4 (_id 0, course_id 1, course_date 2, course_string 3).
        val projection = arrayOf("_id", "course_id", "course_date", "course_string", "course_visit_count")
        val c = getApplication<Application>().applicationContext.contentResolver.query(uri, projection, null, null, null)

        try {
        // ContentResolver.query can return null, for example when no provider answers the URI, so
        // a null cursor is handled the same way as an empty one.
        if (c != null && c.count >= 1) {
            // Only the first row is read; any further rows matching the id are ignored.
            if (c.moveToFirst()) {
                // The whole course is stored as one JSON string in course_string, so its fields
                // come from Gson rather than from separate columns.
                val jsonString = c.getString(c.getColumnIndex("course_string"))
                // The anonymous TypeToken subclass carries the generic type to Gson at run time.
                val type = object : TypeToken<CourseDetailsObject?>() {}.type
                val courseDetailsObject =
                    Gson().fromJson<CourseDetailsObject>(jsonString, type)
                c.getColumnIndex("course_date")
                // Reads column 4, course_visit_count. A count of 3 gives isVisited 3 and sets
                // visited to true, while a count of 0 leaves it false.
                val isVisited = c.getInt(4)
                courseDetailsObject.setVisited(isVisited > 0)
                courseDetails.value = courseDetailsObject
            }
        } else {
            // Posting null tells observers the course is not cached, instead of leaving an earlier
            // course's details in place.
            courseDetails.value = null
        }
        } finally {
            // Runs on every path, including a Gson parse exception, so the cursor is released even
            // when the method throws.
            c?.close()
        }
    }

    /**
     * Reads one cached list or object by key from the offline discuss provider, decodes its
     * list_data JSON with the type tied to that key, and posts it to the matching LiveData. An
     * unknown key changes nothing on a hit or a miss. It assigns with setValue, so it must be
     * called on the main thread.
     */
    fun loadData(type: String) {
        // The same key string becomes the URI's last path segment, so loadData("top_classes")
        // queries CONTENT_URI/top_classes and then takes the "top_classes" branch below.
        val uri = Uri.withAppendedPath(DiscussContract.DiscussOfflineContract.CONTENT_URI, type)
        val projection = arrayOf("list_name", "list_data")
        val c = getApplication<Application>().applicationContext.contentResolver.query(uri, projection, null, null, null)
        val gson = Gson()
        try {
        // A null cursor counts as a miss, the same as zero rows.
        if (c != null && c.count >= 1) {
            if (c.moveToFirst()) {
                // Resolved by name, so list_data is found whatever its position in the projection;
                // getString then returns the stored JSON text.
                val idColumnIndex = c.getColumnIndex("list_data")
                val data = c.getString(idColumnIndex)
                // Keys are compared with String equality, so case and spelling must match exactly:
                // "StudyPackages" matches a branch, but "studypackages" matches none. Each
                // TypeToken fixes the runtime shape Gson builds, and Kotlin nullability in the
                // field types is not checked. A JSON null inside a list therefore arrives as a
                // null element, and a stored JSON null sets the whole field to null.
                when (type) {
                    "recommended_people" -> recommendedPeople.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<ChatList?>?>() {}.type)

                    "contact_list" -> contactList.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<ContactItem?>?>() {}.type)

                    "recommended_content" -> recommendedContent.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<Content?>?>() {}.type)

                    "courseId_list" -> courseIds.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<String?>?>() {}.type)

                    "group_list" -> groupList.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<ChatGroup?>?>() {}.type)

                    "Chat_UserGroupList" -> chatUserGroups.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<ChatGroup?>?>() {}.type)

                    "recommended_test" -> recommendedTests.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<Test?>?>() {}.type)

                    "notification_list" -> notifications.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<NotificationItem?>?>() {}.type)

                    "infinity_data" -> infinityData.value =
                        gson.fromJson(data, object : TypeToken<SubscriptionPaymentData?>() {}.type)

                    "partner_infinity_data" -> partnerInfinityData.value =
                        gson.fromJson(data, object : TypeToken<SubscriptionPaymentData?>() {}.type)

                    "recently_viewed" -> recentlyViewed.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<Content?>?>() {}.type)

                    "unAttempted_course_list" -> unAttemptedCourses.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<Course?>?>() {}.type)

                    "asked_question_data" -> askedQuestions.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<FeedItem?>?>() {}.type)

                    "answered_question_data" -> answeredQuestions.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<FeedItem?>?>() {}.type)

                    "upvoted_question_data" -> upvotedQuestions.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<FeedItem?>?>() {}.type)

                    "viewed_doc_video_data_list" -> viewedDocVideos.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<ContentItem2?>?>() {}.type)

                    "saved_doc_video_data_list" -> savedDocVideos.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<FeedItem?>?>() {}.type)

                    "recommended_content_response" -> recommendedContentResponse.value =
                        gson.fromJson<RecommendationsResponse>(
                            data,
                            object : TypeToken<RecommendationsResponse>() {}.type
                        )

                    "get_started_block" -> getStartedBlocks.value =
                        gson.fromJson<ArrayList<BlockDataResponse.BlockItem>>(
                            data,
                            object : TypeToken<ArrayList<BlockDataResponse.BlockItem?>?>() {}.type
                        )

                    "RecomendedFeaturedPeople" -> featuredPeople.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<ChatList?>?>() {}.type)

                    "Class_GetAllMyClasses" -> myClasses.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<ClassItem?>?>() {}.type)

                    "enrolled_courses" -> enrolledCourses.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<Course?>?>() {}.type)

                    "get_cat_course_for_user" -> catCourses.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<Course?>?>() {}.type)

                    "Test_AllResult" -> testResults.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<Test?>?>() {}.type)

                    "Get_UserStaticContent_CatId" -> staticContent.value =
                        gson.fromJson<FeatureListResponse>(
                            data,
                            object : TypeToken<FeatureListResponse>() {}.type
                        )

                    "ExploreScreenCategories" -> exploreCategories.value =
                        gson.fromJson(data, object : TypeToken<CategoryResponse?>() {}.type)

                    "User_EnrolledCategory" -> enrolledCategories.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<UserEnrolledData?>?>() {}.type)

                    "GetUserAnalyticsCounts" -> userAnalyticsCounts.value =
                        gson.fromJson(data, object : TypeToken<AnalyticCountResponse?>() {}.type)

                    "UserProfile_Analysis_v1" -> userProfileAnalysis.value =
                        gson.fromJson<AnalysisNewWithStreakData>(
                            data,
                            object : TypeToken<AnalysisNewWithStreakData?>() {}.type
                        )

                    "recently_viewed_course_wise" -> {
                        // A stored list_data of JSON null yields a null list here, which then
                        // clears recentlyViewedCourseWise.
                        val viewedData: ArrayList<CourseItem>? = gson.fromJson(
                            data,
                            object : TypeToken<ArrayList<CourseItem>>() {}.type
                        )
                        Log.d("VIewMODEL", "loadData: ----recentlyViewedCourseWise${recentlyViewedCourseWise}")
                        recentlyViewedCourseWise.value = viewedData
                    }

                    "GetOtherProfileBasicCounts" -> otherProfileCounts.value =
                        gson.fromJson(data, object : TypeToken<OtherProfileCounts?>() {}.type)

                    "saved_banner_ad_click" -> savedBannerAdClicks.value =
                        gson.fromJson(data, object : TypeToken<HashMap<String?, Int?>?>() {}.type)

                    "saved_banner_ad_learn" -> savedBannerAdLearn.value =
                        gson.fromJson(data, object : TypeToken<LearnTabBannerDataModel?>() {}.type)

                    "top_classes" -> {
                        // Decoded with nullable elements, so null entries in the JSON array stay
                        // in the list.
                        val list: ArrayList<Course?>? =
                            gson.fromJson(data, object : TypeToken<ArrayList<Course?>?>() {}.type)
                        Objects.toString(list)
                        // The cast is unchecked because generic element types are erased at run
                        // time. It succeeds for any ArrayList or for null, and it leaves null
                        // entries in place.
                        topClasses.value = list as ArrayList<Course>?
                    }

                    "StudyPackages" -> studyPackages.value =
                        gson.fromJson(data, object : TypeToken<ArrayList<PackageItem?>?>() {}.type)

                    "BundlesBoughtTogether" -> bundlesBoughtTogether.value =
                        gson.fromJson(data, object : TypeToken<BundleResponse?>() {}.type)
                }
            }
        } else {
            // A cache miss clears only the requested type's LiveData, so data already loaded for
            // other types stays. recommendedContent, recommendedTests, recentlyViewed,
            // recommendedContentResponse, enrolledCourses, catCourses and otherProfileCounts keep
            // their earlier values.
            Log.e("partn", "cache -null")
            when (type) {
                "recommended_people" -> recommendedPeople.value = null
                "contact_list" -> contactList.value = null
                "notification_list" -> notifications.value = null
                "asked_question_data" -> askedQuestions.value = null
                "answered_question_data" -> answeredQuestions.value = null
                "upvoted_question_data" -> upvotedQuestions.value = null
                "viewed_doc_video_data_list" -> viewedDocVideos.value = null
                "saved_doc_video_data_list" -> savedDocVideos.value = null
                "courseId_list" -> courseIds.value = null
                "group_list" -> groupList.value = null
                "Chat_UserGroupList" -> chatUserGroups.value = null
                "infinity_data" -> infinityData.value = null
                "partner_infinity_data" -> partnerInfinityData.value = null
                "unAttempted_course_list" -> unAttemptedCourses.value = null
                "recently_viewed_course_wise" -> recentlyViewedCourseWise.value = null
                "RecomendedFeaturedPeople" -> featuredPeople.value = null
                "Class_GetAllMyClasses" -> myClasses.value = null
                "Test_AllResult" -> testResults.value = null
                "Get_UserStaticContent_CatId" -> staticContent.value = null
                "ExploreScreenCategories" -> exploreCategories.value = null
                "User_EnrolledCategory" -> enrolledCategories.value = null
                "GetUserAnalyticsCounts" -> userAnalyticsCounts.value = null
                "UserProfile_Analysis_v1" -> userProfileAnalysis.value = null
                "saved_banner_ad_click" -> savedBannerAdClicks.value = null
                "saved_banner_ad_learn" -> savedBannerAdLearn.value = null
                "top_classes" -> topClasses.value = null
                "StudyPackages" -> studyPackages.value = null
                "BundlesBoughtTogether" -> bundlesBoughtTogether.value = null
                "get_started_block" -> getStartedBlocks.value = null
            }
        }
        } finally {
            // Closes the cursor on a hit, a miss or a parse failure alike.
            c?.close()
        }

    }


}
