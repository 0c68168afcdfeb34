package com.qualevik.fido.client.sdk.core.impl;

import androidx.annotation.NonNull;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.auth.AuthenticationOperation;
import com.qualevik.fido.client.sdk.auth.AuthenticationOperationImpl;
import com.qualevik.fido.client.sdk.core.AuthenticationCallback;
import com.qualevik.fido.client.sdk.core.IFidoSdk;
import com.qualevik.fido.client.sdk.core.ILocationListener;
import com.qualevik.fido.client.sdk.core.INotifyUafResultCallback;
import com.qualevik.fido.client.sdk.core.IUafAuthenticationCallback;
import com.qualevik.fido.client.sdk.core.IUafAuthenticationExCallback;
import com.qualevik.fido.client.sdk.core.IUafCheckForRegistrationsCallback;
import com.qualevik.fido.client.sdk.core.IUafCheckPolicyCallback;
import com.qualevik.fido.client.sdk.core.IUafClientOperation;
import com.qualevik.fido.client.sdk.core.IUafDeregistrationCallback;
import com.qualevik.fido.client.sdk.core.IUafDiscoverCallback;
import com.qualevik.fido.client.sdk.core.IUafInitialiseCallback;
import com.qualevik.fido.client.sdk.core.IUafRegistrationCallback;
import com.qualevik.fido.client.sdk.core.IUafRegistrationExCallback;
import com.qualevik.fido.client.sdk.core.NotifyResultCallback;
import com.qualevik.fido.client.sdk.core.OOTPGenerationCallback;
import com.qualevik.fido.client.sdk.core.OOTPGenerationParams;
import com.qualevik.fido.client.sdk.dereg.Deregistrar;
import com.qualevik.fido.client.sdk.dereg.ResetHandler;
import com.qualevik.fido.client.sdk.dereg.ResetManager;
import com.qualevik.fido.client.sdk.dereg.UafDeregistrationOperation;
import com.qualevik.fido.client.sdk.discover.Discoverer;
import com.qualevik.fido.client.sdk.discover.DiscoveryHelper;
import com.qualevik.fido.client.sdk.discover.DiscoveryHelperImpl;
import com.qualevik.fido.client.sdk.discover.UafDiscoveryOperation;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.LocationTracker;
import com.qualevik.fido.client.sdk.exts.PushTokenStore;
import com.qualevik.fido.client.sdk.init.Initialiser;
import com.qualevik.fido.client.sdk.init.UafInitialiser;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.fido.client.sdk.model.AuthenticatorReg;
import com.qualevik.fido.client.sdk.model.DiscoveryData;
import com.qualevik.fido.client.sdk.notify.ResultNotifier;
import com.qualevik.fido.client.sdk.notify.ResultNotifierImpl;
import com.qualevik.fido.client.sdk.otp.OotpGenerator;
import com.qualevik.fido.client.sdk.otp.OotpProvider;
import com.qualevik.fido.client.sdk.policy.PolicyChecker;
import com.qualevik.fido.client.sdk.policy.PolicyCheckerImpl;
import com.qualevik.fido.client.sdk.policy.PolicyEnforcer;
import com.qualevik.fido.client.sdk.policy.PolicyEnforcerImpl;
import com.qualevik.fido.client.sdk.reg.Registrar;
import com.qualevik.fido.client.sdk.reg.RegistrationOperation;
import com.qualevik.fido.client.sdk.state.KeyStateHandler;
import com.qualevik.fido.client.sdk.state.KeyStateHandlerImpl;
import com.qualevik.fido.client.sdk.state.Keys;
import com.qualevik.fido.client.sdk.state.KeysStore;
import com.qualevik.fido.client.sdk.state.KeysStoreImpl;
import com.qualevik.fido.client.sdk.state.LockStateStore;
import com.qualevik.fido.client.sdk.state.LockStateStoreImpl;
import com.qualevik.fido.client.sdk.state.StateManager;
import com.qualevik.fido.client.sdk.state.StateManagerImpl;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.util.SDKPreferences;
import com.qualevik.sdk.authenticator.CaptureFragmentFactory;

/**
 * Facade that holds one instance of each operation component. Every asynchronous method starts
 * work on its component and returns that same component as the operation handle. Each
 * implementation created in the constructor must therefore also implement IUafClientOperation, or
 * the cast throws ClassCastException. Repeated calls return the same handle object.
 */
