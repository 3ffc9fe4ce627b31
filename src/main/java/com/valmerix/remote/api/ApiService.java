/*
 * Declares, through Retrofit annotations, every POST request the app sends to its backend;
 * Retrofit.create turns the interface into a proxy whose methods build and send those requests.
 * Each @POST path is relative, so it resolves against the base URL of the Retrofit instance that
 * built the proxy, and that instance's converter fills each reply type. The interface keeps no
 * state and enforces no order between requests: flows such as the password reset and the
 * one-time-code login are sequenced by callers. Three paths are declared twice under different
 * Java signatures, and many reply models are shared by several endpoints, so changing a model
 * affects every request that names it.
 */
package com.valmerix.remote.api;

import com.google.gson.JsonObject;
import com.valmerix.datamodels.AnalyticCountResponse;
import com.valmerix.datamodels.AttemptedQuestionsResponse;
import com.valmerix.datamodels.BundleCourseResponse;
import com.valmerix.datamodels.BundleResponse;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryResponse;
import com.valmerix.datamodels.ChapterItem;
import com.valmerix.datamodels.ChatMessage2;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.datamodels.ClassGroupUsers;
import com.valmerix.datamodels.ClassInfo;
import com.valmerix.datamodels.ClassTest;
import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.datamodels.CommonTest;
import com.valmerix.datamodels.CommonTest2;
import com.valmerix.datamodels.ComparisonCounts;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.ContentDetail;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.CourseStatsResponse;
import com.valmerix.datamodels.CoursesResponse;
import com.valmerix.datamodels.CreateClassResponse;
import com.valmerix.datamodels.CreatedCoursesResponse;
import com.valmerix.datamodels.CurrencyConversionResponse;
import com.valmerix.datamodels.CurrencyConverterResponse;
import com.valmerix.datamodels.DeviceLimit;
import com.valmerix.datamodels.DiscussionResponse;
import com.valmerix.datamodels.EmoneyRewardData;
import com.valmerix.datamodels.FeatureListResponse;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.datamodels.InviteLinkResponse;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.datamodels.NotificationItem;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.datamodels.OtherProfileCounts;
import com.valmerix.datamodels.PaymentCompleteResponse;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.datamodels.PracticeTestsResponse;
import com.valmerix.datamodels.ProfileImageResponse;
import com.valmerix.datamodels.ProfileTeacherCountsResponse;
import com.valmerix.datamodels.QuestionTypeCount;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.SavedDocVid;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.datamodels.ScheduleCallResult;
import com.valmerix.datamodels.SearchCourseItem;
import com.valmerix.datamodels.SearchResponse;
import com.valmerix.datamodels.SearchResult;
import com.valmerix.datamodels.SearchSuggestion;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.StreakData;
import com.valmerix.datamodels.StudyPackage;
import com.valmerix.datamodels.SubCategoryGroup;
import com.valmerix.datamodels.SubscriptionPlansResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.TestFilter;
import com.valmerix.datamodels.TestListResponse;
import com.valmerix.datamodels.TopDynamicTestResponse;
import com.valmerix.datamodels.UnblockUserResponse;
import com.valmerix.datamodels.UserDynamicTestCount;
import com.valmerix.datamodels.UserLevelStats;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.datamodels.payment.PaymentResult;
import com.valmerix.datamodels.userInfo.AnalysisNewWithStreakData;
import com.valmerix.datamodels.userInfo.UserAnalysisResponse;
import com.valmerix.model.ExamSearchModel;
import com.valmerix.model.MyPurchaseBundle;
import com.valmerix.model.MyPurchaseNew;
import com.valmerix.model.SaveDoubtList;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.ObservableCall;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The backend's endpoints. Each takes the form fields of a CommonParams map (three take its query
 * string as the body) and answers JSON. Observable results run the call when subscribed;
 * ObservableCall results can be enqueued or subscribed.
 */
public interface ApiService {
    /**
     * The reply is decoded as WebUrlResponse, the type most write endpoints here share. A Retrofit
     * Call runs only once, through execute() or enqueue(), so a retry needs clone().
     */
    @FormUrlEncoded
    @POST("addAsAdmin")
    Call<WebUrlResponse> addAsAdmin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("addToSavedList")
    Call<WebUrlResponse> addToSavedList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("applyForCourseCreation")
    Call<WebUrlResponse> applyForCourseCreation(@FieldMap Map<String, String> params);

    /**
     * This pairs by reply type with getUserSpecificCouponCode, which also answers WebUrlResponse.
     * Both are plain Calls, so with enqueue() on Android the callback runs on the main thread.
     */
    @FormUrlEncoded
    @POST("applyUserSpecificCouponCode")
    Call<WebUrlResponse> applyUserSpecificCouponCode(@FieldMap Map<String, String> params);

    /** token, oldPassword, newPassword. */
    @FormUrlEncoded
    @POST("changePassword")
    Call<WebUrlResponse> changePassword(@FieldMap Map<String, String> params);

