/*
 * Builds destinations for a card selection step and four other outcome paths, all under
 * app|mm|android|vco. Each is wrapped with the caller's context map by a static factory. Instances
 * report vco as the feature name and require login.
 */
package SelvoFen.routes;

import java.util.Map;

/**
 * VCO destinations
 */
public class VcoRoute extends AbstractAnalyticsPage {

    public static final String VCO_SEGMENT = "vco";

    public static final String ROOT_PATH = "app|mm|android|" + VCO_SEGMENT;
    /**
     * Each path appends one pipe and a name to ROOT_PATH, e.g. app|mm|android|vco|select-cards.
     */
    public static final String SELECT_CARDS_PATH = ROOT_PATH + "|select-cards";
    public static final String INVALID_EMAIL_PATH = ROOT_PATH + "|invalid-email";
    public static final String NO_ELIGIBLE_CARDS_PATH = ROOT_PATH + "|no-eligible-cards";
    public static final String UNABLE_TO_RETRIEVE_CARDS_PATH = ROOT_PATH + "|unable-to-retreive-cards";
    public static final String ENROLL_ERROR_PATH = ROOT_PATH + "|enroll-error";

    /**
     * Forwards the path and context to the superclass; the factories here only pass the five step
     * constants above.
     */
    public VcoRoute( String destinationPath, Map<String, Object> destinationContext) {
        super(destinationPath, destinationContext);
    }

    /**
     * Factories are listed alphabetically, not in flow order, and each returns a new instance.
     */
    public static VcoRoute enrollError(Map<String, Object> destinationContext) {
        return new VcoRoute(ENROLL_ERROR_PATH, destinationContext);
    }

    public static VcoRoute invalidEmail(Map<String, Object> destinationContext) {
        return new VcoRoute(INVALID_EMAIL_PATH, destinationContext);
    }

    public static VcoRoute noEligibleCards(Map<String, Object> destinationContext) {
        return new VcoRoute(NO_ELIGIBLE_CARDS_PATH, destinationContext);
    }

    public static VcoRoute selectCards(Map<String, Object> destinationContext) {
        return new VcoRoute(SELECT_CARDS_PATH, destinationContext);
    }

    public static VcoRoute unableToRetrieveCards(Map<String, Object> destinationContext) {
        return new VcoRoute(UNABLE_TO_RETRIEVE_CARDS_PATH, destinationContext);
    }


    @Override
    public String getFeatureName() {
        return VCO_SEGMENT;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