public class FidoSdkImpl implements IFidoSdk {

    private Initialiser initialiser;
    private Registrar registrar;
    private AuthenticationOperation authenticator;
    private Deregistrar deregistrar;
    private ResultNotifier notifier;
    private PolicyChecker policyChecker;
    private Discoverer discoverer;
    private PolicyEnforcer policyEnforcer;
    private LockStateStore stateStore;
    private KeyStateHandler keyStateHandler;
    private DiscoveryHelper discoveryHelper;
    private StateManager stateManager;
    private ResetHandler deregistrationHelper;
    private KeysStore keysStore;
    private OotpProvider otpGenerator;

    public FidoSdkImpl(Context androidContext) {

        // All components are created before the context check, so a null context still builds them
        // and only then throws.
        initialiser = new UafInitialiser();
        registrar = new RegistrationOperation();
        authenticator = new AuthenticationOperationImpl();
        deregistrar = new UafDeregistrationOperation();
        notifier = new ResultNotifierImpl();
        policyChecker = new PolicyCheckerImpl();
        discoverer = new UafDiscoveryOperation();
        policyEnforcer = new PolicyEnforcerImpl();
        stateStore = new LockStateStoreImpl();
        keyStateHandler = new KeyStateHandlerImpl();
        discoveryHelper = new DiscoveryHelperImpl();
        stateManager = new StateManagerImpl();
        deregistrationHelper = new ResetManager();
        keysStore = new KeysStoreImpl();
        otpGenerator = new OotpGenerator();

        if (androidContext == null) {
            throw new NullPointerException("androidContext is null");
        }
        // The context is stored in the process-wide SdkState singleton. Constructing a second
        // instance replaces it for every user of SdkState, including the fallback message in
        // MappedError.
        SdkState.getInstance().setContext(androidContext);
        // Runs after the context is stored, using the same context.
        SDKPreferences.initialize(androidContext); //initialise the shared preference utility
    }

    /**
     * Initialise the SDK with the default parameters.
     *
     * @param callback The callback to receive the success or error result
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation initialise(IUafInitialiseCallback callback) {
        // Null bundle and null capture factory. All three initialise overloads share one
        // initialiser, so each returns the same handle.
        initialiser.initialise(null, null, callback);
        return (IUafClientOperation) initialiser;
    }

    /**
     * Initialise the SDK as normal but in addition allow additional initialisation params to be
     * set in the bundle.
     *
     * @param bundle   containing additional initialisation parameters
     * @param callback The callback to receive the success or error result
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation initialise(Bundle bundle, IUafInitialiseCallback callback) {
        initialiser.initialise(bundle, null, callback);
        return (IUafClientOperation) initialiser;
    }

    /**
     * Check if the SDK has been initialised.
     *
     * @return true if the SDK has been initialised, false if not
     */
    @Override
    public boolean isInitialised() {
        return initialiser.isInitialised();
    }


    /**
     * Returns the status of the SDK.
     *
     * @return Bundle containing the SDK status.
     */
    @Override
    public Bundle getStatus() {
        return stateManager.getStatus();
    }

    /**
     * Start location services.
     *
     * @param listener ILocationListener will be used to receive notification if location was captured
     * @return boolean true if a location value is already available after starting, false otherwise
     */
    @Override
    public boolean startLocator(ILocationListener listener) {
        SdkState sdkState = SdkState.getInstance();
        // Uses the context stored by the constructor. A latitude of Float.MAX_VALUE is treated as
        // no location yet, so false means updates were started but nothing had been captured by
        // the time of return.
        LocationTracker.getInstance().startLocationUpdates(sdkState.getContext(), listener);

        //Check if there are results now
        return (LocationTracker.getInstance().getLatitude() != Float.MAX_VALUE);
    }

    /**
     * Stop location services if they have been started.
     */
    @Override
    public void stopLocator() {
        SdkState sdkState = SdkState.getInstance();
        LocationTracker.getInstance().stopLocationUpdates(sdkState.getContext());
    }

