/*
 * Supplies the shared behaviour of ADoS authenticators, which take their mode, lock and retry
 * state from the request extensions rather than from local state. getAuthenticationState relies on
 * getAdosMode to validate and choose the mode, then turns the lock, retry and mode values into an
 * AuthenticationState; getTemporaryLockWaitTime reads the matching wait. Failed authentication
 * reports are forwarded to the AuthenticationBroker singleton with this authenticator's context,
 * and the local lock, enrolment and unlock queries throw UnsupportedOperationException.
 */
package com.qualevik.sdk.authenticator.authenticator;

import androidx.annotation.Nullable;

import android.os.Bundle;

import com.qualevik.sdk.authenticator.AdosAuthenticator;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.exception.AdosModeNotProvidedException;
import com.qualevik.sdk.authenticator.exception.FragmentInitializationException;
import com.qualevik.sdk.authenticator.messaging.AuthenticationBroker;

/**
 * Base class for ADoS authenticators, whose mode and lock state are supplied through extensions.
 */

public abstract class AbstractAdosAuthenticator extends AbstractAuthenticator implements AdosAuthenticator {

    @Override
    public void onUserAuthenticationFailed(@Nullable Bundle extensions) throws Exception {
        AuthenticationBroker.getInstance().onServerAuthenticationFailed(getContext(), extensions);
    }

    @Override
    public void onUserAuthenticationFailed(String authId, @Nullable Bundle extensions) throws Exception {
        AuthenticationBroker.getInstance().onServerAuthenticationFailed(getContext(), authId, extensions);
    }

    /**
     * The extensions bundle must be non-null. Either "ados.mode" or "ados.mode.hint" must be
     * present, and a "dek" byte array is required even though it is only checked, not returned;
     * when both mode and hint are given the hint wins, so mode "verify" with hint "enrol" yields
     * "enrol".
     */
    public String getAdosMode(Bundle extensions) throws Exception {
        String mode;
        String hint;

        mode = extensions.getString("ados.mode", null);
        hint = extensions.getString("ados.mode.hint", null);

        if (mode == null && hint == null) {
            throw new AdosModeNotProvidedException("Neither of ADoS mode extension nor capture mode hint was provided");
        }

        byte[] dek = extensions.getByteArray("dek");

        if (dek == null) {
            throw new Exception("ADoS DEK not provided");
        }

        if (hint != null) {
            mode = hint;
        }

        return mode;
    }

    @Override
    public AuthenticationState getAuthenticationState(Bundle extensions, boolean isEnrolled) throws Exception {
        String mode;
        String lock;
        AuthenticationState state;

        // Mode validation runs before the lock is examined, so even a locked request fails with
        // error code 2008 if it lacks a mode, hint or DEK; the original message is kept.
        try {
            mode = getAdosMode(extensions);
        }
        catch (Exception e) {
            throw new FragmentInitializationException(2008, e.getLocalizedMessage());
        }

        lock = extensions.getString("ados.lock", null);

        // An explicit lock takes precedence over retries and mode: "TEMPORARY" maps to
        // TEMP_LOCKED, "PERMANENT" to PERM_LOCKED, and any other value, including lowercase
        // spellings, throws.
        if (lock != null) {

            switch (lock) {
                case "TEMPORARY":
                    state = AuthenticationState.TEMP_LOCKED;
                    break;
                case "PERMANENT":
                    state = AuthenticationState.PERM_LOCKED;
                    break;
                default:
                    throw new Exception("Unrecognized ADoS lock: " + lock);
            }
        }
        else {

            // Without a lock, a missing "retriesRemaining" is treated as permanently locked, "0"
            // as permanently locked too, and any other count, for example "3", falls through to
            // the mode; a non-numeric count throws NumberFormatException.
            String retries = extensions.getString("retriesRemaining", null);

            if (retries != null) {

                int remaining = Integer.valueOf(retries);

                if (remaining == 0) {
                    state = AuthenticationState.PERM_LOCKED;
                }
                else {

                    // Mode names are matched exactly, so "Verify" is rejected as unrecognized.
                    switch (mode) {
                        case "enrol":
                            state = AuthenticationState.DO_ENROL;
                            break;
                        case "verify":
                            state = AuthenticationState.DO_VERIFY;
                            break;
                        case "verifyAndReenrol":
                            state = AuthenticationState.DO_VERIFY_AND_REENROL;
                            break;
                        default:
                            throw new Exception("Unrecognized ADoS mode: " + mode);
                    }
                }
            }
            else {
                state = AuthenticationState.PERM_LOCKED;
            }
        }

        return state;
    }

    /**
     * ADoS lock state is not tracked locally; it is derived per request by getAuthenticationState.
     */
    @Override
    public Authenticator.Lock getLockState() {
        throw new UnsupportedOperationException("ADoS authenticators do not support this operation.");
    }

    @Override
    public int getTemporaryLockWaitTime(Bundle extensions) throws Exception {
        String timeString;
        int seconds;

        // The wait is a decimal count of seconds given as a string, e.g. "30" returns 30; a
        // missing or unparseable value throws a plain Exception naming the problem.
        timeString = extensions.getString("ados.lock.wait", null);

        if (timeString == null) {
            throw new Exception("ADoS temporary lock wait time not provided");
        }
        else {

            try {
                seconds = Integer.parseInt(timeString);
            }
            catch (Exception e) {
                throw new Exception("Invalid ADoS temporary lock wait time: " + timeString);
            }

        }

        return seconds;
    }

    @Override
    public Authenticator.Type getType() {
        return Authenticator.Type.ADOS;
    }

    @Override
    public boolean isEnrolled() throws Exception {
        throw new UnsupportedOperationException("ADoS authenticators do not support this operation.");
    }

    @Override
    public void performPreAuthChecks(Bundle parameters) throws Exception {

    }

    /**
     * Only the sign timeout extension is processed for ADoS authenticators.
     */
    @Override
    public void processCommonExtensions(Bundle extensions) throws Exception {
        processSignTimeoutExtension(extensions);
    }

    @Override
    public void updateEnrolmentStorage(Bundle extensions) throws Exception {

    }

    @Override
    public boolean unlock(String username) throws Exception {
        throw new UnsupportedOperationException("ADoS authenticators do not support this operation.");
    }

    @Override
    public boolean isLocked() {
        throw new UnsupportedOperationException("ADoS authenticators do not support this operation.");
    }

    @Override
    public long isLockedUntil() {
        throw new UnsupportedOperationException("ADoS authenticators do not support this operation.");
    }

    @Override
    public boolean reenroll(String username) throws Exception {
        throw new UnsupportedOperationException("ADoS authenticators do not support this operation.");
    }
}
