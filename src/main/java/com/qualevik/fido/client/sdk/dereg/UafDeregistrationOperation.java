/*
 * Runs a UAF deregistration asynchronously. deregister checks the callback, the request string and
 * SDK initialisation, then starts a DeregisterTask. The task accepts a single Dereg request,
 * builds the shared AuthRequestContext with an app ID, and loads the authenticator handles,
 * dropping ADoS when an Embedded one is present. If that succeeds, deregisterNext walks the
 * handles one at a time: each listener success advances currentIndex and calls it again until the
 * list is done. The running flag blocks overlapping calls and is cleared on completion, failure
 * and cancellation.
 */
package com.qualevik.fido.client.sdk.dereg;

import com.qualevik.fido.client.sdk.authMan.AuthOperations;
import com.qualevik.fido.client.sdk.authMan.AuthRequestContext;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorHandle;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorHandle.AuthenticatorType;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorStore;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.IUafClientOperation;
import com.qualevik.fido.client.sdk.core.IUafDeregistrationCallback;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager2;
import com.qualevik.fido.client.sdk.log.AppLogger;
import com.qualevik.fido.client.sdk.model.DeregistrationRequest;
import com.qualevik.fido.client.sdk.model.Operation;
import com.qualevik.fido.client.sdk.model.UafProtocolMessageBase;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.util.TaskExecutor;

import java.util.List;

public class UafDeregistrationOperation implements DeregistrationOperation, IUafClientOperation {

	/**
	 * Set only after validation succeeds; every later success or failure report goes to this
	 * stored callback.
	 */
	private IUafDeregistrationCallback callback;
	private DeregisterTask task = null;
	/**
	 * True from task start until the last handle finishes, a step fails, or the task is cancelled;
	 * while true, deregister does nothing.
	 */
	private boolean running = false;
	/**
	 * Built by the task and reused unchanged for every authenticator's deregister call.
	 */
	private AuthRequestContext request;
	/**
	 * Position in authenticators of the handle being deregistered; the task resets it to 0 before
	 * the chain starts.
	 */
	private int currentIndex;
	private List<AuthenticatorHandle> authenticators;

	@Override
	public void deregister(String deregistrationRequest, IUafDeregistrationCallback callback) {

		AppLogger.info("************************");
		AppLogger.info("SDK UAF DEREGISTER START");
		AppLogger.info("************************");

		// A second call while one is in progress is ignored, and no callback is made.
		if (!running) {
			AppLogger.info("Async task not running, go ahead...");
			// When this returns false, validateRequest has already reported the failure or thrown.
			if (!validateRequest(deregistrationRequest, callback)) {
				return;
			}		
			if (!SdkState.getInstance().isInitialised()) {
				callback.onUafDeregistrationFailed(Error.SDK_NOT_INITIALISED.getCode(),
						Error.SDK_NOT_INITIALISED.getMessage());
				return;
			}
			// Set before execute, so a call made while the task is pending is rejected.
			running = true;
			this.callback = callback;
			task = new DeregisterTask(deregistrationRequest);
			task.execute();
		} else {
			AppLogger.info("Async task running, do nothing.");
		}
		
	}

	private boolean validateRequest(String deregistrationRequest, IUafDeregistrationCallback callback) {
		
		// A missing callback is thrown rather than reported, because there is nothing to report
		// to.
		if (callback == null) {
			throw new NullPointerException("deregistrationCallback is null");
		}

		if (deregistrationRequest == null) {
			callback.onUafDeregistrationFailed(Error.UNEXPECTED_ERROR.getCode(),
					"deregistrationRequest is null.");
			return false;
		}
		return true;
	}

	/**
	 * Deregisters the handle at currentIndex. The listener's success path calls this again for the
	 * next index, so handles are handled in order, each one only after the previous one reports
	 * success. The first error stops the chain. Example: with three handles, successes move the
	 * index 0→1→2→3, and since 3 equals the size, completion is reported.
	 */
	public void deregisterNext() {
		AuthOperations.AuthOperationListener listener = new AuthOperations.AuthOperationListener() {
			@Override
			public void onSuccess() {
				currentIndex++;
				if (currentIndex < authenticators.size()) {
					deregisterNext();
				} else {
					AppLogger.info("***************************");
					AppLogger.info("SDK UAF DEREGISTER COMPLETE");
					AppLogger.info("***************************");
					running = false;
					callback.onUafDeregistrationComplete();
				}
			}
			@Override
			public void onError(Error e) {
				// currentIndex is not advanced on error, so this logs the ID of the handle that
				// failed.
				AppLogger.error("De-registration failed with authenticator manager ID: " + currentAuthenticator().getId() +
						", Error code: " + e.getCode() + ", Error message: " + e.getMessage());
				AppLogger.info("*************************");
				AppLogger.info("SDK UAF DEREGISTER FAILED");
				AppLogger.info("*************************");
				running = false;
				callback.onUafDeregistrationFailed(e.getCode(),e.getMessage());
			}
		}; 
		// An empty handle list makes currentAuthenticator throw here. Like any exception from the
		// handle, that is reported as UNEXPECTED_ERROR and clears running.
		try {
			currentAuthenticator().deregister(request, listener);
		} catch (Exception e) {
			AppLogger.error("Exception thrown while attempting to deregister.");
			AppLogger.error(AppLogger.getStackTrace(e));
			running = false;
			callback.onUafDeregistrationFailed(Error.UNEXPECTED_ERROR.getCode(),
					Error.UNEXPECTED_ERROR.getMessage());
		}
	}

