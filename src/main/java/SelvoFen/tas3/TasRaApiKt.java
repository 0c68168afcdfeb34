/*
 * Static bodies for TasRaApi: each null-checks its non-null arguments and returns the int from a
 * TasRiskFacade method. The $default variants fill in omitted trailing arguments and dispatch
 * through the TasRaApi instance, throwing UnsupportedOperationException when superMarker is
 * non-null.
 */
package SelvoFen.tas3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.talratia2.TasRiskFacade;

import com.talratia.tas.TAS_OBJECT;
import com.talratia.tas.TAS_OBJECT_REF;
import com.talratia.tas.TAS_RA_ACTIVITY_DATA;

public final class TasRaApiKt {

    public static int callTasRaCreateSession(
        TasRaApi api,
        @NotNull TAS_OBJECT_REF pinpointSessionObjectRef,
        @NotNull String pinpointSessionId
    ) {
        // Both arguments are checked before the facade is called, so a null fails here rather than
        // inside it.
        Intrinsics.checkNotNullParameter(pinpointSessionObjectRef, "pinpointSessionObjectRef");
        Intrinsics.checkNotNullParameter(pinpointSessionId, "pinpointSessionId");
        return TasRiskFacade.closePinpointSession(pinpointSessionObjectRef, pinpointSessionId);
    }

    public static int callTasRaEndSession(
        TasRaApi api,
        @NotNull TAS_OBJECT pinpointSessionObject
    ) {
        Intrinsics.checkNotNullParameter(pinpointSessionObject, "pinpointSessionObject");
        return TasRiskFacade.getPinpointSessionStatus(pinpointSessionObject);
    }

    public static int callTasRaNotifyUserActivity(
        TasRaApi api,
        @NotNull TAS_OBJECT pinpointSessionObject,
        @NotNull String pinpointActivityType,
        @Nullable TAS_RA_ACTIVITY_DATA pinpointActivityData,
        int durationInMs
    ) {
        // pinpointActivityData is nullable and not checked, and durationInMs is passed as given,
        // so a zero or negative duration reaches the facade unchanged.
        Intrinsics.checkNotNullParameter(pinpointSessionObject, "pinpointSessionObject");
        Intrinsics.checkNotNullParameter(pinpointActivityType, "pinpointActivityType");
        return TasRiskFacade.reportPinpointActivity(
            pinpointSessionObject,
            pinpointActivityType,
            pinpointActivityData,
            durationInMs
        );
    }

    public static int callTasRaCreateSession$default(TasRaApi api, TAS_OBJECT_REF pinpointSessionObjectRef,
            String pinpointSessionId, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callTasRaCreateSession");
        }
        // Bit 1 swaps in a new TAS_OBJECT_REF for the first argument; the session id is always the
        // caller's.
        return api.callTasRaCreateSession((mask & 1) != 0 ? new TAS_OBJECT_REF() : pinpointSessionObjectRef, pinpointSessionId);
    }

    public static int callTasRaNotifyUserActivity$default(TasRaApi api, TAS_OBJECT pinpointSessionObject,
            String pinpointActivityType, TAS_RA_ACTIVITY_DATA pinpointActivityData, int durationInMs, int mask,
            Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callTasRaNotifyUserActivity");
        }
        // Bit 4 defaults the activity data to null and bit 8 the duration to 7000 ms, so mask 12
        // with duration 50 calls api.callTasRaNotifyUserActivity(session, type, null, 7000).
        return api.callTasRaNotifyUserActivity(pinpointSessionObject, pinpointActivityType,
                (mask & 4) != 0 ? null : pinpointActivityData, (mask & 8) != 0 ? 7000 : durationInMs);
    }
}
