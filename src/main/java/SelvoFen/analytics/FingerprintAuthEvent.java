/*
 * Supplies the two fingerprint-auth action names, prompt and success, and a factory for each that
 * wraps the name and the caller's parameter map in a FingerprintAuthEvent for TrackableAction.
 */
package SelvoFen.analytics;

import java.util.Map;

@SuppressWarnings("Constant Conditions")
public class FingerprintAuthEvent extends TrackableAction {
	public static final String fingerprintPrompt = "app|mm|android|action|fingerprint-auth|prompt";
	public static final String fingerprintSuccess = "app|mm|android|action|fingerprint-auth|success";


	/**
	 * Accepts any event string, not only the two constants above.
	 */
	public  FingerprintAuthEvent(String event, Map<String, Object> parameters) {
		super(event, parameters);
	}

	public static FingerprintAuthEvent fingerprintPromptEvent(Map<String, Object> parameters) {
		return new FingerprintAuthEvent(fingerprintPrompt, parameters);
	}

	public static FingerprintAuthEvent fingerprintSuccessEvent(Map<String, Object> parameters) {
		return new FingerprintAuthEvent(fingerprintSuccess, parameters);
	}
}
