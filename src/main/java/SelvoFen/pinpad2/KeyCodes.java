package SelvoFen.pinpad2;

/**
 * Compile-time char constant, so callers can use it directly as a switch case label.
 */
public interface KeyCodes {
    /**
     * The character 'M'.
     */
    char LETTER_M = 'M';
}
