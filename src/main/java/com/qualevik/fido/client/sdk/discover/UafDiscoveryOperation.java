/*
 * Reports which authenticators the client can use, either synchronously or through a task that
 * delivers the result to a callback. Both paths use buildDiscoveryData. It reads the
 * authenticators held by AuthenticatorRegistry, maps them through the SDK policy into registration
 * entries, and adds the SDK name, version and supported UAF versions. In the asynchronous path the
 * task field also acts as the busy flag: it is set when a task starts and cleared in onPostExecute
 * or onCancelled, and calls made in between are ignored.
 */
package com.qualevik.fido.client.sdk.discover;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.IUafClientOperation;
import com.qualevik.fido.client.sdk.core.IUafDiscoverCallback;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.log.AppLogger;
import com.qualevik.sdk.authenticator.Authenticator;
import com.qualevik.fido.client.sdk.model.AuthenticatorReg;
import com.qualevik.fido.client.sdk.model.DiscoveryData;
import com.qualevik.fido.client.sdk.policy.AuthenticatorRegMapper;
import com.qualevik.fido.client.sdk.util.TaskExecutor;

public class UafDiscoveryOperation implements DiscoveryOperation, IUafClientOperation {

	private IUafDiscoverCallback callback;
	private DiscoverTask task;

	@Override
	public void discover(IUafDiscoverCallback discoverCallback) {

		AppLogger.info("**********************");
		AppLogger.info("SDK UAF DISCOVER START");
		AppLogger.info("**********************");

		// A non-null task means one is still in progress; the call is dropped and the callback is
		// never reached.
		if (task == null) {
			AppLogger.info("Async task not running, go ahead...");
			// Throws NullPointerException for a null callback before any state changes.
			validateCallback(discoverCallback);
			if (!SdkState.getInstance().isInitialised()) {
				discoverCallback.onUafDiscoverFailed(
						Error.SDK_NOT_INITIALISED.getCode(),
						Error.SDK_NOT_INITIALISED.getMessage());
				return;
			}
			this.callback = discoverCallback;
			task = new DiscoverTask();
			task.execute();
		} else {
			AppLogger.info("Async task running, do nothing.");
		}

	}

	/**
	 * Throws instead of calling back, and runs directly on the caller's thread without checking
	 * for a running task.
	 */
	@Override
	public DiscoveryData discover()
			throws UafProcessingException {

		AppLogger.info("**********************");
		AppLogger.info("SDK UAF DISCOVER START");
		AppLogger.info("**********************");

		if (!SdkState.getInstance().isInitialised()) {
			throw new UafProcessingException(Error.SDK_NOT_INITIALISED);
		}

		AppLogger.info("Perform UAF discovery.");
		DiscoveryData data = buildDiscoveryData();
		AppLogger.info("Discovered the following available authenticators:");
		logAuthenticatorIds(data.getAvailableAuthenticators());
		AppLogger.info("*************************");
		AppLogger.info("SDK UAF DISCOVER COMPLETE");
		AppLogger.info("*************************");
		return data;
	}

	public DiscoveryData buildDiscoveryData() {
		Authenticator[] availableAuthenticators = AuthenticatorRegistry
				.getInstance().getAuthenticators();

		AuthenticatorRegMapper policy = SdkState.getInstance().getPolicy();
		AuthenticatorReg[] authenticatorRegs;

		// The registry returns null when no records exist, for example after clear. That null
		// becomes an empty array, so the discovery data holds an empty list rather than null.
		if (availableAuthenticators == null) {
			authenticatorRegs = new AuthenticatorReg[0];
		} else {
			authenticatorRegs = policy
					.mapAuthenticators(availableAuthenticators);
		}

		DiscoveryData data = new DiscoveryData();
		data.setAvailableAuthenticators(authenticatorRegs);
		data.setClientVendor(SdkState.getInstance().getSdkName());
		data.setClientVersion(SdkState.getInstance().getSdkVersion());
		data.setSupportedUAFVersions(SdkState.getInstance().getSdkVersions());
		return data;
	}

	private void validateCallback(IUafDiscoverCallback discoverCallback) {
		if (discoverCallback == null) {
			throw new NullPointerException("discoverCallback is null");
		}
	}

	public class DiscoverTask extends
			TaskExecutor<Error> {

		/**
		 * Filled by doInBackground and read by onPostExecute; when discovery fails it is not
		 * passed on.
		 */
		private DiscoveryData discoveryData;

		@Override
		public Error doInBackground() {
			AppLogger.info("Perform UAF discovery.");
			try {
				discoveryData = buildDiscoveryData();
				AppLogger.info("Discovered the following available authenticators:");
				logAuthenticatorIds(discoveryData.getAvailableAuthenticators());
			} catch (Throwable t) {
				AppLogger.error("Exception thrown during discovery");
				AppLogger.error(AppLogger.getStackTrace(t));
				return Error.UNEXPECTED_ERROR;
			}
			return Error.NO_ERROR;
		}

		@Override
		public void onCancelled() {
			// Clearing the task lets the next discover call start a new one; the callback is not
			// told about the cancellation.
			task = null;
		}

		@Override
		public void onPostExecute(Error error) {
			task = null;
			AppLogger.info("Discovery post execute");
			// A zero code is treated as success and hands the collected data to the stored
			// callback; any other code is reported as a failure.
			if (error.getCode() == 0) {
				AppLogger.info("*************************");
				AppLogger.info("SDK UAF DISCOVER COMPLETE");
				AppLogger.info("*************************");
				callback.onUafDiscoverComplete(discoveryData);
			} else {
				AppLogger.error("Discovery error. Code: " + error.getCode()
						+ ". Message: " + error.getMessage());
				callback.onUafDiscoverFailed(error.getCode(), error.getMessage());
			}
		}
	}

	/**
	 * Joins the AAIDs into a single log line, each followed by a space; an empty array logs just
	 * the prefix.
	 */
	public void logAuthenticatorIds(Authenticator[] list) {
		StringBuilder builder = new StringBuilder();
		builder.append("AAIDs: ");
		for (Authenticator item : list) {
			builder.append(item.getAaid());
			builder.append(" ");
		}
		AppLogger.info(builder.toString());
	}
}
