/*
 * Adds the shared headers to each outgoing OkHttp request before passing it down the chain. The
 * API key value comes from an environment annotation on the Retrofit service interface, and its
 * header name comes from an annotation on the called method. Further headers depend on substrings
 * of the full URL: a bearer legacy token, a header built from stored SSO cookies, and the app
 * version. The token and cookie headers are left off for the preauthorized endpoints that
 * isPreauthorizedEndpoint lists.
 */
package SelvoFen.interceptor;

import SelvoFen.AppComponent.ApplicationAccessor;
import SelvoFen.Helpers.LocaleUtils;
import androidx.annotation.NonNull;
import retrofit2.Invocation;
import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiEnvironmentKey;
import SelvoFen.network6.ApiKeyName;
import SelvoFen.network6.ApiKeyProvider;
import SelvoFen.network6.SsoCookies;
import SelvoFen.session.SessionStorage;
import SelvoFen.session.SessionStorageKt;

import java.io.IOException;
import java.net.HttpCookie;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiHeaderInterceptor implements Interceptor {

    public static final String API_KEY_HEADER = "X-Api-Key";
    public static final String BEARER_PREFIX = "Bearer ";
    public static final String ACCEPT_LANGUAGE_HEADER = "Accept-Language";
    public static final String USER_AGENT_HEADER = "User-Agent";
    public static final String APP_VERSION_HEADER = "App-Version";
    public static final String MBL_TOKEN_HEADER = "mblToken";
    public static final String MBL_BIG_SERVER_COOKIE_HEADER = "MblBigServerCookie";
    public static final String BIG_IP_MBL_COOKIE = "BIGipServermbl";
    public static final String BIG_IP_MOBILE_COOKIE = "BIGipServermobile";
    public static final String SESSION_COOKIE = "JSESSIONID";
    public static final String COOKIE_SEPARATOR = ";";

    public final ApiKeyProvider apiKeyProvider;

    public ApiHeaderInterceptor(ApiKeyProvider apiKeyProvider) {
        this.apiKeyProvider = apiKeyProvider;
    }

    /**
     * Concatenates the prefix and the token with no trimming, so "abc" becomes "Bearer abc".
     */
    public static String bearer(@NonNull String token) {
        return String.format("%s%s", BEARER_PREFIX, token);
    }

    @NonNull
    public final char[] resolveApiKey(@NonNull Request request) {
        // Retrofit attaches an Invocation tag only to requests it builds, so other requests fall
        // back to ApiEnvironment.DEFAULT. The annotation is read from the declaring interface, not
        // from the method.
        Invocation methodTag = request.tag(Invocation.class);
        ApiEnvironment environmentType = ApiEnvironment.DEFAULT;
        if (methodTag != null) {
            ApiEnvironmentKey annotation = methodTag.method().getDeclaringClass().getAnnotation(ApiEnvironmentKey.class);
            if (annotation != null) {
                environmentType = annotation.value();
            }
        }
        return apiKeyProvider.getApiKey(environmentType);
    }

    @NonNull
    public final String resolveApiKeyHeaderName(@NonNull Request request) {
        // Unlike the key value, the header name comes from an annotation on the method itself, and
        // X-Api-Key is used when the method has none.
        Invocation methodTag = request.tag(Invocation.class);
        if (methodTag != null) {
            ApiKeyName annotation = methodTag.method().getAnnotation(ApiKeyName.class);
            if (annotation != null) {
                return annotation.keyName();
            }
        }

        return API_KEY_HEADER;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        String path = original.url().toString();
        Request.Builder requestBuilder = original.newBuilder();
        // Matched against the whole URL string, so the query string and host count as well as the
        // path.
        boolean preauthorized = isPreauthorizedEndpoint(path);

        // An Accept header set by the caller is kept and no JSON default is added beside it.
        if (original.headers("Accept").isEmpty()) {
            requestBuilder.addHeader("Accept", "application/json");
        }

        // addHeader appends rather than replaces, so these values are added next to any the
        // original request already carries. The key's char array is turned into a String here.
        requestBuilder
                .addHeader(resolveApiKeyHeaderName(original), new String(resolveApiKey(original)))
                .addHeader("Content-Type", "application/json")
                .addHeader(USER_AGENT_HEADER, ApplicationAccessor.getApplicationComponent().getAppInfo().getUserAgent())
                .addHeader(ACCEPT_LANGUAGE_HEADER, LocaleUtils.getLocaleString());

        final SessionStorage currentSession = SessionStorageKt.getSessionStorage();

        if (path.contains("/gw/mobile/")) {
            // The legacy token is sent only on /gw/mobile/ URLs, and only when it is non-empty and
            // the endpoint is not preauthorized.
            if (!currentSession.getLegacyAccessToken().isEmpty() && !preauthorized) {
                requestBuilder.addHeader(MBL_TOKEN_HEADER, bearer(currentSession.getLegacyAccessToken()));
            }
        }

        // Also applies to the outer mobile massmarket paths. The header is added even when no
        // matching cookie exists, and then its value is an empty string.
        if (path.contains("/gw/mobile/") || path.contains("/nonxml/mbl/massmarket/api/mbl/outer/mobile/")) {
            if (!preauthorized) {
                requestBuilder.addHeader(MBL_BIG_SERVER_COOKIE_HEADER, buildCookieHeader());
            }
        }

        // Matches /gw/api/mbl, which differs from the /gw/mobile/ checks above, so one URL can get
        // App-Version without the token or cookie headers.
        if (path.contains("/gw/api/mbl") || path.contains("/nonxml/mbl/massmarket/api/mbl/outer")) {
            requestBuilder.addHeader(APP_VERSION_HEADER, ApplicationAccessor.getApplicationComponent().getAppInfo().getAppVersion());
        }

        return chain.proceed(requestBuilder.build());
    }

    /**
     * Walks every cookie in the SSO cookie store and keeps those whose names start with JSESSIONID
     * or with either BIG-IP prefix, each followed by ";". For example, JSESSIONID=a and
     * BIGipServermbl=b give "JSESSIONID=a;BIGipServermbl=b;". The order follows the store's list.
     */
    public final String buildCookieHeader() {
        final StringBuilder cookieBuilder = new StringBuilder();
        for (HttpCookie cookie : SsoCookies.getCookieManager().getCookieStore().getCookies()) {
            if (cookie.getName().startsWith(SESSION_COOKIE)) {
                cookieBuilder.append(cookie.toString());
                cookieBuilder.append(COOKIE_SEPARATOR);
            }
            if (cookie.getName().startsWith(BIG_IP_MBL_COOKIE) || cookie.getName().startsWith(BIG_IP_MOBILE_COOKIE)) {
                cookieBuilder.append(cookie.toString());
                cookieBuilder.append(COOKIE_SEPARATOR);
            }
        }
        return cookieBuilder.toString();
    }

    public final boolean isPreauthorizedEndpoint(@NonNull String path) {
        // Plain substring checks, so these fragments match anywhere in the URL.
        return path.contains("preauthorized-drafts/v1/entries")
                || path.contains("scheduled-deposits/v1/entries")
                || path.contains("preauthorized-drafts/v1/federalHolidays");
    }

}
