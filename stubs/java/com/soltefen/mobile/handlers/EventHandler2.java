package com.soltefen.mobile.handlers;

import com.soltefen.mobile.config.ConfigSection;
import com.soltefen.mobile.core.ServiceRegistry;
import com.soltefen.mobile.event.Event;
import com.soltefen.mobile.event.Events;
import com.soltefen.mobile.event.trigger.TriggerMethod;
import com.soltefen.mobile.exceptions.HandlerException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Collection;

/**
 * Stand-in for the session-recording SDK's event handler base: one step of an event pipeline, which
 * handles an event and says whether it goes on to the next step (Processed) or is dropped (Discard).
 * A step handles an event by its kind, or by its trigger (a touch or not); a step that fails drops it.
 */
public abstract class EventHandler2 implements EventPipeline {

    private static final Logger LOG = LogFactory.getLogger(EventHandler2.class);

    public enum Result { Processed, Discard }

    protected ServiceRegistry registry;
    private EventPipeline next;

    public EventHandler2() {
    }

    public EventHandler2(ServiceRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void setNext(EventPipeline next) {
        this.next = next;
    }

    @Override
    public void process(Event event, Events.Type type) {
        Result result = getSupportedEventIds().contains(type.ordinal()) ? handleEvent(event, type) : Result.Processed;
        if (result == Result.Processed && next != null) {
            next.process(event, type);
        }
    }

    /** Run by the builder of the pipeline that this step heads; the stand-in's steps need no setting up. */
    public void start() {
    }

    public Result handleEvent(Event event, Events.Type type) {
        try {
            return handleEvent(event, TriggerMethod.of(type));
        } catch (HandlerException e) {
            LOG.log('w', "%s dropped the event: %s", this, e.getMessage());
            return Result.Discard;
        }
    }

    public Result handleEvent(Event event, TriggerMethod triggerMethod) throws HandlerException {
        return Result.Processed;
    }

    /** The event kinds (Events.Type ordinals) that the pipeline hands this handler. */
    public Collection<Integer> getSupportedTypes() {
        return ConfigSection.DEFAULT_TYPES;
    }

    public Collection<Integer> getSupportedEventIds() {
        return getSupportedTypes();
    }
}
