package com.sytarix.analytics.screens;

import SelvoFen.routes.RouteContract;
import SelvoFen.routes.SignOnRoute;
import com.sytarix.analytics.RouteEvent;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class SignInScreenEvent extends RouteEvent {

    private SignInScreenEvent(RouteContract event) {
        super(event);
    }

    public static SignInScreenEvent passwordScreen(Map<String, Object> data) {
        return new SignInScreenEvent(SignOnRoute.password(data));
    }

    public static SignInScreenEvent securityQuestionScreen(Map<String, Object> data) {
        return new SignInScreenEvent(SignOnRoute.challengeQuestion(data));
    }

    public static SignInScreenEvent userIdScreen(Map<String, Object> data) {
        return new SignInScreenEvent(SignOnRoute.userId(data));
    }
}
