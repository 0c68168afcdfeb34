package com.soltefen.mobile.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.view.WindowCallbackWrapper;

import com.soltefen.mobile.HostApplication;
import com.soltefen.mobile.VisibilityFlags;
import com.soltefen.mobile.common.Clock;
import com.soltefen.mobile.common.VisibilityConfig;
import com.soltefen.mobile.config.Configuration;
import com.soltefen.mobile.event.Event;
import com.soltefen.mobile.event.EventStore;
import com.soltefen.mobile.event.Events;
import com.soltefen.mobile.event.ViewTagging;
import com.soltefen.mobile.executor.ExecutorProvider;
import com.soltefen.mobile.gesture.GestureType;
import com.soltefen.mobile.handlers.EventPipelines;
import com.soltefen.mobile.handlers.PaymentMode;
import com.soltefen.mobile.handlers.PipelineProvider;
import com.soltefen.mobile.handlers.SessionContext;
import com.soltefen.mobile.handlers.ViewResolver;
import com.soltefen.mobile.json.JsonSerializable;
import com.soltefen.mobile.listener.EventListener;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.MaskingManager;
import com.soltefen.mobile.masking.VisibilityResolver;
import com.soltefen.mobile.model.CrashEvent;
import com.soltefen.mobile.model.EventData;
import com.soltefen.mobile.model.SdkMetadata;
import com.soltefen.mobile.network.PayloadData;
import com.soltefen.mobile.security.KeyManager;
import com.soltefen.mobile.stats.StatsCollector;
import com.soltefen.mobile.touch.TouchPoint;
import com.soltefen.mobile.types.EventCategory;
import com.soltefen.mobile.ui.UiComponents;
import com.soltefen.mobile.ui.ViewElement;
import com.soltefen.mobile.view.ViewUtils;
import com.soltefen.mobile.view.tags.CustomViewTagger;
import com.soltefen.mobile.webview.WebViewManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

/**
 * Stand-in for the session-recording SDK's core, which is not in the tree and which no package serves:
 * the service registry that its pipeline steps ask (by the numbers EventPipelines and the handlers use;
 * the clock and the masking manager are both asked for as 7, so one object is both), the session and
 * its four pipelines (EventPipelines.createPipeline), and the recording of the app's touches: each
 * activity window's touches (those shown at the start and those resumed later) become touch events,
 * a tap, long press or swipe from its down to its up, handed to the session pipeline. It keeps each
 * session's stored data in memory and uploads nothing.
 */
public final class Recorder implements ServiceRegistry {

    private static final Logger LOG = LogFactory.getLogger(Recorder.class);

    private final Map<Integer, Object> services = new HashMap<>();
    private final ApplicationState state = new ApplicationState();
    private final SessionContext session = new SessionContext();
    private final Supplier<String> screenName;
    private final VisibilityResolver visibility;
    private final PipelineProvider pipelines;
    private final AtomicLong events = new AtomicLong();
    private TouchPoint down;
    private long downAt;

