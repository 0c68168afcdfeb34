/*
 * Wraps four offer and pod-tap event names with caller context data, one static factory per name,
 * each returning a new OfferTapAction.
 */
package SelvoFen.analytics;

import java.util.Map;

public class OfferTapAction extends TrackableAction {
    /**
     * Only OFFERS_ACTIVATE sits under an "|offers|" segment. The three pod-tap names attach
     * directly to ACTION_PREFIX, as in ACTION_PREFIX + "|large-pod-tap".
     */
    public static final String OFFERS_ACTIVATE = ACTION_PREFIX + "|offers|activate";
    public static final String ANNOUNCEMENT_POD_TAP = ACTION_PREFIX + "|announcement-pod-tap";
    public static final String LARGE_POD_TAP = ACTION_PREFIX + "|large-pod-tap";
    public static final String OFFER_SMALL_POD_TAP = ACTION_PREFIX + "|offer-small-pod-tap";

    /**
     * Passes the name and the map unchanged to the superclass.
     */
    public OfferTapAction(final String actionName, final Map<String, Object> actionContextData) {
        super(actionName, actionContextData);
    }

    public static OfferTapAction offerSmallPodTap(final Map<String, Object> actionContextData) {
        return new OfferTapAction(OFFER_SMALL_POD_TAP, actionContextData);
    }

    public static OfferTapAction largePodTap(final Map<String, Object> actionContextData) {
        return new OfferTapAction(LARGE_POD_TAP, actionContextData);
    }

    public static OfferTapAction announcementPodTap(final Map<String, Object> actionContextData) {
        return new OfferTapAction(ANNOUNCEMENT_POD_TAP, actionContextData);
    }

    public static OfferTapAction offersActivate(final Map<String, Object> actionContextData) {
        return new OfferTapAction(OFFERS_ACTIVATE, actionContextData);
    }
}
