/*
 * Reports the Android release string and a device label made by joining Build.DEVICE and
 * Build.MODEL with no separator.
 */
package SelvoFen.crypto2;

import android.os.Build;

public class DeviceInfo2 {
    public static String getOsVersion()
    {
        return Build.VERSION.RELEASE;
    }
    public static String getDeviceModel()
    {
        String model = Build.DEVICE + Build.MODEL;

        return model;
    }
}