    public Recorder(Context context, boolean hybridMode, Supplier<String> screenName, VisibilityResolver visibility,
            CustomViewTagger tagger, WebViewManager webViews) {
        this.screenName = screenName;
        this.visibility = visibility;
        Map<String, Long> uploads = new ConcurrentHashMap<>();
        services.put(2, state);
        services.put(3, new KeyManager() { });
        services.put(6, context);
        services.put(7, new ClockAndMasking());
        services.put(9, new ExecutorProvider());
        services.put(13, new SdkMetadata() {
            @Override
            public String getVersionName() {
                return "stand-in";
            }

            @Override
            public void addUploadStats(Map<String, Long> stats) {
                stats.forEach((key, count) -> uploads.merge(key, count, Long::sum));
            }

            @Override
            public Map<String, Long> getUploadStats() {
                return new HashMap<>(uploads);
            }
        });
        services.put(16, tagger);
        services.put(19, new MemoryStore());
        services.put(21, new HostApplication(hybridMode, webViews));
        services.put(28, webViews);
        services.put(31, (EventListener) (name, message) -> LOG.log('d', "%s: %s", name, message));
        services.put(32, new PaymentMode());
        services.put(33, (StatsCollector) () -> {
            Map<String, Object> stats = new HashMap<>();
            stats.put("events", events.get());
            return stats;
        });
        UiComponents.install(new ViewResolver(this), () -> new NamedScreen(screenName.get()));
        pipelines = EventPipelines.createPipeline(this, new Configuration(null), session, false, false);
        if (context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Windows());
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (View root : shownRoots()) {
                Activity activity = activityOf(root);
                if (activity != null) {
                    hook(activity);
                }
            }
        });
    }

    @Override
    public Object getService(int id) {
        return services.get(id);
    }

    public String getSessionId() {
        return session.getSessionId();
    }

    public void setRecording(boolean recording) {
        state.setRecording(recording);
    }

    /** A touch of the window whose root is given: its down is kept, its up makes the event. */
    void onTouch(View root, MotionEvent motion) {
        if (motion.getActionMasked() == MotionEvent.ACTION_DOWN) {
            down = new TouchPoint(motion.getX(), motion.getY());
            downAt = motion.getEventTime();
        } else if (motion.getActionMasked() == MotionEvent.ACTION_UP && down != null) {
            TouchPoint up = new TouchPoint(motion.getX(), motion.getY());
            int slop = ViewConfiguration.get(root.getContext()).getScaledTouchSlop();
            GestureType gesture = Math.hypot(up.getX() - down.getX(), up.getY() - down.getY()) > slop ? GestureType.Swipe
                    : motion.getEventTime() - downAt >= ViewConfiguration.getLongPressTimeout() ? GestureType.LongPress : GestureType.Tap;
            String screen = screenName.get();
            if (screen == null && activityOf(root) != null) {
                screen = activityOf(root).getClass().getSimpleName();
            }
            events.incrementAndGet();
            pipelines.getFirstPipeline().process(new TouchEvent(root, gesture, down, up, new NamedScreen(screen)), Events.Type.Touch);
            down = null;
        }
    }

    private void hook(Activity activity) {
        Window window = activity.getWindow();
        if (window != null && !(window.getCallback() instanceof TouchRecording)) {
            window.setCallback(new TouchRecording(window.getCallback(), window.getDecorView()));
        }
    }

    /** The roots of the windows shown now (the platform's window list). */
    @SuppressWarnings("unchecked")
    private static List<View> shownRoots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        } catch (ReflectiveOperationException | RuntimeException e) {
            LOG.log('w', "the shown windows can't be read: %s", e);
            return new ArrayList<>();
        }
    }

    /** The activity whose content the root holds. */
    private static Activity activityOf(View root) {
        View content = root.findViewById(android.R.id.content);
        Context context = content == null ? root.getContext() : content.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private final class Windows implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            hook(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** A window's callback that shows the recording each touch before the window takes it. */
    private final class TouchRecording extends WindowCallbackWrapper {
        private final View root;

        TouchRecording(Window.Callback callback, View root) {
            super(callback);
            this.root = root;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent motion) {
            onTouch(root, motion);
            return super.dispatchTouchEvent(motion);
        }
    }

    /** The clock, and the masking of a web view's screen: masked unless a rule says otherwise. */
    private static final class ClockAndMasking implements Clock, MaskingManager {
        @Override
        public long now() {
            return System.currentTimeMillis();
        }

        @Override
        public VisibilityFlags getMaskingConfig(Event.Screen screen) {
            return VisibilityConfig.DEFAULT_MASKED;
        }
    }

    /** Each session's last data of each category. */
    private static final class MemoryStore implements EventStore {
        private final Map<String, Map<String, Object>> data = new ConcurrentHashMap<>();

        @Override
        public Map<String, Object> get(EventCategory category, String sessionId) {
            return data.get(category + "/" + sessionId);
        }

        @Override
        public void put(EventCategory category, Map<String, Object> values, String sessionId) {
            data.put(category + "/" + sessionId, values);
        }
    }

    static final class NamedScreen implements Event.Screen {
        private final String name;

        NamedScreen(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Event.Screen && String.valueOf(name).equals(((Event.Screen) other).getName());
        }

        @Override
        public int hashCode() {
            return String.valueOf(name).hashCode();
        }
    }

    /** A touch of a window: its gesture from down to up, searched from the window's root. */
    private final class TouchEvent implements Event {
        private final View root;
        private final GestureType gesture;
        private final TouchPoint start;
        private final TouchPoint end;
        private final long timestamp = System.currentTimeMillis();
        private final ViewTagging tagging = new ViewTagging();
        private final Map<String, Object> data = new HashMap<>();
        private Screen screen;
        private String sessionId;
        private Object action;
        private WeakReference<View> target = new WeakReference<>(null);
        private Map<String, Long> uploadStats;

        TouchEvent(View root, GestureType gesture, TouchPoint start, TouchPoint end, Screen screen) {
            this.root = root;
            this.gesture = gesture;
            this.start = start;
            this.end = end;
            this.screen = screen;
        }

        @Override
        public ViewElement getTargetView() {
            View view = target.get();
            if (view == null) {
                return null;
            }
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
            boolean shown = !visibility.resolveVisibility(view, null, true).isSensitive();
            return new ViewElement() {
                @Override
                public String getComponentId() {
                    return ViewUtils.entryName(view);
                }

                @Override
                public String getVisualName() {
                    return shown && text != null ? text.toString() : null;
                }

                @Override
                public String getSelector() {
                    return view.getClass().getName();
                }
            };
        }

        @Override
        public void setTargetView(View view) {
            target = new WeakReference<>(view);
        }

        @Override
        public View getView() {
            return root;
        }

        @Override
        public boolean hasCustomView() {
            return tagging.getTargetView() != null;
        }

        @Override
        public ViewTagging getViewTagging() {
            return tagging;
        }

        @Override
        public GestureType getGestureType() {
            return gesture;
        }

        @Override
        public TouchPoint getStartPoint() {
            return start;
        }

        @Override
        public TouchPoint getEndPoint() {
            return end;
        }

        @Override
        public void setViewSearchData(Map<String, Object> searchData) {
            data.put("viewSearch", searchData);
        }

        @Override
        public void setScrollableContainer(WeakReference<View> container) {
            data.put("scrollableContainer", container);
        }

        @Override
        public Screen getScreen() {
            return screen;
        }

        @Override
        public void setScreen(Screen screen) {
            this.screen = screen;
        }

        @Override
        public void setMaskingConfig(VisibilityFlags maskingConfig) {
            data.put("masking", maskingConfig);
        }

        @Override
        public VisibilityResolver getVisibilityResolver() {
            return visibility;
        }

        @Override
        public void addDiagnostic(String name, String message) {
            LOG.log('d', "%s: %s", name, message);
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        @Override
        public Object getAction() {
            return action;
        }

        @Override
        public void setAction(Object action) {
            this.action = action;
        }

        @Override
        public Map<String, Object> getCustomData() {
            return null;
        }

        @Override
        public void setEventData(EventData eventData) {
            data.put("eventData", eventData);
        }

        @Override
        public void putData(String key, Object value) {
            data.put(key, value);
        }

        @Override
        public Map<String, Long> getUploadStats() {
            return uploadStats;
        }

        @Override
        public void setUploadStats(Map<String, Long> uploadStats) {
            this.uploadStats = uploadStats;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        // A touch is no crash and no recorded call.

        @Override
        public Throwable getThrowable() {
            return null;
        }

        @Override
        public Thread getThread() {
            return null;
        }

        @Override
        public Map<Thread, StackTraceElement[]> getThreadStackTraces() {
            return null;
        }

        @Override
        public Object getDeviceInfo() {
            return data.get("device");
        }

        @Override
        public Object getAppInfo() {
            return null;
        }

        @Override
        public void setCrashEvent(CrashEvent crashEvent) {
            data.put("crash", crashEvent);
        }

        @Override
        public PayloadData getPayloadData() {
            return null;
        }

        @Override
        public void setPayload(JsonSerializable payload) {
            data.put("payload", payload);
        }

        @Override
        public void setEventCategory(EventCategory eventCategory) {
            data.put("category", eventCategory);
        }

        @Override
        public String toString() {
            return gesture + " at " + start.getX() + "," + start.getY() + " on " + (screen == null ? null : screen.getName());
        }
    }
}
