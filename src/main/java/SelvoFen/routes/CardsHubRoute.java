/*
 * Defines the analytics routes for the cards area. Every step path is one segment directly below
 * app|mm|android|cards, and each factory pairs one of those paths with the caller's parameter map.
 * All routes report the feature name cards and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class CardsHubRoute extends AbstractAnalyticsPage {
    public static final String CARDS = "cards";
    /**
     * Despite the name, this is a step under the cards segment, app|mm|android|cards|cards-hub,
     * not the feature name; getFeatureName returns CARDS.
     */
    public static final String CARDS_HUB = "app|mm|android|cards|cards-hub";
    public static final String CARD_ACTIONS = "app|mm|android|cards|card-actions";
    public static final String CONNECTED_CARD = "app|mm|android|cards|connected-card";
    public static final String NO_ELIGIBLE_CARDS = "app|mm|android|cards|no-eligible-cards";
    public static final String UNABLE_TO_RETRIEVE_CARDS = "app|mm|android|cards|unable-to-retrieve-cards";
    public static final String FTU_TUTORIAL = "app|mm|android|cards|ftu-tutorial";

    public CardsHubRoute(final String step, final Map<String, Object> parameters) {
        super(step, parameters);
    }

    public static CardsHubRoute ofNoEligibleCards(final Map<String, Object> parameters) {
        return new CardsHubRoute(NO_ELIGIBLE_CARDS, parameters);
    }

    public static CardsHubRoute ofFtuTutorial(final Map<String, Object> parameters) {
        return new CardsHubRoute(FTU_TUTORIAL, parameters);
    }

    public static CardsHubRoute ofUnableToRetrieveCards(final Map<String, Object> parameters) {
        return new CardsHubRoute(UNABLE_TO_RETRIEVE_CARDS, parameters);
    }

    /**
     * Card actions and connected card are siblings of the hub step, not nested beneath it, so a
     * path beginning with CARDS_HUB does not cover them.
     */
    public static CardsHubRoute ofCardActions(final Map<String, Object> parameters) {
        return new CardsHubRoute(CARD_ACTIONS, parameters);
    }

    public static CardsHubRoute ofCardsHub(final Map<String, Object> parameters) {
        return new CardsHubRoute(CARDS_HUB, parameters);
    }

    public static CardsHubRoute ofConnectedCard(final Map<String, Object> parameters) {
        return new CardsHubRoute(CONNECTED_CARD, parameters);
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    @Override
    public String getFeatureName() {
        return CARDS;
    }
}
