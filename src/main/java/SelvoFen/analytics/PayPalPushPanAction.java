/*
 * Defines card-wallet push events for the ftu, rtu, info and leaving branches. Five factories each
 * pair one full name with the caller's context map in a new action.
 */
package SelvoFen.analytics;

import java.util.Map;

public class PayPalPushPanAction extends TrackableAction {
    /**
     * FTU and RTU are branch prefixes. The ftu and rtu add-cards names extend them with add-cards
     * and then an outcome segment.
     */
    public static final String FTU = "app|mm|android|action|cards|paypal-push-pan|ftu";
    public static final String FTU_ADD_CARDS_SET_PREFERRED = "app|mm|android|action|cards|paypal-push-pan|ftu|add-cards|set-preferred";
    public static final String INFO_SET_PREFERRED = "app|mm|android|action|cards|paypal-push-pan|info|set-preferred";
    public static final String LEAVING_CONTINUE = "app|mm|android|action|cards|paypal-push-pan|leaving|continue";
    /**
     * Lacks the app prefix and starts at the cards segment. The next constant is the full prefix
     * that every other name here begins with.
     */
    public static final String PAYPAL_PUSH_PAN = "cards|paypal-push-pan";
    public static final String PAYPAL_PUSH_PAN_ACTION = "app|mm|android|action|cards|paypal-push-pan";
    public static final String RTU = "app|mm|android|action|cards|paypal-push-pan|rtu";
    public static final String RTU_ADD_CARDS_FAILURE = "app|mm|android|action|cards|paypal-push-pan|rtu|add-cards|failure";
    public static final String RTU_ADD_CARDS_SET_PREFERRED = "app|mm|android|action|cards|paypal-push-pan|rtu|add-cards|set-preferred";

    public PayPalPushPanAction(String str, Map<String, Object> map) {
        super(str, map);
    }

    public static PayPalPushPanAction ftuAddCardsSetPreferred(Map<String, Object> map) {
        return new PayPalPushPanAction(FTU_ADD_CARDS_SET_PREFERRED, map);
    }

    public static PayPalPushPanAction infoSetPreferred(Map<String, Object> map) {
        return new PayPalPushPanAction(INFO_SET_PREFERRED, map);
    }

    public static PayPalPushPanAction leavingContinue(Map<String, Object> map) {
        return new PayPalPushPanAction(LEAVING_CONTINUE, map);
    }

    /**
     * The only failure name here, and it exists only on the rtu branch.
     */
    public static PayPalPushPanAction rtuAddCardsFailure(Map<String, Object> map) {
        return new PayPalPushPanAction(RTU_ADD_CARDS_FAILURE, map);
    }

    public static PayPalPushPanAction rtuAddCardsSetPreferred(Map<String, Object> map) {
        return new PayPalPushPanAction(RTU_ADD_CARDS_SET_PREFERRED, map);
    }
}
