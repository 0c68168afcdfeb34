/*
 * Declares the operations of the feedback flow: setters for the listener, configuration and sample
 * rate, the entry points startFeedback and handleStateEvent that drive the state machine, listener
 * notification, status checks by name or for the current feedback, and getters for configuration,
 * current state, sample-rate text, completion delay and respondent id; FeedbackManager implements
 * it and hands it out through getInstance.
 */
package com.mitetia.sdk.feedback;

import com.mitetia.sdk.ForeSeeFeedbackListener;
import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.feedback.event.ListenerEvent;
import com.mitetia.sdk.feedback.state.FeedbackState;
import com.mitetia.sdk.feedback.state.StateEvent;
import com.mitetia.sdk.feedback.status.StatusListener2;

import java.util.List;

public interface FeedbackService {

    void setSampleRate(int sR);
    void setFeedbackListener2(ForeSeeFeedbackListener foreSeeFeedbackListener);
    void setConfiguration(IConfiguration configuration);
    void notifyListener(ListenerEvent listenerEvent);
    void checkCurrentFeedbackStatus(StatusListener2 statusListener2);
    void handleStateEvent(StateEvent event);
    void startFeedback(String feedbackName);
    void checkFeedbackStatusForName(String name, StatusListener2 statusListener2);

    IConfiguration getConfiguration();
    FeedbackState getState();
    String getModuleName();
    void showFeedback();
    String getDefaultFeedbackName2();
    String getSampleRateText();
    List<String> getAvailableFeedbackNames();
    double getCompletionPageDelay();
    String getRespondentId();
}
