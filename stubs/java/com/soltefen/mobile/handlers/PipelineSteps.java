package com.soltefen.mobile.handlers;

import android.os.Build;
import android.view.View;

import com.soltefen.mobile.common.Clock;
import com.soltefen.mobile.config.Configuration;
import com.soltefen.mobile.core.ApplicationState;
import com.soltefen.mobile.core.ServiceRegistry;
import com.soltefen.mobile.event.Event;
import com.soltefen.mobile.event.Events;
import com.soltefen.mobile.executor.ExecutorProvider;
import com.soltefen.mobile.executor.TaskScheduler;
import com.soltefen.mobile.listener.EventListener;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.security.KeyManager;
import com.soltefen.mobile.stats.StatsCollector;
import com.soltefen.mobile.traversal.TreeTraverser;
import com.soltefen.mobile.ui.ScreenDetector;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/*
 * Stand-ins for the session-recording SDK's pipeline steps that EventPipelines builds its flows from
 * (the SDK's core is not in the tree and no package serves it), with what EventPipelines hands them.
 * Only EventPipelines names them, so they are this package's own. Steps of which the stand-in has
 * nothing to do (it takes no view snapshots and encrypts and uploads nothing) hand the event on unchanged.
 */

/** Drops every event while the recording is stopped. */
class SettingsHandler extends EventHandler2 {
    SettingsHandler(ServiceRegistry registry) {
        super(registry);
    }

    @Override
    public Result handleEvent(Event event, Events.Type type) {
        return ((ApplicationState) registry.getService(2)).isRecording() ? Result.Processed : Result.Discard;
    }
}

/** Drops an event that the recording was stopped during. */
class CancelOption extends EventHandler2 {
    private final ApplicationState state;

    CancelOption(ServiceRegistry registry, ApplicationState state) {
        super(registry);
        this.state = state;
    }

    @Override
    public Result handleEvent(Event event, Events.Type type) {
        return state.isRecording() ? Result.Processed : Result.Discard;
    }
}

/** Drops every event while its flag is set. */
class FilterHandler extends EventHandler2 {
    private final AtomicBoolean disabled;

    FilterHandler(AtomicBoolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public Result handleEvent(Event event, Events.Type type) {
        return disabled.get() ? Result.Discard : Result.Processed;
    }
}

/** The empty flow of the basic set, which records no raw data: drops every event. */
class ContainerBinding extends EventHandler2 {
    @Override
    public Result handleEvent(Event event, Events.Type type) {
        return Result.Discard;
    }
}

/** Tells the host's listener of each event: its kind and action. */
class ListenerHandler extends EventHandler2 {
    private final EventListener listener;

    ListenerHandler(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public Result handleEvent(Event event, Events.Type type) {
        if (listener != null) {
            listener.onEvent(type.name(), String.valueOf(event.getAction()));
        }
        return Result.Processed;
    }
}

/** Hands the event to the recording's report under its service number; the stand-in uploads nothing and writes it to the log. */
class ServiceHandler extends EventHandler2 {
    private static final Logger LOG = LogFactory.getLogger(ServiceHandler.class);
    private final int id;

    ServiceHandler(ServiceRegistry registry, int id) {
        super(registry);
        this.id = id;
    }

    @Override
    public Result handleEvent(Event event, Events.Type type) {
        LOG.log('d', "service %d: %s %s on %s", id, type, event.getAction(), event.getScreen() == null ? null : event.getScreen().getName());
        return Result.Processed;
    }
}

/** The session's screens and the time of its last event; the host's listener hears of each new screen. */
class SessionTracker {
    private final Clock clock;
    private final Map<String, Object> state;
    private final EventListener listener;

    SessionTracker(ViewResolver viewResolver, Clock clock, Map<String, Object> state, EventListener listener) {
        this.clock = clock;
        this.state = state;
        this.listener = listener;
    }

    synchronized void onEvent(Event event) {
        state.put("lastEventAt", clock.now());
        Event.Screen screen = event.getScreen();
        if (screen != null && !screen.equals(state.put("screen", screen)) && listener != null) {
            listener.onEvent("screen", screen.getName());
        }
    }
}

/** Stamps the event with the session's id and keeps it in the session. */
class SessionHandler extends EventHandler2 {
    private final SessionContext context;
    private final SessionTracker session;

