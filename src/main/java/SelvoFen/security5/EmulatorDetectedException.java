/*
 * Security check failure thrown when the app runs on an emulator.
 */
package SelvoFen.security5;

public final class EmulatorDetectedException extends SecurityCheckException {
    public EmulatorDetectedException() {
        super("Application running on Android Emulator");
    }
}
