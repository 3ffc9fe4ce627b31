/*
 * Receives a DataResponse, parses its data as a JSON array and stores the array's string form in
 * the activity's highlightsJson. Subscription, error and completion events are ignored.
 */
package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.datamodels.DataResponse;

import org.json.JSONArray;
import org.json.JSONException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ContentPageSubscriber implements Observer<DataResponse> {
    public final ContentPageActivity_Depricated activity;

    public ContentPageSubscriber(ContentPageActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(DataResponse response) {
        try {
            // The data is converted to text and parsed again; if it is not a JSON array the
            // JSONException is only printed and highlightsJson keeps its earlier value.
            JSONArray array = new JSONArray(response.getData().toString());
            // An empty array still passes this check and is stored as "[]".
            if (!TextUtils.isEmpty(array.toString())) {
                activity.highlightsJson = array.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
