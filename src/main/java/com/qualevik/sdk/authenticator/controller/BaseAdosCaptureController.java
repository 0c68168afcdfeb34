package com.qualevik.sdk.authenticator.controller;

import javax.annotation.Nonnull;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.authenticator.capture.ados.CDEM1CaptureDataEncryptor;
import com.qualevik.sdk.authenticator.capture.ados.CaptureDataEncryptor;
import com.qualevik.sdk.authenticator.capture.ados.IServerAuthenticationErrorMapper;
import com.qualevik.sdk.authenticator.capture.ados.ServerAuthenticationErrorMapper;
import com.qualevik.sdk.authenticator.common.R;

import java.util.Arrays;

/*
     * Base capture controller for ADoS type authenticators.
     * The captured data is encrypted into the extensions when capture completes.
     */
    public abstract class BaseAdosCaptureController extends BaseCaptureController implements AdosCaptureControllerProtocol {

        /**
         * These are the caller's own arrays, held by reference. They are zeroed in place later, so
         * the caller's copies are overwritten too.
         */
        private byte[] data;
        private byte[] secondaryData;
        private CaptureDataEncryptor dataEncryptor = new CDEM1CaptureDataEncryptor();
        private IServerAuthenticationErrorMapper errorMapper = ServerAuthenticationErrorMapper.getInstance();
        /**-
         * Number of attempts remaining.
         */
        private int retriesRemaining;

        /**-
         * Called to complete capture with the supplied captured data.
         *
         * @param data     : The captured data which is encrypted on capture completion.
         * @param callback : Reference to the callback object to use once processing has been completed.
         */
        @Override
        public void completeCaptureWithData(byte[] data, CaptureCompleteListener callback) {
            completeCaptureWithData(data, null, callback);
        }

        /**-
         * Called to complete capture with the supplied captured data.
         *
         * @param data           : The captured data which is encrypted on capture completion.
         * @param customData     : The secondary data which is encrypted on capture completion.
         * @param captureCompleteListener : Reference to the callback object to use once processing has been completed.
         */
        @Override
        public void completeCaptureWithData(byte[] data, byte[] customData,
                                            CaptureCompleteListener captureCompleteListener) {
            // The stored listener is the one the server-response handlers below fetch through
            // getCaptureCompleteListener.
            setCaptureCompleteListener(captureCompleteListener);
            this.data = data;
            this.secondaryData = customData;
            completeCapture(captureCompleteListener);
        }

        @Override
        public void initialize(@Nonnull Context context, @Nonnull Bundle bundle) {
            super.initialize(context, bundle);
            // -99 is used when the "retriesRemaining" extension yields no value. The server
            // handlers use -1 instead.
            setRetriesRemainig(getIntegerExtension("retriesRemaining", -99));
        }

        @Override
        public boolean preCompleteCapture(CaptureCompleteListener captureCompleteListener) {
            return true;
        }

        @Override
        public void onCaptureComplete() throws Exception  {
            // If encryption throws, the zeroing on the next line does not run here.
            // throwCaptureCompleteException zeroes the buffers as well.
            dataEncryptor.encryptCaptureData(data, secondaryData, getExtensions(), getResponseExtensions());
            clearCaptureData2();
        }

        @Override
        public void throwCaptureCompleteException(Exception ex, String defaultErrorMessage,
                                                  CaptureCompleteListener captureCompleteListener) {
            // Zeroing runs before delegating, so the buffers are wiped even if the superclass call
            // throws.
            clearCaptureData2();
            super.throwCaptureCompleteException(ex, defaultErrorMessage, captureCompleteListener);
        }

        @Override
        public void resetAttemptsOnSuccess() {
            //do nothing
        }

        private void clearCaptureData2() {
            if (data != null) {
                Arrays.fill(data, (byte) 0);
            }
            if (secondaryData != null) {
                Arrays.fill(secondaryData, (byte) 0);
            }
        }

        @Override
        public boolean isNotifyListenerOfClientCaptureComplete() {return false;}

        @Override
        public boolean destroyOnAuthenticateComplete() {return false;}

        @Override
        public boolean destroyOnRegisterComplete() {return false;}

        @Override
        public boolean destroyOnFailed() {return false;}

        public void onAttemptFailed(Bundle info, AuthenticatorError authenticatorError,
                                         CaptureCompleteListener captureCompleteListener) {
            // info must not be null. The value sent is whatever setRetriesRemainig last stored,
            // which may be the -99 or -1 default.
            info.putInt("attemptsRemaining", getRetriesRemainig());
            notifyVerificationAttemptFailed(info);
        }

        /**-
         * Notifies a registered listener of a terminate failure
         *
         * @param captureCompleteListener : The listener that is to be notified of the terminate failure
         */
        public void notifyListenerOfTerminateFailure(CaptureCompleteListener captureCompleteListener) {

            new StringBuilder().append("notifyListenerOfTerminateFailure 1 :").append(captureCompleteListener);
            if (captureCompleteListener != null) {
                captureCompleteListener
                        .onCaptureComplete(new CaptureCompleteResult("TerminateFailure"));
            }
        }


        /**
         * For example, "Wrong code" followed by a newline and then the max-attempts text.
         */
        public String getNoRetriesRemainingMessage(String defaultMessage) {
            return defaultMessage
                    + "\n"
                    + getContext().getString(R.string.authenticator_max_attempts);
        }

        public int getRetriesRemainig() {
            return retriesRemaining;
        }

        public void setRetriesRemainig(int retriesRemainig) {
            new StringBuilder().append("BaseCaptureController initialize retries :").append(retriesRemainig);
            this.retriesRemaining = retriesRemainig;
        }

        /**-
         * Called to handle server responses to a authentication request.
         *
         * @param serverResponse : The Bundle instance containing response data.
         */
        @Override
        public void onServerAuthenticationFailed(@Nonnull Bundle serverResponse) {
            try {
                // putAll replaces keys already present. Keys missing from this response keep any
                // value from earlier extensions, and the codes below are read from the merged set.
                getExtensions().putAll(serverResponse);
                int serverAuthStatusCode = getIntegerExtension("authStatusCode", -1);
                int serverVerifyStatusCode = getIntegerExtension("authStatusCode.verify", -1);

                // If both the verify and auth status codes are missing,
                // throw an error to the listener, as otherwise no code will be found to match
                // and no error will be given to the listener
                if ((serverAuthStatusCode == -1) && (serverVerifyStatusCode == -1)) {
                    AuthenticatorError error = new AuthenticatorError(2,
                            "ADoS Authentication Status Codes are missing.");
                    throwCaptureCompleteClientError(error, getCaptureCompleteListener());
                } else {
                    // -1 when the key is absent. Only an exact 0 triggers the extra error below,
                    // so in that case the listener gets a ServerValidationError result first and
                    // then a client error.
                    int retriesRemaining = getIntegerExtension("retriesRemaining",-1);
                    setRetriesRemainig(getIntegerExtension("retriesRemaining",-1));

                    AuthenticatorError authError = getAuthError(serverVerifyStatusCode,serverAuthStatusCode);

                    notifyListenerOfServerValidationError(authError, retriesRemaining,getCaptureCompleteListener());

                    if (retriesRemaining == 0) {
                        throwCaptureCompleteClientError(new AuthenticatorError(2,
                                getNoRetriesRemainingMessage(authError.getMessage())), getCaptureCompleteListener());
                    }
                }
            } catch (Exception ex) {
                throwCaptureCompleteException(ex, getContext().
                        getString(R.string.server_user_auth_processing_failed), getCaptureCompleteListener());
            }

        }

        /**
         * The verify code wins whenever it is present. For example, verify 5 with auth 3 yields
         * code 5, and the auth code is used only when verify is -1.
         */
        public AuthenticatorError getAuthError(int serverVerifyStatusCode,int serverAuthStatusCode){
            if (serverVerifyStatusCode != -1) {
                return new AuthenticatorError
                        (serverVerifyStatusCode,errorMapper.getErrorString(getContext(),serverVerifyStatusCode));
            } else {
                return new AuthenticatorError
                        (serverAuthStatusCode, errorMapper.getErrorString(getContext(),serverAuthStatusCode));
            }
        }

        /**
         * With a null listener nothing is sent. Note that the key here is "RetriesRemaining", not
         * "attemptsRemaining".
         */
        public void notifyListenerOfServerValidationError(
                AuthenticatorError authErr,int retriesRemaining, CaptureCompleteListener listener) {

            if (listener != null) {
                CaptureCompleteResult result = new CaptureCompleteResult("ServerValidationError",authErr);
                result.getInfo().putInt("RetriesRemaining",retriesRemaining);
                listener.onCaptureComplete(result);
            }
        }

        /**-
         * Called to handle server responses to a terminate request.
         *
         * @param serverResponse : The Bundle instance containing response data.
         */
        @Override
        public void terminateOnServerResponse(@Nonnull Bundle serverResponse) {
            try {
                // A missing "AuthSuccess" is treated as failure.
                boolean success = serverResponse.getBoolean("AuthSuccess", false);

                // If the validation of the server response fails, call fail
                if (success && !validateAdosSuccessResponse(serverResponse)) {
                    // This path neither clears the capture data nor calls notifyTerminateComplete.
                    onServerAuthenticationFailed(serverResponse);
                } else {
                    // Capture data is cleared before either listener notification.
                    clearCaptureData();
                    if (success) {
                        notifyListenerOfTerminateSuccess(getCaptureCompleteListener());
                    } else {
                        notifyListenerOfTerminateFailure(getCaptureCompleteListener());
                    }

                    notifyTerminateComplete();
                }
            } catch (Exception ex) {
                throwCaptureCompleteException(ex, getContext().
                                getString(R.string.server_capture_terminate_processing_failed),
                        getCaptureCompleteListener());
            }
        }

        /**-
         * This method can be overridden if you wish the controller to validate the server payload
         * before making a call to onServerAuthenticationFailed. Note, this is only made if the server
         * response indicates a success.
         *
         * @param serverResponse : The payload received from the server.
         * @return boolean : True if the payload is 'valid' else false to make a call to onServerAuthenticationFailed.
         */
        public boolean validateAdosSuccessResponse(Bundle serverResponse) {
            return true;
        }
    }
