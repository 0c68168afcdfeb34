/*
 * Builds TrackableAction instances for confirmation actions in the profile control hub, covering
 * security questions, password change and user id change. Each factory passes its fixed id and the
 * caller's map to the superclass constructor.
 */
package SelvoFen.analytics;

import java.util.Map;

public class ControlHubConfirmationEvent extends TrackableAction {

    /**
     * All three ids share the prefix "app|mm|android|action|profile|control-hub" and end in
     * "|confirmation"; only the middle segment names the setting that changed.
     */
    public static final String securityQuestionsConfirmation = "app|mm|android|action|profile|control-hub|security-questions|confirmation";

    public static final String changePasswordConfirmation = "app|mm|android|action|profile|control-hub|change-password|confirmation";
    public static final String changeUserIdConfirmation = "app|mm|android|action|profile|control-hub|change-user-id|confirmation";

    public ControlHubConfirmationEvent( String omniPageId, Map<String,Object> params ) {
        super(omniPageId,params);
    }

    public static ControlHubConfirmationEvent createChangePasswordConfirmation(Map<String, Object> params)
    {
        return new ControlHubConfirmationEvent(ControlHubConfirmationEvent.changePasswordConfirmation, params);
    }

    public static ControlHubConfirmationEvent createChangeUserIdConfirmation(Map<String, Object> params)
    {
        return new ControlHubConfirmationEvent(ControlHubConfirmationEvent.changeUserIdConfirmation, params);
    }

    public static ControlHubConfirmationEvent createSecurityQuestionsConfirmation(Map<String, Object> params)
    {
        return new ControlHubConfirmationEvent(ControlHubConfirmationEvent.securityQuestionsConfirmation, params);
    }

}
