/*
 * Defines push-notification action names and factories that wrap them, with the caller's
 * parameters, in a PushNotificationsEvent. Most factories map one-to-one to a name. sliderState
 * picks a name by boolean, and turnOnNotificationsEvent and unsavedChangesState translate a short
 * uppercase code into a full name.
 */
package SelvoFen.analytics;

import java.util.Map;

@SuppressWarnings("Constant Conditions")
public class PushNotificationsEvent extends TrackableAction {

	/**
	 * These short codes are inputs to the switch-based factories, not names that get reported.
	 * Because they are constant String expressions, they can serve as case labels.
	 */
	public static final String popUpShown = "POP_UP_SHOWN";
	public static final String notNow = "NOT_NOW";
	public static final String settings = "SETTINGS";
	public static final String unsavedChanges = "UNSAVED_CHANGES";
	public static final String unsavedChangesDiscard = "UNSAVED_CHANGES_DISCARD";

	public static final String pushNotifications= "app|mm|android|action|push-notifications";
	public static final String turnOnNotifications = "app|mm|android|action|push-notifications|turn-on-notifications";
	public static final String turnOnNotificationsNotNow = "app|mm|android|action|push-notifications|turn-on-notifications-not-now";
	public static final String turnOnNotificationsSettings = "app|mm|android|action|push-notifications|turn-on-notifications-settings";
	/**
	 * what-is-lcm has its own factory, whatIsLcmEvent, at the end of the class.
	 */
	public static final String whatIsLcm = "app|mm|android|action|push-notifications|what-is-lcm";
	public static final String networkUnavailable = "app|mm|android|action|push-notifications|network-unavailable";
	public static final String serviceUnavailable = "app|mm|android|action|push-notifications|service-unavailable";
	public static final String unsavedChangesEvent = "app|mm|android|action|push-notifications|unsaved-changes";
	public static final String unsavedChangesDiscardEvent = "app|mm|android|action|push-notifications|unsaved-changes-discard";
	public static final String changesSaved = "app|mm|android|action|push-notifications|changes-saved";
	public static final String sliderTurnOn = "app|mm|android|action|push-notifications|slider-turn-on";
	public static final String sliderTurnOff = "app|mm|android|action|push-notifications|slider-turn-off";

	public  PushNotificationsEvent(String event, Map<String, Object> parameters){
		super(event, parameters);
	}

	public static PushNotificationsEvent changesSavedEvent(Map<String, Object> parameters){
		return new PushNotificationsEvent(changesSaved, parameters);
	}

	public static PushNotificationsEvent networkUnavailableEvent(Map<String, Object> parameters){
		return new PushNotificationsEvent(networkUnavailable, parameters);
	}

	/**
	 * true gives the slider-turn-on name and false gives the slider-turn-off name.
	 */
	public static PushNotificationsEvent sliderState(final boolean turnOn, Map<String, Object> parameters){
		return new PushNotificationsEvent(turnOn ? sliderTurnOn : sliderTurnOff, parameters);
	}

	public static PushNotificationsEvent serviceUnavailableEvent(Map<String, Object> parameters){
		return new PushNotificationsEvent(serviceUnavailable, parameters);
	}

	/**
	 * NOT_NOW and SETTINGS map to their own names. Any other code, including POP_UP_SHOWN, falls
	 * through to the plain turn-on-notifications name, and a null event throws
	 * NullPointerException from the string switch.
	 */
	public static PushNotificationsEvent turnOnNotificationsEvent(final String event, Map<String, Object> parameters){
		switch (event){
			case notNow:
				return new PushNotificationsEvent(turnOnNotificationsNotNow, parameters);
			case settings:
				return new PushNotificationsEvent(turnOnNotificationsSettings, parameters);
		}
		return new PushNotificationsEvent(turnOnNotifications, parameters);
	}

	/**
	 * Maps UNSAVED_CHANGES and UNSAVED_CHANGES_DISCARD to their names. Unlike
	 * turnOnNotificationsEvent there is no default name, and a null code throws
	 * NullPointerException.
	 */
	public static PushNotificationsEvent unsavedChangesState(final String event, Map<String, Object> parameters){
		switch (event){
			case unsavedChanges:
				return new PushNotificationsEvent(unsavedChangesEvent, parameters);
			case unsavedChangesDiscard:
				return new PushNotificationsEvent(unsavedChangesDiscardEvent, parameters);
		}
		// Reached for any unmatched code, so callers must check the result for null before
		// reporting it.
		return null;
	}

	public static PushNotificationsEvent whatIsLcmEvent(Map<String, Object> parameters){
		return new PushNotificationsEvent(whatIsLcm, parameters);
	}

}
