package com.soltefen.mobile.event;

import android.view.View;

import com.soltefen.mobile.VisibilityFlags;
import com.soltefen.mobile.gesture.GestureType;
import com.soltefen.mobile.json.JsonSerializable;
import com.soltefen.mobile.masking.VisibilityResolver;
import com.soltefen.mobile.model.CrashEvent;
import com.soltefen.mobile.model.EventData;
import com.soltefen.mobile.network.PayloadData;
import com.soltefen.mobile.types.EventCategory;
import com.soltefen.mobile.touch.TouchPoint;
import com.soltefen.mobile.ui.ViewElement;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Stand-in for the session-recording SDK's event, which its core records and passes down a pipeline:
 * the members that the handlers read and set.
 */
public interface Event {

    /** The screen an event happened on. */
    interface Screen {
        String getName();
    }

    String getSessionId();

    Object getAction();

    Screen getScreen();

    ViewElement getTargetView();

    Map<String, Object> getCustomData();

    void setEventData(EventData eventData);

    void putData(String key, Object value);

    Map<String, Long> getUploadStats();

    void setUploadStats(Map<String, Long> uploadStats);

    Throwable getThrowable();

    Thread getThread();

    Map<Thread, StackTraceElement[]> getThreadStackTraces();

    Object getDeviceInfo();

    Object getAppInfo();

    long getTimestamp();

    void setCrashEvent(CrashEvent crashEvent);

    /** A network call's captured payload (PayLoad events); null for other events. */
    PayloadData getPayloadData();

    void setPayload(JsonSerializable payload);

    void setEventCategory(EventCategory eventCategory);

    // The touch search's members: the window's root view the search starts from, the gesture and its
    // points, the tagging of a custom view, and what the search found.

    View getView();

    boolean hasCustomView();

    ViewTagging getViewTagging();

    GestureType getGestureType();

    TouchPoint getStartPoint();

    TouchPoint getEndPoint();

    void setTargetView(View view);

    void setViewSearchData(Map<String, Object> searchData);

    void setScrollableContainer(WeakReference<View> container);

    void setScreen(Screen screen);

    void setMaskingConfig(VisibilityFlags maskingConfig);

    VisibilityResolver getVisibilityResolver();

    void addDiagnostic(String name, String message);

    /** The session and the action, as the session and action steps stamp them. */
    void setSessionId(String sessionId);

    void setAction(Object action);
}
