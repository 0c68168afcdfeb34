package com.soltefen.mobile.event;

/** Stand-in for the session-recording SDK's event kinds. */
public final class Events {

    private Events() {
    }

    public enum Type { Activity, AppBackground, Fragment, Dialog, Tilt, Touch, View, Key, Custom, PayLoad, Crash, Debug }
}
