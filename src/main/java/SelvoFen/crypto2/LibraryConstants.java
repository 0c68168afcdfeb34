/*
 * Holds shared constants: library identity strings, numeric result codes (two of them negative,
 * for error and failure), prompts about low-confidence reading of check numbers, and labels for
 * the two sides of a check.
 */
package SelvoFen.crypto2;

public class LibraryConstants {
    public static final String LIBRARY_VERSION = "1.20.100.1001";
    public static final String PRODUCT_NAME = "AndroidMobileLibrary";
    public static final String USER_NAME = "AndroidLibraryUser";
    /**
     * ConfigUtils compares read text against this before parsing an integer.
     */
    public final static String EMPTY_VALUE = "";
    public final static int RESULT_CODE_3001 = 3001;
    public final static int RESULT_CODE_3002 = 3002;
    public final static int RESULT_CODE_3003 = 3003;
    public final static int RESULT_CODE_4000 = 4000;
    public final static int RESULT_CODE_4001 = 4001;
    public final static int RESULT_CODE_3010 = 3010;
    public final static int RESULT_CODE_3012 = 3012;
    public final static int RESULT_CODE_3013 = 3013;
    public final static int RESULT_CODE_5000 = 5000;
    public final static int RESULT_ERROR = -1;
    public final static int RESULT_FAILURE = -2;

    public final static String MSG_ACCOUNT_LOW_CONFIDENCE = "The account number on the check was difficult to read and scored a low confidence on some characters. Please review the check and correct any numbers that appear incorrect.";
    public final static String MSG_ROUTING_LOW_CONFIDENCE = "The routing number on the check was difficult to read and scored a low confidence on some characters. Please review the check and correct any numbers that appear incorrect.";

    public final static String LABEL_FRONT_OF_CHECK = "Front of check";
    public final static String LABEL_BACK_OF_CHECK = "Back of check";
}
