package com.mitetia.sdk.cxMeasure.tracker.listeners;

/** Stand-in for the feedback-survey SDK's invite listener that the app may hand to the tracker; nothing here calls it. */
public interface BaseInviteListener {
}
