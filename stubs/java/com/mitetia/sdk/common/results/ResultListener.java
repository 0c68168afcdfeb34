package com.mitetia.sdk.common.results;

import com.mitetia.sdk.common.transmission.TransmitCallback;

/** Stand-in for the feedback-survey SDK's listener of a transmission's result, with the reasons a transmission fails. */
public interface ResultListener extends TransmitCallback {
    enum FailureReason {
        NetworkError, ClientError, ServerError
    }
}
