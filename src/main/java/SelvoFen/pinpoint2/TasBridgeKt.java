package SelvoFen.pinpoint2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import SelvoFen.tas2.TasEventService;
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

/**
 * Extension helpers on PinpointApi.SessionFactory that build anonymous adapters. Each adapter
 * method forwards to a static helper and passes the adapter itself as the receiver.
 */
public final class TasBridgeKt {
    @NotNull
    public static PinpointApi.PinpointSessionApi createEventListener(PinpointApi.SessionFactory $this$createEventListener) {
        // A new adapter is built on every call. Callers that need one shared listener must keep
        // the returned object.
        return new PinpointApi.PinpointSessionApi() {
            @Override
            public void trackEvent(String name, String value, TasEventsListener listener) {
                PinpointSessionApiImpls.trackEvent(this, name, value, listener);
            }

            @Override
            public void trackEventWithFlags(String name, String value, TasEventsListener listener, int flags) {
                PinpointSessionApiImpls.trackEventWithFlags(this, name, value, listener, flags);
            }

            @Override
            public boolean isEventEnabled(String name) {
                return PinpointSessionApiImpls.isEventEnabled(this, name);
            }

            @Override
            public String getEventValue(String name) {
                return PinpointSessionApiImpls.getEventValue(this, name);
            }
        };
    }

    @NotNull
    public static PinpointApi.SessionType createTasCallbacks(PinpointApi.SessionFactory $this$createTasCallbacks) {
        // Every SessionType method passes this, so the helpers act on this adapter and not on the
        // factory.
        return new PinpointApi.SessionType() {
            @Override
            public void runWithSession(Function0 block, TasEventsListener listener, Action action) {
                TasSdkServiceKt.runWithSession(this, block, listener, action);
            }

            @Override
            public String getName() {
                return SessionTypeImpls.getName(this);
            }

            @Override
            public boolean isInitialized() {
                return SessionTypeImpls.isInitialized(this);
            }

            @Override
            public int setReferenceValue(TAS_OBJECT_REF ref, String value) {
                return TasRaApiKt.setReferenceValue(this, ref, value);
            }

            @Override
            public String getCodeName(int code) {
                return TasSdkServiceKt.getCodeName(this, code);
            }

            @Override
            public boolean checkCode(int code, boolean defaultValue) {
                return TasSdkServiceKt.checkCode(this, code, defaultValue);
            }

            // The int results of the TAS calls pass through unchanged. getCodeName and checkCode
            // are there to interpret them.
            @Override
            public int performRiskAssessment(TAS_OBJECT object, String activity, TAS_RA_ACTIVITY_DATA data, int flags) {
                return TasRaApiKt.performRiskAssessment(this, object, activity, data, flags);
            }

            @Override
            public int releaseObject(TAS_OBJECT object) {
                return TasRaApiKt.releaseObject(this, object);
            }

            @Override
            public int reportError(Throwable error, String tag, String message) {
                return TasSdkServiceKt.reportError(this, error, tag, message);
            }

            @Override
            public int reportMessage(String tag, String message, int level) {
                return TasSdkServiceKt.reportMessage(this, tag, message, level);
            }

            @Override
            public int runAndReport(Function0 block, String tag, String message) {
                return TasSdkServiceKt.runAndReport(this, block, tag, message);
            }
        };
    }

    @NotNull
    public static PinpointApi.ActivityConfig createNetworkCallbacks(PinpointApi.SessionFactory $this$createNetworkCallbacks) {
        // The OkHttp Interceptor contract comes through ActivityConfig. Any IOException from the
        // chain propagates out of intercept.
        return new PinpointApi.ActivityConfig() {
            @Override
            public boolean matchesPath(String path) {
                return TasNetworkServiceKt.matchesPath(this, path);
            }

            @Override
            public Function1 getMapper() {
                return ActivityConfigImpls.getMapper(this);
            }

            @Override
            public Function0 getProvider() {
                return ActivityConfigImpls.getProvider(this);
            }

            @Override
            public List getExtraPatterns() {
                return ActivityConfigImpls.getExtraPatterns(this);
            }

            @Override
            public String getHeaderKey() {
                return ActivityConfigImpls.getHeaderKey(this);
            }

            @Override
            public List getPatterns() {
                return TasNetworkServiceKt.getPatterns(this);
            }

            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                return TasNetworkServiceKt.intercept(this, chain);
            }

            @Override
            public boolean isPathExcluded(String path) {
                return TasNetworkServiceKt.isPathExcluded(this, path);
            }
        };
    }

    /**
     * These return what the factory already holds. They do not call the create methods above, so
     * they never build a new adapter.
     */
    public static TasEventService eventListener(PinpointApi.SessionFactory $this$eventListener) {
        return $this$eventListener.getSessionApi();
    }

    public static TasSdkService registry(PinpointApi.SessionFactory $this$registry) {
        return $this$registry.getSessionType();
    }

    public static TasNetworkService networkCallbacks(PinpointApi.SessionFactory $this$networkCallbacks) {
        return $this$networkCallbacks.getActivityConfig();
    }
}
