package com.valmerix.retrofit2;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A Retrofit call that is also an Observable: enqueue it with a callback, or subscribe to it and
 * each subscription runs a fresh copy of the call and emits the body (a failed response is an
 * HttpException).
 */
public final class ObservableCall<T> extends Observable<T> implements Call<T> {
    private final Call<T> call;

    ObservableCall(Call<T> call) {
        this.call = call;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Call<T> copy = call.clone();
        Observable.fromCallable(() -> {
            Response<T> response = copy.execute();
            if (!response.isSuccessful() || response.body() == null) throw new HttpException(response);
            return response.body();
        }).doOnDispose(copy::cancel).subscribe(observer);
    }

    @Override
    public Response<T> execute() throws IOException {
        return call.execute();
    }

    /** The reply is handed to the main thread, as the replies of the app's other enqueued calls are. */
    @Override
    public void enqueue(Callback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                RestClient.mainThreadExecutor().execute(() -> callback.onResponse(ObservableCall.this, response));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                RestClient.mainThreadExecutor().execute(() -> callback.onFailure(ObservableCall.this, t));
            }
        });
    }

    @Override
    public boolean isExecuted() {
        return call.isExecuted();
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }

    @Override
    public ObservableCall<T> clone() {
        return new ObservableCall<>(call.clone());
    }

    @Override
    public Request request() {
        return call.request();
    }

    @Override
    public Timeout timeout() {
        return call.timeout();
    }
}
