package com.qualevik.fido.client.sdk.core;

/**
 * Stand-in for the FIDO client SDK's result/error value (com.qualevik.fido.client.sdk.core.Error),
 * which no served package gives: a code with a message. Code 0 (NO_ERROR) means success, as the
 * callers test; the other named codes are this stand-in's own numbering, and codes the app makes
 * itself (180, 181, ...) are passed in through the constructors.
 */
public class Error {
    public static final Error NO_ERROR = new Error(0, "No error");
    public static final Error UNEXPECTED_ERROR = new Error(1, "Unexpected error");
    public static final Error PROTOCOL_ERROR = new Error(2, "Protocol error");
    public static final Error USER_CANCELLED = new Error(3, "User cancelled");
    public static final Error NO_SUITABLE_AUTHENTICATOR = new Error(4, "No suitable authenticator");
    public static final Error UNTRUSTED_FACET_ID = new Error(5, "Untrusted facet id");
    public static final Error AUTHENTICATOR_ACCESS_DENIED = new Error(6, "Authenticator access denied");
    public static final Error INSUFFICIENT_AUTHENTICATOR_RESOURCES = new Error(7, "Insufficient authenticator resources");
    public static final Error USER_NOT_RESPONSIVE = new Error(8, "User not responsive");
    public static final Error USER_LOCKOUT = new Error(9, "User locked out");
    public static final Error USER_NOT_ENROLLED = new Error(10, "User not enrolled");
    public static final Error USER_NOT_AUTHENTICATED = new Error(11, "User not authenticated");
    public static final Error USER_LOCKED_ON_SERVER = new Error(12, "User locked on server");
    public static final Error KEY_DISAPPEARED_PERMANENTLY = new Error(13, "Key disappeared permanently");
    public static final Error VERIFICATION_FAILED = new Error(14, "Verification failed");
    public static final Error SIGNATURE_FAILURE = new Error(15, "Signature failure");
    public static final Error ENROL_FAILED = new Error(16, "Enrolment failed");
    public static final Error SDK_NOT_INITIALISED = new Error(17, "SDK not initialised");
    public static final Error SDK_INITIALISING = new Error(18, "SDK initialising");
    public static final Error LICENSE_NO_AUTHENTICATORS = new Error(19, "Licence allows no authenticators");
    public static final Error APP_CAN_BE_DEBUGGED = new Error(20, "App can be debugged");

    private final int code;
    private final String message;
    private final int messageResId;
    private com.qualevik.fido.client.sdk.model.Authenticator authenticator;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
        this.messageResId = 0;
    }

    /** A message kept as a string resource id, resolved by whoever shows it. */
    public Error(int code, int messageResId) {
        this.code = code;
        this.message = null;
        this.messageResId = messageResId;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The authenticator the error concerns, if any. */
    public com.qualevik.fido.client.sdk.model.Authenticator getAuthenticator() {
        return authenticator;
    }

    public void setAuthenticator(com.qualevik.fido.client.sdk.model.Authenticator authenticator) {
        this.authenticator = authenticator;
    }

    public int getMessageResId() {
        return messageResId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Error && ((Error) other).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return "Error(" + code + ", " + message + ")";
    }
}