	private AuthenticatorHandle currentAuthenticator() {
		return authenticators.get(currentIndex);
	}

	/**
	 * Keeps the raw request string; doInBackground prepares the shared fields and onPostExecute
	 * decides whether the chain starts.
	 */
	public class DeregisterTask extends TaskExecutor<Error> {

		private final String message;

		public DeregisterTask(String deregistrationRequest) {
			message = deregistrationRequest;
		}

		@Override
		public Error doInBackground() {
			AppLogger.info("Deregister: " + message);
			try {
				UafProtocolMessageBase[] messages = UafMessageUtils
						.validateUafMessage(message,
								UafMessageUtils.OpDirection.Request,
								Operation.Dereg);
				// Exactly one message is accepted; any other count is reported as PROTOCOL_ERROR
				// through the catch below.
				if (messages.length != 1) {
					AppLogger.error("Invalid number of UAF messages in the request.");
					throw new UafProcessingException(Error.PROTOCOL_ERROR);
				}
				int index = UafMessageUtils.getMostPreferredMessageIndex(messages);						
				request = new AuthRequestContext();
				// A ClassCastException here would be caught by the Throwable handler and reported
				// as UNEXPECTED_ERROR.
				request.deregistrationRequest = (DeregistrationRequest) messages[index];

				ExtensionManager2.loadExtensions(request.deregistrationRequest.header.exts);
				
				// handle the case where the deregistration request doesn't specify the appID
				if (request.deregistrationRequest.header.appID == null || request.deregistrationRequest.header.appID.length() == 0) {
					// The facet ID derived from the SDK's context is used as the app ID.
					request.appId = UafMessageUtils.getFacetId(SdkState.getInstance().getContext());
				} else {
					request.appId = request.deregistrationRequest.header.appID; 
				}
												
				authenticators = AuthenticatorStore.getInstance().getHandles();
				// Must run before the chain starts, because it changes which handles
				// deregisterNext visits.
				removeAdosIfEmbedded();
				currentIndex = 0;		

			} catch (UafProcessingException e) {
				AppLogger.error("Deregistration failed. Error: [" + e.getError() + "]");
				return e.getError();
			} catch (Throwable t) {
				AppLogger.error("Exception thrown during deregistration");
				AppLogger.error(AppLogger.getStackTrace(t));
				return Error.UNEXPECTED_ERROR;
			}
			return Error.NO_ERROR;
		}
		
		/**
		 * Scans all handles and remembers the last Embedded and the last ADoS handle seen. Only
		 * when both exist is that ADoS handle removed, so the Embedded path alone is deregistered.
		 * A list with just one of the two types is left as it is.
		 */
		private void removeAdosIfEmbedded() {
			AuthenticatorHandle embeddedHandle = null;
			AuthenticatorHandle adosHandle = null;
			for(AuthenticatorHandle ath : authenticators) {
				// set an embedded handle
				if (ath.getType() == AuthenticatorType.Embedded) {
					embeddedHandle = ath;
				}
				// set an ADoS handle
				if (ath.getType() == AuthenticatorType.ADoS) {
					adosHandle = ath;
				}			
			}
			// if there is an embedded and an ADoS then we need to decide what to do
			if (embeddedHandle != null && adosHandle != null) {
				// we have an embedded and ADoS authenticator
				// we will only perform an Embedded de-registration
				// so remove the ADoS authenticator 
				authenticators.remove(adosHandle);
			}
		}
		
		@Override
		public void onCancelled() {
			// Clears running so that a new deregister can start, but sends nothing to the
			// callback.
			running = false;
			task = null;
		}

		@Override
		public void onPostExecute(Error error) {
			task = null;
			AppLogger.info("Deregister post execute");
			// A zero code is treated as success and starts the chain; any other code clears
			// running and is reported to the callback.
			if (error.getCode() == 0) {
				deregisterNext();
			} else {
				AppLogger.error("Deregistration error. Code: " + error.getCode() + ". Message: " + error.getMessage());
				running = false;
				callback.onUafDeregistrationFailed(error.getCode(),error.getMessage());
			}
		}
	}
}
