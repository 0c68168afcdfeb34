/*
 * Holds one process-wide API client that builds an OkHttp client and Retrofit instance and hands
 * out cached service implementations from it. Callers run init() or setInstance() once, then
 * setup() with a base URL. setup() calls buildRetrofit, which stacks a connectivity check, the
 * caller's interceptors, fixed header, session and security interceptors and then augmentBuilder
 * before wrapping the client. api() creates each interface from the current Retrofit on first
 * request and caches it by class name, and setup() clears that cache. The remaining getters return
 * fixed production endpoint strings, some picked by locale or passed through
 * ApiEnvironment.resolve.
 */
package SelvoFen.api2;

import kotlin.jvm.functions.Function1;
import SelvoFen.Helpers.LocaleUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import SelvoFen.network6.ApiCaller;
import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiFactory;
import SelvoFen.network6.ApiKeyProvider;
import SelvoFen.network6.ConnectivityInterceptor;
import SelvoFen.network6.NetworkComponentHolder;
import SelvoFen.network6.NetworkMonitor;
import SelvoFen.network6.SsoCookies;
import SelvoFen.AppComponent.ApplicationAccessor;
import SelvoFen.errors6.ErrorHandler;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.constants2.EmptyCharArrays;
import SelvoFen.interceptor.ApiHeaderInterceptor;
import SelvoFen.Pj.GlassboxProvider;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.tas4.RiskAssessmentsModuleFactory;
import SelvoFen.pinpoint2.PinpointSession;
import SelvoFen.akamai.AkamaiBotManProvider;
import SelvoFen.security2.SecurityComponentHolder;
import SelvoFen.nM.C;
import retrofit2.Retrofit;

import android.util.ArrayMap;

import com.sytarix.mbl.pncpay.dao.client.PncpayRxJavaErrorHandlingCallAdapter;

import io.reactivex.rxjava3.core.Scheduler;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Base utility to simplify API request and response flows. Retrieve a new instance of ApiClient and
 * set up the base API for it.
 */
public class ApiClient implements ApiFactory, ApiKeyProvider {
    /**
     * Sent as the X-MBL-ENV header value by addEnvironmentHeader and also returned by
     * getEnvironmentHeaderKey.
     */
    public static final String PROD_ENVIRONMENT_HEADER = "prod";
    public static final String OUT_OF_SERVICE_URL = "https://m.bank.example/maintenance/index.json";
    public static final String EN_OUT_OF_SERVICE = "https://mobile.bank.example/common/en/out-of-service.json";
    public static final String ES_OUT_OF_SERVICE = "https://mobile.bank.example/common/es/out-of-service.json";
    public static final String EN_OUT_OF_SERVICE_OLB = "https://mobile.bank.example/common/en/out-of-service-olb.json";
    public static final String ES_OUT_OF_SERVICE_OLB = "https://mobile.bank.example/common/es/out-of-service-olb.json";
    public static final String PROD_MBL_BASE_CONTENT_URL = "https://mobile.bank.example/";
    /**
     * Built by concatenation when the class loads, so unlike getMblBaseContentUrl it is not passed
     * through ApiEnvironment.resolve.
     */
    public static final String AKAMAI_TERMS_CONDITIONS_URL_PROD = PROD_MBL_BASE_CONTENT_URL + "terms/en/pay_terms.html";
    public static final String CFO_SERVICE_BASE_URL = "https://servicelink-app-mbl.bank.example/nonxml/mbl/massmarket";
    public static final String SERVICE_LINK_PROD_URL = "https://servicelink-app-mbl.bank.example";
    public static final String PRE_AUTH_SCHEDULE_APPOINTMENT_URL_PROD = "https://www.bank.example/content/bank-example/en/apps/appointment-setting/schedule-appointment.html?questionId__propid=CM_MHE_0002";
    public static final String PRE_AUTH_LOCATOR_SCHEDULE_APPOINTMENT_URL_PROD = "https://www.bank.example/content/bank-example/en/apps/appointment-setting/schedule-appointment.html?questionId__propid=DOT_MBLOCDET";
    public static final String POST_AUTH_SCHEDULE_APPOINTMENT_URL_PROD = "https://apps.bank.example/schedule-an-appointment/RapCuiController?questionId__propid=CM_MHE_0001";
    public static final String POST_AUTH_LOCATOR_SCHEDULE_APPOINTMENT_URL_PROD = "https://apps.bank.example/schedule-an-appointment/RapCuiController?questionId__propid=DOT_MBLOCDET";
    private static final String OUT_OF_SERVICE_VISITOR_PRIORITIZATION_URL = "https://m.bank.example/maintenance/vp.json";
    /**
     * In seconds, applied separately to connect, read and write, so each phase may take up to 60 s
     * on its own.
     */
    private static final int API_TIMEOUT = 60;
    private static final String BASE_EN_OUT_OF_SERVICE = "https://mobile.bank.example/common/en/out-of-service";
    private static final String BASE_ES_OUT_OF_SERVICE = "https://mobile.bank.example/common/es/out-of-service";
    private static final String OSH_PROD_URL = "https://offers.bank.example";
    private static final String POCKET_SERVICE_URL = "https://pocket.bank.example";
    private static final String POCKET_ONBOARDING_URL = "https://pocket.bank.example/onboarding/index.html";
    private static final String CFO_ENDPOINT_URL = "https://servicelink-app-mbl.bank.example/cfo/mobile/index.html";
    private static final String CFO_MERCHANT_SERVICE_URL = "https://servicelink-app-mbl.bank.example/cfo/mobile/merchantServices/release/index.html";
    private static final String AEM_PROD_BASE_URL = "https://bank.example";
    private static final String TAG = ApiClient.class.getSimpleName();
    /**
     * Set by setInstance or init; only dispose puts it back to null so a new client can be
     * installed.
     */
    protected static ApiClient instance;
    /**
     * Starts at HttpLoggingInterceptor's default level, NONE, until logLevel changes it; setup
     * attaches this same instance to every client it builds.
     */
    public final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    /**
     * API implementations created by Retrofit, keyed <b>by interface class name</b>.
     */
    private final Map<String, Object> apis = new ArrayMap<>();
    /**
     * Built once in the constructor and shared by every client that buildRetrofit creates, through
     * ConnectivityInterceptor.
     */
    @NonNull
    private final NetworkMonitor networkMonitor;
    /**
     * Null until setup runs; api() and apiExtended() dereference it, so setup must come first.
     */
    protected Retrofit retrofit;
    /**
     * Cached wrapper from apiExtended; setup resets it to null so it is rebuilt on the new
     * Retrofit.
     */
    protected EligibleAccountsRepository apiExtended;
    /**
     * The client behind the most recent buildRetrofit call; replaced on every build.
     */
    protected OkHttpClient okHttpClient;

