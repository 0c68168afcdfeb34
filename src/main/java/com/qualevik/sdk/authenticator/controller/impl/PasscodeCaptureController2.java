package com.qualevik.sdk.authenticator.controller.impl;

import androidx.annotation.NonNull;

import android.content.Context;
import android.os.AsyncTask;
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
import com.qualevik.sdk.authenticator.controller.PasscodeControllerProtocol;
import com.qualevik.sdk.authenticator.data.StorageUtils;
import com.qualevik.sdk.authenticator.passcode.PasscodeValidator;
import com.qualevik.sdk.authenticator.passcode.WeakPasscodeValidator;
import com.qualevik.sdk.authenticator.util.SharedPreference;
import com.qualevik.sdk.authenticator.util.Strings;
import com.lambdaworks.crypto.SCrypt;

import java.security.SecureRandom;
import java.util.Arrays;

public class PasscodeCaptureController2 extends BaseClientCaptureController implements PasscodeControllerProtocol {

    private PasscodeConfig settings;
    private PasscodeValidator validator;

    public enum PasscodeStatus {
        MATCH_ON_SERVER, EMPTY_PASSCODE, NO_MATCH, MATCH, MATCH_FAILED, AUTHENTICATOR_LOCKED
    };

    @Override
    public void initialize(@NonNull Context context, @NonNull Bundle extensions) {
        super.initialize(context, extensions);
        settings = new PasscodeConfig();
        settings.setController(this);
        validator = new WeakPasscodeValidator(context, this);
    }

    private void clearPasscode(char[] passcode){
        if (passcode != null) {
            Arrays.fill(passcode, '\u0000');
        }
    }

    @Override
    public String getKeyboardType() {
        return settings.getKeyboardType();
    }

    @Override
    public AuthenticatorError validatePasscode(@NonNull char[] passcode) {
        if (getAuthenticationMode() != ControllerConfiguration.AuthenticationMode.ENROL) {
            throw new IllegalStateException("The controller is not in enrol mode");
        }
        return validator.validatePasscode(passcode);
    }

    public class PasscodeResult {
        private PasscodeStatus status;
        private ClientLockingProtocol.LockInfo lockInfo;

        private PasscodeResult(PasscodeStatus status) {
            this.status = status;
        }

        private PasscodeResult(PasscodeStatus status, ClientLockingProtocol.LockInfo lockInfo) {
            this.status = status;
            this.lockInfo = lockInfo;
        }
    }

    public class PasscodeVerifyTask extends AsyncTask<Void, Void, OpResult<PasscodeResult>> {

        private final char[] passcode;
        private final OpListener<OpResult<PasscodeResult>> listener;

        @Override
        public OpResult<PasscodeResult> doInBackground(Void... v) {
            try {
                ClientLockingProtocol.LockInfo lockInfo = getLockInfo();
                if (lockInfo.getState() != Authenticator.Lock.UNLOCKED) {
                    return new OpResult<>(new PasscodeResult(PasscodeStatus.AUTHENTICATOR_LOCKED, lockInfo));
                }
                if (passcode.length == 0) {
                    return new OpResult<>(new PasscodeResult(PasscodeStatus.EMPTY_PASSCODE));
                }

                String storedPasscodeHex = StorageUtils.getEnrolmentStorage(getContext(), getAuthenticatorId()).read("daon.passcode");
                if (storedPasscodeHex != null && new String(passcode).equals(storedPasscodeHex)) {
                    return new OpResult<>(new PasscodeResult(PasscodeStatus.MATCH));
                }

                String passcodeWithSalt = StorageUtils.getEnrolmentStorage(getContext(), getAuthenticatorId()).read("daon.passcode2");
                if (passcodeWithSalt == null) {
                    return new OpResult<>(new PasscodeResult(PasscodeStatus.NO_MATCH));
                } else {
                    // stored value: 64-byte salt followed by the 32-byte scrypt hash
                    byte[] data = Base64.decode(passcodeWithSalt, Base64.DEFAULT);
                    byte[] salt = new byte[64];
                    byte[] passcodeHash = new byte[32];
                    System.arraycopy(data, 0, salt, 0, 64);
                    System.arraycopy(data, 64, passcodeHash, 0, 32);

                    byte[] passcodeHex = Strings.encodeUtf8(passcode);
                    byte[] derived = SCrypt.f(passcodeHex, salt, 64, 4, 1, 32);
                    Arrays.fill(passcodeHex, (byte) 0);

                    if (Arrays.equals(passcodeHash, derived)) {
                        return new OpResult<>(new PasscodeResult(PasscodeStatus.MATCH));
                    } else {
                        return new OpResult<>(new PasscodeResult(PasscodeStatus.NO_MATCH));
                    }
                }
            } catch (Exception e) {
                return new OpResult<>(e);
            } finally {
                clearPasscode(passcode);
            }
        }

        @Override
        public void onPostExecute(OpResult<PasscodeResult> result) {
            if (listener != null) {
                listener.onOpComplete(result);
            }
        }

        public PasscodeVerifyTask(char[] passcode, OpListener<OpResult<PasscodeResult>> listener) {
            this.passcode = passcode;
            this.listener = listener;
        }
    }

