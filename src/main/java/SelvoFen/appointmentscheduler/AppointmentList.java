/*
 * Checks that a JSON object's "type" field reads "scheduleSlotList" and, if so, builds an
 * AppointmentInfo from the object, the Android context and the host's operations callback. Callers
 * reach it through the static Companion instance. The same instance also adds or removes a
 * LogListener on the shared Logger2.
 */
package SelvoFen.appointmentscheduler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.appointments.AppointmentInfo;
import SelvoFen.logging5.LogListener;
import SelvoFen.logging5.Logger2;

import android.content.Context;

import org.json.JSONObject;

public final class AppointmentList {
    public static final String TAG = "LPAppointmentList";

    public static final String TYPE_KEY = "type";
    public static final String SCHEDULE_SLOT_LIST_TYPE = "scheduleSlotList";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        @Nullable
        public final AppointmentInfo create(@NotNull Context context, @NotNull JSONObject appointmentListJSON,
                @NotNull AppointmentSchedulerOperations appointmentSchedulerOperations) throws IllegalArgumentException {
            try {
                String type = appointmentListJSON.getString(TYPE_KEY);
                if (!type.equals(SCHEDULE_SLOT_LIST_TYPE)) {
                    throw new IllegalArgumentException("Invalid JSON Type. Type should be 'scheduleSlotList'. Current type: " + type);
                }
                return new AppointmentInfo(context, appointmentListJSON, appointmentSchedulerOperations);
            } catch (Exception e) {
                Logger2.instance.error(TAG, "Failed to initialize appointment scheduler. " + e);
                throw new IllegalArgumentException(e);
            }
        }

        /**
         * Subscribes the listener to Logger2; logWarning below is the matching removal.
         */
        public final void logInfo(@NotNull LogListener appointmentSchedulerLog) {
            Logger2.instance.addListener(appointmentSchedulerLog);
        }

        public final void logWarning(@NotNull LogListener appointmentSchedulerLog) {
            Logger2.instance.removeListener(appointmentSchedulerLog);
        }
    }
}
