package com.sytarix.mbl.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import SelvoFen.auth.AuthSession;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;

/**
 * The device-risk settings' other branch: with early notify off, the sign-in waits for the
 * device-risk session to report the login before the credentials go; the SDK's stand-in (its
 * native part can't be had) makes no session, so the sign-in does not go on.
 */
public class DeviceRiskWaitTest extends ChangedBankTestBase {

    @BeforeClass
    public static void earlyNotifyOff() throws Exception {
        startBank("app.deviceRisk.earlyNotifyCall", "false");
    }

    @Test
    public void signInWaitsForTheRiskSession() throws Exception {
        signIn("testuser", "Passw0rd!");

        assertTrue(PinpointSessionState.INSTANCE.isUsingRemotePinpointConfig());
        assertFalse(PinpointSessionState.INSTANCE.isPinpointEnabled());
        assertFalse(AuthSession.isLoggedIn());
        assertTrue(String.valueOf(shownPage()), shownPage() instanceof SignInFragment);
    }
}
