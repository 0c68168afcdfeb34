package SelvoFen.srp;

/**
 * The public cause field holds an ErrorType and is separate from Throwable.getCause(), which stays
 * unset here.
 */
public class SrpException extends Exception {



    public static enum ErrorType {


        /**
         * Bad public value error.
         */
        BAD_PUBLIC_VALUE,


        /**
         * Bad credentials error.
         */
        BAD_CREDENTIALS,


        /**
         * Timeout.
         */
        TIMEOUT
    }


    /**
     * Serialisation UID.
     */
    private static final long serialVersionUID = 4640494990301260666L;


    /**
     * The error type.
     */
    public ErrorType cause;


    /**
     * Creates a new SRP exception.
     *
     * @param message The error message.
     * @param type    The error type.
     */
    public SrpException(final String message, final ErrorType type) {

        super(message);

        // Checked after super because super must come first; a null type throws
        // IllegalArgumentException instead.
        if (type == null)
            throw new IllegalArgumentException("The cause type must not be null");

        this.cause = type;
    }


    /**
     * Returns the error type.
     *
     * @return The error type.
     */
    public ErrorType getErrorType() {

        return cause;
    }
}
