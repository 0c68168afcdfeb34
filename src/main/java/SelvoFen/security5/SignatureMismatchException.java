package SelvoFen.security5;

/**
 * Represents an exception that occurs when the application sign in signature does not match.
 */
public final class SignatureMismatchException extends SecurityCheckException {
    public SignatureMismatchException() {
        // The message is fixed, and no cause is ever attached.
        super("Application sign in signature is not matching");
    }
}
