package com.sytarix.mbl.launch;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mitetia.sdk.ForeSee;
import com.mitetia.sdk.cxMeasure.tracker.TrackingContext;
import com.sytarix.mbl.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;

/**
 * The feedback survey: the app starts the survey SDK with its configuration (assets) and, once the
 * user has signed out, asks it whether a survey invitation is due; none is (no survey service here),
 * so the sign-in page stays without an invitation.
 */
public class SurveyCheckAfterSignOutTest extends StartTestBase {

    @Test
    public void signOutAsksTheSurveySdk() throws Exception {
        Activity top = signIn("testuser", "Passw0rd!");
        SessionClock.await("the survey SDK started", ForeSee::isForeSeeStarted);
        int checks = TrackingContext.Instance().getCheckCount();

        top = StartApp.act(top, "tap main_authentication");

        SessionClock.await("the survey check ran", () -> TrackingContext.Instance().getCheckCount() > checks);
        assertTrue(top instanceof MainActivity);
        assertTrue(StartApp.byId(top, "sign_in_continue").isShown());
        assertNull(Shadows.shadowOf(top).getNextStartedActivity());
    }
}
