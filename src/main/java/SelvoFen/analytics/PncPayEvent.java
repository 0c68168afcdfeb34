/*
 * Holds the pnc-pay action names and one static factory per name, each returning a new PncPayEvent
 * that carries the fixed name and the caller's parameter map to TrackableAction. Each factory name
 * is its constant's name with an Event suffix, so a new action needs both a constant and a
 * matching factory to follow the pattern. There is no shared state and no required call order.
 */
package SelvoFen.analytics;

import java.util.Map;

@SuppressWarnings("Constant Conditions")
public class PncPayEvent extends TrackableAction {
	/**
	 * All names share app|mm|android|action|pnc-pay and add a single segment, except the payment
	 * ones, which add payment| before their final segment.
	 */
	public static final String ftuEnrollmentFailureCall =  "app|mm|android|action|pnc-pay|ftu-enrollment-failure-call";
	public static final String enableScreenLockSettings = "app|mm|android|action|pnc-pay|enable-screen-lock-settings";
	/**
	 * These are two yes/no pairs, make-default-yes/no and make-default-system-yes/no. Each of the
	 * four has its own factory, so the caller chooses both the pair and the answer.
	 */
	public static final String makeDefaultYes = "app|mm|android|action|pnc-pay|make-default-yes";
	public static final String makeDefaultNo = "app|mm|android|action|pnc-pay|make-default-no";
	public static final String makeDefaultSystemYes = "app|mm|android|action|pnc-pay|make-default-system-yes";
	public static final String makeDefaultSystemNo = "app|mm|android|action|pnc-pay|make-default-system-no";
	public static final String turnOnNfcSettings = "app|mm|android|action|pnc-pay|turn-on-nfc-settings";
	public static final String paymentSubmitted = "app|mm|android|action|pnc-pay|payment|submitted";
	/**
	 * Shares its last segment with enableScreenLockSettings but sits under payment|, so the two
	 * are reported as different names through different factories.
	 */
	public static final String paymentEnableScreenLockSettings = "app|mm|android|action|pnc-pay|payment|enable-screen-lock-settings";
	/**
	 * digital-card-infotip and transactions-infotip are separate names with one factory each.
	 */
	public static final String digitalCardInfotip = "app|mm|android|action|pnc-pay|digital-card-infotip";
	public static final String transactionsInfotip = "app|mm|android|action|pnc-pay|transactions-infotip";
	public static final String setAsDefault = "app|mm|android|action|pnc-pay|set-as-default";
	/**
	 * reperso and reperso-failure are separate names; repersoEvent and repersoFailureEvent each
	 * emit one of them.
	 */
	public static final String reperso = "app|mm|android|action|pnc-pay|reperso";
	public static final String repersoFailure = "app|mm|android|action|pnc-pay|reperso-failure";

	/**
	 * Accepts any event string, not only the constants above.
	 */
	public  PncPayEvent(String event, Map<String, Object> parameters) {
		super(event, parameters);
	}

	public static PncPayEvent enableScreenLockSettingsEvent(Map<String, Object> parameters) {
		return new PncPayEvent(enableScreenLockSettings, parameters);
	}

	public static PncPayEvent ftuEnrollmentFailureCallEvent(Map<String, Object> parameters) {
		return new PncPayEvent(ftuEnrollmentFailureCall, parameters);
	}

	public static PncPayEvent makeDefaultNoEvent(Map<String, Object> parameters) {
		return new PncPayEvent(makeDefaultNo, parameters);
	}

	public static PncPayEvent makeDefaultSystemNoEvent(Map<String, Object> parameters) {
		return new PncPayEvent(makeDefaultSystemNo, parameters);
	}

	public static PncPayEvent makeDefaultSystemYesEvent(Map<String, Object> parameters) {
		return new PncPayEvent(makeDefaultSystemYes, parameters);
	}

	public static PncPayEvent makeDefaultYesEvent(Map<String, Object> parameters) {
		return new PncPayEvent(makeDefaultYes, parameters);
	}

	public static PncPayEvent turnOnNfcSettingsEvent(Map<String, Object> parameters) {
		return new PncPayEvent(turnOnNfcSettings, parameters);
	}

	public static PncPayEvent digitalCardInfotipEvent(Map<String, Object> parameters) {
		return new PncPayEvent(digitalCardInfotip, parameters);
	}

	public static PncPayEvent paymentEnableScreenLockSettingsEvent(Map<String, Object> parameters) {
		return new PncPayEvent(paymentEnableScreenLockSettings, parameters);
	}

	public static PncPayEvent setAsDefaultEvent(Map<String, Object> parameters) {
		return new PncPayEvent(setAsDefault, parameters);
	}

	public static PncPayEvent paymentSubmittedEvent(Map<String, Object> parameters) {
		return new PncPayEvent(paymentSubmitted, parameters);
	}

	public static PncPayEvent transactionsInfotipEvent(Map<String, Object> parameters) {
		return new PncPayEvent(transactionsInfotip, parameters);
	}

	public static PncPayEvent repersoEvent(Map<String, Object> parameters) {
		return new PncPayEvent(reperso, parameters);
	}

	public static PncPayEvent repersoFailureEvent(Map<String, Object> parameters) {
		return new PncPayEvent(repersoFailure, parameters);
	}
}
