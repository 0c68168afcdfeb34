/*
 * Defines nickname-editing action names under the profile|nicknames path and factories that wrap
 * each name, with the caller's parameters, in a NicknamesEvent forwarded to TrackableAction.
 */
package SelvoFen.analytics;

import java.util.Map;

@SuppressWarnings("Constant Conditions")
public class NicknamesEvent extends TrackableAction {

	public static final String nicknames= "app|mm|android|action|profile|nicknames";
	public static final String nicknamesSubmit = "app|mm|android|action|profile|nicknames|submit";
	public static final String nicknamesPartialSuccess = "app|mm|android|action|profile|nicknames|partial-success";
	public static final String nicknamesChangesNotSaved = "app|mm|android|action|profile|nicknames|changes-not-saved";

	public  NicknamesEvent(String event, Map<String, Object> parameters){
		super(event, parameters);
	}

	/**
	 * Factory names drop the nicknames prefix of their constants: changesNotSavedEvent maps to
	 * nicknamesChangesNotSaved, and partialSuccessEvent and submitEvent below follow the same
	 * pattern.
	 */
	public static NicknamesEvent changesNotSavedEvent(Map<String, Object> parameters){
		return new NicknamesEvent(nicknamesChangesNotSaved, parameters);
	}

	public static NicknamesEvent partialSuccessEvent(Map<String, Object> parameters){
		return new NicknamesEvent(nicknamesPartialSuccess, parameters);
	}

	public static NicknamesEvent submitEvent(Map<String, Object> parameters){
		return new NicknamesEvent(nicknamesSubmit, parameters);
	}

}