    public ApiClient() {
        // The application component must already exist, because its context is read here at
        // construction.
        networkMonitor = new NetworkMonitor(ApplicationAccessor.getApplicationComponent().getApplicationContext());
    }

    /**
     * Adds a header to every outgoing API request indicating that we are in production.
     *
     * @param chain the okhttp interceptor chain
     * @return the response to the request with the environment header
     * @throws IOException if the request fails
     */
    public static Response addEnvironmentHeader(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();

        // Request customization: add request headers
        Request.Builder requestBuilder = original.newBuilder()
                .addHeader("X-MBL-ENV", PROD_ENVIRONMENT_HEADER);

        Request request = requestBuilder.build();
        // OkHttp requests are immutable, so the rebuilt copy is what goes down the chain.
        return chain.proceed(request);
    }

    @VisibleForTesting
    public static void dispose() {
        // After this, getInstance throws until init or setInstance installs a client again.
        instance = null;
    }

    /**
     * @param newInstance instance to set
     * @throws IllegalStateException if instance has been set
     */
    public static synchronized void setInstance(@NonNull ApiClient newInstance) {
        // Check and assignment happen under the class lock, so two racing callers cannot both
        // install a client.
        if (instance == null) {
            instance = newInstance;
        } else {
            throw new IllegalStateException("Instance already set");
        }
    }

    /**
     * @return {@link #instance}
     */
    @NonNull
    public static synchronized ApiClient getInstance() {
        if (instance == null)
            throw new IllegalStateException("Must initialize before retrieving instance");
        return instance;
    }

    /**
     * @return whether {@link #instance} has been set
     */
    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Creates a new ApiClient, sets it as ApiClient.instance and returns it
     *
     * @return instance of ApiClient
     */
    public static ApiClient init() {
        // If a client is already installed, setInstance throws and this new one is dropped. The
        // returned client has no Retrofit until setup is called.
        ApiClient apiClient = new ApiClient();
        setInstance(apiClient);
        return apiClient;
    }

    @Override
    public Object executeCall(Class api, Function1 func) {
        // Passes this client as the factory, so ApiCaller obtains its API objects through api().
        return ApiCaller.callApi(this, api, func);
    }

