/*
 * Enrols and verifies a pattern entered as a sequence of touch points numbered 1 to 9, keeping a
 * salted scrypt hash of it on the device. The allowed length range and a weak-pattern list are
 * read in initialize and applied by validatePattern before enrolment. registerPattern and
 * authenticatePattern each hand the pattern to an AsyncTask that hashes or compares it off the
 * main thread. The task reports back through an OpListener whose callback completes the capture,
 * reports a lock or records a failed attempt. The caller's pattern array is zeroed once each path
 * is done with it, so callers must not reuse it afterwards.
 */
package com.qualevik.sdk.authenticator.controller.impl;

import androidx.annotation.NonNull;

import android.content.Context;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Base64;

import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.sdk.authenticator.R;
import com.qualevik.sdk.authenticator.controller.AuthenticatorError;
import com.qualevik.sdk.authenticator.controller.BaseClientCaptureController;
import com.qualevik.sdk.authenticator.controller.CaptureCompleteListener;
import com.qualevik.sdk.authenticator.controller.ClientLockingProtocol;
import com.qualevik.sdk.authenticator.controller.ControllerConfiguration;
import com.qualevik.sdk.authenticator.controller.OpListener;
import com.qualevik.sdk.authenticator.controller.OpResult;
import com.qualevik.sdk.authenticator.controller.PatternControllerProtocol;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.util.SharedPreference;
import com.qualevik.sdk.authenticator.util.Strings;
import com.lambdaworks.crypto.SCrypt;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PatternCaptureController extends BaseClientCaptureController implements PatternControllerProtocol {
    /**
     * Preference key for the failed-attempt counter; it is exposed through getCounterStorageId and
     * removed on a successful match, which restarts the count.
     */
    private static final String PATTERN_COUNTER = "PREFS_DAON_PatternCounter";
    private int maxTouchPoints;
    private int minTouchPoints;
    /**
     * Empty fallback used when no "weakcodes" extension is supplied, so by default no pattern is
     * rejected as weak.
     */
    private static final List<Long> defaultWeakCodes = new ArrayList<>();
    /**
     * Weak patterns are held as the decimal number of their digits, e.g. the pattern 1,2,3,4 is
     * 1234, which is what toNumber yields for comparison.
     */
    private List<Long> weakCodes;

    public enum PatternResult {
        EMPTY_PATTERN,          // Pattern is empty
        NO_MATCH,               // Pattern did not match
        MATCH,                  // Pattern matched
        MATCH_FAILED,
        AUTHENTICATOR_LOCKED    // Authenticator is locked
    }

    /**
     * Result of a verify task; lockInfo is set only for AUTHENTICATOR_LOCKED and stays null for
     * every other outcome.
     */
    public class VerifyOutcome {
        private PatternResult result;
        private ClientLockingProtocol.LockInfo lockInfo;

        private VerifyOutcome(PatternResult result, ClientLockingProtocol.LockInfo lockInfo) {
            this.result = result;
            this.lockInfo = lockInfo;
        }

        private VerifyOutcome(PatternResult result) {
            this.result = result;
        }
    }

    /**
     * Must run before any register or verify call, because validatePattern reads the bounds and
     * weakCodes set here; the default range is 4 to 10 touch points.
     */
    @Override
    public void initialize(@NonNull Context context, @NonNull Bundle extras) {
        super.initialize(context, extras);
        minTouchPoints = getIntegerExtension("length.min", 4);
        maxTouchPoints = getIntegerExtension("length.max", 10);
        weakCodes = readWeakCodes("weakcodes", defaultWeakCodes);
    }

    /**
     * Returns a validation error synchronously, or null once the store task has started; the store
     * outcome arrives later on captureCompleteListener, as either completion or a capture
     * exception carrying the store-failure message.
     */
    @Override
    public AuthenticatorError registerPattern(@NonNull final int[] pattern, final CaptureCompleteListener captureCompleteListener) {
        try {
            if (getAuthenticationMode() != ControllerConfiguration.AuthenticationMode.ENROL) {
                throw new IllegalStateException("The controller is not in enrol mode");
            }

            final AuthenticatorError error = validatePattern(pattern);

            if (error == null) {
                startEnrolTask(pattern, new OpListener<OpResult<Void>>() {
                    @Override
                    public void onOpComplete(OpResult result) {
                        if (result.getException() != null) {
                            throwCaptureCompleteException(result.getException(), getContext().getString(R.string.pattern_store_exception_message), captureCompleteListener);
                        } else {
                            completeCapture(captureCompleteListener);
                        }
                    }
                });

                // Null here means only that validation passed; the task now owns the array and
                // zeroes it in its finally block.
                return null;
            } else {
                wipeArray(pattern);
                return error;
            }
        }
        catch (Exception e) {
            // Wipe the pattern data
            wipeArray(pattern);
            // Rethrowing after the wipe means an unexpected failure, such as calling in the wrong
            // mode, still clears the touch points.
            throw e;
        }
    }

    @Override
    public void authenticatePattern(@NonNull final int[] pattern, final CaptureCompleteListener captureCompleteListener) {
        try {
            if (getAuthenticationMode() != ControllerConfiguration.AuthenticationMode.VERIFY) {
                throw new IllegalStateException("The controller is not in verify mode");
            }

            setCaptureCompleteListener(captureCompleteListener);

            startVerifyTask(pattern, new OpListener<OpResult<VerifyOutcome>>() {
                @Override
                public void onOpComplete(OpResult<VerifyOutcome> result) {
                    if (result.getException() != null) {
                        throwCaptureCompleteException(result.getException(), getContext().getString(R.string.pattern_authenticate_exception_message), captureCompleteListener);
                    } else {
                        // Only MATCH completes the capture; EMPTY_PATTERN, NO_MATCH and any other
                        // result fall to default and count as a failed attempt with error code 5
                        // and error 2010.
                        switch (result.getParams().result) {
                            case MATCH:
                                SharedPreference.instance().remove(getContext(), PATTERN_COUNTER);
                                completeCapture(captureCompleteListener);
                                break;

                            case AUTHENTICATOR_LOCKED:
                                notifyListenerThatAuthenticatorIsLocked(result.getParams().lockInfo, captureCompleteListener);
                                break;

                            default:
                                Bundle data = new Bundle();
                                data.putInt("errorCode", 5);
                                onAttemptFailed(data, new AuthenticatorError(2010, getContext().getString(R.string.pattern_verify_failed)), captureCompleteListener);
                                break;
                        }
                    }
                }
            });
        }
        catch (Exception e) {
            // Wipe the pattern data
            wipeArray(pattern);
            throw e;
        }
    }

    @Override
    public String getCounterStorageId() {
        return PATTERN_COUNTER;
    }

    @Override
    public int getMinNumberOfTouchPoints() {
        return minTouchPoints;
    }

    @Override
    public int getMaxNumberOfTouchPoints() {
        return maxTouchPoints;
    }

    /**
     * Checks run in a fixed order and the first failing one decides the code: 1500 empty, 1501 too
     * short, 1502 too long, 1503 weak, 1504 digit outside 1 to 9; with the defaults, a 3-point
     * pattern returns 1501 even if it is also listed as weak.
     */
    @Override
    public AuthenticatorError validatePattern(int[] pattern) {
        if (pattern == null || pattern.length == 0) {
            return new AuthenticatorError(1500, getContext().getString(R.string.pattern_empty));
        }

        if (pattern.length < minTouchPoints) {
            return new AuthenticatorError(1501, getContext().getString(R.string.pattern_enroll_less_than_min));
        }

        if (pattern.length > maxTouchPoints) {
            return new AuthenticatorError(1502, getContext().getString(R.string.pattern_enroll_more_than_max));
        }

        if (weakCodes.contains(toNumber(pattern))) {
            return new AuthenticatorError(1503, getContext().getString(R.string.pattern_enroll_weak_pattern));
        }

        if (hasInvalidDigit(pattern)) {
            return new AuthenticatorError(1504, getContext().getString(R.string.pattern_enroll_invalid_value));
        }

        return null;
    }

    private void wipeArray(int[] array) {
        if (array != null) {
            Arrays.fill(array, 0);
        }
    }

    /**
     * Folds the digits into a base-10 number, e.g. 3,5,7 becomes ((0*10+3)*10+5)*10+7 = 357; the
     * result fits in a long for up to 18 digits, which covers the default maximum of 10.
     */
    private long toNumber(int[] pattern) {
        long result = 0;

        for (int i = 0; i < pattern.length; i++) {
            result = (result * 10) + pattern[i];
        }

        return result;
    }

    /**
     * Only single digits 1 to 9 are accepted, so each touch point maps to exactly one decimal
     * digit in toNumber and toPatternChars.
     */
    private boolean hasInvalidDigit(int[] pattern) {
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i] < 1 || pattern[i] > 9) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses a comma-separated list such as "1234,1111"; entries that Long.valueOf rejects,
     * including ones with spaces around them, are skipped silently, and when there are no
     * extensions or the key is absent the default list is returned as is.
     */
    private List<Long> readWeakCodes(String key, List<Long> defaultValue) {
        List<Long> result = defaultValue;
        BaseBundle extras = getExtensions();

        if (extras != null) {
            String weakCodesStr = extras.getString(key);
            if (weakCodesStr != null) {
                result = new ArrayList<>();
                String[] values = weakCodesStr.split(",");

                for (String value : values) {
                    try {
                        result.add(Long.valueOf(value));
                    }
                    catch (Exception e) {
                        // No-op, try the next one
                    }
                }
            }
        }
        return result;
    }

    private void startEnrolTask(final int[] pattern, final OpListener<OpResult<Void>> listener) {
        new PatternEnrolTask(pattern, listener).execute();
    }

    /**
     * Non-static so it can read the controller's context and authenticator id; it takes over the
     * caller's array and zeroes it when done, whether storing succeeds or fails.
     */
    public class PatternEnrolTask extends AsyncTask<Void, Void, OpResult<Void>> {
        private final int[] pattern;
        private final OpListener<OpResult<Void>> listener;

        @Override
        public OpResult<Void> doInBackground(Void... voids) {
            try {
                // An empty array is refused here too, and the exception travels back inside the
                // OpResult rather than being thrown, so it reaches the listener on the main
                // thread.
                if (pattern.length > 0) {
                    // A fresh 64-byte salt per enrolment means the same pattern stores a different
                    // hash each time.
                    byte[] salt = new byte[64];
                    SecureRandom random = new SecureRandom();
                    random.nextBytes(salt);
                    char[] chars = toPatternChars(pattern);
                    byte[] passcodeByteArray = Strings.encodeUtf8(chars);
                    Arrays.fill(chars, '\0');
                    // scrypt with N=64, r=4, p=1 and a 32-byte output; verification uses the same
                    // parameters, and any change here would stop existing stored patterns from
                    // matching.
                    byte[] hashPasscode = SCrypt.f(passcodeByteArray, salt, 64, 4, 1, 32);
                    // We wipe the pattern data
                    Arrays.fill(passcodeByteArray, (byte) 0);
                    final String PATTERN_KEY = "daon.pattern2";
                    // The record is the 64 salt bytes followed by the 32 hash bytes, 96 in all,
                    // which PatternVerifyTask splits at offset 64.
                    byte[] dataToSave = new byte[96];
                    System.arraycopy(salt, 0, dataToSave, 0, 64);
                    System.arraycopy(hashPasscode, 0, dataToSave, 64, 32);
                    // Flag 0 is Base64.DEFAULT; the verify task decodes with the same flag.
                    String patternHash = Base64.encodeToString(dataToSave, 0);
                    StorageUtils.getEnrolmentStorage(getContext(), getAuthenticatorId()).write(PATTERN_KEY, patternHash);
                } else {
                    throw new RuntimeException("Pattern is empty");
                }
                return new OpResult<>();
            } catch (Exception e) {
                return new OpResult<>(e);
            } finally {
                // Wipe the pattern data
                wipeArray(pattern);
            }
        }

        @Override
        public void onPostExecute(OpResult<Void> result) {
            // onPostExecute runs on the main thread, so listener callbacks may touch UI state.
            if (listener != null) {
                listener.onOpComplete(result);
            }
        }

        public PatternEnrolTask(final int[] pattern, final OpListener<OpResult<Void>> listener) {
            this.pattern = pattern;
            this.listener = listener;
        }
    }

    private void startVerifyTask(final int[] pattern, final OpListener<OpResult<VerifyOutcome>> listener) {
        new PatternVerifyTask(pattern, listener).execute();
    }

    public class PatternVerifyTask extends AsyncTask<Void, Void, OpResult<VerifyOutcome>> {
        private final int[] pattern;
        private final OpListener<OpResult<VerifyOutcome>> listener;

        @Override
        public OpResult<VerifyOutcome> doInBackground(Void... voids) {
            try {
                // Lock state is checked before any storage read or hashing, so a locked
                // authenticator returns AUTHENTICATOR_LOCKED without examining the pattern.
                ClientLockingProtocol.LockInfo lockInfo = getLockInfo();

                if (lockInfo.getState() == Authenticator.Lock.UNLOCKED) {
                    if (pattern.length > 0) {
                        // A record under this key holding the pattern as its decimal number, e.g.
                        // "357", is tried first; if it is absent or differs, the salted hash
                        // record is checked instead.
                        final String PATTERN_KEY = "daon.pattern";
                        String patternValue = StorageUtils.getEnrolmentStorage(getContext(), getAuthenticatorId()).read(PATTERN_KEY);
                        if (patternValue != null && String.valueOf(toNumber(pattern)).equals(patternValue)) {
                            return new OpResult<>(new VerifyOutcome(PatternResult.MATCH));
                        } else {
                            final String PATTERN_KEY2 = "daon.pattern2";
                            String patternHash = StorageUtils.getEnrolmentStorage(getContext(), getAuthenticatorId()).read(PATTERN_KEY2);
                            // With neither record stored the result is NO_MATCH, which the caller
                            // counts as a failed attempt.
                            if (patternHash != null) {
                                // A stored value that decodes to fewer than 96 bytes makes
                                // arraycopy throw, which comes back as an exception result rather
                                // than NO_MATCH.
                                byte[] textToCheck = Base64.decode(patternHash, 0);
                                byte[] salt = new byte[64];
                                byte[] hash = new byte[32];
                                System.arraycopy(textToCheck, 0, salt, 0, 64);
                                System.arraycopy(textToCheck, 64, hash, 0, 32);
                                char[] chars = toPatternChars(pattern);
                                byte[] passcodeByteArray = Strings.encodeUtf8(chars);
                                Arrays.fill(chars, '\0');
                                byte[] hashPasscodeText = SCrypt.f(passcodeByteArray, salt, 64, 4, 1, 32);
                                // We wipe the pattern data
                                Arrays.fill(passcodeByteArray, (byte) 0);

                                if (Arrays.equals(hash, hashPasscodeText)) {
                                    return new OpResult<>(new VerifyOutcome(PatternResult.MATCH));
                                } else {
                                    return new OpResult<>(new VerifyOutcome(PatternResult.NO_MATCH));
                                }
                            } else {
                                return new OpResult<>(new VerifyOutcome(PatternResult.NO_MATCH));
                            }
                        }
                    } else {
                        return new OpResult<>(new VerifyOutcome(PatternResult.EMPTY_PATTERN));
                    }
                } else {
                    return new OpResult<>(new VerifyOutcome(PatternResult.AUTHENTICATOR_LOCKED, lockInfo));
                }
            } catch (Exception e) {
                return new OpResult<>(e);
            } finally {
                // Wipe the pattern data
                wipeArray(pattern);
            }
        }

        @Override
        public void onPostExecute(OpResult<VerifyOutcome> result) {
            if (listener != null) {
                listener.onOpComplete(result);
            }
        }

        public PatternVerifyTask(final int[] pattern, final OpListener<OpResult<VerifyOutcome>> listener) {
            this.pattern = pattern;
            this.listener = listener;
        }
    }

    /**
     * Shared by both tasks so enrolment and verification hash identical text; each point becomes
     * its ASCII digit, e.g. 5 + 48 gives '5', so the hashed bytes are the pattern's decimal text.
     */
    private char[] toPatternChars(int[] pattern) {
        char[] result = new char[pattern.length];

        for (int i = 0; i < pattern.length; i++) {
            result[i] = (char) (pattern[i] + 48);
        }

        return result;
    }
}
