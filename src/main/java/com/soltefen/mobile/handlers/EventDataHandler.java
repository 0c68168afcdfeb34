/*
 * Records a short summary of interaction events into an EventStore, keyed by category and session
 * id, and later attaches those summaries to custom, payload and crash events. handleEvent chooses
 * by event type. Activity, AppBackground, Fragment, Dialog and Tilt write to three categories, and
 * Touch, View and Key write to two. Custom, PayLoad and Crash read one category back as EventData,
 * and every path returns Processed.
 */
package com.soltefen.mobile.handlers;

import android.text.TextUtils;

import com.soltefen.mobile.event.Event;
import com.soltefen.mobile.event.EventStore;
import com.soltefen.mobile.event.Events;
import com.soltefen.mobile.model.EventData;
import com.soltefen.mobile.types.EventCategory;
import com.soltefen.mobile.ui.ViewElement;

import java.util.HashMap;
import java.util.Map;

public class EventDataHandler extends EventHandler2 {

    public final EventStore eventStore;

    public EventDataHandler(EventStore eventStore) {
        this.eventStore = eventStore;
    }

    @Override
    public Result handleEvent(Event event, Events.Type type) {
        switch(type) {
            case Custom:
                // attach stored custom data only when the event carries none
                if(event.getCustomData() == null) {
                    // Lookup is by session id, so only data stored for the same session is
                    // attached; a null result leaves the event unchanged.
                    Map<String, Object> customData = eventStore.get(EventCategory.custom, event.getSessionId());
                    if (customData != null) {
                        EventData eventData = new EventData(customData);
                        event.setEventData(eventData);
                    }
                }
                break;
            case Activity:
            case AppBackground:
            case Fragment:
            case Dialog:
            case Tilt:
                // store event data for custom data, crash reporting and raw data
                eventStore.put(EventCategory.custom, buildEventData(event), event.getSessionId());
                eventStore.put(EventCategory.crashReport, buildEventData(event), event.getSessionId());
                eventStore.put(EventCategory.rawCapture, buildEventData(event), event.getSessionId());
                break;
            case Touch:
            case View:
            case Key:
                // store the event for crash reporting and raw data
                eventStore.put(EventCategory.crashReport, buildEventData(event), event.getSessionId());
                eventStore.put(EventCategory.rawCapture, buildEventData(event), event.getSessionId());
                break;
            case PayLoad:
                // for payload event attach the stored raw data
                Map<String, Object> evtData = eventStore.get(EventCategory.rawCapture, event.getSessionId());
                if(evtData != null) {
                    EventData eventData = new EventData(evtData);
                    event.setEventData(eventData);
                }
                break;
            case Crash:
                // for crash event attach the stored crash report data
                evtData = eventStore.get(EventCategory.crashReport, event.getSessionId());
                if(evtData != null) {
                    EventData eventData = new EventData(evtData);
                    event.setEventData(eventData);
                }
                break;
            // Every other type neither reads nor writes the store.
            default:
                break;
        }
        return Result.Processed;
    }

    /**
     * Requires a non-null action and screen, since both are dereferenced; view fields are added
     * only when non-empty, so a view with a component id but no visual name or selector yields
     * only action, applicationPage and componentId.
     */
    public final Map<String, Object> buildEventData(Event event) {
        Map<String, Object> data = new HashMap<>();
        data.put("action", event.getAction().toString());
        data.put("applicationPage", event.getScreen().getName());
        // Adding target view details when present.
        ViewElement elemData = event.getTargetView();
        if (elemData != null) {
            String componentId = elemData.getComponentId();
            if (!TextUtils.isEmpty(componentId)) {
                data.put("componentId", componentId);
            }
            String visualName = elemData.getVisualName();
            if (!TextUtils.isEmpty(visualName)) {
                data.put("visualName", visualName);
            }
            String selector = elemData.getSelector();
            if (!TextUtils.isEmpty(selector)) {
                data.put("selector", selector);
            }
        }
        return data;
    }
}
