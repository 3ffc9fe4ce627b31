/*
 * Holds a user's profile as read by Gson, on top of the category list from UserData and the phone
 * flag from UserProfileData. Many methods are aliases that return one field under several names.
 * The derived checks build on each other: isSubscribed feeds isPremium, which feeds isAdFree and
 * isPaidUser, while hasCourses feeds the course, profile and signup checks. A synced flag is set
 * by prepare or clearSyncState and cleared by refresh or onProfileUpdated.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserProfile extends UserData {
    @SerializedName("userId")
    private long userId;
    @SerializedName("token")
    private String token;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("phone")
    private String phone;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("city")
    private String city;
    @SerializedName("aboutMe")
    private String aboutMe;
    @SerializedName("designation")
    private String designation;
    @SerializedName("institute")
    private String institute;
    @SerializedName("joiningDate")
    private String joiningDate;
    @SerializedName("level")
    private int level;
    @SerializedName("emailVerified")
    private boolean emailVerified;
    @SerializedName("passwordSet")
    private boolean passwordSet;
    @SerializedName("subscribed")
    private boolean subscribed;
    @SerializedName("infinityMember")
    private boolean infinityMember;
    @SerializedName("bannerDisabled")
    private boolean bannerDisabled;
    @SerializedName("joiningBonus")
    private boolean joiningBonus;
    @SerializedName("teacherStatus")
    private int teacherStatus;
    @SerializedName("following")
    private boolean following;
    @SerializedName("follower")
    private boolean follower;
    @SerializedName("followersCount")
    private int followersCount;
    @SerializedName("followingCount")
    private int followingCount;
    @SerializedName("followersText")
    private String followersText;
    @SerializedName("followingText")
    private String followingText;
    @SerializedName("lastActiveSession")
    private String lastActiveSession;
    @SerializedName("primaryCatName")
    private String primaryCatName;
    @SerializedName("newUserStatus")
    private int newUserStatus;
    @SerializedName("message")
    private String message;
    @SerializedName("courses")
    private List<CourseEntry> courses;
    @SerializedName("subscriptions")
    private List<UserSubscription> subscriptions;
    @SerializedName("purchasedBundles")
    private List<CourseEntry> purchasedBundles;
    @SerializedName("bundleExpiryDate")
    private String bundleExpiryDate;
    /**
     * synced has a SerializedName, so Gson writes and reads it with the other fields instead of
     * starting it at false.
     */
    @SerializedName("synced")
    private boolean synced;

    public long getUserId() { return userId; }
    public long getId() { return userId; }
    public String getToken() { return token; }
    public String getUserToken() { return token; }
    public String getName() { return name; }
    public String getFullName() { return name; }
    public String getEmail() { return email; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public String getPhone() { return phone; }
    public String getPhoneNumber() { return phone; }
    public String getMobile() { return phone; }
    /**
     * True only for a non-null, non-empty phone; the phone getters themselves can return null.
     */
    public boolean hasPhoneNumber() { return phone != null && !phone.isEmpty(); }
    public void setPhone(String phone) { this.phone = phone; }
    public String getImageUrl() { return imageUrl; }
    public String getProfileImage() { return imageUrl; }
    public String getCity() { return city; }
    public String getAboutMe() { return aboutMe; }
    public String getAbout() { return aboutMe; }
    public String getDesignation() { return designation; }
    public String getInstitute() { return institute; }
    public String getInstitution() { return institute; }
    public String getJoiningDate() { return joiningDate; }
    public int getLevel() { return level; }
    public boolean isEmailVerified() { return emailVerified; }
    /**
     * Either channel is enough: a verified phone from UserProfileData or a verified email.
     */
    public boolean isVerified() { return isPhoneVerified() || emailVerified; }
    /**
     * Needs both a positive user id and a non-empty token. A userId of 0 with a token, or a valid
     * id with an empty token, counts as logged out.
     */
    public boolean isLoggedIn() { return userId > 0 && token != null && !token.isEmpty(); }
    public boolean isPasswordSet() { return passwordSet; }
    /**
     * markPasswordSet, markSubscribed and markInfinityMember only set their flags to true; nothing
     * here clears them.
     */
    public void markPasswordSet() { passwordSet = true; }
    /**
     * Counts as subscribed when the flag is set or when the subscriptions list has at least one
     * entry, even if the flag is false.
     */
    public boolean isSubscribed() { return subscribed || (subscriptions != null && !subscriptions.isEmpty()); }
    public void markSubscribed() { subscribed = true; }
    public boolean isInfinityMember() { return infinityMember; }
    public boolean isInfinityUser() { return infinityMember; }
    public void markInfinityMember() { infinityMember = true; }
    public boolean isPremium() { return isSubscribed() || infinityMember; }
    public boolean isPaidUser() { return isPremium(); }
    /**
     * Ads are off if banners are disabled or the user is premium. For example, bannerDisabled
     * false with one subscription still returns true.
     */
    public boolean isAdFree() { return bannerDisabled || isPremium(); }
    public boolean isBannerDisabled() { return bannerDisabled; }
    public boolean hasJoiningBonus() { return joiningBonus; }
    public int getTeacherStatus() { return teacherStatus; }
    /**
     * Any non-zero teacherStatus counts as active; only 0 reads as inactive.
     */
    public boolean isActive() { return teacherStatus != 0; }
    public boolean isFollowing() { return following; }
    public boolean isFollower() { return follower; }
    public int getFollowersCount() { return followersCount; }
    public int getFollowerCount() { return followersCount; }
    public int getFollowingCount() { return followingCount; }
    public String getFollowersText() { return followersText; }
    public String getFollowingText() { return followingText; }
    public String getLastActiveSession() { return lastActiveSession; }
    public String getPrimaryCatName() { return primaryCatName; }
    public String getPrimaryCategoryName() { return primaryCatName; }
    public int getNewUserStatus() { return newUserStatus; }
    public String getMessage() { return message; }

    public List<CourseEntry> getCourses() { return courses; }
    public List<CourseEntry> getEnrolledCourses() { return courses; }
    public List<CourseEntry> getCourseEntries() { return courses; }
    public List<CourseEntry> getEntries() { return courses; }
    public boolean hasCourses() { return courses != null && !courses.isEmpty(); }
    /**
     * hasJoinedCourses, isCourseJoined and isProfileComplete all return hasCourses, so a null or
     * empty course list makes each of them false.
     */
    public boolean hasJoinedCourses() { return hasCourses(); }
    public boolean isCourseJoined() { return hasCourses(); }
    public boolean isProfileComplete() { return hasCourses(); }
    /**
     * Also needs a positive user id, so a profile with courses but a userId of 0 is not complete.
     */
    public boolean isSignupComplete() { return userId > 0 && hasCourses(); }

    public String getBundleExpiryDate() { return bundleExpiryDate; }
    public List<CourseEntry> getPurchasedBundles() { return purchasedBundles; }
    public List<UserSubscription> getSubscriptions() { return subscriptions; }
    /**
     * Returns the live list when there is one, so changes to it change the profile. When the field
     * is null it returns a fresh empty list, and edits to that list are not kept.
     */
    public List<UserSubscription> getActiveSubscriptions() { return subscriptions != null ? subscriptions : new ArrayList<>(); }
    /**
     * Copies the subscriptions into a new list typed as CourseEntry, which works because
     * UserSubscription extends CourseEntry. Unlike getActiveSubscriptions, it returns null when
     * the field is null.
     */
    public List<CourseEntry> getSubscribedCourses() { return subscriptions != null ? new ArrayList<>(subscriptions) : null; }
    public List<CourseEntry> getSubscribedCategories() { return getSubscribedCourses(); }

    /** The cached profile counts as synced once its course list has been set up after a reload. */
    public boolean isSynced() { return synced; }
    public boolean isLoaded() { return synced; }
    /**
     * clearSyncState and prepare both set synced to true; refresh and onProfileUpdated below set
     * it back to false.
     */
    public void clearSyncState() { synced = true; }
    public void prepare() { synced = true; }
    /**
     * Only replaces a null course list with an empty one and leaves an existing list as it is, so
     * hasCourses still returns false afterwards for a list that was null.
     */
    public void clearCachedData() { if (courses == null) courses = new ArrayList<>(); }
    public void initialize() { clearCachedData(); }
    public void refresh() { synced = false; }
    public void onProfileUpdated() { synced = false; }

    /**
     * Both return this object itself, not a copy.
     */
    public UserProfile getProfileData() { return this; }
    public UserProfile getUserData() { return this; }
}
