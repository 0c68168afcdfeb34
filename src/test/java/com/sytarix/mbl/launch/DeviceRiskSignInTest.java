package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import SelvoFen.auth.AuthSession;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;

/**
 * The bank's device-risk settings (deviceRisk in stubs/bank-data.json, served at
 * /common/talratia-pinpoint-config.json) say that the app notifies the risk SDK early: the sign-in
 * goes on at once, without waiting for a device-risk session, which the SDK's stand-in can't make.
 */
public class DeviceRiskSignInTest extends StartTestBase {

    @Test
    public void signInGoesOnAsTheBanksSettingsSay() throws Exception {
        Activity top = signIn("testuser", "Passw0rd!");

        assertTrue(PinpointSessionState.INSTANCE.isUsingRemotePinpointConfig());
        assertTrue(AuthSession.isLoggedIn());
        waitFor(top, s -> StartApp.texts(s).contains("Control hub toolbar  [contextual_icon]"));
    }
}
