package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import com.sytarix.ecommerce.mobile.R;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

import SelvoFen.auth.AuthSession;
import SelvoFen.session.SessionStorageKt;

public class StaySignedInTest extends StartTestBase {

    @Test
    public void answeringTheWarningKeepsTheSession() throws Exception {
        Activity top = signIn("testuser", "Passw0rd!");
        String token = SessionStorageKt.getSessionStorage().getLegacyAccessToken();

        SessionClock.inactive(4, TimeUnit.MINUTES);
        assertEquals(top.getString(R.string.warning), SessionClock.dialogText(R.id.generic_dialog_default_title_text));
        SessionClock.dialogWith(R.id.generic_dialog_default_title_text).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle();

        // Two minutes on, past the first timeout: the session counts from the answer.
        SessionClock.inactive(2, TimeUnit.MINUTES);
        assertFalse(SessionClock.timer().isTimedOut());
        assertFalse(SessionClock.timer().isWarned());
        assertTrue(AuthSession.isLoggedIn());
        assertNotNull(bank().session(token));
    }
}
