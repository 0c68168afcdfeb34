package com.soltefen.mobile.webview;

import android.view.View;
import android.webkit.WebView;

import com.soltefen.mobile.event.Event;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Stand-in for the session-recording SDK's web views: those the app asks it to track, and the screen of the last one, named by its page. */
public class WebViewManager {

    /** A web view's screen: its page's address. */
    public static final class Screen implements Event.Screen {
        private final String name;

        public Screen(String name) {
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

    private final Set<WebView> tracked = Collections.newSetFromMap(new WeakHashMap<>());
    private WebView last;

    public synchronized void track(View view) {
        if (view instanceof WebView) {
            tracked.add((WebView) view);
            last = (WebView) view;
        }
    }

    public synchronized int getTrackedCount() {
        return tracked.size();
    }

    public synchronized Screen getActiveScreen() {
        return new Screen(last == null ? null : last.getUrl());
    }
}
