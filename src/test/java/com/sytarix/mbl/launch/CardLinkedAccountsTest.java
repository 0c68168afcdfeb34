package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

/**
 * The debit card's actions offer Link account: the page lists the card's linked and eligible
 * accounts, and switching an eligible account on links it to the card at the bank.
 */
public class CardLinkedAccountsTest extends CardsTestBase {

    @Test
    public void linkJointCheckingToTheDebitCard() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap card_actions_tile_title");
        top = StartApp.act(top, "tap pncpay_tile_link_account");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Joint Checking x1002  [card_name]"));
        // the first row's switch: the first eligible account, Joint Checking
        StartApp.act(top, "tap switch_control");

        assertTrue(bankCard("DC-7001").toString(), bankCard("DC-7001").getAsJsonArray("linkedAccounts").toString().contains("CHK-1002"));
    }
}
