package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import org.junit.Test;

import SelvoFen.auth.AuthSession;
import SelvoFen.session.SessionStorageKt;

public class SignOutFromMenuTest extends StartTestBase {

    @Test
    public void menuSignsOut() throws Exception {
        Activity top = signIn("testuser", "Passw0rd!");
        String token = SessionStorageKt.getSessionStorage().getLegacyAccessToken();
        assertEquals(top.getString(R.string.sign_off), ((TextView) StartApp.byId(top, "main_authentication")).getText().toString());
        assertNotNull(bank().session(token));

        top = StartApp.act(top, "tap main_authentication");

        assertFalse(AuthSession.isLoggedIn());
        assertTrue(StartApp.byId(top, "sign_in_continue").isShown());
        assertEquals(top.getString(R.string.sign_on), ((TextView) StartApp.byId(top, "main_authentication")).getText().toString());
        SessionClock.await("the app's logout reached the server", () -> bank().session(token) == null);
    }
}
