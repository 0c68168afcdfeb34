/*
 * Supplies page descriptors for the travel section: a landing page, FAQs, and the add, edit,
 * update and delete steps with their confirmation and error screens. Every factory forwards the
 * caller's map unchanged together with one fixed pipe-separated path. All instances report the
 * feature "travel" and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class TravelRoute extends AbstractAnalyticsPage {

    public static final String ADD_NEW = "app|mm|android|travel|add-new";

    public static final String ADD_NEW_CONFIRMATION = "app|mm|android|travel|add-new-confirmation";

    public static final String ADD_NEW_ERROR = "app|mm|android|travel|add-new-error";

    public static final String DELETE_CONFIRMATION = "app|mm|android|travel|delete-confirmation";

    public static final String DELETE_ERROR = "app|mm|android|travel|delete-error";

    public static final String DELETE_PROMPT = "app|mm|android|travel|delete-prompt";

    public static final String EDIT = "app|mm|android|travel|edit";

    public static final String ELIGIBLE_CARDS_ERROR = "app|mm|android|travel|eligible-cards-error";

    public static final String FAQS = "app|mm|android|travel|faqs";

    /**
     * NAME equals the string that getFeatureName returns, and also the segment after "android" in
     * every path here.
     */
    public static final String LANDING = "app|mm|android|travel|landing";
    public static final String NAME = "travel";

    public static final String REVIEW = "app|mm|android|travel|review";

    /**
     * TRAVEL is the bare section path. No factory here builds a route on it, so such a route must
     * come through the public constructor.
     */
    public static final String TRAVEL = "app|mm|android|travel";

    public static final String UPDATE_CONFIRMATION = "app|mm|android|travel|update-confirmation";

    /**
     * Passes the path and the map straight to AbstractAnalyticsPage. Nothing here checks that the
     * path belongs to the travel section.
     */
    public TravelRoute(String str, Map<String, Object> map) {
        super(str, map);
    }

    public static TravelRoute addNewConfirmationRoute(Map<String, Object> map) {
        return new TravelRoute(ADD_NEW_CONFIRMATION, map);
    }

    /**
     * Each error screen has its own path (add-new-error, delete-error, eligible-cards-error)
     * rather than a shared error path with an error entry in the map. The map is whatever the
     * caller supplies.
     */
    public static TravelRoute addNewErrorRoute(Map<String, Object> map) {
        return new TravelRoute(ADD_NEW_ERROR, map);
    }

    public static TravelRoute addNewRoute(Map<String, Object> map) {
        return new TravelRoute(ADD_NEW, map);
    }

    public static TravelRoute deleteConfirmationRoute(Map<String, Object> map) {
        return new TravelRoute(DELETE_CONFIRMATION, map);
    }

    public static TravelRoute deleteErrorRoute(Map<String, Object> map) {
        return new TravelRoute(DELETE_ERROR, map);
    }

    public static TravelRoute deletePromptRoute(Map<String, Object> map) {
        return new TravelRoute(DELETE_PROMPT, map);
    }

    public static TravelRoute editRoute(Map<String, Object> map) {
        return new TravelRoute(EDIT, map);
    }

    public static TravelRoute eligibleCardsErrorRoute(Map<String, Object> map) {
        return new TravelRoute(ELIGIBLE_CARDS_ERROR, map);
    }

    public static TravelRoute faqsRoute(Map<String, Object> map) {
        return new TravelRoute(FAQS, map);
    }

    public static TravelRoute landingRoute(Map<String, Object> map) {
        return new TravelRoute(LANDING, map);
    }

    public static TravelRoute reviewRoute(Map<String, Object> map) {
        return new TravelRoute(REVIEW, map);
    }

    public static TravelRoute updateConfirmationRoute(Map<String, Object> map) {
        return new TravelRoute(UPDATE_CONFIRMATION, map);
    }

    @Override
    public String getFeatureName() {
        return "travel";
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