    /**
     * Check for registrations based on application, optional username and optional aaid.
     *
     * @param appId       String required
     * @param username    String optional, can be null
     * @param aaid        String optional, can be null
     * @param callback IUafCheckForRegistrationsCallback
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation checkForRegistrations(String appId, String username, String aaid, IUafCheckForRegistrationsCallback callback) {
        // The same policyEnforcer also serves the synchronous queries below, so this handle and
        // those queries share one instance.
        policyEnforcer.checkForRegistrations(appId, username, aaid, callback);
        return (IUafClientOperation) policyEnforcer;
    }

    /**
     * Returns all unsupported authenticators from the list of authenticators param
     *
     * @param authenticatorList String[] array of authenticator AAIDs that the application
     *                          requires.
     * @return Authenticator[] array of authenticators that are unsupported by the SDK
     */
    @Override
    public Authenticator[] checkForUnsupportedAuthenticators
    (String[] authenticatorList) {
        return discoveryHelper.checkForUnsupportedAuthenticators(authenticatorList);
    }

    /**
     * Check that the authenticator choice is possible based on the application.
     *
     * @param appId       String required
     * @param filter      AuthenticatorFilter authenticator choice
     * @param callback IUafCheckPolicyCallback
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation checkPolicy(String appId, AuthenticatorFilter filter, IUafCheckPolicyCallback callback) {
        // The filter is passed unchanged; the overload without a filter passes null.
        policyChecker.checkPolicy(appId, filter, callback);
        return (IUafClientOperation) policyChecker;
    }

    /**
     * Check that the authenticator choice is possible based on the application.
     *
     * @param appId       String required
     * @param callback IUafCheckPolicyCallback
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation checkPolicy(String appId, IUafCheckPolicyCallback callback) {
        policyChecker.checkPolicy(appId, null, callback);
        return (IUafClientOperation) policyChecker;
    }

    /**
     * Get an array of details of the current policy.
     *
     * @param appID       String required
     * @param username    String optional, can be null
     * @param aaidKey     String optional, can be null
     * @return AuthenticatorReg [] array
     */
    @Override
    public AuthenticatorReg[] getMatchingAuthenticatorList(String appID, String username, String aaidKey) {
        return policyEnforcer.getMatchingAuthenticatorList(appID, username, aaidKey);
    }

    /**
     * Get an array of details of the current policy.
     *
     * @param appID       String required
     * @param username    String optional, can be null
     * @param aaidKey     String optional, can be null
     * @return AuthenticatorReg [][] array
     */
    @Override
    public AuthenticatorReg[][] getMatchingAuthenticators(String appID, String username, String aaidKey) {
        return policyEnforcer.getMatchingAuthenticators(appID, username, aaidKey);
    }

    /**
     * Check if there is a registration for the application, username and authenticator.
     *
     * @param appID    String application Id
     * @param username String username
     * @param aaid     String Authenticator AAID
     * @return true if registered, false otherwise
     */
    @Override
    public boolean isRegistered(String appID, String username, String aaid) {
        return policyEnforcer.isRegistered(appID, username, aaid);
    }

    /**
     * Discover and return the discovery data.
     *
     * @return DiscoveryData result
     * @throws UafProcessingException an exception is thrown if the SDK could not discover any data
     */
    @Override
    public DiscoveryData discover() throws UafProcessingException {
        return discoverer.discover();
    }

