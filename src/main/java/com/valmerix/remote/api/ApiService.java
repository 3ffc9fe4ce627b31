package com.valmerix.remote.api;

import com.google.gson.JsonObject;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.DeviceLimit;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.datamodels.userInfo.AnalysisNewWithStreakData;
import com.valmerix.datamodels.userInfo.UserAnalysisResponse;
import com.valmerix.retrofit2.ObservableCall;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The backend's endpoints. Each takes the form fields of a CommonParams map (three take its query
 * string as the body) and answers JSON. Observable results run the call when subscribed;
 * ObservableCall results can be enqueued or subscribed.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("addAsAdmin")
    Call<WebUrlResponse> addAsAdmin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("addToSavedList")
    Call<WebUrlResponse> addToSavedList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("applyForCourseCreation")
    Call<WebUrlResponse> applyForCourseCreation(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("applyUserSpecificCouponCode")
    Call<WebUrlResponse> applyUserSpecificCouponCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("changePassword")
    Call<WebUrlResponse> changePassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("checkDeviceUseAllowed")
    Call<DeviceLimit> checkDeviceUseAllowed(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("createWebUrl")
    Call<WebUrlResponse> createWebUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("deleteClassGroup")
    Call<WebUrlResponse> deleteClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("deleteForumPost")
    Call<WebUrlResponse> deleteForumPost(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("discussContent")
    Call<WebUrlResponse> discussContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("discussQuestion")
    Call<WebUrlResponse> discussQuestion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("editForumDetails")
    Call<WebUrlResponse> editForumDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("enrollCategoryCourses")
    Observable<WebUrlResponse> enrollCategoryCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("enrollMultipleCourses")
    Call<WebUrlResponse> enrollMultipleCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("followUnFollow")
    Call<String> followUnFollow(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("forgotPassword")
    Observable<WebUrlResponse> forgotPassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("forumPostAi")
    Call<WebUrlResponse> forumPostAi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("generateCode")
    Observable<WebUrlResponse> generateCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("generateOTPForLogin")
    Observable<WebUrlResponse> generateOTPForLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAllCourseDetails")
    Call<CourseDetailsObject> getAllCourseDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAnalysis")
    Call<ArrayList<UserAnalysisResponse>> getAnalysis(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAnalysisWithStreakTime")
    Call<AnalysisNewWithStreakData> getAnalysisWithStreakTime(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAppContentHighlightData_Content")
    Observable<ContentPageList> getAppContentHighlightData_Content(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAttemptedTests")
    ObservableCall<ArrayList<Test>> getAttemptedTests(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassRecentlyViewedContent")
    Call<ArrayList<Content>> getClassRecentlyViewedContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCommonCategoriesOfInterest")
    Call<ArrayList<String>> getCommonCategoriesOfInterest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCourseDetailsLogout")
    Call<CourseDetailsObject> getCourseDetailsLogout(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCourseListOfAttemptedTest")
    Observable<ArrayList<Course>> getCourseListOfAttemptedTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCoursesWithTests")
    Call<ArrayList<Course>> getCoursesWithTests(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getDataTopClasses")
    Call<ArrayList<Course>> getDataTopClasses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getDifficultQuestions")
    Call<ArrayList<FeedItem>> getDifficultQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getDocAndVideoSavedContent")
    Call<ArrayList<FeedItem>> getDocAndVideoSavedContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getForumPostDetails")
    Call<FeedItem> getForumPostDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getLastLoginFromAndroidId")
    Observable<UserProfile> getLastLoginFromAndroidId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getLocationFromIp")
    Observable<JsonObject> getLocationFromIp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getMainCategories")
    Call<ArrayList<Category>> getMainCategories(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getMarkedForReviewTestList")
    Call<ArrayList<Test>> getMarkedForReviewTestList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getNotificationCount")
    Call<WebUrlResponse> getNotificationCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getPayUBizTransactionID")
    Observable<WebUrlResponse> getPayUBizTransactionID(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getRatedContent")
    Call<ArrayList<Content>> getRatedContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getRecentAnsweredQuestions")
    Call<ArrayList<FeedItem>> getRecentAnsweredQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getRecentQuestions")
    Call<ArrayList<FeedItem>> getRecentQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getRecommendations")
    Call<ArrayList<Content>> getRecommendations(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSharedPreferences")
    Observable<UserProfile> getSharedPreferences(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSubCategoriesOrCoursesList")
    Call<ArrayList<Category>> getSubCategoriesOrCoursesList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTestFromEnrolledCourses")
    Call<ArrayList<Test>> getTestFromEnrolledCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTopClasses")
    Call<ArrayList<Course>> getTopClasses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTopSearchQueries")
    Call<ArrayList<String>> getTopSearchQueries(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTrendingContent")
    Call<ArrayList<Content>> getTrendingContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUpNextContent")
    Call<ArrayList<ContentPageList>> getUpNextContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUploadedContent")
    Call<ArrayList<Content>> getUploadedContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserCategoryList")
    Call<ArrayList<Category>> getUserCategoryList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserInfo")
    Call<UserProfile> getUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserSpecificCouponCode")
    Call<WebUrlResponse> getUserSpecificCouponCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getWeakTopic_Test")
    Observable<ArrayList<Test>> getWeakTopic_Test(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getYouTubeVideoTitle")
    Call<WebUrlResponse> getYouTubeVideoTitle(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("leaveClassGroup")
    Call<WebUrlResponse> leaveClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("markForReview")
    Call<WebUrlResponse> markForReview(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("markNotificationRead")
    Call<WebUrlResponse> markNotificationRead(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("removeEnrolledCategoryCourse")
    Call<WebUrlResponse> removeEnrolledCategoryCourse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("removeEnrolledCourse")
    Call<WebUrlResponse> removeEnrolledCourse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("removeFromSavedList")
    Call<WebUrlResponse> removeFromSavedList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("reportQuestion")
    Call<WebUrlResponse> reportQuestion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("reportUser")
    Call<WebUrlResponse> reportUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveClassMessage")
    Call<WebUrlResponse> saveClassMessage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveCourseScreenVisit")
    Call<WebUrlResponse> saveCourseScreenVisit(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveForumPostReply")
    Call<WebUrlResponse> saveForumPostReply(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveUserDataFirstCall")
    Call<WebUrlResponse> saveUserDataFirstCall(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("searchContent")
    ObservableCall<ArrayList<Content>> searchContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("searchCourse")
    Observable<List<Course>> searchCourse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("searchTest")
    Observable<ArrayList<Test>> searchTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sendFeedback")
    Call<WebUrlResponse> sendFeedback(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("setPassword")
    Call<WebUrlResponse> setPassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("signIn")
    Observable<UserProfile> signIn(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("signOut")
    Call<WebUrlResponse> signOut(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("signUp")
    Call<UserProfile> signUp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("socialLogin")
    Observable<UserProfile> socialLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateAdvertiserId")
    Observable<WebUrlResponse> updateAdvertiserId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateBackendForPaymentDetails")
    Observable<WebUrlResponse> updateBackendForPaymentDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateUserPhone")
    Call<WebUrlResponse> updateUserPhone(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateUserProfile")
    Call<UserProfile> updateUserProfile(@FieldMap Map<String, String> params);
}
