/*
 * Calls ResponseResolver's callbacks directly with a null Call and records what reaches the
 * subclass. A successful Response goes to success. An error Response becomes an APIError that
 * carries the HTTP status and the message from a JSON body, or the raw text when the body is not
 * JSON. A thrown connection exception becomes a network error. failure(APIError) reaches an
 * overridden onApiError, and errors from onResponse and onFailure reach an overridden onError.
 */
package com.valmerix.retrofit2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;

public class ResponseResolverTest {
    /** Records what reached it; handles failures under the name onError, as many callers do. */
    static final class Recorder extends ResponseResolver<String> {
        String body;
        APIError error;

        Recorder() {
            // The first argument is null; the name and the params string are only labels, and
            // these tests never read them back.
            super(null, "Test_Api", "a=1");
        }

        @Override
        public void success(String s) {
            body = s;
        }

        @Override
        public void onError(APIError e) {
            error = e;
        }
    }

    private static ResponseBody json(String text) {
        return ResponseBody.create(text, MediaType.get("application/json"));
    }

    @Test
    public void aBodyGoesToSuccess() {
        Recorder r = new Recorder();
        r.onResponse(null, Response.success("done"));
        assertEquals("done", r.body);
        assertNull(r.error);
    }

    @Test
    public void anErrorResponseCarriesItsStatusAndTheServerMessage() {
        Recorder r = new Recorder();
        // 401 is both the HTTP code and the statusCode in the JSON; both status getters return it,
        // and both message getters return the JSON message.
        r.onResponse(null, Response.error(401, json("{\"statusCode\":401,\"message\":\"Invalid email or password\"}")));
        assertNull(r.body);
        assertEquals(401, r.error.getStatusCode());
        assertEquals(401, r.error.getErrorCode());
        assertEquals("Invalid email or password", r.error.getMessage());
        assertEquals("Invalid email or password", r.error.getErrorMessage());
        assertFalse(r.error.isNetworkError());

        // A plain-text body that cannot be read as JSON becomes the message unchanged.
        r.onResponse(null, Response.error(500, json("Server down")));
        assertEquals("Server down", r.error.message());
    }

    @Test
    public void aFailedConnectionIsANetworkError() {
        Recorder r = new Recorder();
        // ConnectException counts as no internet and gets a fixed message; a
        // SocketTimeoutException is also a network error but not a no-internet one, and its
        // message comes from the static getErrorMessage.
        r.onFailure(null, new ConnectException("refused"));
        assertEquals(APIError.NETWORK_ERROR, r.error.getStatusCode());
        assertTrue(r.error.isNetworkError());
        assertTrue(r.error.isNoInternet());
        assertEquals("No internet connection", r.error.getMessage());

        r.onFailure(null, new SocketTimeoutException());
        assertTrue(r.error.isNetworkError());
        assertFalse(r.error.isNoInternet());
        assertEquals(ResponseResolver.getErrorMessage(new SocketTimeoutException()), r.error.getMessage());
    }

    @Test
    public void eachFailureNamePassesOnToTheNext() {
        APIError[] seen = new APIError[1];
        // This constructor takes two booleans before the name; only onApiError is overridden, so
        // failure must hand the error on to it.
        ResponseResolver<String> r = new ResponseResolver<String>(null, false, true, "Test_Api", "") {
            @Override
            public void success(String s) {
            }

            @Override
            public void onApiError(APIError e) {
                seen[0] = e;
            }
        };
        APIError error = new APIError(404, "missing");
        r.failure(error);
        assertEquals(error, seen[0]);
    }
}
