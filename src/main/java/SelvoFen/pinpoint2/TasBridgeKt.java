/*
 * Builds three anonymous objects, a PinpointSessionApi, a SessionType and an ActivityConfig. Each
 * of their methods forwards to a static helper with the anonymous object itself as first argument,
 * so the helpers act on that object as their receiver. Each create method returns a new object on
 * every call. The three accessors at the end instead return whatever the SessionFactory's own
 * getters hold.
 */
package SelvoFen.pinpoint2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import SelvoFen.tas2.TasSessionApi;
import SelvoFen.tas2.TasNetworkService;
import SelvoFen.tas2.TasNetworkServiceKt;
import SelvoFen.tas2.TasSdkService;
import SelvoFen.tas2.TasSdkServiceKt;
import SelvoFen.tas3.TasRaApiKt;
import SelvoFen.tasevents.TasEventsListener;

import com.talratia.tas.TAS_OBJECT;
import com.talratia.tas.TAS_OBJECT_REF;
import com.talratia.tas.TAS_RA_ACTIVITY_DATA;

import io.reactivex.rxjava3.functions.Action;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class TasBridgeKt {
    @NotNull
    public static PinpointApi.PinpointSessionApi createEventListener(PinpointApi.SessionFactory $this$createEventListener) {
        // Each method below passes this, the anonymous listener, so the PinpointSessions helpers
        // see the very object the caller holds.
        return new PinpointApi.PinpointSessionApi() {
            @Override
            public void createSession(String name, String value, TasEventsListener listener) {
                PinpointSessions.createSession(this, name, value, listener);
            }

            @Override
            public void notifyUserActivity(String name, String value, TasEventsListener listener, int flags) {
                PinpointSessions.notifyUserActivity(this, name, value, listener, flags);
            }

            @Override
            public boolean destroySession(String name) {
                return PinpointSessions.destroySession(this, name);
            }

            @Override
            public String resolveSessionId(String name) {
                return PinpointSessions.createSessionId(this, name);
            }
        };
    }

    @NotNull
    public static PinpointApi.SessionType createTasCallbacks(PinpointApi.SessionFactory $this$createTasCallbacks) {
        return new PinpointApi.SessionType() {
            @Override
            public void performSdkCall(Function0 block, TasEventsListener listener, Action action) {
                // The method itself returns nothing, leaving any result of block to the listener
                // and action handed to the helper.
                TasSdkServiceKt.runSdkCallOnIoThread(this, block, listener, action);
            }

            @Override
            public String getTag() {
                return PinpointSessionTypeKt.getTypeName(this);
            }

            @Override
            public boolean isLoggingEnabled() {
                return PinpointSessionTypeKt.isEnabled(this);
            }

            @Override
            public int callTasRaCreateSession(TAS_OBJECT_REF ref, String value) {
                return TasRaApiKt.callTasRaCreateSession(this, ref, value);
            }

            @Override
            public String getErrorMessage(int code) {
                return TasSdkServiceKt.getErrorMessage(this, code);
            }

            @Override
            public boolean isSuccessful(int code, boolean defaultValue) {
                return TasSdkServiceKt.isSuccessful(this, code, defaultValue);
            }

            // The int results of the TAS calls pass through unchanged. getErrorMessage and isSuccessful
            // are there to interpret them.
            @Override
            public int callTasRaNotifyUserActivity(TAS_OBJECT object, String activity, TAS_RA_ACTIVITY_DATA data, int flags) {
                return TasRaApiKt.callTasRaNotifyUserActivity(this, object, activity, data, flags);
            }

            @Override
            public int callTasRaEndSession(TAS_OBJECT object) {
                return TasRaApiKt.callTasRaEndSession(this, object);
            }

            @Override
            public int handleSdkException(Throwable error, String tag, String message) {
                return TasSdkServiceKt.handleSdkException(this, error, tag, message);
            }

            @Override
            public int logSdkResult(String tag, String message, int level) {
                return TasSdkServiceKt.logSdkResult(this, tag, message, level);
            }

            // Unlike performSdkCall above, invokeSdk returns an int straight to the caller instead
            // of reporting through a listener and action.
            @Override
            public int invokeSdk(Function0 block, String tag, String message) {
                return TasSdkServiceKt.invokeSdk(this, block, tag, message);
            }
        };
    }

    @NotNull
    public static PinpointApi.ActivityConfig createNetworkCallbacks(PinpointApi.SessionFactory $this$createNetworkCallbacks) {
        // One instance answers which paths are enabled and also handles requests through
        // intercept, so it serves as both configuration and interceptor.
        return new PinpointApi.ActivityConfig() {
            @Override
            public boolean isApiEnabled(String path) {
                // isApiEnabled and shouldAddHeader both take a path but go to different helpers,
                // matchesAllowedApi and isApiAllowed, so their answers need not agree.
                return TasNetworkServiceKt.matchesAllowedApi(this, path);
            }

            @Override
            public Function1 getEnabledCheck() {
                return PinpointActivityConfigKt.getEnabledCheck(this);
            }

            @Override
            public Function0 getSessionIdSupplier() {
                return PinpointActivityConfigKt.getSessionIdSupplier(this);
            }

            @Override
            public List getAllowedEvents() {
                return PinpointActivityConfigKt.getAllowedEvents(this);
            }

            @Override
            public String getSessionIdKey() {
                return PinpointActivityConfigKt.getSessionIdKey(this);
            }

            @Override
            public List getBlockedApis() {
                // Returns the helper's default list, and this object adds nothing to it.
                return TasNetworkServiceKt.getDefaultBlockedApis(this);
            }

            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // Once added to an OkHttp client, this object sees each request here, and the
                // IOException it may throw follows the OkHttp Interceptor contract.
                return TasNetworkServiceKt.interceptAddingHeader(this, chain);
            }

            @Override
            public boolean shouldAddHeader(String path) {
                return TasNetworkServiceKt.isApiAllowed(this, path);
            }
        };
    }

    public static TasSessionApi eventListener(PinpointApi.SessionFactory $this$eventListener) {
        // Returns what getSessionApi gives, not a new object from createEventListener above.
        return $this$eventListener.getSessionApi();
    }

    public static TasSdkService registry(PinpointApi.SessionFactory $this$registry) {
        // Returns the factory's session type, typed here as TasSdkService, without calling
        // createTasCallbacks.
        return $this$registry.getSessionType();
    }

    public static TasNetworkService networkCallbacks(PinpointApi.SessionFactory $this$networkCallbacks) {
        // Returns the factory's activity config as a TasNetworkService, and createNetworkCallbacks
        // is not involved.
        return $this$networkCallbacks.getActivityConfig();
    }
}
