/*
 * Static wrappers around the pinpoint-session calls of TasBridge. Each one null-checks its
 * required parameters and returns TasBridge's int result unchanged. The $default variants replace
 * the masked arguments and then go through TasRiskFacade, whose plain methods call back into the
 * checked methods here. A call with defaults therefore reaches TasBridge only after the null
 * checks.
 */
package SelvoFen.talratia2;

import SelvoFen.Tas.TasBridge;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.talratia.tas.TAS_OBJECT;
import com.talratia.tas.TAS_OBJECT_REF;
import com.talratia.tas.TAS_RA_ACTIVITY_DATA;

public final class PinpointSessionApi {
    /**
     * A null argument makes checkNotNullParameter throw before TasBridge is called.
     */
    public static final int closePinpointSession(@NotNull TAS_OBJECT_REF pinpointSessionObjectRef, @NotNull String pinpointSessionId) {
        Intrinsics.checkNotNullParameter(pinpointSessionObjectRef, "pinpointSessionObjectRef");
        Intrinsics.checkNotNullParameter(pinpointSessionId, "pinpointSessionId");
        return TasBridge.closePinpointSession(pinpointSessionObjectRef, pinpointSessionId);
    }

    // Fills in default arguments for the parameters whose bits are set in mask.
    public static int closePinpointSession$default(TAS_OBJECT_REF pinpointSessionObjectRef, String pinpointSessionId, int mask, Object marker) {
        // Bit 1 swaps in a new empty TAS_OBJECT_REF; the session id is never defaulted, and marker
        // is not read.
        return TasRiskFacade.closePinpointSession((mask & 1) != 0 ? new TAS_OBJECT_REF() : pinpointSessionObjectRef, pinpointSessionId);
    }

    public static final int getPinpointSessionStatus(@NotNull TAS_OBJECT pinpointSessionObject) {
        Intrinsics.checkNotNullParameter(pinpointSessionObject, "pinpointSessionObject");
        return TasBridge.getPinpointSessionStatus(pinpointSessionObject);
    }

    public static final int reportPinpointActivity(@NotNull TAS_OBJECT pinpointSessionObject, @NotNull String pinpointActivityType, @Nullable TAS_RA_ACTIVITY_DATA activityData, int numOfActivityData) {
        Intrinsics.checkNotNullParameter(pinpointSessionObject, "pinpointSessionObject");
        Intrinsics.checkNotNullParameter(pinpointActivityType, "pinpointActivityType");
        return TasBridge.reportPinpointActivity(pinpointSessionObject, pinpointActivityType, activityData, numOfActivityData);
    }

    // Fills in default arguments for the parameters whose bits are set in mask.
    public static int reportPinpointActivity$default(TAS_OBJECT pinpointSessionObject, String pinpointActivityType, TAS_RA_ACTIVITY_DATA activityData, int numOfActivityData, int mask, Object marker) {
        // Bit 4 sends null activity data and bit 8 sends 7000 as the count, so mask 12 calls the
        // facade with (session, type, null, 7000).
        return TasRiskFacade.reportPinpointActivity(pinpointSessionObject, pinpointActivityType, (mask & 4) != 0 ? null : activityData, (mask & 8) != 0 ? 7000 : numOfActivityData);
    }
}
