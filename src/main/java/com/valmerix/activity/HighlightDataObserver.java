/*
 * Rx observer for a highlights request. Each emitted reply is turned back into a Gson tree, so its
 * "data" member can be read whatever the reply object's type, and the result is stored in the
 * page's highlightsJson. A reply that is not an object, lacks "data" or holds null there leaves
 * the field unchanged.
 */
package com.valmerix.activity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Takes the content's saved highlights (the reply's "data") into the page.
 */
public final class HighlightDataObserver implements Observer<Object> {
    public final ContentPageActivity_Depricated activity;

    public HighlightDataObserver(ContentPageActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        JsonElement tree = new Gson().toJsonTree(response);
        if (tree.isJsonObject()) {
            JsonObject object = tree.getAsJsonObject();
            if (object.has("data") && !object.get("data").isJsonNull()) {
                JsonElement data = object.get("data");
                // A string value is stored as is and anything else as JSON text: "abc" stays abc,
                // and [1, 2] becomes "[1,2]".
                activity.highlightsJson = data.isJsonPrimitive() ? data.getAsString() : data.toString();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
