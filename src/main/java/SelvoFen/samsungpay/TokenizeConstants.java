package SelvoFen.samsungpay;

/**
 * Constant class that stores constant values used throughout the tokenize flow
 *
 */
public class TokenizeConstants {
    /**
     * Marks a tokenize flow the user cancelled. Its value equals its name.
     */
    public static final String USER_CANCELLED_TOKENIZE = "USER_CANCELLED_TOKENIZE";
}
