package com.qualevik.sdk.authenticator.passcode;

import android.os.Bundle;

import com.qualevik.sdk.authenticator.util.BundleUtils;

/**
 * Helper methods for retrieving SRP parameters from authentication parameters.
 */
public class SrpParameters {

	/**
	 * Returns a MessageDigest algorithm name, or null for a null or unknown code.
	 */
	public static String getHashAlgorithm(String h) {
		if (h == null) return null;

		// Map the ADoS H1 and H2 codes to the digest algorithm names.
		switch (h) {
			case "H1": return "SHA-256";
			case "H2": return "SHA-512";
			default: return null;
		}
	}

	/**
	 * Throws rather than returning null, so callers never have to check the result.
	 */
	public static String getMandatoryParam(String key, Bundle authenticationParameters) {
		String value = BundleUtils.getString(authenticationParameters, key, null);
		if (value == null) {
			throw new RuntimeException("Missing mandatory SRP parameter, " + key + ".");
		}
		return value;
	}

}
