/*
 * Names the three event kinds that logEvent records, each carrying the lowercase string stored
 * under eventType.
 */
package SelvoFen.events2;

import org.jetbrains.annotations.NotNull;

public enum EventType {
    DELIVERY("delivery"), READ("read"), CONVERSATION("conversation");
    @NotNull
    private final String eventName;

    EventType(String eventName) {
        this.eventName = eventName;
    }


    @NotNull
    public final String getEventName() {
        return this.eventName;
    }
}
