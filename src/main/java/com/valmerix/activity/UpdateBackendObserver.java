/*
 * Fills a caller-supplied Bundle from the response of an update call delivered through RxJava.
 * Every response sets api to updatebackend_success. A response with an error body adds error and
 * code entries, and one with a non-null body adds status set to the string "null". onError leaves
 * the Bundle untouched.
 */
package com.valmerix.activity;

import android.os.Bundle;

import com.valmerix.datamodels.ApiResponse;

import java.util.Objects;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.Response;

public final class UpdateBackendObserver implements Observer {
    /**
     * Shared with the caller and written in place; nothing in this class sends it anywhere.
     */
    public final Bundle params;

    public UpdateBackendObserver(Bundle params) {
        this.params = params;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        Response<ApiResponse> data = (Response<ApiResponse>) o;
        data.code();
        data.message();
        Objects.toString(data.body());
        data.message();
        Bundle mFirebaseParams = params;
        mFirebaseParams.putString("api", "updatebackend_success");

        if (data.errorBody() != null) {
            try {
                // If building the error entry throws, the exception is printed and the code entry
                // is skipped, while api stays set.
                mFirebaseParams.putString("error", "" + androidx.compose.foundation.text.c0.fromErrorResponse(data).a());
                mFirebaseParams.putString("code", "" + data.code());
                data.errorBody().toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (data.body() != null)
                data.body().getClass();
            if (data.body() != null) {
                data.body().getClass();
                mFirebaseParams.putString("status", "null");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.getLocalizedMessage();
    }

    @Override
    public void onComplete() {
    }
}
