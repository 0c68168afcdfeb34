package com.mitetia.sdk.common.ingestion.model;

/**
 * Stand-in for the feedback-survey SDK's recorder of the features a product uses: each value goes into the user
 * profile that every event payload carries.
 */
public class EventRecorder {

    public enum Key {
        fs_measureCount, fs_inviteModern, fs_feedbackSurveyCount
    }

    public void putValue(Key key, Object value) {
        UserProfile2.getInstance().putValue(key.name(), value);
    }
}
