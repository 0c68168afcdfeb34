/*
 * Path constants for the API gateways, inlined where they are used, since the annotation itself is
 * kept only in source. All but VIRTUAL_WALLET_PATH start with a slash, and the versioned, outer
 * mobile, onboarding, pay and gateway mobile paths also end with one, so an endpoint can be
 * appended directly.
 */
package SelvoFen.network6;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ApiPaths {
    public static final String GW_API_PATH = "/gw/api/mbl";
    /**
     * Holds the same text as GW_API_PATH.
     */
    public static final String GW_API_PATH_ALT = "/gw/api/mbl";
    public static final String GW_MOBILE_PATH = "/gw/mobile/";
    public static final String MBL_PATH = "/nonxml/mbl/massmarket/api/mbl";
    public static final String ONBOARDING_PATH = "/nonxml/mbl/massmarket/api/mbl/outer/customer-onboarding/v1/";
    public static final String OUTER_MOBILE_PATH = "/nonxml/mbl/massmarket/api/mbl/outer/mobile/";
    public static final String OUTER_PATH = "/nonxml/mbl/massmarket/api/mbl/outer";
    public static final String PAY_PATH = "/nonxml/mbl/massmarket/api/mbl/acmepay/";
    public static final String V1_PATH = "/nonxml/mbl/massmarket/api/mbl/v1/";
    public static final String V2_PATH = "/nonxml/mbl/massmarket/api/mbl/v2/";
    public static final String V3_PATH = "/nonxml/mbl/massmarket/api/mbl/v3/";
    public static final String V4_PATH = "/nonxml/mbl/massmarket/api/mbl/v4/";
    public static final String VIRTUAL_WALLET_PATH = "virtual-wallet";
}
