package com.soltefen.mobile.listener;

/** Stand-in for the session-recording SDK's event listener, which its host hands in: a named event with its message. */
public interface EventListener {

    void onEvent(String name, String message);
}
