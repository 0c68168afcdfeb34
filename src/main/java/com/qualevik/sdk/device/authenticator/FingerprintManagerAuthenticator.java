/*
 * Implements the Authenticator contract on the platform FingerprintManager. authenticate starts a
 * session with a new CancellationSignal, which cancel later triggers, and a FingerprintCallback
 * that reports to the caller's AuthenticatorCallback and clears the authenticating flag on success
 * or error. The succeeded field, reset per session and reached through the static accessors, drops
 * errors that arrive after a success. probeAuthentication is a separate static path that starts
 * and then cancels a throwaway authentication on its own thread without touching any instance
 * state.
 */
package com.qualevik.sdk.device.authenticator;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import java.security.Signature;

public class FingerprintManagerAuthenticator extends Authenticator {

    /**
     * Null when the system service is unavailable; hasEnrolled and isHardwareSupported then return
     * false, and authenticate reports error 2.
     */
    private FingerprintManager fingerprintManager;

	private CancellationSignal cancellationSignal = null;

	private boolean succeeded = false;
	
    @TargetApi(value=Build.VERSION_CODES.M)
    public FingerprintManagerAuthenticator(Context context) {
    	
    	fingerprintManager = (FingerprintManager)context.getSystemService(Context.FINGERPRINT_SERVICE);
    }
    
    @TargetApi(value=Build.VERSION_CODES.M)
    public class FingerprintCallback extends FingerprintManager.AuthenticationCallback {
    	
    	private final AuthenticatorCallback callback;

    	public FingerprintCallback(AuthenticatorCallback callback) {
    		
    		this.callback = callback;
    	}

		@Override
		public void onAuthenticationError(int errorCode, CharSequence errString) {
			
    		/*
    		 * Ignore errors that arrive after a successful authentication
    		 */
			if (getSucceeded(FingerprintManagerAuthenticator.this)) {
				return;
			}
			
			setAuthenticating(false);
			
			if (callback != null) {
	    		callback.onError(errorCode, errString);
			}
    	}

		@Override
		public void onAuthenticationFailed() {
			
			// A rejected finger does not end the session, so the authenticating flag is left set
			// here.
			if (callback != null) {
				callback.onFailed(false);
			}
		}

		@Override
		public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
			
    		// Set before the caller is told, so any error that arrives after this success is
    		// dropped by onAuthenticationError.
    		setSucceeded(FingerprintManagerAuthenticator.this, true);
			setAuthenticating(false);

			if (callback != null) {
				callback.onSucceeded();
			}
		}
    }

    @Override
    public void cancel() {

        if (cancellationSignal != null) {

            cancellationSignal.cancel();
            // Clearing the field makes a second cancel a no-op until authenticate creates a new
            // signal.
            cancellationSignal = null;
        }
    }
    
    @Override
    @TargetApi(value=Build.VERSION_CODES.M)
    public void authenticate(
            final Signature signature,
            final Bundle extras,
            final AuthenticatorCallback callback) throws IllegalArgumentException {

        // Each call replaces the signal, so cancel reaches only the newest session; succeeded is
        // reset so errors of this session are reported again.
        cancellationSignal = new CancellationSignal();
		succeeded = false;
    	
        FingerprintManager.CryptoObject crypto = null;
        
        if (signature != null) {

            crypto = new FingerprintManager.CryptoObject(signature);
        }
        
        setAuthenticating(true);
        
        try {
        
    		fingerprintManager.authenticate(crypto, cancellationSignal, 0, new FingerprintCallback(callback), null);
        }
        catch (Exception e) {
        	
    		// Any exception from the call, including a null fingerprintManager, is reported as
    		// error 2 with its message. The authenticating flag is cleared first.
    		setAuthenticating(false);
    		if (callback != null) {
        		callback.onError(2, e.getLocalizedMessage());
    		}
        }
    }

	@Override
	@TargetApi(value=Build.VERSION_CODES.M)
	public boolean hasEnrolled()  throws SecurityException {

		if (fingerprintManager != null) {

			return fingerprintManager.hasEnrolledFingerprints();
		} else {

			return false;
		}
	}

	@Override
	@TargetApi(value=Build.VERSION_CODES.M)
    public boolean isHardwareSupported() throws SecurityException {
		
    	if (fingerprintManager != null) {
	 		
	        return fingerprintManager.isHardwareDetected();
    	}
    	else {
    		
    		return false;
    	}
    }
    
	@TargetApi(value=Build.VERSION_CODES.M)
    public static void probeAuthentication(Context context, Signature signature) throws Exception {
    	 
   		 // Returns at once when the service is missing, without starting a thread or sleeping.
   		 FingerprintManager fingerprintManager = (FingerprintManager)context.getSystemService(Context.FINGERPRINT_SERVICE);

		 // Not supported
   		 if (fingerprintManager == null) { 
			 return;
		 }
   			 
		 FingerprintManager.CryptoObject crypto = null;
        
        if (signature != null) {

            crypto = new FingerprintManager.CryptoObject(signature);
        }
		
        final FingerprintManager fieldFingerprintManager = fingerprintManager;
        final FingerprintManager.CryptoObject fieldCrypto = crypto;
        
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final Object notifier = new Object();
        // The caller holds the notifier lock while starting the thread, so the worker's notifyAll
        // cannot run until wait has released that lock; this keeps the wake-up from being missed.
        synchronized (notifier) {
        
        	new Thread(() -> authenticateOnLooper(fieldFingerprintManager, fieldCrypto, cancellationSignal, notifier)).start();
        	notifier.wait();
        }

        // Cancel the probe authentication after a short delay
        Thread.sleep(500);
        cancellationSignal.cancel();
	}

    private static void authenticateOnLooper(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject crypto, CancellationSignal cancellationSignal, Object notifier) {
    	
		// Gives the worker thread a looper so that new Handler() below can be created there; the
		// no-argument Handler constructor throws on a thread without one.
		Looper.prepare();
		try {
		// Every callback is empty, so the probe discards whatever outcome the session produces.
		fingerprintManager.authenticate(crypto, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {

			@Override
			public void onAuthenticationFailed() {

			}

			@Override
			public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {

			}

			@Override
			public void onAuthenticationError(int errMsgId, CharSequence errString) {

			}

			@Override
			public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {

			}

		}, new Handler());
		} finally {

    	// Wakes the waiting probeAuthentication caller only after authenticate has returned or thrown.
    	synchronized (notifier) {
    		
    		notifier.notifyAll();
		}
		}
    }

	/**
	 * Static accessors let the inner FingerprintCallback read and write the outer instance's
	 * succeeded field.
	 */
	public static boolean getSucceeded(FingerprintManagerAuthenticator service) {
		
		return service.succeeded;
	}
	
	public static boolean setSucceeded(FingerprintManagerAuthenticator service, boolean succeeded) {
		
		return service.succeeded = succeeded;
	}
    
}
