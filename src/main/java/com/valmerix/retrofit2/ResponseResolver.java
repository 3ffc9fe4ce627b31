/*
 * Sorts Retrofit callback outcomes into two paths. A successful response with a non-null body goes
 * to success; an error status, a null body or a transport failure becomes an APIError passed to
 * failure. By default failure, onError, onFailure(APIError) and onApiError call one another in
 * that order, ending in a log line, so a subclass that overrides any one of them receives errors
 * from that point on. errorOf pulls a readable message from an error reply, and getErrorMessage
 * maps transport exceptions to fixed texts.
 */
package com.valmerix.retrofit2;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base callback of the API calls: a response with a body goes to success, anything else to
 * failure as an APIError. Subclasses handle failures under one of the names failure, onError,
 * onFailure or onApiError; each passes on to the next by default.
 */
public abstract class ResponseResolver<T> implements Callback<T> {
    public final Context context;
    public final boolean showLoading;
    public final boolean showError;
    public final String apiName;
    public final String params;

    public ResponseResolver(Context context, boolean showLoading, boolean showError, String apiName, String params) {
        this.context = context;
        this.showLoading = showLoading;
        this.showError = showError;
        this.apiName = apiName;
        this.params = params;
    }

    /**
     * The shorter constructors default showError to true, showLoading to false and params to an
     * empty string.
     */
    public ResponseResolver(Context context, boolean showLoading, String apiName, String params) {
        this(context, showLoading, true, apiName, params);
    }

    public ResponseResolver(Context context, String apiName, String params) {
        this(context, false, true, apiName, params);
    }

    public ResponseResolver(Context context, String apiName) {
        this(context, false, true, apiName, "");
    }

    public abstract void success(T t);

    public void failure(APIError error) {
        onError(error);
    }

    public void onError(APIError error) {
        onFailure(error);
    }

    public void onFailure(APIError error) {
        onApiError(error);
    }

    public void onApiError(APIError error) {
        Log.w("ResponseResolver", apiName + " failed " + error.getStatusCode() + ": " + error.getMessage());
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A 2xx reply whose body converted to null, such as an empty 204, is treated as a failure
        // and goes through errorOf.
        if (response.isSuccessful() && response.body() != null) {
            success(response.body());
        } else {
            failure(errorOf(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Transport failures have no HTTP status, so they take NETWORK_ERROR (900). noInternet is
        // set only for unknown-host and connect failures, not for timeouts.
        APIError error = new APIError(APIError.NETWORK_ERROR, getErrorMessage(t));
        error.noInternet = t instanceof UnknownHostException || t instanceof ConnectException;
        failure(error);
    }

    /** The server's "message" from the error body, else the HTTP reason. */
    static APIError errorOf(Response<?> response) {
        String message = response.message();
        try {
            // errorBody().string() consumes the body. An IOException here, or a RuntimeException
            // from Gson on malformed JSON, is swallowed and leaves the HTTP reason phrase as the
            // message.
            String body = response.errorBody() == null ? null : response.errorBody().string();
            if (body != null && body.trim().startsWith("{")) {
                JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                // Looks for "message" first and falls back to "Message"; with neither present, the
                // reason phrase stays. For example, a 401 with {"Message":"Invalid token"} yields
                // APIError(401, "Invalid token").
                String key = json.has("message") ? "message" : "Message";
                if (json.has(key)) message = json.get(key).getAsString();
            } else if (body != null && !body.trim().isEmpty()) {
                message = body.trim();
            }
        } catch (IOException | RuntimeException ignored) {
        }
        // Only a successful reply with no usable message gets "Empty response"; error statuses
        // keep the reason phrase even when it is empty.
        if (response.isSuccessful() && (message == null || message.isEmpty())) message = "Empty response";
        return new APIError(response.code(), message);
    }

    public static String getErrorMessage(Throwable t) {
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return "No internet connection";
        }
        if (t instanceof SocketTimeoutException) return "The server took too long to respond";
        return t.getMessage() != null ? t.getMessage() : "Something went wrong";
    }
}
