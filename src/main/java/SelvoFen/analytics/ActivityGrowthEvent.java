/*
 * Names two activity-view growth actions as pipe-separated ids and builds TrackableAction
 * instances for them through static factories that take no arguments and pass a null parameter
 * map.
 */
package SelvoFen.analytics;

import java.util.Map;

public class ActivityGrowthEvent extends TrackableAction
{
    /**
     * Parent id: growthPurchases and growthDirectDeposit are this string followed by one more
     * pipe-separated segment.
     */
    public static final String activity = "app|mm|android|action|vw|activity";
    public static final String growthPurchases = "app|mm|android|action|vw|activity|growth-purchases";
    public static final String growthDirectDeposit = "app|mm|android|action|vw|activity|growth-direct-deposit";

    public ActivityGrowthEvent( String omniPageId, Map<String, Object> omniEventMap)
    {
        super(omniPageId,omniEventMap);
    }

    public static ActivityGrowthEvent createGrowthDirectDeposit()
    {
        return new ActivityGrowthEvent(ActivityGrowthEvent.growthDirectDeposit,null);
    }

    public static ActivityGrowthEvent createGrowthPurchases()
    {
        return new ActivityGrowthEvent(ActivityGrowthEvent.growthPurchases,null);
    }
}
