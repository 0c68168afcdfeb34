/*
 * One-method callback that receives an AppointmentSlot, which must not be null.
 */
package SelvoFen.appointmentscheduler;

import org.jetbrains.annotations.NotNull;
import SelvoFen.appointments.AppointmentSlot;

public interface AppointmentListener {
    void onAppointmentListReceived(@NotNull AppointmentSlot appointment);
}
