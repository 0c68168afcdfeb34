package com.sytarix.mbl.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class PasswordChangeRequiredTest extends ChangedBankTestBase {

    @BeforeClass
    public static void temporaryPasswordMustBeChanged() throws Exception {
        startBank("customer.password", "Temp123", "customer.passwordChangeRequired", "true");
    }

    @Test
    public void theNewPasswordReplacesTheTemporaryOne() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Temp123"), "tap Change password dialog update now");
        top = StartApp.act(top, "type current_password Temp123");
        top = StartApp.act(top, "type new_password N3wPassw0rd");
        top = StartApp.act(top, "type confirm_password N3wPassw0rd");
        List<String> texts = StartApp.texts(StartApp.act(StartApp.act(top, "tap submit_button"), "tap OK"));

        assertTrue(texts.toString(), texts.contains("Everyday Checking x1001  [account_text]"));
        assertTrue(bank().credentialsMatch("testuser", "N3wPassw0rd"));
        assertFalse(bank().credentialsMatch("testuser", "Temp123"));
    }
}
