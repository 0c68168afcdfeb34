/*
 * Builds TrackableAction instances for sign-on outcomes, sign-out and the save-user-id controls,
 * passing each fixed id and the caller's map to the superclass. These ids do not share one root:
 * sign-out, the toggle and the modal each sit directly under the common action prefix.
 * signOutClicked delegates to createSignOut, so both yield the same id.
 */
package SelvoFen.analytics;

import java.util.Map;

public class SignOnEvent extends TrackableAction {

    /**
     * Only these two ids sit under the sign-on segment; each has its own factory taking the
     * caller's map.
     */
    public static final String userNotEnrolled = "app|mm|android|action|sign-on|user-not-enrolled";
    public static final String userSuspended = "app|mm|android|action|sign-on|user-suspended";

    public static final String signOut = "app|mm|android|action|sign-out";

    /**
     * The toggle's on and off states are separate ids that share the "save-user-id-toggle"
     * segment, so the new state is encoded in the id itself.
     */
    public static final String saveUserIdToggleOn = "app|mm|android|action|save-user-id-toggle|on";
    public static final String saveUserIdToggleOff = "app|mm|android|action|save-user-id-toggle|off";
    public static final String touchIdSaveUserIdModal = "app|mm|android|action|touch-id-save-user-id-modal";

    public SignOnEvent(String omniPageId, Map<String,Object> params) {
        super(omniPageId,params);
    }

    public static  SignOnEvent createSaveUserIdToggleOff( Map<String, Object> params)
    {
        return new SignOnEvent(SignOnEvent.saveUserIdToggleOff, params);
    }

    public static  SignOnEvent createSaveUserIdToggleOn( Map<String, Object> params)
    {
        return new SignOnEvent(SignOnEvent.saveUserIdToggleOn, params);
    }

    public static SignOnEvent createTouchIdSaveUserIdModal( Map<String, Object> params)
    {
        return new SignOnEvent(SignOnEvent.touchIdSaveUserIdModal, params);
    }

    public static SignOnEvent createUserNotEnrolled( Map<String, Object> params)
    {
        return new SignOnEvent(SignOnEvent.userNotEnrolled, params);
    }

    public static SignOnEvent createSignOut(Map<String, Object> params)
    {
        return new SignOnEvent(SignOnEvent.signOut, params);
    }

    /**
     * The sign-out action under the name MainActivity calls it by.
     */
    public static SignOnEvent signOutClicked(Map<String, Object> params)
    {
        return createSignOut(params);
    }

    public static SignOnEvent createUserSuspended( Map<String, Object> params)
    {
        return new SignOnEvent(SignOnEvent.userSuspended, params);
    }
}
