/*
 * Callbacks the host passes to AppointmentList.create for AppointmentInfo to use: receive a slot,
 * load a logo URL that may be null into an ImageView, and cancel.
 */
package SelvoFen.appointmentscheduler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.appointments.AppointmentSlot;

import android.widget.ImageView;

public interface AppointmentSchedulerOperations {
    void onAppointmentListReceived(@NotNull AppointmentSlot appointment);

    void loadImage(@NotNull ImageView imageView, @Nullable String logoURL);

    void onCancel();
}
