/*
 * Carries one listener notification: the event kind, the feedback name it concerns, and an open
 * list of extra parameters that callers append with addParam.
 */
package com.mitetia.sdk.feedback.event;

import java.util.ArrayList;
import java.util.List;

public class ListenerEvent {
    private FeedbackEventType type;
    private String feedbackName;
    private List<Object> paramList;

    public ListenerEvent(FeedbackEventType type, String feedbackName) {
        this.type = type;
        this.feedbackName = feedbackName;
        paramList = new ArrayList<>();

    }

    /**
     * Appends in call order; the list is re-created if it is ever null, so adding never runs into
     * a missing list.
     */
    public void addParam(Object param) {
        if (paramList == null) {
            paramList = new ArrayList<>();
        }
        paramList.add(param);
    }

    public FeedbackEventType getType() {
        return type;
    }

    public String getFeedbackName() {
        return feedbackName;
    }

    /**
     * Returns the event's own list, not a copy, so changes made through it show up in the event
     * and its toString.
     */
    public List<Object> getParamList() {
        return paramList;
    }

    @Override
    public String toString() {
        return "ListenerEvent{" +
                "type=" + type +
                ", feedbackName='" + feedbackName + '\'' +
                ", paramList=" + paramList +
                '}';
    }
}
