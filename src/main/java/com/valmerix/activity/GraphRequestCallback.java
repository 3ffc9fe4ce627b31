/*
 * Callback for a Graph JSON request owned by a FacebookLoginCallback. onCompleted builds the
 * string form of a non-null result object; a null object and the GraphResponse are not used.
 */
package com.valmerix.activity;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

public final class GraphRequestCallback implements GraphRequest.GraphJSONObjectCallback {
    public final FacebookLoginCallback owner;

    public GraphRequestCallback(FacebookLoginCallback facebookLoginCallback) {
        this.owner = facebookLoginCallback;
    }

    /**
     * Like its owner, only reads what the profile request returns.
     */
    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        if (object != null) object.toString();
    }
}
