package com.soltefen.mobile.ui;

import com.soltefen.mobile.event.Event;

/** Stand-in for the session-recording SDK's screen detector: the screen the app shows now. */
public interface ScreenDetector {

    Event.Screen getCurrentScreen();
}
