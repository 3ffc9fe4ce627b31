/*
 * Checks a Google ID token on a worker thread, then decodes the token's middle part into claims
 * and, back on the main thread, passes five of them to CommonUtil.loginWithGoogle. doInBackground
 * returns the claims or null, and onPostExecute turns null into a failure toast.
 */
package com.valmerix.asynctask;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Base64;

import com.valmerix.R;
import com.valmerix.activity.SliderActivity;
import com.valmerix.util.CommonUtil;
import com.google.api.client.googleapis.auth.oauth2.GoogleIdTokenVerifier;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * Signs in with a Google ID token: once Google's signature and this app's audience are verified,
 * the account details are read from the token's payload and sent to the backend's social login.
 */
public class GoogleLoginTask extends AsyncTask<Void, Void, JsonObject> {
    public final Activity activity;
    public final String idToken;

    public GoogleLoginTask(Activity activity, String idToken) {
        this.activity = activity;
        this.idToken = idToken;
    }

    @Override
    protected JsonObject doInBackground(Void... voids) {
        try {
            // verify returns null when the signature, expiry or audience check fails; the audience
            // must equal default_web_client_id, so a token issued for another client is rejected.
            if (new GoogleIdTokenVerifier.Builder(SliderActivity.httpTransport, SliderActivity.jsonFactory)
                    .setAudience(Collections.singletonList(activity.getString(R.string.default_web_client_id)))
                    .build().verify(idToken) == null) {
                return null;
            }
            // A JWT is header.payload.signature, so parts[1] is the payload, which is base64url
            // without padding, as the decode flags expect.
            String[] parts = idToken.split("\\.");
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return JsonParser.parseString(new String(payload, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(JsonObject claims) {
        // A finishing activity also takes the failure branch, so no login starts for a screen that
        // is closing.
        if (claims == null || activity.isFinishing()) {
            CommonUtil.showToast(activity, "Google sign-in failed. Please try again.");
            return;
        }
        CommonUtil.loginWithGoogle(activity, text(claims, "email"), text(claims, "given_name"),
                text(claims, "family_name"), text(claims, "sub"), text(claims, "picture"), true);
    }

    private static String text(JsonObject claims, String name) {
        // Missing claims and JSON nulls become empty strings; a token without family_name passes
        // "" in that slot.
        return claims.has(name) && !claims.get(name).isJsonNull() ? claims.get(name).getAsString() : "";
    }
}