    public class PasscodeEnrolTask extends AsyncTask<Void, Void, OpResult<Void>> {

        private final char[] passcode;
        private final OpListener<OpResult<Void>> listener;

        @Override
        public OpResult<Void> doInBackground(Void... v) {
            try {
                if (passcode.length == 0) {
                    throw new RuntimeException("Passcode is empty");
                }
                byte[] salt = new byte[64];
                new SecureRandom().nextBytes(salt);
                byte[] passcodeHex = Strings.encodeUtf8(passcode);
                byte[] derived = SCrypt.f(passcodeHex, salt, 64, 4, 1, 32);
                Arrays.fill(passcodeHex, (byte) 0);

                int length = 96;
                byte[] data = new byte[length];
                System.arraycopy(salt, 0, data, 0, 64);
                System.arraycopy(derived, 0, data, 64, 32);

                StorageUtils.getEnrolmentStorage(getContext(), getAuthenticatorId()).write("daon.passcode2", Base64.encodeToString(data, Base64.DEFAULT));
                return new OpResult<>();
            } catch (Exception e) {
                return new OpResult<>(e);
            } finally {
                clearPasscode(passcode);
            }
        }

        @Override
        public void onPostExecute(OpResult<Void> result) {
            if (listener != null) {
                listener.onOpComplete(result);
            }
        }

        public PasscodeEnrolTask(char[] passcode, OpListener<OpResult<Void>> listener) {
            this.passcode = passcode;
            this.listener = listener;
        }
    }

    @Override
    public AuthenticatorError registerPasscode(@NonNull char[] passcode, CaptureCompleteListener listener) {
        AuthenticatorError authenticatorError = null;
        try {
            if (getAuthenticationMode() != ControllerConfiguration.AuthenticationMode.ENROL) {
                throw new IllegalStateException("The controller is not in enrol mode");
            }
            authenticatorError = validator.validatePasscode(passcode);
            if (authenticatorError != null) {
                clearPasscode(passcode);
                return authenticatorError;
            } else {
                storePasscode(passcode, new OpListener<OpResult<Void>>() {
                    @Override
                    public void onOpComplete(OpResult result) {
                        if (result.getException() != null) {
                            throwCaptureCompleteException(result.getException(), getContext().getString(R.string.passcode_store_exception_message), listener);
                        } else {
                            completeCapture(listener);
                        }
                    }
                });
            }
            return authenticatorError;
        } catch (Exception e) {
            clearPasscode(passcode);
            throw e;
        }
    }

    @Override
    public AuthenticatorError verifyAndReenrolPasscode(@NonNull char[] currentPasscode, @NonNull char[] newPasscode, CaptureCompleteListener listener) {
        throw new UnsupportedOperationException("Verify and reenroll only supported for ADoS");
    }

    @Override
    public String getCounterStorageId() {
        return "PREFS_DAON_PasscodeCounter";
    }

    @Override
    public void authenticatePasscode(@NonNull char[] passcode, CaptureCompleteListener listener) {
        try {
            if (getAuthenticationMode() != ControllerConfiguration.AuthenticationMode.VERIFY) {
                throw new IllegalStateException("The controller is not in verify mode");
            }
            setCaptureCompleteListener(listener);
            verifyPasscode(passcode, new OpListener<OpResult<PasscodeResult>>() {
                @Override
                public void onOpComplete(OpResult<PasscodeResult> result) {
                    if (result.getException() != null) {
                        throwCaptureCompleteException(result.getException(), getContext().getString(R.string.passcode_authenticate_exception_message), listener);
                    } else {
                        switch (result.getParams().status) {
                            case MATCH:
                                SharedPreference.instance().remove(getContext(), "PREFS_DAON_PasscodeCounter");
                                completeCapture(listener);
                                break;
                            case AUTHENTICATOR_LOCKED:
                                ClientLockingProtocol.LockInfo lockInfo = result.getParams().lockInfo;
                                notifyListenerThatAuthenticatorIsLocked(lockInfo, listener);
                                break;
                            default:
                                Bundle notificationData = new Bundle();
                                notificationData.putInt("errorCode", result.getParams().status.ordinal());
                                onAttemptFailed(notificationData, new AuthenticatorError(2010, getContext().getString(R.string.passcode_match_failed)), listener);
                                break;
                        }
                    }
                }
            });
        } catch (Exception e) {
            clearPasscode(passcode);
            throw e;
        }
    }

    @Override
    public int getMinLength() {
        return settings.getMinLength();
    }

    @Override
    public int getMaxLength() {
        return settings.getMaxLength();
    }

    public void verifyPasscode(char[] passcode, OpListener<OpResult<PasscodeResult>> listener) {
        PasscodeVerifyTask passcodeVerifyTask = new PasscodeVerifyTask(passcode, listener);
        passcodeVerifyTask.execute();
    }

    public void storePasscode(char[] passcode, OpListener<OpResult<Void>> listener) {
        PasscodeEnrolTask passcodeEnrolTask = new PasscodeEnrolTask(passcode, listener);
        passcodeEnrolTask.execute();
    }
}
