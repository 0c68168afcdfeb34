package SelvoFen.tracking;

import java.util.Map;

import SelvoFen.routes.AbstractAnalyticsPage;

/** Analytics states of pages that have no route class of their own: the card processing page and Zelle's contact edits. */
public class TrackingStates extends AbstractAnalyticsPage {
    public static final String CARDS = "cards";
    public static final String ZELLE = "zelle";
    public static final String CARD_PROCESSING = "app|mm|android|cards|processing";
    public static final String ZELLE_EDIT_EMAIL = "app|mm|android|zelle|preferences|edit-email";
    public static final String ZELLE_EDIT_NUMBER = "app|mm|android|zelle|preferences|edit-number";

    private final String featureName;

    public TrackingStates(final String step, final String featureName, final Map<String, Object> parameters) {
        super(step, parameters);
        this.featureName = featureName;
    }

    /** The card processing page. */
    public static TrackingStates build(final Map<String, Object> parameters) {
        return new TrackingStates(CARD_PROCESSING, CARDS, parameters);
    }

    public static TrackingStates editEmail(final Map<String, Object> parameters) {
        return new TrackingStates(ZELLE_EDIT_EMAIL, ZELLE, parameters);
    }

    public static TrackingStates editNumber(final Map<String, Object> parameters) {
        return new TrackingStates(ZELLE_EDIT_NUMBER, ZELLE, parameters);
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

    @Override
    public String getFeatureName() {
        return featureName;
    }
}
