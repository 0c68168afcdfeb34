package com.soltefen.mobile.view.tags;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Stand-in for the session-recording SDK's tagged views: the views the app asks it to track (Glassbox.trackView), each recorded as itself when touched. */
public class CustomViewTagger {

    private final Set<View> tagged = Collections.newSetFromMap(new WeakHashMap<>());

    public synchronized void tag(View view) {
        tagged.add(view);
    }

    public synchronized boolean hasTag(View view) {
        return tagged.contains(view);
    }
}
