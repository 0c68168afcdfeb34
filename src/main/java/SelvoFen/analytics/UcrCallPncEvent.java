/*
 * Builds TrackableAction instances for two call actions under the ucr segment. The two factories
 * use callBank and ucrCallBankDown respectively, each with the caller's map.
 */
package SelvoFen.analytics;

import java.util.Map;

public class UcrCallPncEvent extends TrackableAction {

    public static final String ucrCallBankDown = "app|mm|android|action|ucr|call-pnc-ucr-down";
    public static final String callBank = "app|mm|android|action|ucr|call-pnc";

    /**
     * Both factories pass an id constant, not a user id, as the first argument.
     */
    public UcrCallPncEvent( String userId, Map<String,Object> params ) {
        super(userId,params);
    }

    public static UcrCallPncEvent createCallPnc(Map<String, Object> params)
    {
        return new UcrCallPncEvent(UcrCallPncEvent.callBank, params);
    }

    public static UcrCallPncEvent createCallPncUcrDown(Map<String, Object> params)
    {
        return new UcrCallPncEvent(UcrCallPncEvent.ucrCallBankDown, params);
    }
}
