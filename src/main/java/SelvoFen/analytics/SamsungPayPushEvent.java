/*
 * Builds TrackableAction instances for the five actions under one push-feature segment: the button
 * being shown, the button being tapped, and then success, failure or a setup error. Each factory
 * passes its fixed id and the caller's map to the superclass.
 */
package SelvoFen.analytics;

import java.util.Map;

public class SamsungPayPushEvent extends TrackableAction
{


    /**
     * buttonDisplay and buttonTap record the button itself, while success, failure and setupError
     * record outcomes. All five share one prefix and differ only in the last segment.
     */
    public static final String buttonDisplay = "app|mm|android|action|samsung-pay-push|button-display";
    public static final String buttonTap = "app|mm|android|action|samsung-pay-push|button-tap";
    public static final String success = "app|mm|android|action|samsung-pay-push|success";
    public static final String failure = "app|mm|android|action|samsung-pay-push|failure";
    public static final String setupError = "app|mm|android|action|samsung-pay-push|setup-error";

    public SamsungPayPushEvent( String omniPageId, Map<String, Object> params )
    {
        super(omniPageId, params);
    }

    public static SamsungPayPushEvent createButtonDisplay( Map<String, Object> params)
    {
        return new SamsungPayPushEvent(SamsungPayPushEvent.buttonDisplay, params);
    }

    public static SamsungPayPushEvent createButtonTap( Map<String, Object> params)
    {
        return new SamsungPayPushEvent(SamsungPayPushEvent.buttonTap, params);
    }

    public static SamsungPayPushEvent createFailure( Map<String, Object> params)
    {
        return new SamsungPayPushEvent(SamsungPayPushEvent.failure, params);
    }

    public static SamsungPayPushEvent createSetupError( Map<String, Object> params)
    {
        return new SamsungPayPushEvent(SamsungPayPushEvent.setupError, params);
    }

    public static SamsungPayPushEvent createSuccess( Map<String, Object> params)
    {
        return new SamsungPayPushEvent(SamsungPayPushEvent.success, params);
    }

}
