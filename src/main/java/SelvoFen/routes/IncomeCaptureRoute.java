/*
 * Builds destinations for updating income and two screens that follow it, each path wrapped with
 * the caller's context map by a static factory. The paths sit under the cards segment, while
 * getFeatureName returns income-capture. As a result, the feature name does not appear in any of
 * these paths.
 */
package SelvoFen.routes;

import java.util.Map;

/**
 * Income Capture destinations
 */
public class IncomeCaptureRoute extends AbstractAnalyticsPage {


    public static final String INCOME_CAPTURE_SEGMENT = "income-capture";
    public static final String CARDS_SEGMENT = "cards";

    public static final String UPDATE_INCOME_PATH = "app|mm|android|" + CARDS_SEGMENT + "|update-income";
    /**
     * Both paths extend UPDATE_INCOME_PATH by one level and so share its prefix, e.g.
     * app|mm|android|cards|update-income|service-unavailable.
     */
    public static final String SERVICE_UNAVAILABLE_PATH = UPDATE_INCOME_PATH + "|service-unavailable";
    public static final String UNABLE_TO_UPDATE_PATH = UPDATE_INCOME_PATH + "|unable-to-update";

    public IncomeCaptureRoute(String destinationPath, Map<String, Object> destinationContext) {
        super(destinationPath, destinationContext);
    }

    public static IncomeCaptureRoute updateIncome(Map<String, Object> destinationContext) {
        return new IncomeCaptureRoute(IncomeCaptureRoute.UPDATE_INCOME_PATH, destinationContext);
    }

    public static IncomeCaptureRoute serviceUnavailable(Map<String, Object> destinationContext) {
        return new IncomeCaptureRoute(IncomeCaptureRoute.SERVICE_UNAVAILABLE_PATH, destinationContext);
    }

    public static IncomeCaptureRoute unableToUpdate(Map<String, Object> destinationContext) {
        return new IncomeCaptureRoute(IncomeCaptureRoute.UNABLE_TO_UPDATE_PATH, destinationContext);
    }

    @Override
    public String getFeatureName() {
        return INCOME_CAPTURE_SEGMENT;
    }

    @Override
    public boolean requiresLogin() {
        // Login is required for all three destinations.
        return true;
    }
}
