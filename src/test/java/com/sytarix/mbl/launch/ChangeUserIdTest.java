package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;

/** The control hub's sign-in settings: the user id changed there is shown and signs in from then on. */
public class ChangeUserIdTest extends StartTestBase {

    @Test
    public void theNewUserIdIsSaved() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Control hub toolbar"), "tap Sign-in and biometrics");
        top = StartApp.act(top, "tap Security change userid");
        top = StartApp.act(StartApp.act(top, "type new_user_id alexsample7"), "type current_password Passw0rd!");
        List<String> texts = StartApp.texts(StartApp.act(StartApp.act(top, "tap submit_btn"), "tap OK"));

        assertTrue(texts.toString(), texts.contains("Alexsample7  [controlhub_feature_state]"));
        assertTrue(bank().credentialsMatch("alexsample7", "Passw0rd!"));
    }
}
