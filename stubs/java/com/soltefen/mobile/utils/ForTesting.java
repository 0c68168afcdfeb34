package com.soltefen.mobile.utils;

/** Stand-in for the session-recording SDK's marker of members that are visible for its tests. */
public @interface ForTesting {
}
