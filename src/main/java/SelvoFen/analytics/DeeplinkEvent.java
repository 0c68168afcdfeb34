package SelvoFen.analytics;

import java.util.Map;

public class DeeplinkEvent extends TrackableAction {

    /**
     * Constructor used by the factory methods below
     *
     * @param path The path string
     * @param data The metadata stored
     */
    public DeeplinkEvent(String path, Map<String, Object> data) {
        super(path, data);
    }

    public static final String DEEPLINK_PATH = "app|mm|android|action|deeplink";

    /**
     * Every deeplink shares DEEPLINK_PATH. Which link was followed can be told only from the
     * caller's data map.
     */
    public static DeeplinkEvent create(Map<String, Object> data) {
        return new DeeplinkEvent(DEEPLINK_PATH, data);
    }
}
