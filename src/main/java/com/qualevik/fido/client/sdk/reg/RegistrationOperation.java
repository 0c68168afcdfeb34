/*
 * Runs a UAF registration in two stages. startRegistration checks the request, refuses to start
 * while a run is in progress, builds a fresh RegistrationContext and launches a background task.
 * The task parses the request, records the chosen request, app ID and final challenge in that
 * context, and filters the known authenticators by policy and by request. When the task completes,
 * it either reports failure through the context's callback or starts an AuthenticatorRegistration
 * with the context and the filter result, and passes that run's callbacks on. The taskRunning flag
 * stops runs from overlapping and is cleared when a run completes, fails, finishes or is
 * cancelled.
 */
package com.qualevik.fido.client.sdk.reg;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.auth.UserAuthRetryAttemptManager;
import com.qualevik.fido.client.sdk.authMan.RegistrationCallbackAdapter;
import com.qualevik.fido.client.sdk.authMan.RegistrationContext;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.IUafCancellableClientOperation;
import com.qualevik.fido.client.sdk.core.IUafRegistrationCallback;
import com.qualevik.fido.client.sdk.core.IUafRegistrationExCallback;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager2;
import com.qualevik.fido.client.sdk.log.AppLogger;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.fido.client.sdk.model.Operation;
import com.qualevik.fido.client.sdk.model.RegistrationRequest;
import com.qualevik.fido.client.sdk.model.UafProtocolMessageBase;
import com.qualevik.fido.client.sdk.policy.AuthenticatorFilterResult;
import com.qualevik.fido.client.sdk.policy.AuthenticatorRegMapper;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.uaf.asm.AsmState;
import com.qualevik.fido.client.sdk.uaf.client.UafClientState;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class RegistrationOperation implements RegistrationClient, IUafCancellableClientOperation {

    /**
     * Gson is built with HTML escaping turned off, so characters such as < > = & stay literal in
     * whatever JSON createFinalChallenge builds with it.
     */
    private Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * State for one run; initState replaces it on each accepted start, and both the task and the
     * authenticator run read and write it.
     */
    private RegistrationContext state;
    private AuthenticatorRegistration operation;
    private RegistrationTask task;

    /**
     * While this is true, startRegistration ignores new calls without calling any callback.
     */
    private boolean taskRunning = false;

    /**
     * doInBackground fills in state and filterResult; onPostExecute then either fails the run or
     * starts the authenticator stage.
     */
    public class RegistrationTask extends TaskExecutor<Error> {

        private final String requestJson;
        private final Bundle extras;

        /**
         * Written by doInBackground and read by runAuthentication, which handles only the
         * authenticators that passed both filters.
         */
        private AuthenticatorFilterResult filterResult;

        /**
         * Stores the request message and the extras for the task.
         */
        public RegistrationTask(String requestJson, Bundle extras) {
            this.requestJson = requestJson;
            this.extras = extras;
        }

        /**
         * Validates the registration request and filters the authenticators that match its policy.
         *
         * @return the error result, NO_ERROR on success
         */
        @Override
        public Error doInBackground() {

            Error result = Error.NO_ERROR;

            AuthenticatorRegMapper regMapper = SdkState.getInstance().getPolicy();

            AppLogger.debug("Register: " + requestJson);

            try {

                UafProtocolMessageBase messages[] = UafMessageUtils.validateUafMessage(requestJson, UafMessageUtils.OpDirection.Request, Operation.Reg, true);

                // Only a single message is accepted: an array holding two requests yields
                // PROTOCOL_ERROR, so the requestIndex chosen below always comes from a one-element
                // array.
                if (messages.length != 1) {
                    AppLogger.error("Invalid number of UAF messages in the request.");
                    throw new UafProcessingException(Error.PROTOCOL_ERROR);
                }

                // The cast needs validateUafMessage to return a RegistrationRequest[] for
                // Operation.Reg; any other runtime type throws ClassCastException, which is caught
                // below as UNEXPECTED_ERROR.
                state.requests = (RegistrationRequest[]) messages;

                state.requestIndex = UafMessageUtils.getMostPreferredMessageIndex(state.requests);
                state.extras = extras;

                RegistrationRequest request = state.getRequest();

                ExtensionManager2.loadExtensions(request.header.exts);

                // A null or empty appID falls back to the facet ID taken from the SDK context.
                if (request.header.appID == null || request.header.appID.length() == 0) {
                    state.appId = UafMessageUtils.getFacetId(SdkState.getInstance().getContext());
                } else {
                    state.appId = request.header.appID;
                }

                // This must come after appId is resolved, because the final challenge is built
                // from state.appId together with the server challenge.
                state.finalChallenge = UafMessageUtils.createFinalChallenge(state.appId, request.challenge, gson);

                // Match the request policy against the available authenticators, then filter the matches by the request.

                filterResult = regMapper.filterByPolicy(AuthenticatorRegistry.getInstance().getAuthenticators(), request.policy, state.appId, null, null);
                // The policy result is narrowed a second time using the request; filterByPolicy
                // was given null for its last two arguments.
                filterResult = regMapper.filterByRequest(filterResult, request);

                if (filterResult.getAuthenticators().length == 0) {
                    AppLogger.error("No suitable authenticators found.");
                    throw new UafProcessingException(Error.NO_SUITABLE_AUTHENTICATOR);
                }

            } catch (UafProcessingException e) {
                // A UafProcessingException keeps its own error code, while any other Throwable
                // becomes UNEXPECTED_ERROR, so doInBackground never throws.
                AppLogger.error("Registration failed. Error: [" + e.getError() + "]");
                result = e.getError();
            } catch (Throwable t) {
                AppLogger.error("Exception thrown during registration");
                AppLogger.error(AppLogger.getStackTraceString(t));
                result = Error.UNEXPECTED_ERROR;
            }

            return result;
        }

        @Override
        public void onPostExecute(Error result) {

            // The reference is cleared first, so a later cancelAuthenticationUI does not cancel a
            // task that has already finished.
            task = null;

            AppLogger.debug("Registration filter authenticators post execute");

            // The lock check runs before the result check, so a retry count of zero reports
            // USER_LOCKED_ON_SERVER whether the filtering succeeded or failed.
            if (state.userAuthRetryAttemptManager.getUserRetryAttempts() == 0) {
                AppLogger.error("The user account is locked or suspended on the server");
                taskRunning = false;
                state.callback.onUafRegistrationFailed(Error.USER_LOCKED_ON_SERVER);
                return;
            }
            
            // Only code 0 moves on to the authenticator stage; any other code ends the run and is
            // passed to the caller unchanged.
            if (result.getCode() == 0) {
                runAuthentication();
            } else {
                AppLogger.error("Filter authenticators error. Code: " + result.getCode() + ". Message: " + result.getMessage());
                taskRunning = false;
                state.callback.onUafRegistrationFailed(result);
            }
        }

        @Override
        public void onCancelled() {
            // Cancelling only resets the flag and the reference; the caller's callback is not
            // called.
            taskRunning = false;
            task = null;
        }

        private void runAuthentication() {

            // The operation is kept in the outer field so that cancelAuthenticationUI can reach it
            // while the authenticator UI is showing.
            operation = AuthenticatorRegistrationFactory.create();

            operation.start(state, filterResult, new AuthenticatorRegistrationCallback() {

                @Override
                public void onUafRegistrationComplete(String uafResponseMessage) {
                    taskRunning = false;
                    state.callback.onUafRegistrationComplete(uafResponseMessage);
                }

                @Override
                public void onFinished() {
                    // The flag is cleared without notifying the caller.
                    taskRunning = false;
                }


                // The remaining callbacks are passed on to the caller's callback.

                @Override
                public void onAuthenticationAttemptFailed(Authenticator authenticator, Bundle failureReason) {
                    // taskRunning stays set here, because a failed attempt does not end the run.
                    state.callback.onAuthenticationAttemptFailed(authenticator, failureReason);
                }

                @Override
                public void onUafRegistrationFailed(Error error) {
                    taskRunning = false;
                    state.callback.onUafRegistrationFailed(error);
                }

                @Override
                public void onUserLockWarning() {
                    state.callback.onUserLockWarning();
                }
            });
        }
    }

    public RegistrationOperation(){
    }

    @Override
    public void cancelAuthenticationUI() {
        AppLogger.debug("cancelAuthenticationUI()");

        // Depending on the stage, the background task, the authenticator operation or both may be
        // null; each is cancelled only if present.
        if (task != null) {
            AppLogger.debug("cancelAuthenticationUI cancelling mFilterRegAuthenticatorsTask");
            task.cancel(true);
        }
        // The flag is cleared at once, so a new register call is accepted even before onCancelled
        // runs.
        taskRunning = false;

        if (operation != null) {
            operation.cancelAuthenticationUI();
        }
    }

    @Override
    public void register(String registrationRequest, Bundle extras, final IUafRegistrationCallback registrationCallback) {

        // A null callback throws at once, because there would be no way to report a failure.
        if (registrationCallback == null) {
            throw new NullPointerException("registrationCallback is null");
        }

        // The plain callback is wrapped with extended set to false; the overload below uses true.
        startRegistration(registrationRequest, extras, new RegistrationCallbackAdapter(registrationCallback), false);
    }

    @Override
    public void register(String registrationRequest, Bundle extras, final IUafRegistrationExCallback registrationCallback) {

        if (registrationCallback == null) {
            throw new NullPointerException("registrationCallback is null");
        }

        startRegistration(registrationRequest, extras, new RegistrationCallbackAdapter(registrationCallback), true);
    }

    private void startRegistration(String registrationRequest, Bundle extras, RegistrationCallbackAdapter callback, boolean extended) {
        
        AppLogger.debug("**********************");
        AppLogger.debug("SDK UAF REGISTER START");
        AppLogger.debug("**********************");

        // A second call during a run is dropped, and its callback is never called.
        if (taskRunning) {
            AppLogger.debug("Async task running, do nothing.");
        } else {
            AppLogger.debug("Async task not running, go ahead...");

            if (!isRequestValid(registrationRequest, callback)) {
                return;
            }

            if (!SdkState.getInstance().isInitialised()) {
                callback.onUafRegistrationFailed(Error.SDK_NOT_INITIALISED);
                return;
            }

            // initState has to run before the task is created, because doInBackground writes into
            // the new state.
            initState(callback, extended);

            task = new RegistrationTask(registrationRequest, extras);

            taskRunning = true;

            task.execute();
        }
    }

    /**
     * Only null is rejected here; an empty string passes and fails later inside
     * validateUafMessage.
     */
    private boolean isRequestValid(String authenticationRequest, RegistrationCallbackAdapter callback) {

        if (authenticationRequest == null) {
            AppLogger.error("authenticationRequest is null");
            callback.onUafRegistrationFailed(Error.UNEXPECTED_ERROR);
            return false;
        }

        return true;
    }

    private void initState(RegistrationCallbackAdapter callback, boolean extended) {
        task = null;
        operation = null;

        state = new RegistrationContext();
        state.callback = callback;
        state.extended = extended;
        state.userAuthRetryAttemptManager = new UserAuthRetryAttemptManager();

        // Both singletons are reset at each start, so their state does not carry over from an
        // earlier run.
        UafClientState.getInstance().reset();
        AsmState.getInstance().reset();
    }
}
