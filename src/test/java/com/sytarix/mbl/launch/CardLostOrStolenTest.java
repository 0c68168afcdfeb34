package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay5.PncpayLostStolenFragment;

/**
 * The debit card's actions offer Report lost or stolen: past its recent transactions, the
 * confirmation reports the card at the bank, which stops it and sends a new one to the card's
 * address, as the success page says.
 */
public class CardLostOrStolenTest extends CardsTestBase {

    @Test
    public void reportTheDebitCardLost() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap card_actions_tile_title");
        top = StartApp.act(top, "tap pncpay_tile_lost_or_stolen");
        top = StartApp.act(top, "tap pncpay_horizontal_button_bar_positive");
        // the second page of the pager: the confirmation's own button bar
        top = StartApp.act(top, "tap pncpay_horizontal_button_bar_positive#2");

        assertEquals("LOST_STOLEN", bankCard("DC-7001").get("cardStatus").getAsString());
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof PncpayLostStolenFragment);
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("ALEX SAMPLE  [pncpay_lost_or_stolen_card_holders]"));
    }
}