    /**
     * Discover and return the discovery data.
     *
     * @param callback The callback to receive the success or error result
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation discover(IUafDiscoverCallback callback) {
        discoverer.discover(callback);
        return (IUafClientOperation) discoverer;
    }

    /**
     * Register the user for the specific application.
     *
     * @param appId       String required
     * @param callback The callback to receive the success or error result
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation register(String appId, IUafRegistrationCallback callback) {
        // Registration without a bundle passes null. The callback type selects the registrar
        // overload.
        registrar.register(appId, null, callback);
        return (IUafClientOperation) registrar;
    }

    /**
     * Register the user for the specific application.  The callback provides more detail
     * (an extended response) to the app.
     *
     * @param appId       String required
     * @param callback The callback to receive the success or error result
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation register(String appId, IUafRegistrationExCallback callback) {
        registrar.register(appId, null, callback);
        return (IUafClientOperation) registrar;
    }

    /**
     * Register the user for the specific application.  In addition any
     * bundle parameters are added.
     *
     * @param appId       String required
     * @param bundle parameters that can be passed to the authenticator
     * @param callback The callback to receive the success or error result
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation register(String appId, Bundle bundle, IUafRegistrationExCallback callback) {
        registrar.register(appId, bundle, callback);
        return (IUafClientOperation) registrar;
    }

    /**
     * Authenticate the user for the specific application.
     *
     * @param appId String required
     * @param callback The callback to receive the success or error result
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation authenticate(String appId, AuthenticationCallback callback) {
        // Defaults the filter to UnregisteredEmbedded.
        return authenticate(appId, AuthenticatorFilter.UnregisteredEmbedded, callback);
    }

    /**
     * Authenticate the user for the specific application. The callback provides more detail
     * (an extended response) to the app.
     *
     * @param appId       String required
     * @param authenticatorChoice AuthenticatorFilter authenticator choice
     * @param callback The callback to receive the success or error result
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation authenticate(String appId, AuthenticatorFilter authenticatorChoice, IUafAuthenticationExCallback callback) {
        // No bundle overload exists for the extended callback, so null is passed.
        authenticator.authenticate(appId, null, authenticatorChoice, callback);
        return (IUafClientOperation) authenticator;
    }

    /**
     * Authenticate the user for the specific application. In addition any
     * bundle parameters are added.
     *
     * @param appId       String required
     * @param bundle parameters that can be passed to the authenticator
     * @param callback The callback to receive the success or error result
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation authenticate(String appId, Bundle bundle, AuthenticationCallback callback) {
        // Defaults the filter to UnregisteredEmbedded and keeps the bundle.
        return authenticate(appId, bundle, AuthenticatorFilter.UnregisteredEmbedded, callback);
    }

    /**
     * Authenticate the user for the specific application. In addition any
     * bundle parameters are added.
     *
     * @param appId       String required
     * @param bundle parameters that can be passed to the authenticator
     * @param authenticatorChoice AuthenticatorFilter authenticator choice
     * @param callback The callback to receive the success or error result
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation authenticate(String appId, Bundle bundle, AuthenticatorFilter authenticatorChoice, AuthenticationCallback callback) {
        authenticator.authenticate(appId, bundle, authenticatorChoice, callback);
        return (IUafClientOperation) authenticator;
    }

    /**
     * Authenticate the user for the specific application.
     *
     * @param appId       String required
     * @param callback The callback to receive the success or error result
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation authenticate(String appId, IUafAuthenticationCallback callback) {
        // Defaults the filter to UnregisteredEmbedded.
        return authenticate(appId, AuthenticatorFilter.UnregisteredEmbedded, callback);
    }

    /**
     * Authenticate the user for the specific application. The callback provides more detail
     * (an extended response) to the app.
     *
     * @param appId       String required
     * @param callback The callback to receive the success or error result
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation authenticate(String appId, IUafAuthenticationExCallback callback) {
        // Defaults the filter to UnregisteredEmbedded.
        return authenticate(appId, AuthenticatorFilter.UnregisteredEmbedded, callback);
    }

    /**
     * Authenticate the user for the specific application.
     *
     * @param appId       String required
     * @param authenticatorChoice AuthenticatorFilter authenticator choice
     * @param callback The callback to receive the success or error result
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation authenticate(String appId, AuthenticatorFilter authenticatorChoice, IUafAuthenticationCallback callback) {
        authenticator.authenticate(appId, null, authenticatorChoice, callback);
        return (IUafClientOperation) authenticator;
    }

    /**
     * Authenticate the user for the specific application.
     *
     * @param appId       String required
     * @param authenticatorChoice AuthenticatorFilter authenticator choice
     * @param callback The callback to receive the success or error result
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation authenticate(String appId, AuthenticatorFilter authenticatorChoice, AuthenticationCallback callback) {
        authenticator.authenticate(appId, null, authenticatorChoice, callback);
        return (IUafClientOperation) authenticator;
    }

    /**
     * Deregister the user.
     *
     * @param appId String required
     * @param callback IUafDeregistrationCallback to receive the callback on completion
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation deregister(String appId, IUafDeregistrationCallback callback) {
        deregistrar.deregister(appId, callback);
        return (IUafClientOperation) deregistrar;
    }

    /**
     * Indicates if the authenticator was provided by the SDK.
     *
     * @param aaid String
     * @return boolean
     */
    @Override
    public boolean isSdkAuthenticator(String aaid) {
        return policyEnforcer.isSdkAuthenticator(aaid);
    }

