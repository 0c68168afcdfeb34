/*
 * Builds vw to-dos analytics actions. Most factories wrap a caller-supplied data map, while
 * tapStudentConvertingEvent always passes null data.
 */
package SelvoFen.analytics;

import java.util.Map;

public class VwToDosEvent extends TrackableAction {
    /**
     * Holds the same "v12" key string that DisputeEvent.toDataMap uses.
     */
    public static final String VERSION_KEY = "v12";
    public static final String INSTANCES_KEY = "vw-to-do-instances";
    public static final String TODO_FORMAT = "tdc=%d|td1=%s|td2=%s|td3=%s|td4=%s";
    public static final int FORMAT_VERSION = 1;
    public static final String VW_TO_DOS = "app|mm|android|action|vw-to-dos";
    public static final String OPEN = "app|mm|android|action|vw-to-dos|open";
    public static final String CLOSE = "app|mm|android|action|vw-to-dos|close";
    public static final String SERVICE_UNAVAILABLE = "app|mm|android|action|vw-to-dos|service-unavailable";
    public static final String VIEW_MORE = "app|mm|android|action|vw-to-dos|view-more";
    public static final String TAP_STUDENT_CONVERTING = "app|mm|android|action|vw-to-dos|tap-student-converting";

    public VwToDosEvent(final String action, Map<String, Object> data) {
        super(action, data);
    }

    public static VwToDosEvent closeEvent(Map<String, Object> data) {
        return new VwToDosEvent(CLOSE, data);
    }

    public static VwToDosEvent openEvent(Map<String, Object> data) {
        return new VwToDosEvent(OPEN, data);
    }

    /**
     * The only factory here without a parameter, so this event never carries data.
     */
    public static VwToDosEvent tapStudentConvertingEvent() {
        return new VwToDosEvent(TAP_STUDENT_CONVERTING, null);
    }

    public static VwToDosEvent viewMoreEvent(Map<String, Object> data) {
        return new VwToDosEvent(VIEW_MORE, data);
    }

    public static VwToDosEvent serviceUnavailableEvent(Map<String, Object> data) {
        return new VwToDosEvent(SERVICE_UNAVAILABLE, data);
    }
}