    @Override
    public <T> T api(@NonNull Class<T> api) {
        // A missing key and a null entry both count as absent. Example: the first
        // api(MassMarketApi.class) creates and stores under "SelvoFen.api3.MassMarketApi"; a
        // second call returns that same object. The cast holds because each entry is stored under
        // the name of the class it was created from.
        if (apis.get(api.getName()) != null) {
            return (T) apis.get(api.getName());
        } else {
            // Before setup, retrofit is null and this throws NullPointerException.
            T retrofitApi = retrofit.create(api);
            apis.put(api.getName(), retrofitApi);
            return retrofitApi;
        }
    }

    /**
     * Lazily creates the wrapper around {@link MassMarketApi}.
     */
    public EligibleAccountsRepository apiExtended() {
        // Built on first use and reused until setup clears it.
        if (apiExtended == null) {
            apiExtended = new EligibleAccountsRepository(api(MassMarketApi.class));
        }
        return apiExtended;
    }

    @NonNull
    public Map<String, Object> apiMapping() {
        // Returns the live cache itself, so changes made by a caller alter what api() hands out.
        return apis;
    }

    /**
     * Modify the builder after it has been fully configured, for example, providing additional interceptor support.
     *
     * @param builder OkHttp client builder to modify
     */
    public void augmentBuilder(OkHttpClient.Builder builder) {
        // Added after all other application interceptors, so they see the request before this
        // header is appended. An override that skips super.augmentBuilder loses the header.
        builder.addInterceptor(ApiClient::addEnvironmentHeader);
    }

    /**
     * Builds the Retrofit instance on a new OkHttp client that checks connectivity through {@link NetworkMonitor}.
     *
     * @param url                    Base API url
     * @param callScheduler          not used by this implementation
     * @param nonNetworkInterceptors additional application interceptors
     * @param networkInterceptors    additional network interceptors
     */
    public
    @NonNull
    Retrofit buildRetrofit(@NonNull String url, @Nullable Scheduler callScheduler, @Nullable Interceptor[] nonNetworkInterceptors, @Nullable Interceptor[] networkInterceptors) {
        // A fresh builder on every call, so each setup yields an independent client with its own
        // timeouts.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(API_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(API_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(API_TIMEOUT, TimeUnit.SECONDS);
        // Added first, so the connectivity check runs before any other application interceptor.
        builder.addInterceptor(new ConnectivityInterceptor(networkMonitor));

        // Network interceptors see the request as it goes on the wire, after application
        // interceptors have changed it; setup puts the logging interceptor here.
        if (networkInterceptors != null) {
            for (Interceptor interceptor : networkInterceptors) {
                builder.addNetworkInterceptor(interceptor);
            }
        }

        // setup passes null here, so this loop is skipped on that path.
        if (nonNetworkInterceptors != null) {
            for (Interceptor interceptor : nonNetworkInterceptors) {
                builder.addInterceptor(interceptor);
            }
        }

        // The fixed interceptors follow the caller's, in this order; each is fetched from its
        // holder again on every build.
        builder.addInterceptor(new ApiHeaderInterceptor(this));
        builder.addInterceptor(GlassboxProvider.getGlassbox());
        builder.addInterceptor(SessionStorageKt.getSessionStorage());
        builder.addInterceptor(RiskAssessmentsModuleFactory.Companion.getInterceptor());
        builder.addInterceptor(PinpointSession.Companion.getInterceptor());
        builder.addInterceptor(AkamaiBotManProvider.getBotManager());
        // Both the socket factory and its matching trust manager come from the same security
        // component.
        builder.sslSocketFactory(SecurityComponentHolder.getSecurityComponent().getSslSocketFactory(), SecurityComponentHolder.getSecurityComponent().getTrustManager());
        builder.cookieJar(SsoCookies.getCookieJar());

        // Allow subclasses and extensions to modify the client builder before it is finalized
        augmentBuilder(builder);

        // Stored before wrapping so the field matches the client inside the returned Retrofit.
        okHttpClient = builder.build();
        // The base URL goes through ApiEnvironment.resolve first; callScheduler plays no part in
        // the build.
        return new C.b()
                .c(ApiEnvironment.resolve(url))
                .j(okHttpClient)
                .a(PncpayRxJavaErrorHandlingCallAdapter.create())
                .b(SelvoFen.qM.a.g(NetworkComponentHolder.getInstance().getSerializer()))
                .f()
                .retrofit;
    }

    /**
     * Default error parser of this client.
     */
    @Override
    @NonNull
    public ErrorHandler defaultErrorParser() {
        return ErrorMapper.DEFAULT_HANDLER;
    }

    /**
     * Sets the level of the HTTP logging interceptor.
     *
     * @return this client
     */
    public ApiClient logLevel(@NonNull HttpLoggingInterceptor.Level level) {
        // The same interceptor instance sits in every built client, so the new level applies to
        // clients already in use.
        loggingInterceptor.setLevel(level);
        SelvoFen.zM.b.q(TAG).a("API log level set to %s", level);
        return this;
    }

