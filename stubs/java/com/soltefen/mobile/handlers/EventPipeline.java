package com.soltefen.mobile.handlers;

import com.soltefen.mobile.event.Event;
import com.soltefen.mobile.event.Events;

/** Stand-in for the session-recording SDK's pipeline link: a step that takes an event and hands it to the next. */
public interface EventPipeline {

    void setNext(EventPipeline next);

    void process(Event event, Events.Type type);
}
