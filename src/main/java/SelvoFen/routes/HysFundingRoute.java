/*
 * Creates funding-flow destinations under app|mm|android|hys-funding, with one static factory per
 * step. Each factory passes a fixed path and the caller's context map to the superclass. Instances
 * report hys-funding as the feature name and require login.
 */
package SelvoFen.routes;

import java.util.Map;

/**
 * HYS funding destinations
 */
public class HysFundingRoute extends AbstractAnalyticsPage {

    public static final String HYS_FUNDING_SEGMENT = "hys-funding";

    public static final String ROOT_PATH = "app|mm|android|" + HYS_FUNDING_SEGMENT;

    public static final String SELECT_HYS_ACCOUNT_PATH = ROOT_PATH + "|select-hys-account";
    public static final String SELECT_FUNDING_METHOD_PATH = ROOT_PATH + "|select-funding-method";
    public static final String DEPOSIT_WIRE_INFO_PATH = ROOT_PATH + "|deposit-wire-info";

    /**
     * The first argument receives one of the path constants from every factory here. It is
     * forwarded as the superclass's first argument, the same position the other route classes use
     * for the path.
     */
    public HysFundingRoute( String hysAccountType, Map<String, Object> destinationContext) {
        super(hysAccountType, destinationContext);
    }

    public static HysFundingRoute selectFundingMethod(Map<String, Object> destinationContext) {
        return new HysFundingRoute(SELECT_FUNDING_METHOD_PATH, destinationContext);
    }

    public static HysFundingRoute selectHysAccount(Map<String, Object> destinationContext) {
        return new HysFundingRoute(SELECT_HYS_ACCOUNT_PATH, destinationContext);
    }

    public static HysFundingRoute depositWireInfo(Map<String, Object> destinationContext) {
        return new HysFundingRoute(DEPOSIT_WIRE_INFO_PATH, destinationContext);
    }

    @Override
    public String getFeatureName() {
        return HYS_FUNDING_SEGMENT;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