    /**
     * The reply is decoded into DeviceLimit, which no other endpoint here uses. An HTTP error
     * status still reaches onResponse, with a null body(), so the limit can only be read after
     * isSuccessful().
     */
    @FormUrlEncoded
    @POST("checkDeviceUseAllowed")
    Call<DeviceLimit> checkDeviceUseAllowed(@FieldMap Map<String, String> params);

    /**
     * OneTimeAttemptResponse is returned only here. execute() blocks the calling thread, so on
     * Android it has to run off the main thread; otherwise the platform throws
     * NetworkOnMainThreadException.
     */
    @FormUrlEncoded
    @POST("checkForOneTimeAttempt")
    Call<OneTimeAttemptResponse> checkForOneTimeAttempt(@FieldMap Map<String, String> params);

    /**
     * This is the only endpoint typed CreateClassResponse. Most other class-group writes below
     * answer the generic WebUrlResponse, and unblockClassGroup answers UnblockUserResponse.
     */
    @FormUrlEncoded
    @POST("createClassGroup")
    Call<CreateClassResponse> createClassGroup(@FieldMap Map<String, String> params);

    /**
     * Any of these Calls can be stopped with cancel(). An enqueued call that is cancelled reports
     * onFailure instead of onResponse.
     */
    @FormUrlEncoded
    @POST("createWebUrl")
    Call<WebUrlResponse> createWebUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("deleteClassGroup")
    Call<WebUrlResponse> deleteClassGroup(@FieldMap Map<String, String> params);

    /**
     * The forum writes from here down to upvoteForumPost, plus forumPostAi and saveForumPostReply,
     * all answer WebUrlResponse, so one reply check can serve every one of them.
     */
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
    @POST("upvoteForumPost")
    Call<WebUrlResponse> upvoteForumPost(@FieldMap Map<String, String> params);

    /**
     * Unlike enrollMultipleCourses below, this returns an Observable, so the POST is sent once per
     * subscription. Subscribing twice, or resubscribing through a retry operator, sends the
     * enrollment twice.
     */
    @FormUrlEncoded
    @POST("enrollCategoryCourses")
    Observable<WebUrlResponse> enrollCategoryCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("enrollMultipleCourses")
    Call<WebUrlResponse> enrollMultipleCourses(@FieldMap Map<String, String> params);

    /**
     * The reply is typed String rather than a model, so its content reaches the caller only as
     * text. That text is produced by whichever converter the Retrofit instance registered for
     * String.
     */
    @FormUrlEncoded
    @POST("followUnFollow")
    Call<String> followUnFollow(@FieldMap Map<String, String> params);

    /** email, or phoneNumber: sends a securityCode for setPassword. */
    @FormUrlEncoded
    @POST("forgotPassword")
    Observable<WebUrlResponse> forgotPassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("forumPostAi")
    Call<WebUrlResponse> forumPostAi(@FieldMap Map<String, String> params);

    /**
     * Because this is an Observable, no request leaves the device until something subscribes;
     * building the Observable alone sends nothing.
     */
    @FormUrlEncoded
    @POST("generateCode")
    Observable<WebUrlResponse> generateCode(@FieldMap Map<String, String> params);

    /**
     * Its code is what signIn takes as securityCode. Each subscription asks the backend for
     * another code, so a resend is simply a fresh subscription.
     */
    @FormUrlEncoded
    @POST("generateOTPForLogin")
    Observable<WebUrlResponse> generateOTPForLogin(@FieldMap Map<String, String> params);

    /**
     * This shares CourseDetailsObject with getCourseDetailsLogout, so the same model type is
     * filled by either request.
     */
    @FormUrlEncoded
    @POST("getAllCourseDetails")
    Call<CourseDetailsObject> getAllCourseDetails(@FieldMap Map<String, String> params);

    /**
     * This is one of five endpoints decoded into MarkedQuestionsResponse; the others are
     * getMarkedForReviewQuestionPerQuiz, getQuizQuestions, getAllQuestionsListDynamic and
     * getQuizSolutions. A field added to that model is read from all five replies.
     */
    @FormUrlEncoded
    @POST("getAllMarkedForReviewQuestions")
    Call<MarkedQuestionsResponse> getAllMarkedForReviewQuestions(@FieldMap Map<String, String> params);

    /**
     * A top-level JSON array is decoded into ArrayList<UserAnalysisResponse>. Retrofit reads the
     * element type from this method's generic return type at runtime and hands it to the
     * converter.
     */
    @FormUrlEncoded
    @POST("getAnalysis")
    Call<ArrayList<UserAnalysisResponse>> getAnalysis(@FieldMap Map<String, String> params);

    /**
     * This answers a single AnalysisNewWithStreakData object, not the array that getAnalysis
     * returns, so the two replies cannot share one parser.
     */
    @FormUrlEncoded
    @POST("getAnalysisWithStreakTime")
    Call<AnalysisNewWithStreakData> getAnalysisWithStreakTime(@FieldMap Map<String, String> params);

