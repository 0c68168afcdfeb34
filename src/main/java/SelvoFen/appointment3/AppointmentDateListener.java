/*
 * Contract for binding a Day to the date view that displays it; both arguments are non-null.
 */
package SelvoFen.appointment3;

import SelvoFen.appointments.Day;
import org.jetbrains.annotations.NotNull;

import com.evdedex.lpappointmentscheduler.views.LPAppointmentDateView;

public interface AppointmentDateListener {
    void bind(@NotNull Day day, @NotNull LPAppointmentDateView dateView);
}
