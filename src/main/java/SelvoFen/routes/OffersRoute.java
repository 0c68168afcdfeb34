/*
 * Defines the analytics routes for offers. There is a base offers page, and below it a list page
 * with new and active tabs, a details page, a terms page and a large-pod page. Each factory passes
 * the caller's context through unchanged. All routes report "offers" and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class OffersRoute extends AbstractAnalyticsPage
{
    public static final String OFFERS = "offers";
    public static final String OFFERS_PATH = ROOT_PATH + "|" + OFFERS;
    /**
     * The list tabs nest one level deeper than the other pages: LIST_NEW_PATH is
     * "<root>|offers|list|new".
     */
    public static final String LIST_PATH = OFFERS_PATH + "|" + "list";
    public static final String MY_OFFERS_DETAILS_PATH = OFFERS_PATH + "|"
            + "my-offers-details";
    public static final String TERMS_PATH = OFFERS_PATH + "|" + "terms";
    /**
     * These two constants build on LIST_PATH, so changing the list segment also moves both tab
     * paths.
     */
    public static final String LIST_NEW_PATH = LIST_PATH + "|" + "new";
    public static final String LIST_ACTIVE_PATH = LIST_PATH + "|" + "active";
    public static final String LARGE_POD_PATH = OFFERS_PATH + "|" + "large-pod";

    public OffersRoute(String path,
            Map<String, Object> contextData)
    {
        super(path, contextData);
    }

    public static OffersRoute largePod(Map<String, Object> contextData)
    {
        return new OffersRoute(LARGE_POD_PATH, contextData);
    }

    public static OffersRoute myOffersDetails(Map<String, Object> contextData)
    {
        return new OffersRoute(MY_OFFERS_DETAILS_PATH, contextData);
    }

    /**
     * Uses OFFERS_PATH itself, so the base offers page and its subpages share the same prefix.
     */
    public static OffersRoute offers(Map<String, Object> contextData)
    {
        return new OffersRoute(OFFERS_PATH, contextData);
    }

    public static OffersRoute listActive(Map<String, Object> contextData)
    {
        return new OffersRoute(LIST_ACTIVE_PATH, contextData);
    }

    public static OffersRoute listNew(Map<String, Object> contextData)
    {
        return new OffersRoute(LIST_NEW_PATH, contextData);
    }

    /**
     * The list page has its own route, separate from its two tabs.
     */
    public static OffersRoute list(Map<String, Object> contextData)
    {
        return new OffersRoute(LIST_PATH, contextData);
    }

    public static OffersRoute terms(Map<String, Object> contextData)
    {
        return new OffersRoute(TERMS_PATH, contextData);
    }

    /**
     * Every offers route, whatever its depth, returns the same feature name.
     */
    @Override
    public String getFeatureName()
    {
        return OFFERS;
    }

    @Override
    public boolean requiresLogin()
    {
        return true;
    }

}
