package SelvoFen.security5;

/**
 * Represents an exception that occurs when a device has an OS lower than Android Oreo(API level 26).
 */
public final class LowOsVersionException extends SecurityCheckException {
    public LowOsVersionException() {
        // The message is fixed and names API level 26 as the limit.
        super("Device OS is lower than Android Oreo (ANDROID 8 - API level 26)");
    }
}
