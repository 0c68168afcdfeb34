/*
 * Declares an empty class with no fields, methods or constructors.
 */
package SelvoFen.scheduleappointment;

public final class ScheduleAppointmentHolder {
}
