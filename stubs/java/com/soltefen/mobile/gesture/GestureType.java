package com.soltefen.mobile.gesture;

/** Stand-in for the session-recording SDK's kinds of touch gesture. */
public enum GestureType { Tap, LongPress, Swipe, Scroll, ZoomIn, ZoomOut }
