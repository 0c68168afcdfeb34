/*
 * Asks the server whether a feedback is published and reports the answer through a
 * StatusListener2. With a non-blank id and a connected Wi-Fi or mobile network, it starts an
 * asynchronous fetch and parses a successful reply as JSON. Otherwise it calls the listener at
 * once, before returning. Outcomes reach the listener as statusRetrieved, networkUnavailable or
 * statusUnavailable.
 */
package com.mitetia.sdk.feedback.status;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.network.FetchCallback;
import com.mitetia.sdk.common.network.FetchTask;
import com.mitetia.sdk.common.network.RequestError;
import com.mitetia.sdk.common.utils.Util;
import com.mitetia.sdk.feedback.util.FeedbackUrls;
import com.mitetia.sdk.feedback.status.model.StatusResponse;
import com.google.gson.Gson;

public class StatusChecker {
    /**
     * One Gson instance is shared by all checkers for parsing replies.
     */
    private static Gson gson = new Gson();
    private ConnectivityManager connectivityManager;
    private String statusUrlFormat;

    public StatusChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        statusUrlFormat = null;
    }

    private String getStatusUrl() {
        // A non-null statusUrlFormat takes precedence over the default URL from FeedbackUrls; the
        // result is used as a String.format pattern with the feedback id as its argument.
        return statusUrlFormat != null ? statusUrlFormat : FeedbackUrls.getFeedbackStatusUrl();
    }

    public void checkFeedbackStatus(final String feedbackId, final StatusListener2 listener) {
        Logging.log(Logging.LogLevel.INFO, "FORESEE_FEEDBACK_STATUS_CHECK", "Checking Feedback Status");
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A blank id fails this test first. After that, only a non-null active network of Wi-Fi or
        // mobile type that is connected counts; a connected Ethernet network, for example, takes
        // the no-network branch below.
        if (!Util.isBlank(feedbackId) && activeNetworkInfo != null &&
                (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI ||
                 activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) &&
                activeNetworkInfo.isConnected()) {
            AsyncTask<String, Void, String> fetchTask = new FetchTask(new FetchCallback() {
                @Override
                public void onCachedResult(String result) {
                }

                @Override
                public void onFailure(int errorCode, RequestError error) {
                    Logging.log(Logging.LogLevel.INFO, "FORESEE_FEEDBACK_STATUS_CHECK", "checkFeedbackStatus.onFailure(). errorCode: " + errorCode);
                    // A 404 means the feedback wasn't found and is reported as not published
                    // rather than as a server failure; any other code, such as 500, goes to
                    // statusUnavailable.
                    if (errorCode == 404) {
                        listener.statusRetrieved(false); // feedback not found, assume disabled
                    } else {
                        listener.statusUnavailable(errorCode);
                    }
                }

                @Override
                public void onSuccess(String response) {
                    Logging.log(Logging.LogLevel.INFO, "FORESEE_FEEDBACK_STATUS_CHECK", "checkFeedbackStatus.onSuccess()");
                    // The reply's publishedEnabled field decides the answer.
                    listener.statusRetrieved(isPublished(StatusChecker.this, response));
                }
            });
            try {
                String url = String.format(getStatusUrl(), feedbackId);
                Logging.log(Logging.LogLevel.INFO, "FORESEE_FEEDBACK_STATUS_CHECK",
                        String.format("Executing feedback status check: %s", url));
                fetchTask.execute(url);
                // Returning here leaves the answer to the fetch callbacks.
                return;
            } catch (Exception e) {
                // If building the URL or starting the fetch throws, control falls through to the
                // not-published answer at the end.
                Logging.log(Logging.LogLevel.ERROR, "FORESEE_FEEDBACK_STATUS_CHECK", e.getMessage(), e);
            }
        } else if (!Util.isBlank(feedbackId)) {
            Logging.alwaysLog(Logging.LogLevel.WARN, "FORESEE_FEEDBACK_STATUS_CHECK", "No network connection: status checking will be suspended");
            // Returns here so the listener isn't also told that the status is false.
            listener.networkUnavailable();
            return;
        } else {
            Logging.alwaysLog(Logging.LogLevel.WARN, "FORESEE_FEEDBACK_STATUS_CHECK", "Feedback status checking returns disabled because it can't find a valid Feedback ID.");
        }
        // Reached for a blank feedback id or a failed fetch start; both count as not published.
        listener.statusRetrieved(false);
    }

    public static boolean isPublished(StatusChecker statusChecker, String responseString) {
        // Static entry point that parses a reply with the given checker's private method.
        return statusChecker.parsePublishedEnabled(responseString);
    }

    private boolean parsePublishedEnabled(String responseString) {
        StatusResponse response = gson.fromJson(responseString, StatusResponse.class);
        return response.getPublishedEnabled();
    }
}
