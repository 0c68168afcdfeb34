/*
 * Builds the analytics routes of the card design change flow, each a step path under
 * app|mm|android|cards|change-design plus a parameter map. Most factories pass the caller's map
 * through. The review and confirmation factories instead build a one-entry map from a card type
 * through singleValueParams. The view-all factory extends a path prefix with a page suffix. Every
 * route reports the feature name change-design and requires login.
 */
package SelvoFen.routes;

import java.util.HashMap;
import java.util.Map;

public class CardsChangeDesignRoute extends AbstractAnalyticsPage {
    public static final String CARDS = "cards";
    public static final String CHANGE_DESIGN = "change-design";
    public static final String CARDS_PATH = "app|mm|android|cards";
    public static final String CHANGE_DESIGN_PATH = "app|mm|android|cards|change-design";
    public static final String SERVICE_UNAVAILABLE = "app|mm|android|cards|change-design|service-unavailable";
    public static final String NO_DESIGNS_AVAILABLE = "app|mm|android|cards|change-design|no-designs-available";
    public static final String VIEW_DESIGNS = "app|mm|android|cards|change-design|view-designs";
    /**
     * Ends in a dash rather than a full segment, because ofViewDesignsAll appends the page text
     * directly to it.
     */
    public static final String VIEW_DESIGNS_ALL = "app|mm|android|cards|change-design|view-designs|all-";
    public static final String REVIEW = "app|mm|android|cards|change-design|review";
    public static final String CONFIRMATION = "app|mm|android|cards|change-design|confirmation";
    public static final String UNABLE_TO_SUBMIT = "app|mm|android|cards|change-design|unable-to-submit";

    public CardsChangeDesignRoute(final String step, final Map<String, Object> parameters) {
        super(step, parameters);
    }

    /**
     * String.concat joins the page onto the prefix, so page 2 gives
     * app|mm|android|cards|change-design|view-designs|all-2, and an empty page leaves the trailing
     * dash. A null page throws NullPointerException before any route is built.
     */
    public static CardsChangeDesignRoute ofViewDesignsAll(final String page, final Map<String, Object> parameters) {
        return new CardsChangeDesignRoute(VIEW_DESIGNS_ALL.concat(page), parameters);
    }

    public static CardsChangeDesignRoute ofViewDesigns(final Map<String, Object> parameters) {
        return new CardsChangeDesignRoute(VIEW_DESIGNS, parameters);
    }

    /**
     * Takes a card type instead of a map. The value is stored under the key v12, so the caller
     * cannot add other parameters to this route; ofReview works the same way.
     */
    public static CardsChangeDesignRoute ofConfirmation(final String cardType) {
        return new CardsChangeDesignRoute(CONFIRMATION, singleValueParams(cardType));
    }

    public static CardsChangeDesignRoute ofReview(final String cardType) {
        return new CardsChangeDesignRoute(REVIEW, singleValueParams(cardType));
    }

    /**
     * Returns a new mutable HashMap on each call holding just the one entry, so changing one
     * route's map does not affect another. A null argument is stored as a null value, which
     * HashMap permits.
     */
    public static Map<String, Object> singleValueParams(final String v12) {
        final Map<String, Object> params = new HashMap<>();
        params.put("v12", v12);
        return params;
    }

    public static CardsChangeDesignRoute ofNoDesignsAvailable(final Map<String, Object> parameters) {
        return new CardsChangeDesignRoute(NO_DESIGNS_AVAILABLE, parameters);
    }

    public static CardsChangeDesignRoute ofServiceUnavailable(final Map<String, Object> parameters) {
        return new CardsChangeDesignRoute(SERVICE_UNAVAILABLE, parameters);
    }

    public static CardsChangeDesignRoute ofUnableToSubmit(final Map<String, Object> parameters) {
        return new CardsChangeDesignRoute(UNABLE_TO_SUBMIT, parameters);
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    /**
     * Reports change-design rather than the CARDS value cards. These routes therefore carry a
     * different feature name from the cards hub routes, even though their paths sit under the
     * cards segment.
     */
    @Override
    public String getFeatureName() {
        return CHANGE_DESIGN;
    }
}
