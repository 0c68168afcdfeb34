package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;

/**
 * Personal information's add mobile number: the number entered gets the customer's texted passcode,
 * and once that is entered the bank lists the number with the customer's and the confirmation shows.
 */
public class AddMobileNumberTest extends StartTestBase {

    @Test
    public void aNumberConfirmedWithItsPasscodeIsAdded() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap main_user_account"), "tap Personal information");
        top = StartApp.act(StartApp.act(top, "tap add_mobile_number"), "type enter_phone_number_view 5550102222");
        top = StartApp.act(top, "tap send_pass_code_btn");
        List<String> texts = StartApp.texts(top);
        top = StartApp.act(top, "type enter_otp_edittext 1234567");
        texts = StartApp.texts(StartApp.act(top, "tap enter_otp_submit_button"));

        assertEquals(List.of("5550102222"), bank().customer.otherMobileNumbers);
        assertTrue(texts.toString(), texts.contains("Phone number confirmation text: •••-•••-2222  [confirmation_text]"));
    }
}
