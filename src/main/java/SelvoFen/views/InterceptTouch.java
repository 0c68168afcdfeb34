/*
 * Declares a boolean property, read by getInterceptTouchEvents and set by setInterceptTouchEvents.
 */
package SelvoFen.views;

public interface InterceptTouch {
    boolean getInterceptTouchEvents();

    void setInterceptTouchEvents(boolean z);
}
