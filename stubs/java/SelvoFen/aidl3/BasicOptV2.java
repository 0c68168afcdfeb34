/*
 * Stand-in for the Sunmi payment SDK (PayLib, not served by any registry) that the Sunmi terminal peripheral
 * (SelvoFen/sunmiemv/SunmiEmvTransaction) drives: only the members it calls. The terminal's basic
 * module (buzzer, system properties); a binder of the terminal's payment service.
 */
package SelvoFen.aidl3;

import android.os.RemoteException;

public interface BasicOptV2 {

    /** Sounds the buzzer: count, frequency, duration and interval. */
    int computeAsync(int count, int frequency, int duration, int interval) throws RemoteException;

    /** A system property of the terminal (DeviceModel, SN). */
    String echo(String key) throws RemoteException;
}
