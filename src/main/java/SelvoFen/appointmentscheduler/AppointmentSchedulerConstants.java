/*
 * Fixed values for this module: its package name, a release build type, and debugging switched
 * off.
 */
package SelvoFen.appointmentscheduler;

public final class AppointmentSchedulerConstants {
    public static final String PACKAGE_NAME = "com.evdedex.lpappointmentscheduler";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
