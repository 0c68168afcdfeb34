package SelvoFen.security5;

/**
 * Represents an exception that occurs when a hook is detected in the device.
 */
public final class HookDetectedException extends SecurityCheckException {
    public HookDetectedException() {
        // The message is fixed, and no cause is ever attached.
        super("Hook Detected in the device");
    }
}