    /**
     * @return the current Retrofit instance
     */
    @NonNull
    public Retrofit retrofit() {
        return retrofit;
    }

    /**
     * Sets up the base Retrofit instance and base url of the ApiClient
     *
     * @param servicebaseUrl Base API
     * @param scheduler      call listener scheduler
     */
    public ApiClient setup(@NonNull String servicebaseUrl, @Nullable Scheduler scheduler) {
        SelvoFen.zM.b.q(TAG).a("Using bank services API at %s", servicebaseUrl);
        // No application interceptors are passed; logging is a network interceptor, so it records
        // the headers added by the interceptors above.
        retrofit = buildRetrofit(servicebaseUrl, scheduler, null, new Interceptor[]{loggingInterceptor});
        // Drop APIs created from the previous Retrofit instance
        apis.clear();
        apiExtended = null;
        return this;
    }

    @NonNull
    public NetworkMonitor getNetworkMonitor() {
        return networkMonitor;
    }

    @Override
    @NonNull
    public char[] getApiKey(@NonNull ApiEnvironment env) {
        // The key comes from the environment's prod() value, whichever environment is passed.
        return env.prod();
    }

    public char[] getPreFillApiKey() {
        return EmptyCharArrays.EMPTY_CHARS_8;
    }

    public char[] getCfoAppKey() {
        return EmptyCharArrays.EMPTY_CHARS_16;
    }

    public String getOutOfServiceURL() {
        return OUT_OF_SERVICE_URL;
    }

    public String getOutOfServiceURLOnlineBanking200() {
        // Picks by locale: when LocaleUtils.isSpanish() is true the Spanish variant is returned,
        // otherwise the English one.
        return LocaleUtils.isSpanish() ? ES_OUT_OF_SERVICE_OLB : EN_OUT_OF_SERVICE_OLB;
    }

    public String getOutOfServiceURLOnlineBanking500() {
        return LocaleUtils.isSpanish() ? ES_OUT_OF_SERVICE : EN_OUT_OF_SERVICE;
    }

    public String getMblBaseContentUrl() {
        // Resolves the same constant as getTermsBaseUrl, so both always return the same string.
        return ApiEnvironment.resolve(ApiClient.PROD_MBL_BASE_CONTENT_URL);
    }

    public String getAKAMAITermsConditionsUrl() {
        return ApiClient.AKAMAI_TERMS_CONDITIONS_URL_PROD;
    }

    public String getServiceBaseUrl() {
        return CFO_SERVICE_BASE_URL;
    }

    public String getOutOfServiceVisitorPrioritizationURL() {
        return OUT_OF_SERVICE_VISITOR_PRIORITIZATION_URL;
    }

    public String getCfoMerchantServiceUrl() {
        return CFO_MERCHANT_SERVICE_URL;
    }

    public String getCfoEndPoint() {
        return CFO_ENDPOINT_URL;
    }

    /**
     * Returns the header value "prod", the same constant addEnvironmentHeader sends, not the
     * header's name.
     */
    public String getEnvironmentHeaderKey() {
        return PROD_ENVIRONMENT_HEADER;
    }

    public String getOshUrl() {
        return ApiClient.OSH_PROD_URL;
    }

    public String getPocketServiceUrl() {
        return POCKET_SERVICE_URL;
    }

    public String getTermsBaseUrl() {
        return ApiEnvironment.resolve(ApiClient.PROD_MBL_BASE_CONTENT_URL);
    }

    public String getPreAuthLocatorScheduleAppointmentUrl() {
        return PRE_AUTH_LOCATOR_SCHEDULE_APPOINTMENT_URL_PROD;
    }

    public String getPreAuthScheduleAppointmentUrl() {
        return PRE_AUTH_SCHEDULE_APPOINTMENT_URL_PROD;
    }

    public String getPostAuthScheduleAppointmentUrl() {
        return POST_AUTH_SCHEDULE_APPOINTMENT_URL_PROD;
    }

    public String getPostAuthLocatorScheduleAppointmentUrl() {
        return POST_AUTH_LOCATOR_SCHEDULE_APPOINTMENT_URL_PROD;
    }

    public String getAemServiceUrl() {
        // Through the API setting, as the other base URLs; callers append paths, so no trailing slash.
        String url = ApiEnvironment.resolve(AEM_PROD_BASE_URL);
        // Only one trailing slash is removed: a resolved value ending in "/" loses it, one ending
        // in "//" keeps one.
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public String getPocketOnboardingUrl() {
        return POCKET_ONBOARDING_URL;
    }
}
