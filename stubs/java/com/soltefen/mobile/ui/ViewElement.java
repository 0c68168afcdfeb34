package com.soltefen.mobile.ui;

/** Stand-in for the session-recording SDK's description of the view an event targets. */
public interface ViewElement {

    String getComponentId();

    String getVisualName();

    String getSelector();
}
