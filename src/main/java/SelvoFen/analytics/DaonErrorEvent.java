package SelvoFen.analytics;

import java.util.Map;

public class DaonErrorEvent extends TrackableAction {

    /**
     * Constructor used by the factory methods below
     *
     * @param path The path string
     * @param data The metadata stored
     */
    public DaonErrorEvent(String path, Map<String, Object> data) {
        super(path, data);
    }

    public static final String ERROR_PATH = "app|mm|android|action|daon|error";

    /**
     * Always uses ERROR_PATH. The caller's map passes through as given, so all error detail must
     * travel in it.
     */
    public static DaonErrorEvent create(Map<String, Object> data) {
        return new DaonErrorEvent(ERROR_PATH, data);
    }
}
