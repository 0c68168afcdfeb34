/*
 * Lists the SDK's error kinds, each with a message template and a numeric code, plus a min/max
 * pair that is zero unless a constant sets it. Messages are built through String.format, so a
 * template with a %1$s placeholder shows the caller's text and a template without one ignores the
 * argument. Codes are grouped by area: 800s for device and permission checks, 900s for input
 * validation, 1000 to 1804 for runtime areas such as persistence, network, native library, crypto
 * and files, and 0, 10, 98 and 99 for generic or internal failures.
 */
package com.pelvinex.cbp.sdk.facade.error;

/**
 *
 * Error type supported by the SDK and associated constants.
 */
public enum SDKErrorType {

    NFC_NOT_SUPPORTED("NFC not supported by the device.", 800),
    INTERNET_PERMISSION("Need to specify Internet permission in the Manifest", 801),
    READ_PHONE_STATE("Read phone state.", 802),
    RECEIVE_BOOT_COMPLETED("Need Receive boot completed permission", 803),
    ACCESS_WIFI_STATE("Access Wifi state permission", 804),
    BLUETOOTH("Bluetooth permission", 805),
    SUPER_USER_PERMISSION_DETECTED("SDK not usable. Unknown error", 806),

    INVALID_INPUT_FIELDS("Invalid input fields", 901),

    /**
     * The template is only the placeholder, so the whole message comes from the caller, e.g.
     * getMessage("amount too large") returns "amount too large".
     */
    INVALID_INPUT_EXCEPTION_CUSTOM_MSG("%1$s", 902),
    ENCRYPTED_PAYMENT_INSTRUMENT_OR_PAN_REF_ID_IS_MISSING("The encryptedPaymentInstrument or panRefId is missing.  You must supply at least one.", 903),

    /* LCM errors**/
    INVALID_INPUT_FOR_LCM_FORMAT_REQUEST("The request contains a wrong initialization", 904),

    INVALID_INPUT_FOR_LCM_FORMAT_REQUESTORID("The requestorID has an invalid format", 905),

    INVALID_INPUT_FOR_LCM_FORMAT_REFERENCEID("The referenceID has an invalid format", 906),

    INVALID_INPUT_FOR_APPLICATION_CONTEXT("Application context not provided.", 907),

    INVALID_INPUT_FOR_ENVIRONMENT("Environment not provided.", 908),

    INVALID_INPUT_FOR_SCRUB_AND_FREE("Invalid input given for memory management.", 909),
    // Device id related errors.
    DEVICE_ID_VALIDATION_EXCEPTION_INVALID_FORMAT("Invalid format of device id.", 910),

    INVALID_TOKEN_STATE_EXCEPTION("Token state is different from ACTIVE.", 911),

    DEVICE_ID_VALIDATION_EXCEPTION_ALREADY_EXIST("Device id already exists.", 913),
    DEVICE_ID_VALIDATION_EXCEPTION_DOES_NOT_EXIST("Device id does not exist.", 914),
    DEVICE_ID_VALIDATION_EXCEPTION_NULL_OR_EMPTY("Device id is null or empty.", 915),
    TOKEN_KEY_INVALID_EXCEPTION("Token key invalid exception.", 916),
    TOKEN_INVALID_EXCEPTION("Token no longer available to use for payment.", 917),

    INVALID_INPUT_FOR_REPERSO_TOKEN_RESPONSE("Reperso Token response is null.", 918),
    WALLETACC_ID_VALIDATION_EXCEPTION_NULL_OR_EMPTY("WalletAccountID cannot be null or empty", 919),
    WALLETACC_ID_VALIDATION_FORMAT("Invalid format of wallet account id.", 920),

    INVALID_INPUT_FOR_REPLENISH_API_VALUE("The API provided cannot be less or equal the current one", 921),
    INVALID_INPUT_EXCEPTION_FOR_REPLENISH_API_VALUE("The API provided couldn't get verified", 922),

    /*IDD errors **/
    INVALID_INPUT_FOR_IDD("IDD Format or IDD Value is null.", 923),
    INVALID_INPUT_FOR_IDD_INVALID_FORMAT("The value of the IDD data cannot have invalid format.", 924),
    INVALID_INPUT_FOR_IDD_INVALID_BYTE_LENGTH("he value of the IDD data cannot be more than 14 bytes.",925),

    EXPIRED_SERVICE("Access to service expired.", 1000),
    DEVICE_REGISTRATION_EXPIRED("Device registration could not be renewed.", 1020),
    CVM_VERIFICATION_REQUIRED("CVM Verification Required by the app.", 1100),

