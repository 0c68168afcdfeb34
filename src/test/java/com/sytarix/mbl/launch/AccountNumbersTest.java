package com.sytarix.mbl.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import SelvoFen.gs.NavigationEngine;

import com.sytarix.mbl.functionality.ux.account.numbers.AccountActionsPage;

/**
 * A card's account actions page shows its account and routing numbers once the password step-up
 * takes the customer's password (sent encrypted with the bank's key); a wrong one gets the app's
 * message and no numbers. A deposit account's take the texted passcode instead: the bank's passcode
 * check confirms the transaction that the numbers' request then names.
 */
public class AccountNumbersTest extends StartTestBase {

    @Test
    public void numbersShowAfterThePasswordStepUp() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Cash Rewards Card x3001");
        top = StartApp.act(top, "tap account_actions_card");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof AccountActionsPage);

        top = StartApp.act(top, "tap account_routing_number_container");
        top = StartApp.act(top, "type password_input_edit_text Wrong-pass1");
        List<String> texts = StartApp.texts(StartApp.act(top, "tap Password step up confirm cancellation"));
        assertTrue(texts.toString(), texts.contains("Account wrong password entry  [pnc_edit_text_error]"));
        assertFalse(texts.toString(), texts.toString().contains("4111111111113001"));

        top = StartApp.act(top, "type password_input_edit_text Passw0rd!");
        texts = StartApp.texts(StartApp.act(top, "tap Password step up confirm cancellation"));
        assertTrue(texts.toString(), texts.toString().contains("4111111111113001"));
        assertTrue(texts.toString(), texts.toString().contains("123456780"));

        top = StartApp.act(StartApp.act(top, "tap Close"), "tap Accounts");
        for (String step : new String[]{"tap Everyday Checking x1001", "tap account_actions_card", "tap account_routing_number_container",
                "tap ••••••0100", "tap Otp button post auth text sms", "type enter_otp_edittext 111111"}) {
            top = StartApp.act(top, step);
        }
        texts = StartApp.texts(StartApp.act(top, "tap enter_otp_submit_button"));
        assertTrue(texts.toString(), texts.contains("The code you entered is incorrect. Please try again.  [generic_dialog_message_text]"));
        top = StartApp.act(StartApp.act(top, "tap Ok"), "type enter_otp_edittext 123456");
        texts = StartApp.texts(StartApp.act(top, "tap enter_otp_submit_button"));
        assertTrue(texts.toString(), texts.contains("4401001001  [account_number_type_value]"));
    }
}
