package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytarix.ecommerce.mobile.R;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

import SelvoFen.auth.AuthSession;
import SelvoFen.session.SessionStorageKt;

public class SessionTimeoutTest extends StartTestBase {

    @Test
    public void inactivityWarnsThenSignsOut() throws Exception {
        Activity top = signIn("testuser", "Passw0rd!");
        String token = SessionStorageKt.getSessionStorage().getLegacyAccessToken();
        assertTrue(AuthSession.isLoggedIn());
        assertNotNull(bank().session(token));

        // Four minutes without a touch: the warning.
        SessionClock.inactive(4, TimeUnit.MINUTES);
        assertEquals(top.getString(R.string.you_will_be_logged_out_in_one_minute_due_to_inactivity),
                SessionClock.dialogText(R.id.generic_dialog_message_text));
        assertTrue(AuthSession.isLoggedIn());

        // No answer for the last minute: signed out, on the server too, and back on the sign-in page.
        SessionClock.inactive(1, TimeUnit.MINUTES);
        top = StartApp.follow(top);
        assertFalse(AuthSession.isLoggedIn());
        assertEquals(top.getString(R.string.logged_out_due_to_inactivity),
                SessionClock.dialogText(R.id.generic_dialog_message_text));
        assertTrue(StartApp.byId(top, "sign_in_continue").isShown());
        SessionClock.await("the app's logout reached the server", () -> bank().session(token) == null);
    }
}
