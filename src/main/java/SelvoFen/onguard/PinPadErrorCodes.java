/*
 * Defines int result codes for pin pad, key and card data operations, and errorMessage turns any
 * code into a short English message. The codes form two blocks: 0 to 15 for success, a generic
 * error, and card data, job and cipher setting problems; then 32 to 80, with gaps, for device,
 * key, KAP and DUKPT errors. errorMessage switches over these constants, and any value without a
 * case gets one fallback text.
 */
package SelvoFen.onguard;

import SelvoFen.base.ResultCodes;

/**
 * Any constant used as a case label in errorMessage must keep a distinct value, since a duplicate
 * label would not compile.
 */
public class PinPadErrorCodes extends ResultCodes {
    public static final int COMMUNICATION_ERROR = 36;
    public static final int UNSUPPORTED_FUNCTION = 37;
    public static final int PINPAD_BUSY = 38;
    public static final int NO_SUCH_KEY = 39;
    /**
     * Gaps such as 40 to 43 and 45 have no constant here, so errorMessage gives them the fallback
     * text.
     */
    public static final int DUKPT_COUNTER_OVERFLOW = 44;
    public static final int PINPAD_BAD_STATUS = 46;
    public static final int BAD_KEY_USAGE = 47;
    public static final int BAD_KEY_USAGE_MODE = 48;
    public static final int NO_SUCH_KAP = 50;
    public static final int ARGUMENT_CONFLICT = 52;
    public static final int KEY_OUTSIDE_KAP = 54;
    public static final int PERMISSION_DENIED = 62;
    public static final int KAP_ACCESS_DENIED = 63;
    public static final int WRONG_KAP_MODE = 64;
    /**
     * The two DUKPT state codes are the highest defined; any value above 80 also gets the
     * fallback.
     */
    public static final int DUKPT_NOT_INITED = 73;
    public static final int DUKPT_KSN_INCREASING = 80;
    public static final int SUCCESS = 0;
    /**
     * GENERIC_ERROR has no case in errorMessage, so errorMessage(1) returns "Other error" rather
     * than its own text.
     */
    public static final int GENERIC_ERROR = 1;
    public static final int TRACK1_RESOLUTION_FAILED = 2;
    public static final int TRACK2_RESOLUTION_FAILED = 3;
    public static final int PAN_LENGTH_ERROR = 4;
    public static final int EXPIRY_LENGTH_ERROR = 5;
    public static final int CVV_LENGTH_ERROR = 6;
    public static final int CHN_LENGTH_ERROR = 7;
    public static final int BAD_JOB_TYPE = 8;
    public static final int PADDING_UNKNOWN = 9;
    public static final int BLOCK_MODE_UNSUPPORTED = 10;
    public static final int ENCRYPTION_ALGORITHM_UNSUPPORTED = 11;
    public static final int ENCRYPTION_MODEL_UNSUPPORTED = 12;
    public static final int PADDING_MODE_UNSUPPORTED = 13;
    public static final int DATA_NOT_ENCRYPTED_WHITELIST = 14;
    public static final int ONGUARD_UNSUPPORTED = 15;
    /**
     * The second block starts at 32, leaving 16 to 31 without a constant.
     */
    public static final int PINPAD_DEVICE_MISSING = 32;
    public static final int INVALID_ARGUMENT = 33;
    public static final int NO_SPACE = 34;
    public static final int TIMEOUT = 35;

    /**
     * Maps a code to its message with a switch over the constants above, never throwing: any code
     * without a case, negative or unknown, reaches the final return. For example errorMessage(44)
     * returns "DUKPT counter overflow", while errorMessage(99) returns "Other error".
     */
    public static String errorMessage(int error){
        switch (error){
            case SUCCESS:
                return "Success";

            case TRACK1_RESOLUTION_FAILED:
                return "Track1 resolution failed, no separator";
            case TRACK2_RESOLUTION_FAILED:
                return "Track2 resolution failed, no separator";
            case PAN_LENGTH_ERROR:
                return "Error in PAN length";
            case EXPIRY_LENGTH_ERROR:
                return "Error in expiry date length";
            case CVV_LENGTH_ERROR:
                return "Error in CVV length";
            case CHN_LENGTH_ERROR:
                return "Error in CHN length";
            case BAD_JOB_TYPE:
                return "Bad job type";
            case PADDING_UNKNOWN:
                return "The padding is unknowed in the configuration";
            case BLOCK_MODE_UNSUPPORTED:
                return "The block mode isn't supported";
            case ENCRYPTION_ALGORITHM_UNSUPPORTED:
                return "This encryption algorithm isn't supported";
            case ENCRYPTION_MODEL_UNSUPPORTED:
                return "This encryption model isn't supported";
            case PADDING_MODE_UNSUPPORTED:
                return "This padding mode isn't supported";
            case DATA_NOT_ENCRYPTED_WHITELIST:
                return "The data asked by the job are returned not encrypted because PAN is in white list";
            case ONGUARD_UNSUPPORTED:
                return "The OnGuard service is not supported. It may not be started.";

            // The second block's cases follow ascending value order, starting at 32.
            case PINPAD_DEVICE_MISSING:
                return "The user-specified pinpad physical device does not exist";
            case INVALID_ARGUMENT:
                 return "Invalid Argument";
            case NO_SPACE:
                return "No enough space";
            case TIMEOUT:
                return "Timeout";
            case COMMUNICATION_ERROR:
                return "Communication error";
            case UNSUPPORTED_FUNCTION:
                return "Unsupported function";
            case PINPAD_BUSY:
                return "PinPad is busy";
            case NO_SUCH_KEY:
                return "No such key";
            case DUKPT_COUNTER_OVERFLOW:
                return "DUKPT counter overflow";
            case PINPAD_BAD_STATUS:
                return "PinPad in bad status";
            case BAD_KEY_USAGE:
                return "Bad key usage";
            case BAD_KEY_USAGE_MODE:
                return "Bad mode of key usage";
            case NO_SUCH_KAP:
                return "No such KAP";
            case ARGUMENT_CONFLICT:
                return "Argument conflict";
            case KEY_OUTSIDE_KAP:
                return "Refer to key outside KAP";
            case PERMISSION_DENIED:
                return "Permission deny";
            case KAP_ACCESS_DENIED:
                return "Access KAP deny";
            case WRONG_KAP_MODE:
                return "Wrong KAP mode";
            case DUKPT_NOT_INITED:
                return "Dukpt not inited";
            case DUKPT_KSN_INCREASING:
                return "Dukpt KSN need increasing";
        }
        // Shared fallback for GENERIC_ERROR, the gaps between codes and any value outside the
        // defined ranges.
        return "Other error";
    }
}