    /**
     * Notify the result of a UAF operation.
     * @param msg String UAF message
     * @param status short result status code
     * @param callback INotifyUafResultCallback callback
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation notifyUafResult(String msg, short status, INotifyUafResultCallback callback) {
        // This overload calls notifyUafResult on the notifier and does not apply the retry counts
        // from the header extensions. Only the NotifyResultCallback overload does that.
        notifier.notifyUafResult(msg, status, callback);
        return (IUafClientOperation) notifier;
    }

    /**
     * Notify the result of a UAF operation.  The remaining retries carried in the message header
     * extensions are applied first.
     * @param msg String UAF message
     * @param status short result status code
     * @param callback NotifyResultCallback callback
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation notifyUafResult(String msg, short status, NotifyResultCallback callback) {
        // Retry counts are stored on the authentication operation before the notifier runs, user
        // count first. A non-numeric count throws NumberFormatException, and then the notifier is
        // never called.
        applyUserRetries(msg);
        applyAuthRetries(msg);
        notifier.notifyResult(msg, status, callback);
        return (IUafClientOperation) notifier;
    }

    /**
     * Notify the result of a UAF operation without a callback.
     *
     * @param msg    String UAF message
     * @param status short result status code
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation notifyUafResult(String msg, short status) {
        // Passes a null callback and skips the retry extensions.
        notifier.notifyResult(msg, status, null);
        return (IUafClientOperation) notifier;
    }

    /**
     * Re-enrol the user of the application for the authenticator.
     *
     * @param appID    String application Id
     * @param username String username
     * @param aaid     String Authenticator AAID
     */
    @Override
    public void reenrol(String appID, String username, String aaid) {
        keyStateHandler.reenrol(appID, username, aaid);
    }

    /**
     * Unlock the locked application.
     *
     * @param appID    String application Id
     * @param username String userId
     * @param aaid     String Authenticator AAID
     */
    @Override
    public void unlock (String appID, String username, String aaid) {
        stateStore.unlock(appID, username, aaid);
    }

    /**
     * Returns the LockStatus for the parameter passed in.
     *
     * @param appID    String application Id
     * @return the LockStatus
     */
    @Override
    public IFidoSdk.LockStatus getLockStatus(String appID) {
        return stateStore.getLockStatus(appID);
    }

    /**
     * Used to assign the push notification service token.
     *
     * @param token String pushNotification token provided by the notification service
     */
    @Override
    public void setPushNotificationServiceToken(String token) {
        PushTokenStore.setToken(token);
    }

    /**
     * Get the TTL for an OOTP.
     *
     * @return the TTL
     */
    @Override
    public int getOOTPTimeToLive() {
        return otpGenerator.getOOTPTimeToLive();
    }

    /**
     * Generate an OOTP
     *
     * @param params   OOTPGenerationParams
     * @param callback OOTPGenerationCallback
     * @return UafClientOperation
     */
    @Override
    public IUafClientOperation generateOOTP(final OOTPGenerationParams params, final OOTPGenerationCallback callback) {
        // The OOTP generator is given the shared authentication operation, so it sees the same
        // state, including retry counts set through notifyUafResult. params must not be null.
        otpGenerator.generate(authenticator, params.getAppID(), params.getUsername(), params.getAuthenticatorFilter(), params.getMode(), callback);
        return (IUafClientOperation) otpGenerator;
    }

    /**
     * Check what UI is used for the authenticator choice.
     *
     * @return the type of the Authenticator Choice UI
     */
    @Override
    public AuthenticatorChoiceUI getAuthenticatorChoiceUI () {
        return SdkState.getInstance().getChoiceUi();
    }

    /**
     * Set the UI used for authenticator choice.
     *
     * @param choice the type of the Authenticator Choice UI
     */
    @Override
    public void setAuthenticatorChoiceUI (AuthenticatorChoiceUI choice) {
        // Held in the SdkState singleton, so the choice is shared by every FidoSdkImpl instance.
        SdkState.getInstance().setChoiceUi(choice);
    }

