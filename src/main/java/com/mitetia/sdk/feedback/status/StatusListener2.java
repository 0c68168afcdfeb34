/*
 * Callbacks for the possible outcomes of a feedback status check.
 */
package com.mitetia.sdk.feedback.status;

public interface StatusListener2 {
    void statusRetrieved(boolean published);

    void networkUnavailable();

    void statusUnavailable(int errorCode);
}
