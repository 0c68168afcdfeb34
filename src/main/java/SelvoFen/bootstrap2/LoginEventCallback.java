/*
 * Session event listener bound to one session tag; when the skip event arrives, it reports "login"
 * user activity for that tag, with the login timeout from the shared session state.
 */
package SelvoFen.bootstrap2;

import SelvoFen.tasevents.TasEventsListener;
import SelvoFen.pinpoint2.PinpointSession;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;

public final class LoginEventCallback implements TasEventsListener {
    public final String sessionTag;

    public LoginEventCallback(String sessionTag) {
        this.sessionTag = sessionTag;
    }

    @Override
    public void onSkip() {
        PinpointSession.Companion.getPinpointApi().notifyUserActivity("login", this.sessionTag, null, PinpointSessionState.INSTANCE.getLoginTimeout());
    }
}