    /**
     * Returns the current values of the keys for the specified app.
     *
     * @param appID    String application Id
     * @return the Keys
     */
    @Override
    public Keys getKeys(String appID) {
        return keysStore.getKeys(appID);
    }

    /**
     * Returns the current values of the keys for the specified app and username.
     *
     * @param appID    String application Id
     * @param username String username
     * @return the Keys
     */
    @Override
    public Keys getKeys(String appID, String username) {
        return keysStore.getKeys(appID, username);
    }

    /**
     * Returns true if valid keys exist for the specified app.
     *
     * @param appID    String application Id
     * @return true if valid keys have been received, false otherwise
     */
    @Override
    public boolean hasValidKeys(String appID) {
        return keysStore.hasValidKeys(appID);
    }

    /**
     * Returns true if valid keys exist for the specified app and username.
     *
     * @param appID    String application Id
     * @param username String username
     * @return true if valid keys have been received, false otherwise
     */
    @Override
    public boolean hasValidKeys(String appID, String username) {
        return keysStore.hasValidKeys(appID, username);
    }

    /**
     * Initialise the SDK as normal but in addition it allows a capture fragment
     * factory to be passed in.
     *
     * @param bundle   containing additional initialisation parameters
     * @param captureFactory the capture fragment factory
     * @param callback The callback to receive the success or error result
     * @return IUafClientOperation for the started operation
     */
    @Override
    public IUafClientOperation initialise(Bundle bundle, CaptureFragmentFactory captureFactory, IUafInitialiseCallback callback) {
        // The only initialise path that passes a capture factory.
        initialiser.initialise(bundle, captureFactory, callback);
        return (IUafClientOperation) initialiser;
    }

    /**
     * Reset the SDK.
     *
     * @param callback The callback to receive the success or error result
     */
    @Override
    public void reset(@NonNull IUafDeregistrationCallback callback) {
        deregistrationHelper.reset(callback);
    }

    /**
     * Reset the application data pertaining to a particular username for a particular application.
     *
     * @param appID    String application Id
     * @param username String username
     * @param callback The callback to receive the success or error result
     */
    @Override
    public void reset(String appID, String username, @NonNull IUafDeregistrationCallback callback) {
        deregistrationHelper.reset(appID, username, callback);
    }

    /**
     * Reset the application data for a particular application.
     *
     * @param appID    String application Id
     * @param callback The callback to receive the success or error result
     */
    @Override
    public void reset(String appID, @NonNull IUafDeregistrationCallback callback) {
        // A null username makes this the application-wide reset.
        deregistrationHelper.reset(appID, null, callback);
    }

    /**
     * Set the data store.
     * @param dataStore the data store
     */
    @Override
    public void setDataStore(androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> dataStore) {
        // SdkState keeps this store and also passes it to AuthenticatorSdk.
        SdkState.getInstance().setDataStore2(dataStore);
    }

    /**
     * Reads the authenticator retry count from the message header extensions. If there are no
     * extensions or no entry, the current count is left unchanged. The value must parse as a
     * decimal int: "3" sets 3, while "3.0" or an empty value throws NumberFormatException.
     */
    private void applyAuthRetries(String nativeUafMessage) {
        //Obtain Bundle
        BaseBundle extensions = UafMessageUtils.getHeaderExtensions(nativeUafMessage);

        if (extensions != null) {
            String extension = extensions.getString("com.qualevik.authRequest.retriesRemaining");
            if (extension != null) {
                int retries = Integer.parseInt(extension);
                authenticator.setAuthRetriesRemaining(retries);
            }
        }
    }

    /**
     * Same rules as applyAuthRetries, for the user retry count. Each helper parses the header
     * extensions separately, so the message is parsed twice per notify call.
     */
    private void applyUserRetries(String nativeUafMessage) {
        //Obtain Bundle
        BaseBundle extensions = UafMessageUtils.getHeaderExtensions(nativeUafMessage);

        if (extensions != null) {
            String extension = extensions.getString("com.qualevik.user.retriesRemaining");
            if (extension != null) {
                int retries = Integer.parseInt(extension);
                authenticator.setUserRetriesRemaining(retries);
            }
        }
    }
}
