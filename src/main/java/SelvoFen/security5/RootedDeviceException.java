/*
 * Security check failure thrown when the device is found to be rooted.
 */
package SelvoFen.security5;

public final class RootedDeviceException extends SecurityCheckException {
    public RootedDeviceException() {
        super("Device is Rooted");
    }
}
