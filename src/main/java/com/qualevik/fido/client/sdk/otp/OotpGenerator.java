/*
 * Generates an out-of-band OTP by running a FIDO UAF authentication built from a stored OTP
 * policy, then reading the OTP from extensions on the resulting assertions. generateOotp checks
 * its arguments and SDK state, then runs OotpGenerationTask. The task loads the policy, narrows it
 * to criteria that have keys when an account is named, and serialises a one-element
 * AuthenticationRequest array. Its post-execute step passes that JSON to the
 * AuthenticationProcessor with CallbackAdapter, which relays prompts and failures to the caller's
 * OOTPGenerationCallback and extracts the OTP on completion. Each generateOotp call overwrites the
 * shared generationCallback and cancellableOperation fields. getOOTPTimeToLive separately reports
 * the seconds left in the current time step.
 */
package com.qualevik.fido.client.sdk.otp;

import android.os.Bundle;
import android.util.Base64;

import com.qualevik.fido.client.sdk.auth.AuthenticationProcessor;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorHandle;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorRecord;
import com.qualevik.fido.client.sdk.authMan.EmbeddedAuthenticatorInfo;
import com.qualevik.fido.client.sdk.core.AuthenticationCallback;
import com.qualevik.fido.client.sdk.core.BackupAuthenticatorInfo;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.IChooseAccountCallback;
import com.qualevik.fido.client.sdk.core.IChooseAuthenticatorCallback;
import com.qualevik.fido.client.sdk.core.IDisplayTransactionCallback;
import com.qualevik.fido.client.sdk.core.IFidoSdk;
import com.qualevik.fido.client.sdk.core.IServerDataAuthenticateCallback;
import com.qualevik.fido.client.sdk.core.IUafCancellableClientOperation;
import com.qualevik.fido.client.sdk.core.OOTPGenerationCallback;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyRecord;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.log.AppLogger;
import com.qualevik.fido.client.sdk.model.AccountInfo;
import com.qualevik.fido.client.sdk.model.AuthenticationRequest;
import com.qualevik.fido.client.sdk.model.AuthenticationResponse;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.AuthenticatorSignAssertion;
import com.qualevik.fido.client.sdk.model.Extension;
import com.qualevik.fido.client.sdk.model.MatchCriteria;
import com.qualevik.fido.client.sdk.model.Operation;
import com.qualevik.fido.client.sdk.model.OperationHeader;
import com.qualevik.fido.client.sdk.model.Policy;
import com.qualevik.fido.client.sdk.model.Transaction;
import com.qualevik.fido.client.sdk.model.Version;
import com.qualevik.fido.client.sdk.tlv.TlvInputStream;
import com.qualevik.fido.client.sdk.tlv.TlvParser;
import com.qualevik.fido.client.sdk.tlv.TlvTag;
import com.qualevik.fido.client.sdk.tlv.TlvTagId;
import com.qualevik.fido.client.sdk.tlv.TlvTags;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.ui.PagedUIAuthenticators;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.authenticator.Authenticator.Factor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OotpGenerator implements IOotpGenerator, IUafCancellableClientOperation {

    private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Set at the start of every generateOotp call; CallbackAdapter reads it for every relayed
     * event, so a second call redirects events of a generation still running.
     */
    private OOTPGenerationCallback generationCallback;
    /**
     * Only set after parameter validation passes, so cancelAuthenticationUI does nothing until a
     * valid generateOotp call has supplied a processor.
     */
    private IUafCancellableClientOperation cancellableOperation;
    /**
     * Passed to the processor as the authentication callback; it wraps generationCallback rather
     * than exposing it directly.
     */
    protected AuthenticationCallback authenticationCallback = new CallbackAdapter();

    @Override
    public void generateOotp(AuthenticationProcessor operation, String appId, String accountName,
                               IFidoSdk.AuthenticatorFilter filter,
                               IFidoSdk.OOTPGenerationMode mode,
                               OOTPGenerationCallback callback) {

        AppLogger.debug("***************************");
        AppLogger.debug("SDK UAF GENERATE OOTP START");
        AppLogger.debug("***************************");


        // A null callback is rejected by throwing, since there is no other channel on which to
        // report the error.
        if(callback == null) {
            throw new NullPointerException("ootpGenerationCallback is null");
        }

        // Must be assigned before validateParameters, because a validation failure is reported
        // through authenticationCallback, which forwards to this field.
        generationCallback = callback;

        if(!validateParameters(operation, filter, mode)) {
            return;
        }

        /* Allows an authentication in progress to be cancelled */
        cancellableOperation = (IUafCancellableClientOperation) operation;

        // Checked after validation, so null arguments are reported as UNEXPECTED_ERROR even when
        // the SDK is not initialised.
        if(!SdkState.getInstance().isInitialised()) {
            callback.onUafAuthenticationFailed(Error.SDK_NOT_INITIALISED);
            return;
        }

        /* Execute the authentication task which will get the policy */
        new OotpGenerationTask(operation, appId, accountName, filter, mode).execute();
    }

    /**
     * Checks the processor, then filter, then mode, and logs only the first null found; any null
     * is reported to the caller as UNEXPECTED_ERROR through CallbackAdapter.
     */
    private boolean validateParameters(AuthenticationProcessor operation,
                                       IFidoSdk.AuthenticatorFilter filter,
                                       IFidoSdk.OOTPGenerationMode mode) {
        String errorMsg = null;

        if(operation == null) {
            errorMsg = "authenticationProcessor is null";
        } else if(filter == null) {
            errorMsg = "authenticatorFilter is null";
        } else if(mode == null) {
            errorMsg = "mode is null";
        }

        if(errorMsg != null) {
            AppLogger.error(errorMsg);
            authenticationCallback.onUafAuthenticationFailed(Error.UNEXPECTED_ERROR);

            return false;
        }

        return true;
    }

    /**
     * Attempt to cancel a cancellable operation.
     */
    @Override
    public void cancelAuthenticationUI() {
        // Null until a valid generateOotp call, in which case cancelling is a no-op.
        if (cancellableOperation != null) {
            cancellableOperation.cancelAuthenticationUI();
        }
    }

    /**
     * Builds the authentication request off the caller's path: doInBackground produces requestJson
     * or an Error, and onPostExecute either starts the authentication or reports that Error.
     */
    public class OotpGenerationTask extends TaskExecutor<Error> {

        private final AuthenticationProcessor operation;
        private final String appId;
        private final String accountName;
        private final IFidoSdk.AuthenticatorFilter filter;
        private final IFidoSdk.OOTPGenerationMode mode;
        /**
         * Filled by doInBackground and read by onPostExecute; it stays null when building fails,
         * and onPostExecute then does not use it.
         */
        private String requestJson;

        public OotpGenerationTask(AuthenticationProcessor operation, String appId,
                                  String accountName,
                                  IFidoSdk.AuthenticatorFilter filter,
                                  IFidoSdk.OOTPGenerationMode mode) {
            this.operation = operation;
            this.appId = appId;
            this.accountName = accountName;
            this.filter = filter;
            this.mode = mode;
        }

        @Override
        public Error doInBackground() {

            // Every failure is turned into a returned Error instead of escaping: processing errors
            // keep their own code, anything else becomes UNEXPECTED_ERROR.
            try {
                /* Load the policy */
                String json = OotpPolicyStorage.loadPolicy();
                // A missing stored policy is reported as NO_SUITABLE_AUTHENTICATOR, the same code
                // used when no criteria have keys.
                if(json == null) {
                    AppLogger.error("No OOTP policy found.");
                    throw new UafProcessingException(Error.NO_SUITABLE_AUTHENTICATOR);
                }

                /* Create a AuthenticationRequest object */
                requestJson = buildAuthenticationRequest(json);

            } catch(UafProcessingException e) {
                AppLogger.error("OOTP Generation failed. Error: [" + e.getError() + "]");
                return e.getError();
            } catch(Throwable t) {
                AppLogger.error("Exception thrown during OOTP generation");
                AppLogger.error(AppLogger.getStackTraceString(t));
                return Error.UNEXPECTED_ERROR;
            }

            return Error.NO_ERROR;
        }

        /**
         * Extension id added to the header in SignWithOTP mode.
         */
        protected static final String OOTPTRANSACTIONUI = "com.qualevik.otp.otpTransactionUI";

        /**
         * Builds an Auth header for UAF version 1.0 under the given appId; only SignWithOTP mode
         * adds the single extension, with data "true".
         */
        public OperationHeader buildOperationHeader() {
            OperationHeader header = new OperationHeader();
            header.op = Operation.Auth;
            header.upv = new Version(1, 0);
            header.appID = appId;
            if(mode == IFidoSdk.OOTPGenerationMode.SignWithOTP) {
                header.exts = new Extension[1];
                header.exts[0] = new Extension();
                header.exts[0].id = OOTPTRANSACTIONUI;
                header.exts[0].data = "true";
            }

            return header;
        }

        /**
         * Build an AuthenticationRequest with embedded Policy from OOTP policy.
         */
        public String buildAuthenticationRequest(String policyJson) {
            // The request is serialised as a one-element array, which is the shape the processor
            // is given as request JSON.
            AuthenticationRequest[] request = new AuthenticationRequest[1];

            request[0] = new AuthenticationRequest();
            request[0].header = buildOperationHeader();
            request[0].policy = parsePolicy(policyJson);

            return gson.toJson(request);
        }

        /**
         * The stored policy JSON is a two-level array of match criteria; it is filtered by key
         * availability only when an account name was given, otherwise it is sent unchanged.
         */
        public Policy parsePolicy(String json) {
            Policy policy = new Policy();

            policy.accepted = gson.fromJson(json, MatchCriteria[][].class);

            if(accountName != null) {
                addKeyIdsToPolicy(policy);
            }

            return policy;
        }

        /**
         * Each inner array of the accepted policy is treated as a set whose every criterion needs
         * a key. A set survives only if each of its criteria has at least one key record for the
         * app and account, and each surviving criterion is pinned to its first key ID. For
         * example, accepted [[A],[A,B]] with keys only for aaid A becomes [[A]]. Criteria are
         * modified in place, including those in sets later dropped.
         */
        public void addKeyIdsToPolicy(Policy policy) {
            //cache of authenticator records so can easily look up
            Map<String, KeyRecord[]> cachedRecords = new HashMap<>();
            //new array of accepted match criteria
            List<MatchCriteria[]> acceptedCriteria = new ArrayList<>();
            ///if the app id has not been set by the end user of the SDK then set the app ID as the facet id
            String useAppId = appId != null && appId.length() != 0?appId:UafMessageUtils.getFacetId(SdkState.getInstance().getContext());

            //For each of the allowed authenticators check which ones have keys associated with them and therefore what keys should be used
            for(MatchCriteria[] matchCriteria:policy.accepted) {
                // Reset per criteria set; the inner loop stops at the first criterion without
                // keys, so later criteria in that set are not looked up.
                boolean canAuthenticate = true;
                for(MatchCriteria currentMatchCriteria:matchCriteria) {
                    KeyRecord[] keyRecords = findAuthenticators(cachedRecords, currentMatchCriteria, useAppId);
                    if(keyRecords != null && keyRecords.length != 0) {
                        //key is selected, so find the matching key record and set that as the keyID
                        currentMatchCriteria.keyIDs = new String[1];
                        currentMatchCriteria.keyIDs[0] = keyRecords[0].getKeyId();
                    } else {
                        //no key was found for this authenticator so this set of criteria can't be considered
                        canAuthenticate = false;
                        break;
                    }
                } 
                if(canAuthenticate) {
                    acceptedCriteria.add(matchCriteria);
                }
            }
            // If no set survives, this exception escapes to doInBackground, which returns its
            // NO_SUITABLE_AUTHENTICATOR code.
            if(acceptedCriteria.size() == 0) {
                AppLogger.error("No suitable authenticators found for generating OOTP.");
                throw new UafProcessingException(Error.NO_SUITABLE_AUTHENTICATOR);
            } else {
                policy.accepted = acceptedCriteria.toArray(new MatchCriteria[acceptedCriteria.size()][]);
            }
        }

        /**
         * Looks up key records by the criterion's first aaid only, and caches the result per aaid
         * for one policy pass. The cache is checked with containsKey, so a null or empty lookup is
         * also cached, and a second set naming the same aaid does not query the database again.
         */
        public KeyRecord[] findAuthenticators(Map<String, KeyRecord[]> cachedRecords, MatchCriteria currentMatchCriteria, String useAppId) {
            KeyRecord[] records;
            if(cachedRecords.containsKey(currentMatchCriteria.aaid[0])) {
                records = cachedRecords.get(currentMatchCriteria.aaid[0]);
            } else {
                //this aaid has not been looked up yet so find the matching key records
                records = SdkState.getInstance().getPrimaryDb().findKeyRecords(currentMatchCriteria.aaid[0], useAppId, accountName);
                cachedRecords.put(currentMatchCriteria.aaid[0], records);
            }
            return records;
        }

        @Override
        public void onPostExecute(Error result) {
            AppLogger.debug("Generate OOTP post execute");

            // Any non-zero code is treated as failure and sent straight to generationCallback
            // rather than through CallbackAdapter.
            int errorCode = result.getCode();

            if(errorCode == 0) {
                // Call the operation to make the authentication request
                operation.authenticate(requestJson, null, filter, authenticationCallback);

            } else {
                AppLogger.error("Generate OOTP error. Code: " + result.getCode() + ". Message: " + result.getMessage());
                generationCallback.onUafAuthenticationFailed(result);
            }
        }
    }

    /**
     * The callback delivered when the generation authentication is complete.
     */
    public class CallbackAdapter extends AuthenticationCallback {

        /**
         * Called when the authentication completes; extracts the generated OOTP from the response.
         *
         * @param response    the AuthenticationResponse generated by the authenticator.
         */
        @Override
        public void onUafAuthenticationComplete(String response) {
            Error error = null;
            String otpValue = null;
            String otpCodeType = null;
            Authenticator[] allowedAuthenticators = null;

            try {
                //Validate the response
                AuthenticationResponse responses[] =
                        (AuthenticationResponse[]) UafMessageUtils.validateUafMessage(response, UafMessageUtils.OpDirection.Response, Operation.Auth);

                // Holds one entry per assertion of the first response, in assertion order, and is
                // passed to the caller along with the OTP.
                allowedAuthenticators = new Authenticator[responses[0].assertions.length];

                //Process assertions and extract the required information
                for (int i = 0; i < responses[0].assertions.length; i++) {
                    // The aaid is read from each assertion's own TLV data and used to find the
                    // authenticator registered under it.
                    AuthenticatorSignAssertion assertion = responses[0].assertions[i];

                    //find the authenticator using the aaid
                    String aaid = extractAaid(assertion);
                    AuthenticatorRecord authenticator =
                            AuthenticatorRegistry.getInstance().findRecord(aaid);

                    //Add the allowed authenticator.
                    allowedAuthenticators[i] = authenticator.getInfo().getAuthenticator();

                    //Only Embedded and ADoS adapter assertions are processed.
                    if (authenticator.getHandle().getType() == AuthenticatorHandle.Type.Embedded ||
                            authenticator.getHandle().getType() == AuthenticatorHandle.Type.ADoS) {

                        //Extract data from the assertion if it's supported OTP TYPE
                        if (((EmbeddedAuthenticatorInfo) authenticator.getInfo()).getSdkAuthenticator().getFactor() == Factor.OTP) {

                            //Get the extensions
                            Extension[] exts = assertion.exts;

                            //Loop through the extensions and get the OTP code
                            for (Extension ext : exts) {
                                // Unrecognised extension ids are ignored by the switch.
                                switch (ext.id) {
                                    case "com.qualevik.otpValue":
                                        otpValue = ext.data;
                                        break;
                                    case "com.qualevik.transactionData":
                                        otpCodeType = ext.data;
                                        break;
                                }
                            }
                        }
                    }
                }
            }
            catch (UafProcessingException e) {
                AppLogger.error("OOTP Generation Completion failed. Error: ["+e.getError()+"]");
                error = e.getError();
            } catch (Throwable t) {
                AppLogger.error("Exception thrown during OOTP generation completion");
                AppLogger.error(AppLogger.getStackTraceString(t));
                error = Error.UNEXPECTED_ERROR;
            }

            // Failures go through this adapter's own onUafAuthenticationFailed, which forwards
            // them to generationCallback.
            if(error != null) {
                //Failed to validate or process the response
                this.onUafAuthenticationFailed(error);
            } else {
                //OTP generation was successful!
                Bundle b = new Bundle();
                AppLogger.debug("******************************");
                AppLogger.debug("SDK UAF GENERATE OOTP COMPLETE");
                AppLogger.debug("******************************");
                // An empty Bundle is passed as the extras argument.
                generationCallback.onOtpGenerated(otpValue, otpCodeType, allowedAuthenticators, b);
            }

            return;
        }

        /**
         * Decodes the URL-safe Base64 assertion, parses it as TLV data and returns the value of
         * the AAID tag as a string built with the platform default charset.
         */
        public String extractAaid(AuthenticatorSignAssertion authenticatorSignAssertion) {
            byte[] uafMessage = Base64.decode(authenticatorSignAssertion.assertion, Base64.URL_SAFE);

            /* Create the TLV objects from the response */
            TlvInputStream tlvObj = new TlvInputStream(uafMessage);
            TlvParser findHandlers = new TlvParser();

            TlvTags tlvs;

            try {
                tlvs = findHandlers.parse(tlvObj, false);
            }
            catch (Exception e) {
                AppLogger.error("Invalid sign assertion.");
                // Parse failures are rethrown unchecked, so the caller's generic catch reports
                // them as UNEXPECTED_ERROR.
                throw new RuntimeException("Invalid sign assertion.", e);
            }

            TlvTag aaid = (TlvTag) tlvs.getTagMap().get(TlvTagId.TAG_AAID.id);

            return new String(aaid.value);
        }

        @Override
        public void chooseAccount(AccountInfo[] accountInfos, IChooseAccountCallback callback) {
                // This method and the following overrides relay each prompt or event unchanged to
                // the caller's generation callback, so the caller drives account choice,
                // authenticator choice and transaction display.
                generationCallback.chooseAccount(accountInfos, callback);
            }

        @Override
        public void chooseAuthenticator(Authenticator[][] matchedAuthenticators, IChooseAuthenticatorCallback callback) {
                generationCallback.chooseAuthenticator(matchedAuthenticators, callback);
        }

        @Override
        public void displayTransaction(Transaction transaction, IDisplayTransactionCallback callback) {
                generationCallback.displayTransaction(transaction, callback);
        }

        @Override
        public void onAuthenticationAttemptFailed(Authenticator authenticator, Bundle extras) {
                generationCallback.onAuthenticationAttemptFailed(authenticator, extras);
        }

        @Override
        public void onChooseBackupAuthenticator(BackupAuthenticatorInfo backupAuthenticatorInfo) {
            generationCallback.onChooseBackupAuthenticator(backupAuthenticatorInfo);
        }

        @Override
        public void onPagedUIAuthenticatorsReady(PagedUIAuthenticators pagedUIAuthenticators) {
                generationCallback.onPagedUIAuthenticatorsReady(pagedUIAuthenticators);
        }

        @Override
        public void onServerData(String serverData, IServerDataAuthenticateCallback callback) {
                generationCallback.onServerData(serverData, callback);
        }

        @Override
        public void onUafAuthenticationFailed(Error error) {
                generationCallback.onUafAuthenticationFailed(error);
        }


    } // End CallbackAdapter class

    /**
     * Splits epoch seconds into a whole time-step index and the seconds left in that step. With
     * currentSeconds 125 and interval 60, timeStep is 2 and timeRemaining is 60 - (125 - 120) =
     * 55; exactly on a boundary, such as 120, it returns the full 60, never 0.
     */
    private TimeWindow computeTimeWindow(long currentSeconds, int timeInterval) {
        TimeWindow timeWindow = new TimeWindow();
        timeWindow.timeStep = currentSeconds / timeInterval;
        timeWindow.timeRemaining = (int)(timeInterval - (currentSeconds - (timeWindow.timeStep * timeInterval)));

        return timeWindow;
    }

    @Override
    public int getOOTPTimeToLive() {
        int timeInterval;
        try {
            timeInterval = OotpTimeIntervalStorage.loadTimeInterval(); // Throws
        }
        catch (Exception e) {
            // Failures from loading or parsing the stored interval are rethrown unchecked.
            throw new RuntimeException("Failed to get OOTP time interval.", e);
        }
        Date currentDate = Calendar.getInstance().getTime();
        // Current time in milliseconds is divided by 1000 to give whole seconds.
        TimeWindow timeWindow = this.computeTimeWindow(currentDate.getTime() / 1000, timeInterval);
        return timeWindow.timeRemaining;
    }

    public class TimeWindow {
        /**
         * Index of the current step since the epoch; timeRemaining is seconds until the next step
         * starts.
         */
        long timeStep;
        int timeRemaining;

        private TimeWindow() {}
    } // End TimeWindow class
}
