package com.mitetia.sdk.common.product;

/** Stand-in for the feedback-survey SDK's product (the measure tracker, feedback): whether it has started. */
public interface ForeSeeProduct {
    boolean getIsStarted();
}
