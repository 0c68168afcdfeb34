/*
 * Creates funding destinations under app|mm|android|vw-funding, composing each step path with a
 * local SEPARATOR constant. Instances report vw-funding as the feature name and require login.
 */
package SelvoFen.routes;

import java.util.Map;

/**
 * VW funding destinations
 */
public class VwFundingRoute extends AbstractAnalyticsPage {

    public static final String SEPARATOR = "|";
    public static final String VW_FUNDING_SEGMENT = "vw-funding";

    public static final String ROOT_PATH = "app|mm|android|" + VW_FUNDING_SEGMENT;
    /**
     * Resolves to app|mm|android|vw-funding|select-vw-account. ROOT_PATH has no trailing pipe, so
     * SEPARATOR is added before each step.
     */
    public static final String SELECT_VW_ACCOUNT_PATH = ROOT_PATH + SEPARATOR + "select-vw-account";
    public static final String SELECT_FUNDING_METHOD_PATH = ROOT_PATH + SEPARATOR + "select-funding-method";
    public static final String DEPOSIT_WIRE_INFO_PATH = ROOT_PATH + SEPARATOR + "deposit-wire-info";

    public VwFundingRoute( String destinationPath, Map<String, Object> destinationContext) {
        super(destinationPath, destinationContext);
    }

    public static VwFundingRoute selectVwAccount(Map<String, Object> destinationContext) {
        return new VwFundingRoute(SELECT_VW_ACCOUNT_PATH, destinationContext);
    }

    public static VwFundingRoute selectFundingMethod(Map<String, Object> destinationContext) {
        return new VwFundingRoute(SELECT_FUNDING_METHOD_PATH, destinationContext);
    }

    /**
     * Unlike the other two factories, this one takes no context map and passes null as the context
     * to the superclass.
     */
    public static VwFundingRoute depositWireInfo() {
        return new VwFundingRoute(DEPOSIT_WIRE_INFO_PATH, null);
    }

    @Override
    public String getFeatureName() {
        return VW_FUNDING_SEGMENT;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
