/*
 * Reads the token from UserCacheManager and sends it in the request parameters. doInBackground
 * yields the profile or null, and onPostExecute saves it only after rechecking the session.
 */
package com.valmerix.asynctask;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import retrofit2.Response;

/**
 * Reloads the signed-in user from the backend off the main thread and caches the reply.
 */
public class UserSyncTask extends AsyncTask<Void, Void, UserProfile> {
    private final Context context;

    public UserSyncTask(Activity activity) {
        // Keeps only the application context, so the task does not hold on to the activity after
        // it closes.
        this.context = activity.getApplicationContext();
    }

    @Override
    protected UserProfile doInBackground(Void... voids) {
        String token = new UserCacheManager(context).getToken();
        // No stored token means no request; onPostExecute then gets null and caches nothing.
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(token, "token");
        try {
            Response<UserProfile> response = RestClient.getApiService().getUserInfo(new CommonParams(builder).getMap()).execute();
            // execute runs the call synchronously on this worker thread; a non-2xx reply or any
            // exception yields null.
            return response.isSuccessful() ? response.body() : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(UserProfile user) {
        // A reply for another session (the user signed out meanwhile) is not cached.
        UserCacheManager cache = new UserCacheManager(context);
        // A reply without a token is still cached, as long as someone is signed in.
        if (user != null && cache.isLoggedIn() && (user.getToken() == null || user.getToken().equals(cache.getToken()))) {
            cache.saveUser(user);
        }
    }
}