    SessionHandler(SessionContext context, Configuration configuration, ServiceRegistry registry, SessionTracker session,
            TaskScheduler scheduler) {
        super(registry);
        this.context = context;
        this.session = session;
    }

    @Override
    public Result handleEvent(Event event, Events.Type type) {
        event.setSessionId(context.getSessionId());
        session.onEvent(event);
        return Result.Processed;
    }
}

/** Puts the event on the screen shown when the event has none, and keeps that screen in the session. */
class ScreenHandler extends EventHandler2 {
    private final ScreenDetector detector;
    private final SessionTracker session;

    ScreenHandler(ServiceRegistry registry, ScreenDetector detector, ViewResolver viewResolver, SessionTracker session,
            boolean ar, boolean enableTilt) {
        super(registry);
        this.detector = detector;
        this.session = session;
    }

    @Override
    public Result handleEvent(Event event, Events.Type type) {
        if (event.getScreen() == null) {
            event.setScreen(detector.getCurrentScreen());
        }
        session.onEvent(event);
        return Result.Processed;
    }
}

/** Names the event's action: a touch's gesture, else the event's kind. */
class ActionHandler extends EventHandler2 {
    ActionHandler(ServiceRegistry registry, ViewResolver viewResolver) {
        super(registry);
    }

    @Override
    public Result handleEvent(Event event, Events.Type type) {
        event.setAction(type == Events.Type.Touch && event.getGestureType() != null ? event.getGestureType() : type);
        return Result.Processed;
    }
}

/** Puts the device into the event's data: its maker, model and Android version. */
class DeviceHandler extends EventHandler2 {
    DeviceHandler(ServiceRegistry registry) {
        super(registry);
    }

    @Override
    public Result handleEvent(Event event, Events.Type type) {
        event.putData("device", Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
        return Result.Processed;
    }
}

/** Drops tilt events unless the recording takes them. */
class FlagHandler extends EventHandler2 {
    private final boolean enableTilt;

    FlagHandler(ServiceRegistry registry, boolean enableTilt) {
        super(registry);
        this.enableTilt = enableTilt;
    }

    @Override
    public Result handleEvent(Event event, Events.Type type) {
        return type == Events.Type.Tilt && !enableTilt ? Result.Discard : Result.Processed;
    }
}

/** Puts a recorded call's address into the event's data. */
class PayloadHandler extends EventHandler2 {
    PayloadHandler(SessionTracker session, ViewResolver viewResolver, ServiceRegistry registry) {
        super(registry);
    }

    @Override
    public Result handleEvent(Event event, Events.Type type) {
        if (type == Events.Type.PayLoad && event.getPayloadData() != null) {
            event.putData("url", event.getPayloadData().getUrl());
        }
        return Result.Processed;
    }
}

/** Drops an event that has no action or no screen, which the recording can't place. */
class ValidationHandler extends EventHandler2 {
    @Override
    public Result handleEvent(Event event, Events.Type type) {
        return event.getAction() == null || event.getScreen() == null ? Result.Discard : Result.Processed;
    }
}

/** The raw data flow's step that hands each event on as it is. */
class PassThroughHandler extends EventHandler2 {
}

/** The step between the settings and the session (its name in EventPipelines is one of the app's, its work unknown): hands the event on. */
class SavingsRulesBillPayTile extends EventHandler2 {
    SavingsRulesBillPayTile(ServiceRegistry registry, TreeTraverser<View> viewFinder) {
        super(registry);
    }
}

/** The view step; the stand-in takes no view snapshots. */
class ViewHandler extends EventHandler2 {
    ViewHandler(KeyManager keys, PaymentMode paymentMode, ExecutorProvider executors, TreeTraverser<View> viewFinder) {
    }
}

/** The data step; the stand-in captures no data beside the event's own. */
class DataHandler extends EventHandler2 {
    DataHandler(PaymentMode paymentMode, ExecutorProvider executors, StatsCollector statsCollector) {
    }
}
