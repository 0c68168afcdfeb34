package com.soltefen.mobile.common;

/** Stand-in for the session-recording SDK's clock, which its core hands in. */
public interface Clock {

    long now();
}
