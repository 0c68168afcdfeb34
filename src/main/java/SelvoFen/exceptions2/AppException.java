package SelvoFen.exceptions2;

/**
 * An Exception from an application related error.
 */
public class AppException extends Exception {

    /**
     * Carries only a message. There is no constructor that takes a cause.
     */
    public AppException(String s) {
        super(s);
    }

}
