package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class PasscodeWrongCodeTest extends ChangedBankTestBase {

    @BeforeClass
    public static void unknownDeviceMustEnterATextedPasscode() throws Exception {
        startBank("customer.stepUp", "OTP", "customer.tokenSignIn", "true");
    }

    @Test
    public void aWrongCodeIsRefusedWithTheAppsMessage() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap ••••••0100");
        top = StartApp.act(StartApp.act(top, "tap Ping otp button text sms"), "type enter_otp_edittext 654321");
        List<String> texts = StartApp.texts(StartApp.act(top, "tap enter_otp_submit_button"));

        assertTrue(texts.toString(), texts.contains("The code you entered is incorrect. Please try again.  [generic_dialog_message_text]"));
    }
}
