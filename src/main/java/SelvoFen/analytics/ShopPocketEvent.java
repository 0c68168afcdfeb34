/*
 * Builds TrackableAction instances for tab selections on the shop pocket screen. Each factory
 * takes no arguments and passes a fixed tab id with a null parameter map.
 */
package SelvoFen.analytics;

import java.util.Map;

public class ShopPocketEvent extends TrackableAction {

    /**
     * Parent id; the three tab ids append "|tab-learn", "|tab-grow" or "|tab-invest" to it.
     */
    public static final String shopPocket = "app|mm|android|action|shop|pocket";

    public static final String tabLearn = "app|mm|android|action|shop|pocket|tab-learn";
    public static final String tabGrow = "app|mm|android|action|shop|pocket|tab-grow";
    public static final String tabInvest = "app|mm|android|action|shop|pocket|tab-invest";

    public ShopPocketEvent( final String omniPageId, Map<String, Object> params) {
        super(omniPageId,params);
    }

    public static ShopPocketEvent createTabGrow()
    {
        return new ShopPocketEvent(ShopPocketEvent.tabGrow, null);
    }

    public static ShopPocketEvent createTabInvest()
    {
        return new ShopPocketEvent(ShopPocketEvent.tabInvest, null);
    }

    public static ShopPocketEvent createTabLearn()
    {
        return new ShopPocketEvent(ShopPocketEvent.tabLearn, null);
    }


}
