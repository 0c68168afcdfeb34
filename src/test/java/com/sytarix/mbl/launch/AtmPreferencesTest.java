package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

/**
 * The card-free ATM page offers the card's ATM preferences: the bank's fast cash amount, receipt
 * and language show, and choosing no receipt changes it at the bank.
 */
public class AtmPreferencesTest extends CardsTestBase {

    @Test
    public void chooseNoReceipt() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap Atmaccess");
        top = StartApp.act(top, "tap pncpay_cfa_tutorial_get_started_button");
        top = StartApp.act(top, "tap pncpay_cfa_atm_preferences");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Print  [header_value]"));
        top = StartApp.act(top, "tap No receipt");

        assertEquals("NONE", bankCard("DC-7001").getAsJsonObject("atmPreferences").get("receiptOption").getAsString());
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("No receipt  [header_value]"));
    }
}
