package SelvoFen.callback;

import SelvoFen.engagement2.PageEngagementWithDetails;

/**
 * Stand-in for the vendor messaging SDK's callback of an engagement request, as the monitoring API and
 * the app's chat set-up name it.
 */
public interface EngagementCallback {
    void onSuccess(PageEngagementWithDetails pageEngagementWithDetails);

    void onError(ErrorType errorType, Exception exception);
}
