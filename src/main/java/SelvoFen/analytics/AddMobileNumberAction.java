/*
 * Names the analytics actions of the add-mobile-number flow as pipe-separated strings and hands
 * out one TrackableAction subclass instance per name. Each static factory pairs one of the
 * constants with the caller's context map and passes both unchanged to the superclass constructor,
 * so the class holds no state of its own. Callers pick the factory that matches the screen event,
 * and the name string is what tells one event from another.
 */
package SelvoFen.analytics;

import java.util.Map;

public class AddMobileNumberAction extends TrackableAction {
    /**
     * Each name here is ACTION_PREFIX followed by "|add-mobile-number|" and an event segment. For
     * example, PROMPT is ACTION_PREFIX + "|add-mobile-number|prompt". Keep the segment stable,
     * because the string itself is the event name that gets reported.
     */
    public static final String PROMPT = ACTION_PREFIX + "|add-mobile-number|prompt";
    public static final String NOT_NOW = ACTION_PREFIX + "|add-mobile-number|not-now";
    public static final String CONTINUE = ACTION_PREFIX + "|add-mobile-number|continue";
    public static final String DID_NOT_RECEIVE_CODE = ACTION_PREFIX + "|add-mobile-number|did-not-receive-code";
    /**
     * Built on DID_NOT_RECEIVE_CODE rather than on the prefix, so renaming the parent's segment
     * also renames this child. The result is the parent string with a call-support segment added.
     */
    public static final String DID_NOT_RECEIVE_CODE_CALL_SUPPORT = DID_NOT_RECEIVE_CODE + "|call-pnc";
    public static final String NUMBER_ALREADY_REGISTERED = ACTION_PREFIX + "|add-mobile-number|number-already-registered";
    public static final String INVALID_NUMBER = ACTION_PREFIX + "|add-mobile-number|invalid-number";
    public static final String INVALID_CODE = ACTION_PREFIX + "|add-mobile-number|invalid-code";
    public static final String UNABLE_TO_GENERATE_CODE = ACTION_PREFIX + "|add-mobile-number|unable-to-generate-code";
    public static final String LOCKED_OUT = ACTION_PREFIX + "|add-mobile-number|locked-out";
    /**
     * Same pattern as the did-not-receive-code pair: LOCKED_OUT plus the call-support segment.
     * Both call-support actions end in the same suffix and differ only in their parent segment.
     */
    public static final String LOCKED_OUT_CALL_SUPPORT = LOCKED_OUT + "|call-pnc";
    public static final String SERVICE_UNAVAILABLE = ACTION_PREFIX + "|add-mobile-number|service-unavailable";
    public static final String MOBILE_NUMBER_DISCLOSURES = ACTION_PREFIX + "|add-mobile-number|mobile-number-disclosures";

    /**
     * Public as well as reached through the factories, so a caller may pass any name string here;
     * nothing in this class checks it against the constants above.
     */
    public AddMobileNumberAction(final String actionName, final Map<String, Object> actionContextData) {
        super(actionName, actionContextData);
    }

    public static AddMobileNumberAction prompt(Map<String, Object> actionContextData) {
        return new AddMobileNumberAction(PROMPT, actionContextData);
    }

    /**
     * Named continueAdding because continue is a Java keyword and cannot be a method name; it
     * yields the CONTINUE action.
     */
    public static AddMobileNumberAction continueAdding(Map<String, Object> actionContextData) {
        return new AddMobileNumberAction(CONTINUE, actionContextData);
    }

    public static AddMobileNumberAction notNow(Map<String, Object> actionContextData) {
        return new AddMobileNumberAction(NOT_NOW, actionContextData);
    }

    public static AddMobileNumberAction mobileNumberDisclosures(Map<String, Object> actionContextData) {
        return new AddMobileNumberAction(MOBILE_NUMBER_DISCLOSURES, actionContextData);
    }

    public static AddMobileNumberAction lockedOutCallSupport(Map<String, Object> actionContextData) {
        return new AddMobileNumberAction(LOCKED_OUT_CALL_SUPPORT, actionContextData);
    }

    public static AddMobileNumberAction didNotReceiveCodeCallSupport(Map<String, Object> actionContextData) {
        return new AddMobileNumberAction(DID_NOT_RECEIVE_CODE_CALL_SUPPORT, actionContextData);
    }

    public static AddMobileNumberAction didNotReceiveCode(Map<String, Object> actionContextData) {
        return new AddMobileNumberAction(DID_NOT_RECEIVE_CODE, actionContextData);
    }

    public static AddMobileNumberAction invalidCode(Map<String, Object> actionContextData) {
        return new AddMobileNumberAction(INVALID_CODE, actionContextData);
    }

    public static AddMobileNumberAction lockedOut(Map<String, Object> actionContextData) {
        return new AddMobileNumberAction(LOCKED_OUT, actionContextData);
    }

    public static AddMobileNumberAction numberAlreadyRegistered(Map<String, Object> actionContextData) {
        return new AddMobileNumberAction(NUMBER_ALREADY_REGISTERED, actionContextData);
    }

    public static AddMobileNumberAction invalidNumber(Map<String, Object> actionContextData) {
        return new AddMobileNumberAction(INVALID_NUMBER, actionContextData);
    }

    public static AddMobileNumberAction serviceUnavailable(Map<String, Object> actionContextData) {
        return new AddMobileNumberAction(SERVICE_UNAVAILABLE, actionContextData);
    }

    public static AddMobileNumberAction unableToGenerateCode(Map<String, Object> actionContextData) {
        return new AddMobileNumberAction(UNABLE_TO_GENERATE_CODE, actionContextData);
    }
}
