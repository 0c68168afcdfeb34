/*
 * Callbacks for invite and survey trigger events, each keyed by its invite or survey id, plus one
 * for reactivation.
 */
package com.mitetia.sdk.common.events;

public interface TriggerEventObserver extends EventObserver {

    void onInviteAccepted(String inviteId);

    void onInviteDeclined(String inviteId);

    void onInvitePresented(String inviteId);

    void onReactivated();

    void onSurveyAborted(String surveyId);

    void onSurveyCompleted(String surveyId);
}
