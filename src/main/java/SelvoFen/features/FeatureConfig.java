package SelvoFen.features;

import SelvoFen.widgets.AppConfigManager;

/**
 * Switches of the card wallet read from the app configuration's features.
 */
public final class FeatureConfig {

    private static final String CARD_HUB = "CARD_HUB";
    private static final String DISABLED = "DISABLED";

    private static final FeatureConfig INSTANCE = new FeatureConfig();

    private FeatureConfig() {
    }

    public static FeatureConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the cards come from the card hub: on unless the configuration sets CARD_HUB to
     * DISABLED.
     */
    public boolean isCardHubEnabled() {
        return !DISABLED.equalsIgnoreCase(AppConfigManager.getInstance().getFeatures().get(CARD_HUB));
    }
}
