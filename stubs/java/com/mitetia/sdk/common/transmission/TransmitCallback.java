package com.mitetia.sdk.common.transmission;

import com.mitetia.sdk.common.results.ResultListener;

/** Stand-in for the feedback-survey SDK's callback of a payload transmission (PayloadSender). */
public interface TransmitCallback {
    void onSuccess(Object recoveryCallback);

    void onFailure(ResultListener.FailureReason reason, Object recoveryCallback, String errorMessage, boolean deviceOnline);
}
