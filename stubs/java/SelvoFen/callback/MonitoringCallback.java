package SelvoFen.callback;

import SelvoFen.engagement2.BaseEngagement;

/**
 * Stand-in for the vendor messaging SDK's callback of a sent engagement attribute set (SDE), as the
 * monitoring API and the app's chat set-up name it.
 */
public interface MonitoringCallback {
    void onSuccess(BaseEngagement baseEngagement);

    void onError(ErrorType errorType, Exception exception);
}
