package com.mitetia.sdk.internal;

import android.app.Application;

import com.mitetia.sdk.ForeSeeFeedbackListener;
import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.feedback.FeedbackService;
import com.mitetia.sdk.feedback.event.FeedbackEventType;
import com.mitetia.sdk.feedback.event.ListenerEvent;
import com.mitetia.sdk.feedback.status.StatusListener2;

import java.util.List;

/**
 * Stand-in for the feedback-survey SDK's feedback facade: it hands ForeSeeFeedback's calls to the
 * feedback service (FeedbackManager); a status check's answer goes to the app's feedback listener
 * (enabled only when the survey is published).
 */
public class ForeSeeFeedbackFacade {
    private final FeedbackService service;

    public ForeSeeFeedbackFacade(Application application, IConfiguration config, FeedbackService service) {
        this.service = service;
    }

    public void checkIfFeedbackEnabled() {
        service.checkCurrentFeedbackStatus(statusListener(service.getDefaultFeedbackName2()));
    }

    public void checkIfFeedbackEnabledForName(String name) {
        service.checkFeedbackStatusForName(name, statusListener(name));
    }

    private StatusListener2 statusListener(final String name) {
        return new StatusListener2() {
            @Override
            public void statusRetrieved(boolean published) {
                ListenerEvent event = new ListenerEvent(FeedbackEventType.FeedbackStatusRetrieved, name);
                event.addParam(published);
                service.notifyListener(event);
            }

            @Override
            public void networkUnavailable() {
                statusRetrieved(false);
            }

            @Override
            public void statusUnavailable(int errorCode) {
                statusRetrieved(false);
            }
        };
    }

    public List<String> getAvailableFeedbackNames() {
        return service.getAvailableFeedbackNames();
    }

    public void setFeedbackListener(ForeSeeFeedbackListener listener) {
        service.setFeedbackListener2(listener);
    }

    public void showFeedback() {
        service.showFeedback();
    }

    public void showFeedbackForName(String name) {
        service.startFeedback(name);
    }
}
