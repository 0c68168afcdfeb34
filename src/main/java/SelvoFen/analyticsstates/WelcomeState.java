package SelvoFen.analyticsstates;

import SelvoFen.routes.AbstractAnalyticsPage;

import java.util.Map;

/**
 * Screen states of the open-account welcome chat (the page WelcomeAction's actions are taken on).
 *
 * Url: app | mm | android | welcome
 */
public class WelcomeState extends AbstractAnalyticsPage {

    public static final String FLOW_SEGMENT = "welcome";
    public static final String ROOT_PATH = "app|mm|android|" + FLOW_SEGMENT;
    /** The welcome page shown in the modernized account-opening flow. */
    public static final String MODERNIZED_FLOW_PATH = ROOT_PATH + "|modernized-flow";

    public WelcomeState(String destinationPath, Map<String, Object> destinationContext) {
        super(destinationPath, destinationContext);
    }

    public static WelcomeState modernizedFlow(Map<String, Object> destinationContext) {
        return new WelcomeState(MODERNIZED_FLOW_PATH, destinationContext);
    }

    @Override
    public String getFeatureName() {
        return FLOW_SEGMENT;
    }

    @Override
    public boolean requiresLogin() {
        // The welcome chat is shown before sign-on.
        return false;
    }
}
