package com.qualevik.sdk.device.authenticator;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.qualevik.sdk.device.util.DeviceInfo;

/**
 * Instantiate an authenticator implementation for use with the device service.
 * The order is as such:
 * 1. Depending on the platform API, a fingerprint manager or biometric API implementation is chosen
 * 2. If that lacks hardware support and Samsung Pass is on the classpath, a Samsung Pass implementation is chosen
 * 3. If the platform API is not supported null is returned.
 */
public class AuthenticatorFactory2 {
	
    /**
     * Instantiate an authenticator implementation.
     *
     * @param context the application context
     * @param host the host owner
     * @return the implementation chosen or null if the platform API is not supported.
     */
    public static Authenticator create(final Context context, 
    		final LifecycleOwner host) {
    	
        // Stays null when context is null or DeviceInfo.getAPI() matches neither case, and that
        // null is returned.
        Authenticator impl = null;

        try {

         	if (context != null) {

	    		switch (DeviceInfo.getAPI()) {

					case 1:
						impl = new FingerprintManagerAuthenticator(context);
						break;

					case 2:
						impl = new BiometricAuthenticator(context, host);
						break;

					default:
						// Unsupported device
						break;

	    		}

	    		// Now determine if API has hardware/software support
	    		if (impl != null) {

		    		// Do we support any of the fingerprint reader APIs
		            if (!impl.isHardwareSupported()) {

		            	// If running on a Samsung device, we can check if Samsung Pass is supported
		            	// Test classpath first
		            	Class.forName("com.samsung.android.sdk.pass.SpassFingerprint");
		                // Reached only if the class lookup above succeeds. Otherwise
		                // ClassNotFoundException jumps to the catch, and the platform
		                // implementation is returned unchanged. This constructor can also throw if
		                // Samsung Pass fails to initialize.
		                impl = new SamsungPassAuthenticator(context);
		            }

		            if (impl.isHardwareSupported()) {
		                return impl;
		            }
	        	}
         	}

        } catch (Exception e) {
            DeviceInfo.log(e.getMessage());
        }

        // Reached when no implementation reports hardware support or an exception was caught. It
        // can still return a non-null implementation that lacks support.
        return impl;
    }

	/**
	 * Create an authenticator using the given FragmentActivity as context and host.
	 *
	 * @param activity FragmentActivity in which an authenticator will be used.
	 *
	 * @return the created authenticator.
	 */
	public static Authenticator createForActivity(
			final FragmentActivity activity) {

		// The activity acts as both context and host, which BiometricAuthenticator needs to build
		// its prompt.
		return create(activity, activity);
	}

}
