package com.sytarix.mbl.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;

/** The control hub's sign-in settings: the password changed there signs in from then on. */
public class ChangePasswordTest extends StartTestBase {

    @Test
    public void theNewPasswordReplacesTheOldOne() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Control hub toolbar"), "tap Sign-in and biometrics");
        top = StartApp.act(top, "tap Security change password");
        top = StartApp.act(StartApp.act(top, "type current_password Passw0rd!"), "type new_password N3wPassw0rd");
        top = StartApp.act(StartApp.act(top, "type confirm_password N3wPassw0rd"), "tap submit_button");
        List<String> texts = StartApp.texts(top);

        assertTrue(texts.toString(), texts.contains("Change password update text  [generic_dialog_default_title_text]"));
        assertTrue(bank().credentialsMatch("testuser", "N3wPassw0rd"));
        assertFalse(bank().credentialsMatch("testuser", "Passw0rd!"));
    }
}
