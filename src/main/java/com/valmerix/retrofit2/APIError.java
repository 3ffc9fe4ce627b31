package com.valmerix.retrofit2;

/** A failed API call: the HTTP status (900 when no response arrived) and the message to show. */
public class APIError {
    public static final int NETWORK_ERROR = 900;

    private final int statusCode;
    private final String message;
    boolean noInternet;

    public APIError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String message() {
        return message;
    }

    public String getErrorMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getErrorCode() {
        return statusCode;
    }

    public boolean isNetworkError() {
        return statusCode == NETWORK_ERROR;
    }

    /** True when the request could not reach the server at all. */
    public boolean isNoInternet() {
        return noInternet;
    }
}
