package com.mitetia.sdk.internal;

/** Stand-in for the feedback-survey SDK's measure facade of a stopped or unsupported tracker: no tracker. */
public class ForeSeeCxMeasureFacadeStub extends ForeSeeCxMeasureFacade {
    public ForeSeeCxMeasureFacadeStub() {
        super(null, null);
    }
}
