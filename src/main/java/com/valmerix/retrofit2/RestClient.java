/*
 * Holds one ApiService for the process, obtained from a new ApplicationComponent built with
 * AppModule and the application context. It is handed out through getApiService and many alias
 * accessors, each of which only delegates to it. The service is rebuilt when the system property
 * valmerix.backend.url differs from the URL recorded at the last build. mainThreadExecutor lets
 * ObservableCall post enqueue callbacks to the main looper, and ObservableCallAdapterFactory turns
 * endpoints declared as Observable or ObservableCall into ObservableCall.
 */
package com.valmerix.retrofit2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valmerix.ApplicationComponent;
import com.valmerix.BaseApplication;
import com.valmerix.di.AppModule;
import com.valmerix.remote.api.ApiService;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * The one ApiService behind every accessor, ApplicationComponent's. Its base URL
 * is the system property valmerix.backend.url, by default the app's placeholder address. Callbacks
 * of enqueued calls run on the main thread.
 */
public final class RestClient {
    public static final String BASE_URL_PROPERTY = "valmerix.backend.url";
    public static final String DEFAULT_BASE_URL = "https://appapidata.example/YOUR_SERVICE_ID.asmx/";

    /**
     * Both fields are read and written only inside the synchronized getApiService, which keeps the
     * service and its recorded URL in step.
     */
    private static ApiService apiService;
    private static String apiServiceUrl;

    private RestClient() {
    }

    public static String baseUrl() {
        // The property is read on every call, and System.getProperty returns DEFAULT_BASE_URL
        // while it is unset, so a new value takes effect at the next getApiService.
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /** ApplicationComponent's service, built on first use and again whenever the base URL setting has changed. */
    public static synchronized ApiService getApiService() {
        String url = baseUrl();
        // Compares against the URL recorded at the last build. After the property changes, the
        // next call builds a new service, while callers that stored the earlier instance keep
        // using it.
        if (apiService == null || !url.equals(apiServiceUrl)) {
            apiService = new ApplicationComponent(new AppModule(), new ApplicationContextModule(BaseApplication.getInstance()))
                    .getApiService().get();
            apiServiceUrl = url;
        }
        return apiService;
    }

    /** Replies of enqueued calls are handed to the main thread. */
    public static Executor mainThreadExecutor() {
        // Each call wraps a new Handler on the main looper, and its post serves as
        // Executor.execute with post's boolean result dropped.
        return new Handler(Looper.getMainLooper())::post;
    }

    /**
     * The Context is not used; like every accessor below, this returns the getApiService instance.
     */
    public static ApiService getCachedClient(Context context) {
        return getApiService();
    }

    public static ApiService getApi() {
        return getApiService();
    }

    public static ApiService getRxApiService() {
        return getApiService();
    }

    public static ApiService getService() {
        return getApiService();
    }

    public static ApiService getInstance() {
        return getApiService();
    }

    public static ApiService getRxApi() {
        return getApiService();
    }

    public static ApiService getClient() {
        return getApiService();
    }

    public static ApiService getApiInterface() {
        return getApiService();
    }

    public static ApiService getRxClient() {
        return getApiService();
    }

    public static ApiService getApiClient() {
        return getApiService();
    }

    public static ApiService api() {
        return getApiService();
    }

    public static ApiService getDataApi() {
        return getApiService();
    }

    public static ApiService getRxApiInterface() {
        return getApiService();
    }

    public static ApiService getRxService() {
        return getApiService();
    }

    public static ApiService client() {
        return getApiService();
    }

    public static ApiService getApiInstance() {
        return getApiService();
    }

    public static ApiService getCourseApi() {
        return getApiService();
    }

    public static ApiService getCourseService() {
        return getApiService();
    }

    public static ApiService getRegisteredClient() {
        return getApiService();
    }

    public static ApiService getRxPaymentService() {
        return getApiService();
    }

    public static ApiService getSearchService() {
        return getApiService();
    }

    public static ApiService getSocialService() {
        return getApiService();
    }

    public static ApiService getUploadClient() {
        return getApiService();
    }

    public static ApiService getUserApiService() {
        return getApiService();
    }

    public static ApiService retrofitInstance() {
        return getApiService();
    }

    /** Adapts Observable and ObservableCall results; other results stay plain Calls. */
    public static final class ObservableCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            Class<?> raw = getRawType(returnType);
            // Returning null tells Retrofit that this factory does not handle the type, so the
            // next factory or the built-in Call adapter is tried.
            if (raw != Observable.class && raw != ObservableCall.class) return null;
            // The first type argument of the return type, such as CommonResponse in
            // Observable<CommonResponse>, becomes the type the converter produces.
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    // Subscribing to the ObservableCall clones the wrapped call, so one adapted
                    // instance can be subscribed more than once.
                    return new ObservableCall<>(call);
                }
            };
        }
    }
}
