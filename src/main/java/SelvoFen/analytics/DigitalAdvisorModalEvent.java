/*
 * Supplies one analytics action for the digital advisor modal; create() pairs that fixed name with
 * the caller's data map and passes both to TrackableAction.
 */
package SelvoFen.analytics;

import java.util.Map;

public class DigitalAdvisorModalEvent extends TrackableAction {

    public static final String DIGITAL_ADVISOR_MODAL = "app|mm|android|action|digital-advisor-modal";

    public DigitalAdvisorModalEvent(String action, Map<String, Object> data) {
        super(action, data);
    }

    public static DigitalAdvisorModalEvent create(Map<String, Object> data) {
        return new DigitalAdvisorModalEvent(DIGITAL_ADVISOR_MODAL, data);
    }
}
