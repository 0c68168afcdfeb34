/*
 * Builds TrackableAction instances for actions on the merchants screens under the "cof-merchants"
 * segment, passing the caller's parameter map to the superclass. Six leaf ids sit under one root
 * and are served by eight factories. Three of those factories (createStatus, createStatusAlt1 and
 * createStatusAlt2) produce the same status id and differ only in name.
 */
package SelvoFen.analytics;

import java.util.Map;

public class CofMerchantsEvent extends TrackableAction
{

    /**
     * The root is the common action prefix, "|" and this segment. Each of the six leaf ids adds
     * one more segment to the root; for example, root + "|view-more-merchants" gives
     * viewMoreMerchants.
     */
    public static final String cofMerchants = "cof-merchants";
    public static final String cofMerchantsRoot = "app|mm|android|action|cof-merchants";

    public static final String infotip = "app|mm|android|action|cof-merchants|merchants-infotip";
    public static final String faqs = "app|mm|android|action|cof-merchants|merchants-faqs";
    public static final String viewMoreMerchants = "app|mm|android|action|cof-merchants|view-more-merchants";
    public static final String status = "app|mm|android|action|cof-merchants|status";
    public static final String leaving = "app|mm|android|action|cof-merchants|leaving";
    public static final String leavingContinue = "app|mm|android|action|cof-merchants|leaving-continue";

    public CofMerchantsEvent( String omniPageId, Map<String, Object> params )
    {
        super(omniPageId, params);
    }

    public static CofMerchantsEvent createMerchantsFaqs( Map<String, Object> params)
    {
        return new CofMerchantsEvent(CofMerchantsEvent.faqs, params);
    }

    public static CofMerchantsEvent createStatus( Map<String, Object> params)
    {
        return new CofMerchantsEvent(CofMerchantsEvent.status, params);
    }

    public static CofMerchantsEvent createInfotip( Map<String, Object> params)
    {
        return new CofMerchantsEvent(CofMerchantsEvent.infotip, params);
    }

    public static CofMerchantsEvent createLeaving( Map<String, Object> params)
    {
        return new CofMerchantsEvent(CofMerchantsEvent.leaving, params);
    }

    public static CofMerchantsEvent createLeavingContinue( Map<String, Object> params)
    {
        return new CofMerchantsEvent(CofMerchantsEvent.leavingContinue, params);
    }

    /**
     * Uses the same id as createStatus and createStatusAlt2, so events built by the three status
     * factories carry the same id.
     */
    public static CofMerchantsEvent createStatusAlt1( Map<String, Object> params)
    {
        return new CofMerchantsEvent(CofMerchantsEvent.status, params);
    }

    public static CofMerchantsEvent createStatusAlt2( Map<String, Object> params)
    {
        return new CofMerchantsEvent(CofMerchantsEvent.status, params);
    }

    public static CofMerchantsEvent createViewMoreMerchants( Map<String, Object> params)
    {
        return new CofMerchantsEvent(CofMerchantsEvent.viewMoreMerchants, params);
    }
}
