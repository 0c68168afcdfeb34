package com.soltefen.mobile.event;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the session-recording SDK's tagging of an event's custom view: the view it stands for, its data and its flagged views. */
public class ViewTagging {

    private WeakReference<View> targetView = new WeakReference<>(null);
    private final Map<String, Object> data = new HashMap<>();
    private final Map<WeakReference<View>, Boolean> flaggedViews = new HashMap<>();

    public View getTargetView() {
        return targetView.get();
    }

    public void setTargetView(View view) {
        targetView = new WeakReference<>(view);
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Map<WeakReference<View>, Boolean> getFlaggedViews() {
        return flaggedViews;
    }
}