    CANNOT_STORE_DEVICE_ID("Cannot store deviceID", 1200),
    SQL_CONSTRAINT_EXCEPTION("SQL Constraint Exception", 1201),
    ERROR_ON_PERSISTENCE("Error on persistence", 1202),

    NETWORK_NOT_AVAILABLE("Network not available", 1300),

    // so file related errors.
    MISSING_SO_FILE_OR_SO_FILE_IN_INVALID_LOCATION(
            "SDK could not find the crypto library or 64 bit libcrypto.so is used in a 32 bit device or vice versa.", 1400),
    /**
     * This is the only constant built with the four-argument constructor, so it is the only one
     * whose getMin returns 285 and whose getMax returns 300.
     */
    INVALID_SDK_JAR_OR_SL_VERSION("SDK not usable. The version of the Jar & Shared Library are incompatible.", 1401, 285, 300),

    /* check for Jar and SL Versions*/
    INVALID_SDK_JAR_VERSION_DATA("The version provided cannot be validated", 1402),
    INVALID_SDK_SL_VERSION_DATA("The version provided cannot be validated", 1403),

    SDK_NOT_INITIALIZED("The SDK has not been initialized", 1500),
    ON_BOARD_DEVICE_PERSO_NOT_CALLED("OnBoardDeviceperso must be called prior to calling this method.", 1501),
    SET_DEVICE_ID_NOT_CALLED("Set Device ID must be called prior to calling this method", 1503),
    SIGN_CERTIFICATE_MISSING("OnBoardDevicePerso must be called with device signature key to generate signature.", 1504),
    SDK_NOT_USABLE_EXCEPTION("SDK not usable", 1506),

    REPLENISHMENT_EXCEPTION("The SDK couldn't complete the processing of the replenishment",1507),

    /**
     * The caller fills %1$s with detail, e.g. getMessage("bad padding") gives "An error occurred
     * in crypto layer : bad padding".
     */
    CRYPTO_EXCEPTION("An error occurred in crypto layer : %1$s", 1600),
    MIGRATION_EXCEPTION("An error occurred during rotation of the keys.", 1601),
    RESET_KEY("SDK is unable to delete the database : %1$s", 1602),
    RESET_DATABASE("SDK is unable to delete the database", 1603),
    UNREADABLE_KEYS("The SDK couldn't retrieve the generated keys for this instance, data can't be decrypted", 1604),

    JNI_CRYPTO_VERSION_NOT_SUPPORTED("The current SDK version does not support this operation, please verify the integration details.", 1605),

    PAYWAVE_ODA_NOT_CAPABLE_EXCEPTION("This token doesn't allow ODA payaments",1701),

    DIR_CREATE_EXCEPTION("The directory could not be created", 1801),
    FILE_CREATE_EXCEPTION("The file could not be created", 1802),
    FILE_NOT_FOUND_EXCEPTION("File not found", 1803),
    FILE_IO_EXCEPTION("An error occurred during file access", 1804),

    /**
     * These codes sit outside the grouped ranges above and hold the generic and internal failures.
     */
    UNKNOWN_ERROR("Unknown error", 0),
    HASHING_EXCEPTION("An error has occurred while encrypting the given password", 10),
    VISA_SDK_CONTEXT_ERROR("SDK encountered internal error and it couldn't retrieve context", 98),
    VISA_SDK_INTERNAL_ERROR("SDK encountered internal error", 99);

    /**
     * Upper bound associated with the error type.
     */
    private final int max;
    /**
     * Lower bound associated with the error type.
     */
    private final int min;
    /**
     * This is a format template, not final text, so callers should render it through getMessage
     * rather than read it directly.
     */
    private final String message;
    private final int code;

    /**
     * This constructor delegates with min and max both set to 0, so every constant declared with
     * two arguments reports 0 for both bounds.
     */
    SDKErrorType(String message, int code) {
        this(message, code, 0, 0);
    }

    SDKErrorType(String message, int code, int min, int max) {
        this.message = message;
        this.code = code;
        this.min = min;
        this.max = max;
    }

    public final int getCode() {
        return code;
    }

    public final int getMax() {
        return max;
    }

    public final String getMessage() {
        // This passes an empty argument, so a template with no placeholder comes back unchanged
        // and a %1$s template renders with nothing in place of the placeholder.
        return getMessage("");
    }

    public final String getMessage(String stuff) {
        // String.format ignores surplus arguments, so this works for every template, e.g.
        // RESET_KEY.getMessage("locked") gives "SDK is unable to delete the database : locked".
        return String.format(message, stuff);
    }

    public final String getMessage(int stuff) {
        // %1$s formats an int in decimal, e.g. CRYPTO_EXCEPTION.getMessage(42) ends with ": 42".
        return String.format(message, stuff);
    }

    public final int getMin() {
        return min;
    }

}
