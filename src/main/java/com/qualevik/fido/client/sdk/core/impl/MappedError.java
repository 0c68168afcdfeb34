package com.qualevik.fido.client.sdk.core.impl;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.exts.ExtensionManager2;
import com.qualevik.fidosdklib.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps a UAF protocol error code to an SDK error (a value in com.qualevik.fido.client.sdk.core.Error) and
 * a relevant error message.
 */
public class MappedError {
    private Error error;
    private String message;
    /**
     * The extended map is used only when the extended error codes property is true. It differs
     * from the standard map for codes 1006, 1008, 2001 and 2002, which keep a specific error here
     * instead of UNEXPECTED_ERROR.
     */
    private static Map<Integer, Error> errorCodes = new HashMap<Integer, Error>();
    private static Map<Integer, Error> standardErrorCodes;
    private static List<Integer> knownErrorCodes;

    static {
        errorCodes.put(0, Error.NO_ERROR);
        errorCodes.put(1003, Error.KEY_DISAPPEARED_PERMANENTLY);
        errorCodes.put(5, Error.USER_CANCELLED);
        errorCodes.put(1002, Error.AUTHENTICATOR_ACCESS_DENIED);
        errorCodes.put(1, Error.INSUFFICIENT_AUTHENTICATOR_RESOURCES);
        errorCodes.put(1007, Error.AUTHENTICATOR_ACCESS_DENIED);
        errorCodes.put(7, Error.USER_LOCKOUT);
        errorCodes.put(9, Error.USER_LOCKOUT);
        errorCodes.put(10, Error.USER_CANCELLED);
        errorCodes.put(1004, Error.UNEXPECTED_ERROR);
        errorCodes.put(1005, Error.KEY_DISAPPEARED_PERMANENTLY);
        errorCodes.put(11, Error.USER_NOT_ENROLLED);
        errorCodes.put(1009, Error.AUTHENTICATOR_ACCESS_DENIED);
        errorCodes.put(1006, Error.SIGNATURE_FAILURE);
        errorCodes.put(3, Error.USER_NOT_RESPONSIVE);
        errorCodes.put(2, Error.UNEXPECTED_ERROR);
        errorCodes.put(1008, Error.USER_NOT_AUTHENTICATED);
        errorCodes.put(2001, Error.VERIFICATION_FAILED);
        errorCodes.put(2002, Error.ENROL_FAILED);
        errorCodes.put(2003, Error.AUTHENTICATOR_ACCESS_DENIED);
        errorCodes.put(2004, Error.USER_NOT_ENROLLED);
        errorCodes.put(2005, Error.KEY_DISAPPEARED_PERMANENTLY);

        // Same keys as the extended map, but 1006, 1008, 2001 and 2002 fall back to
        // UNEXPECTED_ERROR. When adding a code, keep both maps in step.
        standardErrorCodes = new HashMap<Integer, Error>();
        standardErrorCodes.put(0, Error.NO_ERROR);
        standardErrorCodes.put(1003, Error.KEY_DISAPPEARED_PERMANENTLY);
        standardErrorCodes.put(5, Error.USER_CANCELLED);
        standardErrorCodes.put(1002, Error.AUTHENTICATOR_ACCESS_DENIED);
        standardErrorCodes.put(1, Error.INSUFFICIENT_AUTHENTICATOR_RESOURCES);
        standardErrorCodes.put(1007, Error.AUTHENTICATOR_ACCESS_DENIED);
        standardErrorCodes.put(7, Error.USER_LOCKOUT);
        standardErrorCodes.put(9, Error.USER_LOCKOUT);
        standardErrorCodes.put(10, Error.USER_CANCELLED);
        standardErrorCodes.put(1004, Error.UNEXPECTED_ERROR);
        standardErrorCodes.put(1005, Error.KEY_DISAPPEARED_PERMANENTLY);
        standardErrorCodes.put(11, Error.USER_NOT_ENROLLED);
        standardErrorCodes.put(1009, Error.AUTHENTICATOR_ACCESS_DENIED);
        standardErrorCodes.put(1006, Error.UNEXPECTED_ERROR);
        standardErrorCodes.put(3, Error.USER_NOT_RESPONSIVE);
        standardErrorCodes.put(2, Error.UNEXPECTED_ERROR);
        standardErrorCodes.put(1008, Error.UNEXPECTED_ERROR);
        standardErrorCodes.put(2001, Error.UNEXPECTED_ERROR);
        standardErrorCodes.put(2002, Error.UNEXPECTED_ERROR);
        standardErrorCodes.put(2003, Error.AUTHENTICATOR_ACCESS_DENIED);
        standardErrorCodes.put(2004, Error.USER_NOT_ENROLLED);
        standardErrorCodes.put(2005, Error.KEY_DISAPPEARED_PERMANENTLY);

        // These codes are not translated; the constructor wraps each one in a new Error with the
        // caller's message. The active map is checked first, so a code in both places resolves
        // through the map.
        knownErrorCodes = new ArrayList<Integer>();
        knownErrorCodes.add(2011);
        knownErrorCodes.add(300);
        knownErrorCodes.add(301);
        knownErrorCodes.add(323);
        knownErrorCodes.add(320);
        knownErrorCodes.add(321);
        knownErrorCodes.add(322);
        knownErrorCodes.add(332);
        knownErrorCodes.add(333);
        knownErrorCodes.add(334);
        knownErrorCodes.add(303);
        knownErrorCodes.add(1300);
        knownErrorCodes.add(1302);
        knownErrorCodes.add(1303);
        knownErrorCodes.add(1308);
        knownErrorCodes.add(1309);
    }

    /**
     * Map a UAF error code to an SDK error code.  The extended mapping is only used when extended
     * error codes are enabled in the configuration, otherwise the standard mapping is used.
     * @param errorCodeValue Integer value of the UAF error code to be mapped
     * @param errorMessage String containing the error message returned
     */
    public MappedError(int errorCodeValue, String errorMessage) {
        Map<Integer, Error> map = errorCodes;

        // Read on every construction, so a change to the property affects only errors built later.
        // Any value other than a case-insensitive "true", including the default, selects the
        // standard map.
        String extendedErrorCodes = ExtensionManager2.getStore().getProperty("com.qualevik.sdk.extendedErrorCodes",
                "false");
        if (!Boolean.parseBoolean(extendedErrorCodes)) {
            map = standardErrorCodes;
        }

        if (map.containsKey(errorCodeValue)) {
            error = map.get(errorCodeValue);

        }else if(knownErrorCodes.contains(errorCodeValue)) {
            //pass these codes through together with the given message
            error = new Error(errorCodeValue, errorMessage);

        } else {
            // An unknown code still keeps the supplied message, so getErrorMessage returns it.
            error = Error.UNEXPECTED_ERROR;
        }

        message = errorMessage;
    }

    /**
     * Gets the error code.
     * @return int error code
     */
    public int getErrorCode() {
        return error.getCode();
    }

    /**
     * Gets the error message.  If the error was USER_CANCELLED, a fixed value will be returned.
     * @return String error message.
     */
    public String getErrorMessage() {
        // For a cancelled error, the message passed in is ignored and the fixed message is
        // returned.
        if(this.getErrorCode() == Error.USER_CANCELLED.getCode()) {
            return Error.USER_CANCELLED.getMessage();
        }

        if(message == null) {
            // Relies on the context that FidoSdkImpl stores in SdkState; if no context has been
            // set, this throws NullPointerException.
            return SdkState.getInstance().getContext().getString(R.string.authenticator_operation_failed);
        } else {
            return message;
        }
    }

}
