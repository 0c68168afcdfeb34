package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class UserIdChangeRequiredTest extends ChangedBankTestBase {

    @BeforeClass
    public static void userIdMustBeChanged() throws Exception {
        startBank("customer.userIdChangeRequired", "true");
    }

    @Test
    public void theNewUserIdIsSaved() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Change now");
        top = StartApp.act(top, "type new_user_id alexsample7");
        top = StartApp.act(top, "type current_password Passw0rd!");
        List<String> texts = StartApp.texts(StartApp.act(StartApp.act(top, "tap submit_btn"), "tap OK"));

        // the security settings show the new user id, which now signs in
        assertTrue(texts.toString(), texts.contains("Alexsample7  [controlhub_feature_state]"));
        assertTrue(bank().customer.userId, bank().credentialsMatch("alexsample7", "Passw0rd!"));
    }
}
