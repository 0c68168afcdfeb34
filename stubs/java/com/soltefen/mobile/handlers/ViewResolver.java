package com.soltefen.mobile.handlers;

import android.view.View;
import android.view.ViewGroup;

import com.soltefen.mobile.core.ClassNames;
import com.soltefen.mobile.core.ServiceRegistry;
import com.soltefen.mobile.utils.ReflectionUtils;

import java.lang.ref.Reference;
import java.util.Map;

/**
 * Stand-in for the session-recording SDK's resolver of custom (Compose) views: on when the app has
 * Compose; a plugin's tagged view stands for its first child, and an event's data may name its view.
 */
public class ViewResolver {

    public ViewResolver(ServiceRegistry registry) {
    }

    public boolean isEnabled() {
        return ReflectionUtils.getInstance().classFor(ClassNames.COMPOSE_VIEW_CLASS) != null;
    }

    public View resolveTaggedView(View view, boolean isPlugin) {
        return isPlugin && view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0 ? ((ViewGroup) view).getChildAt(0) : view;
    }

    /** The view that the event's data hold under "view" (itself or a reference to it), else null. */
    public View resolveFromEventData(Map<String, Object> data) {
        Object view = data == null ? null : data.get("view");
        if (view instanceof Reference) {
            view = ((Reference<?>) view).get();
        }
        return view instanceof View ? (View) view : null;
    }
}
