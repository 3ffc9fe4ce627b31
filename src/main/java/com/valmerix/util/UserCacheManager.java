package com.valmerix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valmerix.datamodels.UserProfile;
import com.google.gson.Gson;

/**
 * Keeps the signed-in user (with its token) as JSON in private preferences. The last user stays
 * after sign-out so the slider can offer to continue as that user.
 */
public class UserCacheManager {
    public static final String PREFS_NAME = "com.valmerix.com.valmerix.crackupscbookuser_data";
    public static final String KEY_USER = "prefs_user_data";
    public static final String KEY_LAST_USER = "prefs_last_user_data";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public UserCacheManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Saves the user as the current and the last user. A null user saves nothing. */
    public void saveUser(UserProfile user) {
        if (user == null) {
            return;
        }
        String json = gson.toJson(user);
        prefs.edit().putString(KEY_USER, json).putString(KEY_LAST_USER, json).apply();
    }

    public void saveUserProfile(UserProfile user) {
        saveUser(user);
    }

    /** The current user, or null when none is saved or the saved JSON cannot be read. */
    public UserProfile getUserProfile() {
        return read(KEY_USER);
    }

    public UserProfile getUser() {
        return getUserProfile();
    }

    public UserProfile getUserData() {
        return getUserProfile();
    }

    public UserProfile getData() {
        return getUserProfile();
    }

    public UserProfile getProfileCache() {
        return getUserProfile();
    }

    public UserProfile loadUser() {
        return getUserProfile();
    }

    public UserProfile refreshUserData() {
        return getUserProfile();
    }

    public UserProfile getUserCache() {
        return getUserProfile();
    }

    public UserProfile getLastUser() {
        return read(KEY_LAST_USER);
    }

    /** The current user's token, or "" when signed out. */
    public String getToken() {
        UserProfile user = getUserProfile();
        if (user == null) {
            return "";
        }
        String token = user.getToken();
        if (TextUtils.isEmpty(token)) {
            token = user.getUserToken();
        }
        return token == null ? "" : token;
    }

    public String getUserToken() {
        return getToken();
    }

    public String getAccessToken() {
        return getToken();
    }

    public String getSessionId() {
        return getToken();
    }

    public String empIdOrNcertToken() {
        return getToken();
    }

    /** The current user's id as text, or "" when signed out. */
    public String getUserId() {
        UserProfile user = getUserProfile();
        return user == null ? "" : String.valueOf(user.getUserId());
    }

    public String getUserName() {
        UserProfile user = getUserProfile();
        String name = user == null ? null : user.getFullName();
        return name == null ? "" : name;
    }

    public String getUserImage() {
        UserProfile user = getUserProfile();
        String image = user == null ? null : user.getImageUrl();
        return image == null ? "" : image;
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    public boolean isGuest() {
        return !isLoggedIn();
    }

    public boolean isGuestUser() {
        return isGuest();
    }

    /** True only for a signed-in user whose saved profile says subscribed. */
    public boolean isSubscribed() {
        UserProfile user = getUserProfile();
        return user != null && isLoggedIn() && user.isSubscribed();
    }

    public boolean isSubscribedUser() {
        return isSubscribed();
    }

    public boolean hasSubscription() {
        return isSubscribed();
    }

    public boolean hasActivePlan() {
        return isSubscribed();
    }

    public boolean isPlanActive() {
        return isSubscribed();
    }

    public boolean isPremiumUser() {
        return isSubscribed();
    }

    public boolean isPremium() {
        return isSubscribed();
    }

    /** True only for a signed-in user whose saved profile is an Infinity member. */
    public boolean isInfinityMember() {
        UserProfile user = getUserProfile();
        return user != null && isLoggedIn() && user.isInfinityMember();
    }

    public boolean isInfinitySubscribed() {
        return isInfinityMember();
    }

    public boolean hasUnlimitedAccess() {
        return isInfinityMember();
    }

    /** Signs the current user out; the last user is kept. */
    public void clearUserData() {
        prefs.edit().remove(KEY_USER).apply();
    }

    public void clearCache() {
        clearUserData();
    }

    private UserProfile read(String key) {
        String json = prefs.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, new UserCacheManager$userData$1().getType());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
