/*
 * Builds and caches the networking objects: a logging interceptor, an OkHttp client that uses it,
 * and a Retrofit ApiService that uses that client. Each object comes from a ServiceProvider chosen
 * by an integer id and wrapped in DoubleCheck.provider, so the first get() builds it and later
 * calls return the same instance. Dependencies are looked up through this component's own provider
 * fields when get() runs, so asking for apiService builds okHttpClient, which in turn builds
 * loggingInterceptor. All fields are assigned in init, and no provider should be called before
 * init finishes.
 */
package com.valmerix

import androidx.compose.animation.core.j0
import dagger.hilt.android.internal.modules.ApplicationContextModule
import com.valmerix.di.AppModule
import com.valmerix.remote.api.ApiService
import com.valmerix.retrofit2.RestClient
import com.google.gson.GsonBuilder
import dagger.internal.DoubleCheck
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApplicationComponent(
    appModule: AppModule,
    loggerContext: ApplicationContextModule
) : ComponentBase() {
    val networkModule: AppModule

    val loggingContext: ApplicationContextModule
    val selfComponent: ApplicationComponent
    val okHttpClient: Provider<OkHttpClient>

    val loggingInterceptor: Provider<HttpLoggingInterceptor>
    val apiService: Provider<ApiService>
    /**
     * Dispatches on providerId: 0 builds the ApiService, 1 the OkHttpClient and 2 the logging
     * interceptor, and any other id throws AssertionError. The unchecked casts to T hold only when
     * the id matches the type argument, as in init.
     */
    class ServiceProvider<T>(
        component: ApplicationComponent,
        providerId: Int
    ) :Provider<T> {
        val component: ApplicationComponent?
        val providerId: Int

        override fun get(): T {
            return when (providerId) {
                0 -> {
                    // Goes through the memoized provider, so the ApiService shares the one
                    // OkHttpClient the component holds.
                    val client = component!!.okHttpClient.get()
                    val builder = Retrofit.Builder()
                        .baseUrl(RestClient.baseUrl())
                        .client(client)
                        .callbackExecutor(RestClient.mainThreadExecutor())
                        .addCallAdapterFactory(RestClient.ObservableCallAdapterFactory())
                    val gsonBuilder = GsonBuilder()
                    // Lenient parsing lets Gson accept JSON that strict parsing would reject.
                    gsonBuilder.setLenient()
                    builder
                        .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                        .build().create(ApiService::class.java) as T
                }
                // The client retries on connection failure and fails a connect or read after 15
                // seconds.
                1 -> OkHttpClient.Builder()
                    .addInterceptor(component!!.loggingInterceptor.get())
                    .retryOnConnectionFailure(true)
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .readTimeout(15L, TimeUnit.SECONDS)
                    .build() as T
                2 -> {
                    val interceptor = HttpLoggingInterceptor()
                    // With level NONE the interceptor is in the chain but logs no requests or
                    // responses.
                    interceptor.level = HttpLoggingInterceptor.Level.NONE
                    interceptor as T
                }
                else -> throw AssertionError(providerId)
            }
        }

        init {
            this.component = component
            this.providerId = providerId
        }
    }
    override fun createPayuConfig(): com.payu.india.Payu.a {
        return com.payu.india.Payu.a(selfComponent)
    }

    override fun emptyCollection(): List<Any?> {
        return emptyList()
    }

    override fun createAnimationSpec(): j0 {
        return j0(selfComponent)
    }

    /**
     * The three providers build nothing here, because each resolves its dependencies only when
     * get() is called, so their order in these lines does not matter.
     */
    init {
        networkModule = appModule
        loggingContext = loggerContext
        this.selfComponent = this
        loggingInterceptor = DoubleCheck.provider(ServiceProvider<HttpLoggingInterceptor>(this, 2))
        okHttpClient = DoubleCheck.provider(ServiceProvider<OkHttpClient>(this, 1))
        apiService = DoubleCheck.provider(ServiceProvider<ApiService>(this, 0))
    }
}
