package com.mitetia.sdk.internal;

/**
 * Stand-in for the feedback-survey SDK's facade on an Android release it does not support: no
 * application, the version only.
 */
public class ForeSeeFacadeStub extends ForeSeeFacade {
    public ForeSeeFacadeStub() {
        super(null);
    }
}
