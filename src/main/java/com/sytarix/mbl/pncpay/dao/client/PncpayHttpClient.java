/*
 * HTTP client for the service interface: buildRetrofit assembles an OkHttp stack with timeouts,
 * caller interceptors, fixed headers, session, risk, tracking and cookie handling, then wraps it
 * in Retrofit. A process-wide static instance holds the client, and setup stores the created
 * PncpayMapService on that instance. Other API interfaces are created lazily by api() and cached
 * by class name until the next setUpHttpClient call clears them.
 */
package com.sytarix.mbl.pncpay.dao.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import retrofit2.converter.gson.GsonConverterFactory;
import SelvoFen.Pj.GlassboxProvider;
import SelvoFen.interceptor.ApiHeaderInterceptor;
import SelvoFen.network6.NetworkComponentHolder;
import SelvoFen.network6.SsoCookies;
import SelvoFen.pinpoint2.PinpointSession;
import retrofit2.Retrofit;
import SelvoFen.security2.SecurityComponentHolder;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.tas4.RiskAssessmentsModuleFactory;

import android.util.ArrayMap;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class PncpayHttpClient extends ApiClient {
    /**
     * Shared client; init replaces it every time, while setInstance fills it only when it is still
     * null.
     */
    protected static PncpayHttpClient httpClientInstance = null;

    protected PncpayMapService pncpayApi;

    /**
     * Cache of created service proxies keyed by the interface's fully qualified name.
     */
    private final Map<String, Object> apis = new ArrayMap<>();

    public static PncpayHttpClient init() {
        httpClientInstance = new PncpayHttpClient();
        return httpClientInstance;
    }

    @NonNull
    @Override
    public Retrofit buildRetrofit(@NonNull final String baseUrl, @Nullable final Scheduler ioScheduler,
            @Nullable final Interceptor[] interceptors, @Nullable final Interceptor[] networkInterceptors) {
        // Connect, read and write each time out after 30 seconds.
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        // Caller network interceptors are added before caller application interceptors; each group
        // keeps the order of its array.
        if (networkInterceptors != null) {
            for (final Interceptor it : networkInterceptors) {
                okHttpBuilder.addNetworkInterceptor(it);
            }
        }
        if (interceptors != null) {
            for (final Interceptor it : interceptors) {
                okHttpBuilder.addInterceptor(it);
            }
        }
        // Fixed interceptors come after the caller's, so OkHttp runs them later in the application
        // chain.
        okHttpBuilder.addInterceptor(new ApiHeaderInterceptor(this));
        okHttpBuilder.addInterceptor(SessionStorageKt.getSessionStorage());
        okHttpBuilder.sslSocketFactory(
                SecurityComponentHolder.getSecurityComponent().getSslSocketFactory(),
                SecurityComponentHolder.getSecurityComponent().getTrustManager());
        okHttpBuilder.addInterceptor(RiskAssessmentsModuleFactory.Companion.getInterceptor());
        okHttpBuilder.addInterceptor(PinpointSession.Companion.getInterceptor());
        okHttpBuilder.addInterceptor(GlassboxProvider.getGlassbox());
        okHttpBuilder.cookieJar(SsoCookies.getCookieJar());
        // The shared ApiClient gets the last chance to change the builder before it is built.
        ApiClient.getInstance().augmentBuilder(okHttpBuilder);
        final OkHttpClient httpClient = okHttpBuilder.build();

        // Errors from calls pass through the custom call adapter, and bodies are converted with
        // the shared serializer.
        return new Retrofit.Builder()
                .baseUrl(SelvoFen.network6.ApiEnvironment.resolve(baseUrl))
                .client(httpClient)
                .addCallAdapterFactory(PncpayRxJavaErrorHandlingCallAdapter.create())
                .addConverterFactory(GsonConverterFactory.create(NetworkComponentHolder.getInstance().getSerializer()))
                .build();
    }

    public static PncpayHttpClient getHttpClientInstance() {
        return httpClientInstance;
    }

    /**
     * Synchronized and first-wins: once an instance is set, later calls leave it unchanged.
     */
    public static synchronized void setInstance(@NonNull final PncpayHttpClient httpClient) {
        if (PncpayHttpClient.httpClientInstance == null) {
            PncpayHttpClient.httpClientInstance = httpClient;
        }
    }

    @Override
    public <T> T api(@NonNull Class<T> apiClazz) {
        // Returns the cached proxy when present; otherwise it creates one from the current
        // retrofit, which must already be built by setup or setUpHttpClient.
        final Object api = apis.get(apiClazz.getName());
        if (api != null) {
            return (T) api;
        }
        final T msg = retrofit.create(apiClazz);
        apis.put(apiClazz.getName(), msg);
        return msg;
    }

    @NonNull
    @Override
    public Map<String, Object> apiMapping() {
        return apis;
    }

    public PncpayMapService getPncpayApi() {
        return pncpayApi;
    }

    public void setPncpayApi(final PncpayMapService api) {
        this.pncpayApi = api;
    }

    /**
     * Rebuilds retrofit, publishes a new PncpayMapService and clears the cache, so later api()
     * calls create proxies bound to the new retrofit.
     */
    public void setUpHttpClient(@NonNull final String baseUrl, @Nullable final Scheduler ioScheduler,
            @Nullable final Interceptor[] interceptors,
            @Nullable final Interceptor[] networkInterceptors) {
        this.retrofit = buildRetrofit(baseUrl, ioScheduler, interceptors, networkInterceptors);
        final PncpayMapService pncpayApi = this.retrofit.create(PncpayMapService.class);
        // The service is stored on the static instance, which is this object only if this client
        // was registered there.
        PncpayHttpClient.getHttpClientInstance().setPncpayApi(pncpayApi);
        apis.clear();
    }
}
