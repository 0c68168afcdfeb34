package SelvoFen.cardreader;

/**
 * Checked exception, so callers must catch it or declare it.
 */
public class TlvException extends Exception {
    /**
     * Exception carrying a message
     *
     * @param message Detail on the circumstances that caused the error
     */
    public TlvException(String message) {
        super(message);
    }
}
