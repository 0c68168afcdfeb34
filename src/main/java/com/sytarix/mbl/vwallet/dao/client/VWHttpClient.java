/*
 * Builds and holds the Retrofit service for wallet REST calls. setUpHttpClient prepares an OkHttp
 * builder with 30-second timeouts, the wallet cookie jar, header, session, monitoring and risk
 * interceptors and the security component's TLS settings. setupRetrofit then reads the base URL
 * and creates VWMapService from that builder, so it has to run after setUpHttpClient. The instance
 * and the service live in static fields shared by all callers.
 */
package com.sytarix.mbl.vwallet.dao.client;

import javax.annotation.Nonnull;
import SelvoFen.interceptor.ApiHeaderInterceptor;
import SelvoFen.interceptor.BffHeaderInterceptor;
import SelvoFen.interceptor.EnvironmentHeaderInterceptor;
import SelvoFen.interceptor.SessionIdInterceptor;
import SelvoFen.vwallet.AccountState;
import SelvoFen.headers2.ClientCredentialHeaders;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiKeyProvider;
import SelvoFen.network6.NetworkComponentHolder;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import SelvoFen.Pj.GlassboxProvider;
import SelvoFen.tas4.RiskAssessmentsModuleFactory;
import SelvoFen.security2.SecurityComponentHolder;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.pinpoint2.PinpointSession;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * This class builds a Retrofit client to be used to make rest service call
 */
public class VWHttpClient implements ApiKeyProvider {

    private final static String TAG = "VWHttpClient";

    private static VWHttpClient mInstance;
    /**
     * Only setupRetrofit assigns this, and getService returns whatever is stored here.
     */
    private static VWMapService mMapService;

    private static final int mTimeout = 30;
    private static final String APP_KEY = "YOUR_APP_KEY";
    /**
     * setupRetrofit overwrites this, and the value goes through ApiEnvironment.resolve when
     * Retrofit is built.
     */
    public static String BASE_URL = "";

    private OkHttpClient.Builder okHttpBuilder = null;


    /**
     * Reads okHttpBuilder, so calling it before setUpHttpClient fails on the null builder.
     */
    private Retrofit buildRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(ApiEnvironment.resolve(BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(NetworkComponentHolder.getInstance().getSerializer()))
                .addCallAdapterFactory(VWRxJavaErrorHandlingCallAdapter.create())
                .client(okHttpBuilder.build()).build();
    }

    @Nonnull
    @Override
    public char[] getApiKey(@Nonnull ApiEnvironment apiEnvironment) {
        // Returns the prod key of whichever environment is passed in.
        return apiEnvironment.prod();
    }

    private VWHttpClient() {
    }

    public static VWHttpClient getInstance() {
        if (mInstance == null) {
            mInstance = new VWHttpClient();
        }
        return mInstance;

    }

    public static VWMapService getService() {
        // With no service yet, this only rebuilds the OkHttp builder on the singleton; the service
        // itself comes from setupRetrofit.
        if (mMapService == null) {
            final VWHttpClient client = VWHttpClient.getInstance();
            client.setUpHttpClient();
        }
        return mMapService;
    }

    /**
     * Sets the Okhttp client for network communication
     */
    public void setUpHttpClient() {
        // Each call replaces the builder and drops the interceptors added earlier.
        okHttpBuilder = new OkHttpClient().newBuilder()
                .connectTimeout(mTimeout, TimeUnit.SECONDS)
                .readTimeout(mTimeout, TimeUnit.SECONDS)
                .writeTimeout(mTimeout, TimeUnit.SECONDS)
                .cookieJar(WalletUtils.getCookieJar())
                .addNetworkInterceptor(new HttpLoggingInterceptor()
                        .setLevel(HttpLoggingInterceptor.Level.NONE));

        // Application interceptors run in the order they are added, so the header interceptors see
        // each request before the monitoring, session and risk ones.
        okHttpBuilder.addInterceptor(new ApiHeaderInterceptor(this));
        okHttpBuilder.addInterceptor(new BffHeaderInterceptor(ClientCredentialHeaders.INSTANCE.getHeaders()));
        // Each session id the interceptor passes back is stored as the last account id in
        // AccountState.
        okHttpBuilder.addInterceptor(new SessionIdInterceptor(s -> AccountState.getInstance().setLastAccountId(s)));
        okHttpBuilder.addInterceptor(new EnvironmentHeaderInterceptor("prod", APP_KEY));
        okHttpBuilder.addInterceptor(GlassboxProvider.getGlassbox());
        okHttpBuilder.addInterceptor(SessionStorageKt.getSessionStorage());
        okHttpBuilder.sslSocketFactory(
                SecurityComponentHolder.getSecurityComponent().getSslSocketFactory(),
                SecurityComponentHolder.getSecurityComponent().getTrustManager());
        okHttpBuilder.addInterceptor(RiskAssessmentsModuleFactory.Companion.getInterceptor());
        okHttpBuilder.addInterceptor(PinpointSession.Companion.getInterceptor());
    }

    /**
     * Sets the retrofit client
     */
    public void setupRetrofit() {
        // The base URL is read again on each call, so a rebuilt service uses the current
        // WalletUtils value.
        BASE_URL = WalletUtils.getBaseUrl();
        mMapService = buildRetrofit().create(VWMapService.class);
    }
}
