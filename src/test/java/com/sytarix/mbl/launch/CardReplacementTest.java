package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import SelvoFen.cardreplacement2.CardReplacementDoneFragment;
import SelvoFen.gs.NavigationEngine;

/**
 * The debit card's actions offer Replace card: the card's one holder goes straight to the review
 * with the card's address, and ordering the new card records it at the bank.
 */
public class CardReplacementTest extends CardsTestBase {

    @Test
    public void orderANewDebitCard() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap card_actions_tile_title");
        // the cardholders' answer comes after the page's transition, as over a mobile network
        networkLatency(300);
        top = StartApp.act(top, "tap Replace card");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("100 Main Street  [address_line1]"));
        StartApp.act(top, "tap Order new card");

        assertEquals("100 Main Street", bankCard("DC-7001").getAsJsonObject("replacement").getAsJsonObject("address").get("line1").getAsString());
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof CardReplacementDoneFragment);
    }
}
