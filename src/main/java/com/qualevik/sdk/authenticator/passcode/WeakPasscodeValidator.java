/*
 * Rejects passcodes that are empty, outside the controller's length bounds or equal to a listed
 * weak code, and returns null for an accepted passcode. Weak codes come as a comma-separated list
 * from the controller's "weakcodes" extension. A non-empty list is saved in enrolment storage, and
 * an empty one is replaced by the stored list, so the list carries over to later instances.
 */
package com.qualevik.sdk.authenticator.passcode;

import android.content.Context;

import com.qualevik.sdk.authenticator.R;
import com.qualevik.sdk.authenticator.controller.AuthenticatorError;
import com.qualevik.sdk.authenticator.controller.PasscodeControllerProtocol;
import com.qualevik.sdk.authenticator.data.StorageUtils;

public class WeakPasscodeValidator extends BasePasscodeValidator {

    public String defaultCodes = "";
    private String weakCodes;

    public WeakPasscodeValidator(Context context, PasscodeControllerProtocol passcodeController) {
        super(context, passcodeController);
        try {
            // defaultCodes is already "" here because field initialisers run before this body. Any
            // exception is swallowed, leaving weakCodes at its last assigned value, possibly null,
            // which matchesAnyWeakCode treats as no weak codes.
            weakCodes = getPasscodeController().getExtension("weakcodes", defaultCodes);
            if (weakCodes.length() == 0) {
                weakCodes = StorageUtils.getEnrolmentStorage(context, passcodeController.getAuthenticatorId()).read("weak.codes");
            } else {
                StorageUtils.getEnrolmentStorage(context, passcodeController.getAuthenticatorId()).write("weak.codes", weakCodes);
            }
        } catch (Exception e) {
        }
    }

    public boolean matchesExactly(String weakCode, char[] passcode) {
        // The comparison is exact and case-sensitive, with no trimming.
        if (weakCode.length() != passcode.length) {
            return false;
        }
        for (int i = 0; i < weakCode.length(); i++) {
            char charA = weakCode.charAt(i);
            char charB = passcode[i];
            if (charA != charB) {
                return false;
            }
        }
        return true;
    }

    public boolean matchesAnyWeakCode(String weakCodes, char[] passcode) {
        if (weakCodes != null && weakCodes.length() > 0) {
            // Entries are compared as written, so "1234, 0000" lists "1234" and " 0000".
            String[] splitCodes = weakCodes.split(",");
            for (String weakCode : splitCodes) {
                if (matchesExactly(weakCode, passcode)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public AuthenticatorError validatePasscode(char[] passcodeChars) {
        AuthenticatorError error = null;

        // Checks run in this order and only the first failure is reported, so a too-short weak
        // code gets 1401, not 1403.
        if (passcodeChars == null || passcodeChars.length == 0) {
            error = new AuthenticatorError(1400, getContext().getString(R.string.passcode_empty));
        } else if (passcodeChars.length < getPasscodeController().getMinLength()) {
            error = new AuthenticatorError(1401, getContext().getString(R.string.passcode_too_short));
        } else if (passcodeChars.length > getPasscodeController().getMaxLength()) {
            error = new AuthenticatorError(1402, getContext().getString(R.string.passcode_too_long));
        } else if (matchesAnyWeakCode(weakCodes, passcodeChars)) {
            error = new AuthenticatorError(1403, getContext().getString(R.string.passcode_too_weak));
        }

        return error;
    }
}
