package com.mitetia.sdk.feedback.state;

/**
 * Names for each feedback state; Unknown marks a missing transition or a state class that doesn't
 * override getStateType.
 */
public enum StateType {
    Idle("Idle"),
    Initiated("Initiated"),
    Loading("Loading"),
    Presented("Presented"),
    NotPresentedWithDisabled("NotPresentedWithDisabled"),
    NotPresentedWithNetworkError("NotPresentedWithNetworkError"),
    NotSubmittedWithAbort("NotSubmittedWithAbort"),
    NotSubmittedWithNetworkError("NotSubmittedWithNetworkError"),
    Submitted("Submitted"),
    Unknown("Unknown");

    /**
     * Each constant's label is spelled the same as the constant itself, so getName gives the same
     * text as name().
     */
    private final String name;

    StateType(String str) {
        name = str;
    }

    public String getName() {
        return name;
    }
}
