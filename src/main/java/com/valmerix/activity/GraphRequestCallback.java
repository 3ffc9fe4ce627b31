package com.valmerix.activity;

import com.facebook.GraphRequest;

public final class GraphRequestCallback implements GraphRequest.d {
    public final FacebookLoginCallback owner;

    public GraphRequestCallback(FacebookLoginCallback facebookLoginCallback) {
        this.owner = facebookLoginCallback;
    }
}
