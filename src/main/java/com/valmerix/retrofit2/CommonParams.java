/*
 * Collects the form fields of one request. Builder stores each non-null value as its
 * String.valueOf text under its key, in insertion order. build copies that map into a
 * CommonParams, whose accessors all return that one copy, and toQueryString renders it as text for
 * logs.
 */
package com.valmerix.retrofit2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The form fields of one API request. Builder.add takes the value first and the key second; a
 * null value leaves the key out.
 */
public class CommonParams {
    private final HashMap<String, String> map;

    public CommonParams(Builder builder) {
        // Copying into a new LinkedHashMap keeps the builder's key order, and later adds to the
        // builder do not reach an instance that is already built.
        map = new LinkedHashMap<>(builder.map);
    }

    /**
     * This and every accessor below return the same live map, so a change made through one is seen
     * by the others and by toQueryString.
     */
    public HashMap<String, String> getMap() {
        return map;
    }

    public HashMap<String, String> toMap() {
        return map;
    }

    public HashMap<String, String> getParams() {
        return map;
    }

    public HashMap<String, String> asMap() {
        return map;
    }

    public HashMap<String, String> getParamsMap() {
        return map;
    }

    public HashMap<String, String> getAllParams() {
        return map;
    }

    public HashMap<String, String> build() {
        return map;
    }

    /** key=value pairs joined with '&', as logged with each request. */
    public String toQueryString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            // Values are appended as they are, without URL encoding. A key added twice keeps its
            // first position with its last value: add(1,"a"), add(2,"b"), add(3,"a") gives
            // a=3&b=2.
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return toQueryString();
    }

    public static class Builder {
        public final HashMap<String, String> map = new LinkedHashMap<>();

        public Builder add(Object value, String key) {
            // A null value is skipped rather than stored, so that key is absent from the request
            // instead of being sent as "null".
            if (value != null) map.put(key, String.valueOf(value));
            return this;
        }

        public Builder addParam(Object value, String key) {
            return add(value, key);
        }

        public Builder put(Object value, String key) {
            return add(value, key);
        }

        public CommonParams addParamAndBuild(Object value, String key) {
            return add(value, key).build();
        }

        /** Adds the API key when the caller has not. */
        public Builder addDefaultParams() {
            // putIfAbsent leaves an apiKey that the caller already added unchanged.
            map.putIfAbsent("apiKey", "YOUR_API_KEY");
            return this;
        }

        public CommonParams build() {
            return new CommonParams(this);
        }
    }
}
