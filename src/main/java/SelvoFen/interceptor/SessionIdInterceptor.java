/*
 * Reads the session id from the response to a POST on a virtual-wallet/session URL and hands it to
 * the consumer given at construction. The request is sent unchanged. The shared session storage
 * decides where the id is read from: a VwcJSessionId header or a JSESSIONID Set-Cookie value.
 * Other responses are returned untouched.
 */
package SelvoFen.interceptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.util.Consumer;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import SelvoFen.session.SessionStorage;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SessionIdInterceptor implements Interceptor {
    @NotNull
    public static final String SESSION_ID_HEADER = "VwcJSessionId";
    @NotNull
    public static final String SET_COOKIE_HEADER = "Set-Cookie";
    @NotNull
    public static final String SESSION_COOKIE_PATTERN = "JSESSIONID=(.*?);";
    public static final int PATTERN_FLAGS = 0;
    /**
     * Companion has no members in this class.
     */
    @NotNull
    public static final Companion companion = new Companion(null);
    @NotNull
    public final Consumer<String> sessionHandler;

    public SessionIdInterceptor(@NotNull Consumer<String> sessionHandler) {
        Intrinsics.checkNotNullParameter(sessionHandler, "sessionHandler");
        this.sessionHandler = sessionHandler;
    }

    public final boolean isSessionRequest(Request request) {
        // The non-short-circuit & evaluates both sides. The URL must contain the fragment and the
        // method must be exactly "POST".
        return StringsKt.contains(request.url().toString(), "virtual-wallet/session", false) & Intrinsics.areEqual(request.method(), "POST");
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // The request goes out first. Only the response is inspected, and it is returned unchanged
        // whether or not an id is found.
        Response response = chain.proceed(request);
        if (this.isSessionRequest(request)) {
            // Legacy sessions carry the id in a dedicated header, others in the JSESSIONID cookie.
            if (!SessionStorage.SHARED.get().isModernSession()) {
                // Only the first header value is passed on. If the header is absent, the handler
                // is not called.
                List<String> sessionHeaders = response.headers("VwcJSessionId");
                if (!sessionHeaders.isEmpty()) {
                    this.sessionHandler.accept(sessionHeaders.get(0));
                }
            } else {
                List<String> cookieHeaders = response.headers("Set-Cookie");
                if (!cookieHeaders.isEmpty()) {
                    int i = 0;

                    // Stops at the first Set-Cookie value that matches, so later JSESSIONID
                    // cookies are ignored. If none match, the handler is not called.
                    for(int size = cookieHeaders.size(); i < size; ++i) {
                        String cookie = cookieHeaders.get(i);
                        // The lazy group needs a semicolon after the value. "JSESSIONID=abc123;
                        // Path=/" yields "abc123", but a header ending in "JSESSIONID=abc123" with
                        // no ";" does not match.
                        Pattern pattern = Pattern.compile("JSESSIONID=(.*?);", 0);
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                        Matcher matcher = pattern.matcher(cookie);
                        if (matcher.find()) {
                            String sessionId = matcher.group(1);
                            // An empty string is passed rather than null if the group did not
                            // capture.
                            if (sessionId == null) {
                                sessionId = "";
                            }

                            this.sessionHandler.accept(sessionId);
                            break;
                        }
                    }
                }
            }
        }

        return response;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
