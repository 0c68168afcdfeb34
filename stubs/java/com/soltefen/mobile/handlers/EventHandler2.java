package com.soltefen.mobile.handlers;

import com.soltefen.mobile.config.ConfigSection;
import com.soltefen.mobile.core.ServiceRegistry;
import com.soltefen.mobile.event.Event;
import com.soltefen.mobile.event.Events;

import java.util.Collection;

/**
 * Stand-in for the session-recording SDK's event handler base: one step of an event pipeline, which
 * handles an event and says whether it goes on (Processed) or is dropped (Discard).
 */
public abstract class EventHandler2 {

    public enum Result { Processed, Discard }

    protected ServiceRegistry registry;

    public EventHandler2() {
    }

    public EventHandler2(ServiceRegistry registry) {
        this.registry = registry;
    }

    public abstract Result handleEvent(Event event, Events.Type type);

    /** The event kinds (Events.Type ordinals) that the pipeline hands this handler. */
    public Collection<Integer> getSupportedTypes() {
        return ConfigSection.DEFAULT_TYPES;
    }
}
