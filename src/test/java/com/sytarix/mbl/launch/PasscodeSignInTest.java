package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class PasscodeSignInTest extends ChangedBankTestBase {

    @BeforeClass
    public static void unknownDeviceMustEnterATextedPasscode() throws Exception {
        startBank("customer.stepUp", "OTP", "customer.tokenSignIn", "true");
    }

    @Test
    public void theTextedPasscodeShowsTheAccounts() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap ••••••0100");
        top = StartApp.act(top, "tap Ping otp button text sms");
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Otp enter one time passcode instruction: •••-•••-0100  [enter_one_time_passcode_with_number_textview]"));
        assertTrue(texts.toString(), texts.contains("Privacy policy  [ping_otp_disclosure_privacy_policy_link_textview]"));

        top = StartApp.act(top, "type enter_otp_edittext 123456");
        top = StartApp.act(top, "tap enter_otp_submit_button");
        texts = StartApp.texts(top);

        assertTrue(texts.toString(), texts.contains("Everyday Checking x1001  [account_text]"));

        // the token sign-in's session asks the gateway's card hub (card-details) for the cards
        top = StartApp.act(StartApp.act(top, "tap Cards"), "tap pncpay_tutorial_action2_cards_button");
        texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Everyday Checking  [card_name_text]"));

        // and the gateway's rewards (rewards/v1/summary) for the rewards page: the credit card's cash back
        Activity rewards = StartApp.act(top, "tap Rewards");
        waitFor(rewards, shown -> StartApp.texts(shown).contains("Rewards cash back balance with line break: $125.40  [reward_cash_info_value]"));
        assertTrue(StartApp.texts(rewards).toString(), StartApp.texts(rewards).contains("Cash Rewards Card  [card_name]"));
    }
}
