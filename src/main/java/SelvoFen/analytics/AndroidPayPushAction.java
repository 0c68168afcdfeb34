/*
 * Names ten analytics events as pipe-separated strings and gives each one a static factory that
 * returns a new action carrying that name and the caller's context map. The factories add no logic
 * of their own. TrackableAction stores both values and, when the context is read, merges the map
 * with the current page under the key currpage. Callers choose an event by calling a factory
 * rather than by building the string themselves.
 */
package SelvoFen.analytics;

import java.util.Map;

public class AndroidPayPushAction extends TrackableAction {
    /**
     * Every name here shares the same leading segments and differs only in the last one. The
     * emitted name is the literal string, so editing any segment changes which event is counted.
     */
    public static final String BUTTON_DISPLAY = "app|mm|android|action|android-pay-push|button-display";
    public static final String BUTTON_TAP = "app|mm|android|action|android-pay-push|button-tap";
    public static final String FAILURE = "app|mm|android|action|android-pay-push|failure";
    public static final String MAKE_DEFAULT_SYSTEM_NO = "app|mm|android|action|android-pay-push|make-default-system-no";
    public static final String MAKE_DEFAULT_SYSTEM_YES = "app|mm|android|action|android-pay-push|make-default-system-yes";
    public static final String SETUP_ERROR = "app|mm|android|action|android-pay-push|setup-error";
    public static final String SET_AS_DEFAULT_DISPLAY = "app|mm|android|action|android-pay-push|set-as-default-display";
    public static final String SET_AS_DEFAULT_TAP = "app|mm|android|action|android-pay-push|set-as-default-tap";
    public static final String SUCCESS = "app|mm|android|action|android-pay-push|success";
    public static final String UNABLE_SET_AS_DEFAULT = "app|mm|android|action|android-pay-push|unable-set-as-default";

    /**
     * Public, so a caller can also pass any name, including one not listed above. The map may be
     * null, which TrackableAction treats as no extra context.
     */
    public AndroidPayPushAction(String str, Map<String, Object> map) {
        super(str, map);
    }

    public static AndroidPayPushAction buttonDisplay(Map<String, Object> map) {
        return new AndroidPayPushAction(BUTTON_DISPLAY, map);
    }

    public static AndroidPayPushAction buttonTap(Map<String, Object> map) {
        return new AndroidPayPushAction(BUTTON_TAP, map);
    }

    public static AndroidPayPushAction failure(Map<String, Object> map) {
        return new AndroidPayPushAction(FAILURE, map);
    }

    public static AndroidPayPushAction makeDefaultSystemNo(Map<String, Object> map) {
        return new AndroidPayPushAction(MAKE_DEFAULT_SYSTEM_NO, map);
    }

    public static AndroidPayPushAction makeDefaultSystemYes(Map<String, Object> map) {
        return new AndroidPayPushAction(MAKE_DEFAULT_SYSTEM_YES, map);
    }

    public static AndroidPayPushAction setAsDefaultDisplay(Map<String, Object> map) {
        return new AndroidPayPushAction(SET_AS_DEFAULT_DISPLAY, map);
    }

    public static AndroidPayPushAction setAsDefaultTap(Map<String, Object> map) {
        return new AndroidPayPushAction(SET_AS_DEFAULT_TAP, map);
    }

    public static AndroidPayPushAction setupError(Map<String, Object> map) {
        return new AndroidPayPushAction(SETUP_ERROR, map);
    }

    public static AndroidPayPushAction success(Map<String, Object> map) {
        return new AndroidPayPushAction(SUCCESS, map);
    }

    public static AndroidPayPushAction unableSetAsDefault(Map<String, Object> map) {
        return new AndroidPayPushAction(UNABLE_SET_AS_DEFAULT, map);
    }
}