    /**
     * This pairs with the save endpoint below only by path. The read is an Observable and the save
     * is a Call, so one is started by subscribing and the other by execute() or enqueue().
     */
    @FormUrlEncoded
    @POST("getAppContentHighlightData_Content")
    Observable<ContentPageList> getAppContentHighlightData_Content(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveAppContentHighlightData_Content")
    Call<WebUrlResponse> saveAppContentHighlightData_Content(@FieldMap Map<String, String> params);

    /**
     * The path differs from getAttemptedTests by one letter, and Retrofit treats the two as
     * different URLs. The replies differ too: this one is an Observable of CommonResponse, that
     * one an ObservableCall list of Test.
     */
    @FormUrlEncoded
    @POST("getAttemptedTest")
    Observable<CommonResponse> getAttemptedTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAttemptedTestFilters")
    Observable<ArrayList<TestFilter>> getAttemptedTestFilters(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAttemptedTestFiltersQuestions")
    Observable<AttemptedQuestionsResponse> getAttemptedTestFiltersQuestions(@FieldMap Map<String, String> params);

    /**
     * This is one of two ObservableCall endpoints; searchContent is the other.
     */
    @FormUrlEncoded
    @POST("getAttemptedTests")
    ObservableCall<ArrayList<Test>> getAttemptedTests(@FieldMap Map<String, String> params);

    /**
     * Retrofit sends the path exactly as written, so it must match the server route character for
     * character. getDataBuyTogethrContent below uses the same spelling and the same
     * BundleResponse.
     */
    @FormUrlEncoded
    @POST("getBuyTogethrContent")
    Observable<BundleResponse> getBuyTogethrContent(@FieldMap Map<String, String> params);

    /**
     * The method takes no parameter besides the map, so the page position has to travel inside the
     * field map.
     */
    @FormUrlEncoded
    @POST("getCategoriesCoursesList_Pagination")
    Observable<CoursesResponse> getCategoriesCoursesList_Pagination(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassCommonTest")
    Call<ArrayList<CommonTest>> getClassCommonTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassDetail")
    Call<ClassDetails> getClassDetail(@FieldMap Map<String, String> params);

    /**
     * Chat history comes back as a plain ArrayList of ChatMessage2. An empty JSON array gives an
     * empty list, which can be told apart from a failed call only through isSuccessful() or
     * onFailure.
     */
    @FormUrlEncoded
    @POST("getClassGroupChatHistory")
    Call<ArrayList<ChatMessage2>> getClassGroupChatHistory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassGroupInvitationLink")
    Call<InviteLinkResponse> getClassGroupInvitationLink(@FieldMap Map<String, String> params);

    /**
     * ClassGroupUsers.User, the type nested in this reply, is also the element type of
     * getFollowersList and getFollowingList.
     */
    @FormUrlEncoded
    @POST("getClassGroupUsers")
    Call<ClassGroupUsers> getClassGroupUsers(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassInfoByToken")
    Call<ClassInfo> getClassInfoByToken(@FieldMap Map<String, String> params);

    /**
     * The asked and answered questions of a class both decode into ContentItem lists, as do
     * getForumPostDetails and getSimilarQuestions.
     */
    @FormUrlEncoded
    @POST("getClassQuestionsAnswered")
    Call<ArrayList<ContentItem>> getClassQuestionsAnswered(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassQuestionsAsked")
    Call<ArrayList<ContentItem>> getClassQuestionsAsked(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassRecentlyViewedContent")
    Call<ArrayList<Content>> getClassRecentlyViewedContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassTestDetails")
    Call<ClassTestDetails> getClassTestDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassTestList")
    Call<ArrayList<ClassTest>> getClassTestList(@FieldMap Map<String, String> params);

    /**
     * The reply is a bare JSON array of strings, read into ArrayList<String> with no model.
     * getTopSearchQueries uses the same shape.
     */
    @FormUrlEncoded
    @POST("getCommonCategoriesOfInterest")
    Call<ArrayList<String>> getCommonCategoriesOfInterest(@FieldMap Map<String, String> params);

    /**
     * ComparisonCounts here and CommonCountNew from getCommonCountNew are separate models, so
     * their replies are read independently.
     */
    @FormUrlEncoded
    @POST("getCommonCounts")
    Call<ComparisonCounts> getCommonCounts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCommonTests")
    Call<ArrayList<CommonTest2>> getCommonTests(@FieldMap Map<String, String> params);

    /**
     * This and getConvertionAmountv1 are separate routes with separate reply models,
     * CurrencyConversionResponse and ConversionAmountResponse. Switching from one route to the
     * other means switching the reply type as well.
     */
    @FormUrlEncoded
    @POST("getConvertionAmount")
    Call<CurrencyConversionResponse> getConvertionAmount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getConvertionAmountv1")
    Call<com.valmerix.datamodels.ConversionAmountResponse> getConvertionAmountv1(@FieldMap Map<String, String> params);

    /**
     * Course documents and course videos come from two paths, but both decode into the generic
     * CommonResponse, so each caller decides how to read the payload.
     */
    @FormUrlEncoded
    @POST("getCourseAllDoc")
    Observable<CommonResponse> getCourseAllDoc(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCourseAllVideos")
    Observable<CommonResponse> getCourseAllVideos(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCourseDetailsLogout")
    Call<CourseDetailsObject> getCourseDetailsLogout(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCourseListOfAttemptedTest")
    Observable<ArrayList<Course>> getCourseListOfAttemptedTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCourseListWithBundleId")
    Observable<BundleCourseResponse> getCourseListWithBundleId(@FieldMap Map<String, String> params);

    /**
     * This shares ContentDetail with getContentExtraDetails, so a content page can be refilled
     * from either reply.
     */
    @FormUrlEncoded
    @POST("getCourseNextPreviousContent")
    Call<ContentDetail> getCourseNextPreviousContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCourseStats")
    Call<CourseStatsResponse> getCourseStats(@FieldMap Map<String, String> params);

    /**
     * getCoursesWithTests, getDataTopClasses, getTopClasses and getCategoryCourses all answer a
     * plain ArrayList<Course> as Calls. getCourseListOfAttemptedTest returns the same list type as
     * an Observable.
     */
    @FormUrlEncoded
    @POST("getCoursesWithTests")
    Call<ArrayList<Course>> getCoursesWithTests(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getDataBuyTogethrContent")
    Observable<BundleResponse> getDataBuyTogethrContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getDataTopClasses")
    Call<ArrayList<Course>> getDataTopClasses(@FieldMap Map<String, String> params);

    /**
     * FeedItem lists also come from getRecentAnsweredQuestions, getRecentQuestions and the map
     * form of getDocAndVideoSavedContent.
     */
    @FormUrlEncoded
    @POST("getDifficultQuestions")
    Call<ArrayList<FeedItem>> getDifficultQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getDiscuss")
    Observable<DiscussionResponse> getDiscuss(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getDividedSubCategoriesList")
    Call<ArrayList<SubCategoryGroup>> getDividedSubCategoriesList(@FieldMap Map<String, String> params);

    /**
     * This is overloaded with the next method on the same path. Java picks this form for a Map
     * argument and the other for a String; a bare null literal matches both and does not compile.
     */
    @FormUrlEncoded
    @POST("getDocAndVideoSavedContent")
    Call<ArrayList<FeedItem>> getDocAndVideoSavedContent(@FieldMap Map<String, String> params);

    /**
     * The String becomes the whole request body through the Retrofit instance's request converter
     * and is not form-encoded, so the caller assembles the query text itself. The reply is decoded
     * as SavedDocVid items, not the FeedItem items of the map form.
     */
    @POST("getDocAndVideoSavedContent")
    Call<ArrayList<SavedDocVid>> getDocAndVideoSavedContent(@Body String query);

    @FormUrlEncoded
    @POST("getEnrolledCourses")
    Call<CourseDictionary> getEnrolledCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getExamSearch")
    Call<ArrayList<ExamSearchModel>> getExamSearch(@FieldMap Map<String, String> params);

    /**
     * The plain and _Pagination forms differ only in path. Both answer CoursesResponse, as do
     * getCategoriesCoursesList_Pagination and getRecommendedPartnerCoursesList.
     */
    @FormUrlEncoded
    @POST("getExploreCourseSubcategoryCourseList")
    Observable<CoursesResponse> getExploreCourseSubcategoryCourseList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getExploreCourseSubcategoryCourseList_Pagination")
    Observable<CoursesResponse> getExploreCourseSubcategoryCourseList_Pagination(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getExploreScreenCategories")
    Observable<CategoryResponse> getExploreScreenCategories(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getForumPostDetails")
    Call<ArrayList<ContentItem>> getForumPostDetails(@FieldMap Map<String, String> params);

    /**
     * Four Observable endpoints answer UserProfile: this one, getSharedPreferences, signIn and
     * socialLogin. signUp, getUserInfo and updateUserProfile answer the same model as Calls.
     */
    @FormUrlEncoded
    @POST("getLastLoginFromAndroidId")
    Observable<UserProfile> getLastLoginFromAndroidId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getLearningStatsNew")
    Observable<UserLevelStats> getLearningStatsNew(@FieldMap Map<String, String> params);

    /**
     * The reply is an untyped Gson JsonObject, so no model fixes its shape. Callers read members
     * by name, and get() returns null for a member that is absent.
     */
    @FormUrlEncoded
    @POST("getLocationFromIp")
    Observable<JsonObject> getLocationFromIp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getMainCategories")
    Call<ArrayList<Category>> getMainCategories(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getMarkedForReviewQuestionPerQuiz")
    Call<MarkedQuestionsResponse> getMarkedForReviewQuestionPerQuiz(@FieldMap Map<String, String> params);

    /**
     * Test lists come from this method, getTestFromEnrolledCourses, getAttemptedTests and
     * searchTest, under Call, ObservableCall and Observable wrappers, so each is started
     * differently.
     */
    @FormUrlEncoded
    @POST("getMarkedForReviewTestList")
    Call<ArrayList<Test>> getMarkedForReviewTestList(@FieldMap Map<String, String> params);

    /**
     * This returns MyPurchaseBundle, while getPurchaseBundle returns MyPurchaseNew, so the two
     * purchase replies use different models.
     */
    @FormUrlEncoded
    @POST("getMyPurchasesCourses")
    Call<MyPurchaseBundle> getMyPurchasesCourses(@FieldMap Map<String, String> params);

    /**
     * The count arrives inside the generic WebUrlResponse rather than a dedicated model.
     */
    @FormUrlEncoded
    @POST("getNotificationCount")
    Call<WebUrlResponse> getNotificationCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getNotifications")
    Call<ArrayList<NotificationItem>> getNotifications(@FieldMap Map<String, String> params);

    /**
     * This answers RecommendationsResponse, while getRecommendations answers a plain Content list,
     * so the two replies cannot share one parser.
     */
    @FormUrlEncoded
    @POST("getOldRecommendations")
    Call<RecommendationsResponse> getOldRecommendations(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getOtherProfileBasicCounts")
    Call<OtherProfileCounts> getOtherProfileBasicCounts(@FieldMap Map<String, String> params);

    /**
     * Each subscription sends a new request, so resubscribing yields a separate reply rather than
     * replaying the first one.
     */
    @FormUrlEncoded
    @POST("getPayUBizTransactionID")
    Observable<WebUrlResponse> getPayUBizTransactionID(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getPurchaseBundle")
    Call<MyPurchaseNew> getPurchaseBundle(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getQuestionTypeCount")
    Call<QuestionTypeCount> getQuestionTypeCount(@FieldMap Map<String, String> params);

    /**
     * This is overloaded with the next method on the same path. A Map argument selects this Call
     * of a Content list, and a String argument selects the Observable below.
     */
    @FormUrlEncoded
    @POST("getRatedContent")
    Call<ArrayList<Content>> getRatedContent(@FieldMap Map<String, String> params);

    /**
     * This returns an Observable of CommonResponse, unlike the Call of a Content list above.
     * Switching overloads therefore also changes how the request is started and how its reply is
     * read.
     */
    @POST("getRatedContent")
    Observable<CommonResponse> getRatedContent(@Body String query);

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
    @POST("getRecommendedPartnerCoursesList")
    Observable<CoursesResponse> getRecommendedPartnerCoursesList(@FieldMap Map<String, String> params);

    /**
     * This shares ScheduleCallResult with scheduleCallApi.
     */
    @FormUrlEncoded
    @POST("getScheduleCallData")
    Call<ScheduleCallResult> getScheduleCallData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSearchInCourse")
    Call<ArrayList<SearchCourseItem>> getSearchInCourse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSharedPreferences")
    Observable<UserProfile> getSharedPreferences(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSimilarQuestions")
    Observable<ArrayList<ContentItem>> getSimilarQuestions(@FieldMap Map<String, String> params);

    /**
     * The requested dates travel in the field map. Gson keeps the array order, so the list holds
     * one StreakData per element in the order the server sent them.
     */
    @FormUrlEncoded
    @POST("getStreakDataForDates")
    Observable<ArrayList<StreakData>> getStreakDataForDates(@FieldMap Map<String, String> params);

    // Learn tab: the newer app version the backend offers, for LearnClickListener's update popup
    @FormUrlEncoded
    @POST("getAppUpdateInfo")
    Call<com.valmerix.datamodels.AppUpdateInfo> getAppUpdateInfo(@FieldMap Map<String, String> params);

    // Learn tab: today's study time and the streak (StreakResponseHandler)
    @FormUrlEncoded
    @POST("getLastStreakData")
    Call<com.valmerix.datamodels.LastStreakData> getLastStreakData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getStudyContent")
    Observable<CommonResponse> getStudyContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getStudyPackages")
    Observable<ArrayList<StudyPackage>> getStudyPackages(@FieldMap Map<String, String> params);

    /**
     * This shares ArrayList<Category> with getMainCategories and getUserCategoryList, so one
     * element type covers all three replies.
     */
    @FormUrlEncoded
    @POST("getSubCategoriesOrCoursesList")
    Call<ArrayList<Category>> getSubCategoriesOrCoursesList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSubCoursesListWithCourseId")
    Call<ArrayList<ChapterItem>> getSubCoursesListWithCourseId(@FieldMap Map<String, String> params);

    /**
     * This route and getSusbscriptionPlans use different paths and different models,
     * SubscriptionPlansResponse and ViewMorePlansModel. The second path is sent with its spelling
     * unchanged.
     */
    @FormUrlEncoded
    @POST("getSubscriptionDetails")
    Call<SubscriptionPlansResponse> getSubscriptionDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSusbscriptionPlans")
    Call<ViewMorePlansModel> getSusbscriptionPlans(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTeacherCreatedCourse")
    Call<CreatedCoursesResponse> getTeacherCreatedCourse(@FieldMap Map<String, String> params);

    /**
     * Teacher counts come back as ProfileTeacherCountsResponse, while another user's counts come
     * back as OtherProfileCounts from getOtherProfileBasicCounts.
     */
    @FormUrlEncoded
    @POST("getTeacherProfileBasicCounts")
    Call<ProfileTeacherCountsResponse> getTeacherProfileBasicCounts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTestFromEnrolledCourses")
    Call<ArrayList<Test>> getTestFromEnrolledCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTopClasses")
    Call<ArrayList<Course>> getTopClasses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTopDynamicTestAndCourseData")
    Call<TopDynamicTestResponse> getTopDynamicTestAndCourseData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTopSearchQueries")
    Call<ArrayList<String>> getTopSearchQueries(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTransactionDetailsAfterPayment")
    Call<PaymentResult> getTransactionDetailsAfterPayment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTrendingContent")
    Call<ArrayList<Content>> getTrendingContent(@FieldMap Map<String, String> params);

    /**
     * This path and getUnattemptedTestwithCourseId below differ only in letter case, and Retrofit
     * sends each exactly as written. The replies also differ: a TestListResponse Observable here,
     * a PracticeTestsResponse Call there.
     */
    @FormUrlEncoded
    @POST("getUnAttemptedTestWithCourseId")
    Observable<TestListResponse> getUnAttemptedTestWithCourseId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUnattemptedTestwithCourseId")
    Call<PracticeTestsResponse> getUnattemptedTestwithCourseId(@FieldMap Map<String, String> params);

    /**
     * This decodes a list of ContentPageList, the type that getAppContentHighlightData_Content
     * returns as a single object.
     */
    @FormUrlEncoded
    @POST("getUpNextContent")
    Call<ArrayList<ContentPageList>> getUpNextContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUploadedContent")
    Call<ArrayList<Content>> getUploadedContent(@FieldMap Map<String, String> params);

    /**
     * getUserAnalyticCount and getUserAnalyticsCounts are distinct paths that fill the same
     * AnalyticCountResponse model.
     */
    @FormUrlEncoded
    @POST("getUserAnalyticCount")
    Call<AnalyticCountResponse> getUserAnalyticCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserAnalyticsCounts")
    Call<AnalyticCountResponse> getUserAnalyticsCounts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserCategoryList")
    Call<ArrayList<Category>> getUserCategoryList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserCurrencyTypeAndSymbol")
    Observable<CurrencyConverterResponse> getUserCurrencyTypeAndSymbol(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserDynamicTestCount")
    Call<UserDynamicTestCount> getUserDynamicTestCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserInfo")
    Call<UserProfile> getUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserLevelDetails")
    Observable<EmoneyRewardData> getUserLevelDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserProfileTimelineForum")
    Call<FeatureListResponse> getUserProfileTimelineForum(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserSpecificCouponCode")
    Call<WebUrlResponse> getUserSpecificCouponCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUsersSavedList")
    Call<ArrayList<SavedItem>> getUsersSavedList(@FieldMap Map<String, String> params);

    @POST("getViewedContent")
    Observable<CommonResponse> getViewedContent(@Body String query);

    @FormUrlEncoded
    @POST("getWeakTopic_Test")
    Observable<com.valmerix.datamodels.LearnFragmentData> getWeakTopic_Test(@FieldMap Map<String, String> params);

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

    /**
     * The two subscription payments here are Calls and the SDK payment below is an Observable, yet
     * all three answer PaymentResponse.
     */
    @FormUrlEncoded
    @POST("paySubscriptionWithPayPal")
    Call<PaymentResponse> paySubscriptionWithPayPal(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("paySubscriptionWithRazorPay")
    Call<PaymentResponse> paySubscriptionWithRazorPay(@FieldMap Map<String, String> params);

    /**
     * Because this payment request is an Observable, each subscription sends it again. A retry
     * operator on it repeats the request itself, not a cached reply.
     */
    @FormUrlEncoded
    @POST("paytmSdkPayment")
    Observable<PaymentResponse> paytmSdkPayment(@FieldMap Map<String, String> params);

    /**
     * This shares PaymentCompleteResponse with the SDK subscription-response endpoint further
     * down.
     */
    @FormUrlEncoded
    @POST("razorPayCompletePaymentApi")
    Call<PaymentCompleteResponse> razorPayCompletePaymentApi(@FieldMap Map<String, String> params);

    /**
     * This is another BundleResponse source, alongside the two buy-together paths and getMyExams.
     */
    @FormUrlEncoded
    @POST("relatedContentDataQuestionPage")
    Observable<BundleResponse> relatedContentDataQuestionPage(@FieldMap Map<String, String> params);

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

    /**
     * The reply decodes into SaveDoubtList from the com.valmerix.model package, not the datamodels
     * package that most replies here use.
     */
    @FormUrlEncoded
    @POST("savedListDoubt")
    Call<ArrayList<SaveDoubtList>> savedListDoubt(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("scheduleCallApi")
    Call<ScheduleCallResult> scheduleCallApi(@FieldMap Map<String, String> params);

    /**
     * The same route is declared again at the end as searchAllV1Contents, with SearchResponse as
     * its reply. Gson skips JSON fields the target class lacks, so each method sees only the
     * fields its own model declares.
     */
    @FormUrlEncoded
    @POST("searchAllV1")
    Observable<SearchResult> searchAllV1(@FieldMap Map<String, String> params);

    /**
     * This also answers SearchResponse, so this method and searchAllV1Contents fill the same model
     * from two routes.
     */
    @FormUrlEncoded
    @POST("searchAllV2")
    Observable<SearchResponse> searchAllV2(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("searchContent")
    ObservableCall<ArrayList<Content>> searchContent(@FieldMap Map<String, String> params);

    /**
     * This is declared as List, not ArrayList like the other list replies. Gson fills a List
     * target with an ArrayList, but the declared type promises only List.
     */
    @FormUrlEncoded
    @POST("searchCourse")
    Observable<List<Course>> searchCourse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("searchCourseAutoComplete")
    Call<ArrayList<SearchSuggestion>> searchCourseAutoComplete(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("searchTest")
    Observable<ArrayList<Test>> searchTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sendFeedback")
    Call<WebUrlResponse> sendFeedback(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateCourseRating")
    Call<WebUrlResponse> updateCourseRating(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCourseCertificate")
    Call<WebUrlResponse> getCourseCertificate(@FieldMap Map<String, String> params);

    /** email or phoneNumber, securityCode, Password. */
    @FormUrlEncoded
    @POST("setPassword")
    Call<WebUrlResponse> setPassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("showDynamicTest")
    Observable<CommonResponse> showDynamicTest(@FieldMap Map<String, String> params);

    /** userName (email or phone) with Password, or a phone with the securityCode of generateOTPForLogin. */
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

    /**
     * StartQuiz belongs to this endpoint alone. The interface does not tie it to getQuizQuestions
     * or endQuiz, so the quiz sequence is kept by the callers.
     */
    @FormUrlEncoded
    @POST("startQuiz")
    Call<StartQuiz> startQuiz(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("subscriptionResponseFromPayTmSDK")
    Call<PaymentCompleteResponse> subscriptionResponseFromPayTmSDK(@FieldMap Map<String, String> params);

    /**
     * This shares UnblockUserResponse with unblockUser, whereas blockUser answers the generic
     * WebUrlResponse.
     */
    @FormUrlEncoded
    @POST("unblockClassGroup")
    Call<UnblockUserResponse> unblockClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateAdvertiserId")
    Observable<WebUrlResponse> updateAdvertiserId(@FieldMap Map<String, String> params);

    /**
     * Because this is an Observable, the payment details are posted once per subscription;
     * subscribing twice posts them twice.
     */
    @FormUrlEncoded
    @POST("updateBackendForPaymentDetails")
    Observable<WebUrlResponse> updateBackendForPaymentDetails(@FieldMap Map<String, String> params);

    /**
     * This is the only Call that returns CommonResponse; every other CommonResponse endpoint here
     * is an Observable.
     */
    @FormUrlEncoded
    @POST("updateNotifications")
    Call<CommonResponse> updateNotifications(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateUserPhone")
    Call<WebUrlResponse> updateUserPhone(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateUserProfile")
    Call<UserProfile> updateUserProfile(@FieldMap Map<String, String> params);

    @Multipart
    @POST("uploadProfileImage")
    Call<ProfileImageResponse> uploadProfileImage(@Part MultipartBody.Part file, @Part MultipartBody.Part apiKey, @Part MultipartBody.Part token);

    // Learn tab: the get-started checklist and tutorial videos.
    @FormUrlEncoded
    @POST("getStartedBlock")
    Call<com.valmerix.datamodels.BlockDataResponse> getStartedBlock(@FieldMap Map<String, String> params);
    // docs: one content's details (document or video page)
    @FormUrlEncoded
    @POST("getContentExtraDetails")
    Call<ContentDetail> getContentExtraDetails(@FieldMap Map<String, String> params);
    // Test attempt: questions, answers, end and result (TestActivity, QuizScoreFragment, QuizResultFragment)
    @FormUrlEncoded
    @POST("getQuizQuestions")
    Call<MarkedQuestionsResponse> getQuizQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAllQuestionsListDynamic")
    Call<MarkedQuestionsResponse> getAllQuestionsListDynamic(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveQuestionsAnswer")
    Call<WebUrlResponse> saveQuestionsAnswer(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("endQuiz")
    Call<WebUrlResponse> endQuiz(@FieldMap Map<String, String> params);

    /**
     * This is the only endpoint typed TestResult. The result is a separate request from endQuiz,
     * whose reply is only a WebUrlResponse.
     */
    @FormUrlEncoded
    @POST("getTestResult")
    Call<com.valmerix.datamodels.TestResult> getTestResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getQuizSolutions")
    Call<MarkedQuestionsResponse> getQuizSolutions(@FieldMap Map<String, String> params);
    // Another user's profile (CommonViewModel)
    @FormUrlEncoded
    @POST("getOtherUserInfoNew")
    Call<com.valmerix.model.OtherUserInfoNew> getOtherUserInfoNew(@FieldMap Map<String, String> params);

    /**
     * CommonCountNew comes from the com.valmerix.model package, unlike the datamodels
     * ComparisonCounts of getCommonCounts, so the two counts are parsed by separate types.
     */
    @FormUrlEncoded
    @POST("getCommonCountNew")
    Call<com.valmerix.model.CommonCountNew> getCommonCountNew(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getOtherUsersTopResults")
    Call<com.valmerix.model.OtherUsersTopResults> getOtherUsersTopResults(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("blockUser")
    Call<WebUrlResponse> blockUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("unblockUser")
    Call<UnblockUserResponse> unblockUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCategoryCourses")
    Call<ArrayList<Course>> getCategoryCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCourseCreatedTeacher")
    Call<com.valmerix.model.CourseCreatedTeacher> getCourseCreatedTeacher(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTeacherUploadedContent")
    Call<com.valmerix.model.TeacherUploadedContent> getTeacherUploadedContent(@FieldMap Map<String, String> params);

    // docs: time spent on a content page
    @FormUrlEncoded
    @POST("Content_SaveTimeSpent")
    Call<okhttp3.ResponseBody> saveContentTimeSpent(@FieldMap Map<String, String> params);

    // Build-your-own test: questions of the chosen chapters by level (DynamicTestDialog)
    @FormUrlEncoded
    @POST("getQuestionCountByLevel")
    Observable<CommonResponse> getQuestionCountByLevel(@FieldMap Map<String, String> params);

    // Flash cards: a content's slides and the time spent on them (FlashCardViewModel)
    @FormUrlEncoded
    @POST("getContentPage_old")
    Call<com.valmerix.datamodels.FlashCardContentResponse> getContentPage_old(@FieldMap Map<String, String> params);

    /**
     * saveContentTimeSpent above returns the raw okhttp3.ResponseBody, which the caller must
     * close; this one is decoded into WebUrlResponse instead.
     */
    @FormUrlEncoded
    @POST("saveTimeSpent")
    Call<WebUrlResponse> saveTimeSpent(@FieldMap Map<String, String> params);
    // misc: banners of the demo banner screen (ui/TestKotActivity)
    @FormUrlEncoded
    @POST("getBannerList")
    Call<com.valmerix.model.LearnTabBannerDataModel> getBannerList(@FieldMap Map<String, String> params);

    // misc: a document shared from UploadActivity (the picked file, and title, fileName, classId)
    @Multipart
    @POST("uploadDocument")
    Call<com.valmerix.datamodels.WebUrlResponse> uploadDocument(@Part MultipartBody.Part file, @Part List<MultipartBody.Part> params);
    // Home: joining a class group from an invite link.
    @FormUrlEncoded
    @POST("joinClass")
    Call<com.valmerix.datamodels.WebUrlResponse> joinClass(@FieldMap Map<String, String> params);
    /**
     * This returns BundleResponse as a Call, while the other BundleResponse endpoints are
     * Observables.
     */
    @FormUrlEncoded
    @POST("getMyExams")
    Call<BundleResponse> getMyExams(@FieldMap Map<String, String> params);

    /**
     * The reply type lives in the com.valmerix.ui.activities package, so moving that class changes
     * this declaration too.
     */
    @FormUrlEncoded
    @POST("getUserEnrolledCategory")
    Call<com.valmerix.ui.activities.UserCategoryResponse> getUserEnrolledCategory(@FieldMap Map<String, String> params);
    // Followers and following lists (FollowActivity)
    @FormUrlEncoded
    @POST("getFollowersList")
    Call<ArrayList<com.valmerix.datamodels.ClassGroupUsers.User>> getFollowersList(@FieldMap Map<String, String> params);

    /**
     * This uses the same element type as getFollowersList above, so one list type can hold either
     * direction.
     */
    @FormUrlEncoded
    @POST("getFollowingList")
    Call<ArrayList<com.valmerix.datamodels.ClassGroupUsers.User>> getFollowingList(@FieldMap Map<String, String> params);
    // Removing, blocking or dismissing a member of a study group (ClassGroupViewModel)
    @FormUrlEncoded
    @POST("removeClassGroupUser")
    Call<WebUrlResponse> removeClassGroupUser(@FieldMap Map<String, String> params);

    // social: a study group's new name
    @FormUrlEncoded
    @POST("updateClassGroupName")
    Call<WebUrlResponse> updateClassGroupName(@FieldMap Map<String, String> params);

    // Discuss and ForumActivity2: the user's chat groups
    @FormUrlEncoded
    @POST("getChatGroupList")
    Call<ArrayList<com.valmerix.datamodels.ChatGroup>> getChatGroupList(@FieldMap Map<String, String> params);
    // Offline notification clicks (OfflineNotificationReceiverActivity)
    @FormUrlEncoded
    @POST("saveNotificationClick")
    Call<WebUrlResponse> saveNotificationClick(@FieldMap Map<String, String> params);

    // The question search reads searchAllV1 as contents, courses and tests (QuestionSearchResultFragment)
    @FormUrlEncoded
    @POST("searchAllV1")
    Observable<SearchResponse> searchAllV1Contents(@FieldMap Map<String, String> params);
}
