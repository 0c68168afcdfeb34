/*
 * Declares three int-returning calls on a session object: one taking a TAS_OBJECT_REF and an id
 * string, one reporting an activity type with optional data and a duration in milliseconds, and
 * one taking the session object alone.
 */
package SelvoFen.tas3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.talratia.tas.TAS_OBJECT;
import com.talratia.tas.TAS_OBJECT_REF;
import com.talratia.tas.TAS_RA_ACTIVITY_DATA;

public interface TasRaApi {

    int callTasRaCreateSession(
        @NotNull final TAS_OBJECT_REF pinpointSessionObjectRef,
        @NotNull final String pinpointSessionId
    );

    int callTasRaNotifyUserActivity(
        @NotNull final TAS_OBJECT pinpointSessionObject,
        @NotNull final String pinpointActivityType,
        @Nullable final TAS_RA_ACTIVITY_DATA pinpointActivityData,
        final int durationInMs
    );

    int callTasRaEndSession(@NotNull final TAS_OBJECT pinpointSessionObject);
}
